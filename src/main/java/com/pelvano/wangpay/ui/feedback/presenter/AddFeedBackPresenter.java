/*
 * Submits one feedback entry (title, content, images) through the model and reports the result to
 * the view. addFeedBack subscribes to the model's observable with an RxSubscriber built on
 * mContext. An emitted value calls onSuccess, and a failure passes the error code and message to
 * showErrorTip. The Disposable goes to addDispose as soon as the subscription starts.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class AddFeedBackPresenter extends BasePresenter<AddFeedBackContract.Model, AddFeedBackContract.View> implements AddFeedBackContract.Presenter {

    @Inject
    public AddFeedBackPresenter(AddFeedBackContract.View view, AddFeedBackContract.Model model) {
        super(view, model);
    }

    @Override
    public void addFeedBack(String title, String content, String images) {
        // Each call starts a separate request, and the emitted value itself is never read.
        mModel.addFeedBack(title,content,images)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        mRootView.onSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException ex) {
                        mRootView.showErrorTip(ex.getCode(),ex.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }
}
