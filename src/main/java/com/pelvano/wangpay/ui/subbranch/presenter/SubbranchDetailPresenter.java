/*
 * Loads a page of a shop store's workers through the model and hands the list to the view's
 * onReturnWorkerList. An error becomes a showErrorTip call with the exception's code and message.
 * The subscription is registered with the base presenter via addDispose.
 */
package com.pelvano.wangpay.ui.subbranch.presenter;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class SubbranchDetailPresenter extends BasePresenter<SubbranchDetailContract.Model, SubbranchDetailContract.View> implements SubbranchDetailContract.Presenter {

    @Inject
    public SubbranchDetailPresenter(SubbranchDetailContract.View rootView, SubbranchDetailContract.Model model) {
        super(rootView, model);
    }

    /**
     * Each call starts a new request and earlier ones are not cancelled here. Two quick calls can
     * therefore both deliver lists to the view, in whatever order they finish.
     */
    @Override
    public void shopWorkerList(Long shopStoreId, int pageNo) {
        mModel
            .shopWorkerList(shopStoreId,pageNo)
            .subscribe(new RxSubscriber<List<Worker>>(mContext) {
                @Override
                protected void _onNext(List<Worker> workers) {
                    mRootView.onReturnWorkerList(workers);
                }

                // On error no list reaches the view, so the view keeps whatever it was already
                // showing.
                @Override
                protected void _onError(BaseCommonException e) {
                    mRootView.showErrorTip(e.getCode(), e.getMessage());
                }

                @Override
                protected void _onSubscribe(Disposable d) {
                    addDispose(d);
                }
            });
    }
}
