/*
 * Loads the feedback list from the model and hands it to the view. getList subscribes to the
 * model's observable, and the received List<FeedBack> goes unchanged to onReturnList. An error's
 * code and message go to showErrorTip, and the Disposable is passed to addDispose when the
 * subscription starts.
 */
package com.pelvano.wangpay.ui.feedback.presenter;

import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FeedBackListPresenter extends BasePresenter<FeedBackListContract.Model, FeedBackListContract.View> implements FeedBackListContract.Presenter {

    @Inject
    public FeedBackListPresenter(FeedBackListContract.View view, FeedBackListContract.Model model) {
        super(view, model);
    }

    @Override
    public void getList() {
        mModel.getList()
                .subscribe(new RxSubscriber<List<FeedBack>>(mContext,false) {
                    @Override
                    protected void _onNext(List<FeedBack> feedBackInfos) {
                     mRootView.onReturnList(feedBackInfos);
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
