/*
 * Connects the scan-to-pay screen to its model: each of the three actions calls the matching model
 * method, subscribes to the stream it returns and sends the outcome to the view. A payment result
 * first reaches onPaySuccess, and a code 15 tip can follow when the order status is not 40. A
 * failure goes to showErrorTip with the exception's code and message, except in the category 20
 * case of createf2fOrder. Each subscription is passed to addDispose as it starts.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> implements ScanContract.Presenter {

    @Inject
    public ScanPresenter(ScanContract.View rootView, ScanContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createf2fOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody, Integer payInterfacePartyType, String authCode, Integer orderCategory) {
        mModel.createf2fOrder(payInterfaceChannelType, saleUserId, payMoney, productBody, payInterfacePartyType, authCode, orderCategory).subscribe(new RxSubscriber<PayResult>(mContext) {
            @Override
            protected void _onNext(PayResult payResult) {
                mRootView.onPaySuccess(payResult);
                // The view gets the result before any tip, so a status other than 40 can produce
                // two calls, and category 20 orders skip the tip. Example: status 30 with category
                // 10 gives onPaySuccess and then showErrorTip(15, null); status 30 with category
                // 20 gives only onPaySuccess.
                if (payResult.getOrderStatus() != 40
                        && orderCategory != 20) {
                    mRootView.showErrorTip(15, null);
                }
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // For category 20 a failed request is still reported through onPaySuccess, with
                // null in place of a result, so the view's onPaySuccess must accept null; every
                // other category shows the error code and message.
                if (orderCategory == 20) {
                    mRootView.onPaySuccess(null);
                } else {
                    mRootView.showErrorTip(e.getCode(), e.getMessage());
                }
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                // Hands the subscription to the base presenter's addDispose as soon as it starts,
                // before any result arrives.
                addDispose(d);
            }
        });

    }

    @Override
    public void payByF2F(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType, String authCode) {
        mModel.payByF2F(payInterfaceChannelType, tradeNo, payInterfacePartyType, authCode).subscribe(new RxSubscriber<PayResult>(mContext) {
            @Override
            protected void _onNext(PayResult payResult) {
                mRootView.onPaySuccess(payResult);
                // Unlike createf2fOrder there is no category exemption here: any status other than
                // 40 adds the code 15 tip after onPaySuccess.
                if (payResult.getOrderStatus() != 40) {
                    mRootView.showErrorTip(15, null);
                }
            }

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


    @Override
    public void memberPay(Double payMoney, String shopMemberCode) {
        // Member payment has no status check: each emitted record goes straight to
        // onMemberPaySuccess, and errors go to showErrorTip.
        mModel.memberPay(payMoney, shopMemberCode).subscribe(new RxSubscriber<MemberRecharge>(mContext) {
            @Override
            protected void _onNext(MemberRecharge memberRecharge) {
                mRootView.onMemberPaySuccess(memberRecharge);
            }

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
