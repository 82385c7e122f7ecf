/*
 * Fetches one order for the refund detail screen and passes it to the view, or shows the error's
 * code and message. Like the other deal presenters, it hands its subscription to addDispose.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RefundDetailPresenter extends BasePresenter<RefundDetailContract.Model, RefundDetailContract.View>
        implements RefundDetailContract.Presenter {

    @Inject
    public RefundDetailPresenter(RefundDetailContract.View rootView, RefundDetailContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getRefundDetail(String orderNo) {
        // Uses the one-argument RxSubscriber constructor, the same one
        // DealDetailPresenter.getDealDetailRequest uses for its order lookup.
        mModel.getRefundDetail(orderNo)
                .subscribe(new RxSubscriber<OrderInfo>(mContext) {
                    @Override
                    protected void _onNext(OrderInfo orderInfo) {
                        // The view receives the full OrderInfo; nothing is filtered or reshaped
                        // here.
                        mRootView.returnRefundDetail(orderInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

}
