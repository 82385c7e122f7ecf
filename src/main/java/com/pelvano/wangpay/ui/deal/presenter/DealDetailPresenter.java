/*
 * Drives the deal detail screen: it subscribes to the model's order, refund-creation and
 * refund-list requests and hands each outcome to the view. Every subscription passes its
 * Disposable to addDispose, so the base presenter holds it. The refund password is hashed here
 * before it reaches the model. Nothing in this class orders the three requests relative to one
 * another.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.MD5Utils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class DealDetailPresenter extends BasePresenter<DealDetailContract.Model, DealDetailContract.View>
        implements DealDetailContract.Presenter {

    @Inject
    public DealDetailPresenter(DealDetailContract.View rootView, DealDetailContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getDealDetailRequest(String orderNo) {
        mModel.getDealDetail(orderNo)
                .subscribe(new RxSubscriber<OrderInfo>(mContext) {
                    @Override
                    protected void _onNext(OrderInfo orderInfo) {
                        // On success the whole OrderInfo goes to the view; an error passes the
                        // exception's code and message to showErrorTip.
                        mRootView.returnDealDetail(orderInfo);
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

    @Override
    public void createRefundOrder(String payPwd, String orderNo, Double totalFee) {
        // MD5Utils.getUpperCaseStringMD5 replaces the typed password, so the model and the request
        // carry only its digest.
        mModel.createRefundOrder(MD5Utils.getUpperCaseStringMD5(payPwd),orderNo,totalFee)
                .subscribe(new RxSubscriber<Object>(mContext,true) {
                    @Override
                    protected void _onNext(Object o) {
                        // Any emitted value counts as success and its content is ignored. Any
                        // error maps to returnRefundFail, which receives no code or message.
                        mRootView.returnRefundSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.returnRefundFail();
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getRefundListRequest(String orderNo) {
        mModel.getRefundList(orderNo)
                .subscribe(new RxSubscriber<List<RefundOrderInfo>>(mContext,false) {
                    @Override
                    protected void _onNext(List<RefundOrderInfo> refundOrderInfoList) {
                        // The list goes to the view unchanged.
                        mRootView.returnRefundList(refundOrderInfoList);
                    }

                    // A failure calls no view method, so the screen keeps whatever refund list it
                    // already shows.
                    @Override
                    protected void _onError(BaseCommonException e) {
                    }


                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }




}
