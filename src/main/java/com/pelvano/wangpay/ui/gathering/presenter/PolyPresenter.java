/*
 * Drives the PolyContract view. Each public method calls the matching model method and subscribes
 * with an RxSubscriber bound to mContext. It routes the result to a view callback, or any error to
 * showErrorTip with its code and message. Every subscription is passed to addDispose as soon as it
 * starts. The channel type fixed at construction feeds order creation, QR payment and
 * createf2fOrder, while payByF2F, createQrCode and memberPay take none.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PolyPresenter extends BasePresenter<PolyContract.Model, PolyContract.View> implements PolyContract.Presenter {

    /**
     * The constructor always overwrites this initializer, so the value in use is whatever the
     * injector supplies.
     */
    int mPayInterfaceChannelType = 200;

    @Inject
    public PolyPresenter(PolyContract.View rootView, PolyContract.Model model, int payInterfaceChannelType) {
        super(rootView, model);
        this.mPayInterfaceChannelType = payInterfaceChannelType;
    }

    @Override
    public void createOrder(Long saleUserId, Double payMoney, String productBody) {
        // Order creation reuses the constructor's channel type, and the created order is handed to
        // onOderCreate unchanged.
        mModel.createOrder(mPayInterfaceChannelType, saleUserId, payMoney, productBody)
                .subscribe(new RxSubscriber<BaseOrder>(mContext, true) {
                    @Override
                    protected void _onNext(BaseOrder baseOrder) {
                        mRootView.onOderCreate(baseOrder);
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
    public void payQrCode(String tradeNo, Integer payInterfacePartyType) {
        mModel.payQrcode(mPayInterfaceChannelType, tradeNo, payInterfacePartyType)
                .subscribe(new RxSubscriber<PayQrCode>(mContext, false) {
                    @Override
                    protected void _onNext(PayQrCode payQrCode) {
                        // payInterfacePartyType is captured from the call and returned with the
                        // code. This way the view learns which party the QR code was requested for
                        // without keeping its own copy.
                        mRootView.onReturnQrCode(payQrCode, payInterfacePartyType);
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
    public void createf2fOrder(Long saleUserId, Double payMoney, String productBody, Integer payInterfacePartyType,
            String authCode) {
        mModel.createf2fOrder(saleUserId, payMoney, productBody, mPayInterfaceChannelType, payInterfacePartyType, authCode)
                .subscribe(new RxSubscriber<PayResult>(mContext) {
                    @Override
                    protected void _onNext(PayResult payResult) {
                        // onPaySuccess runs for every result the server returns. A status other
                        // than 40 then also raises error tip 15 with no message, so the view
                        // receives both callbacks in that order.
                        mRootView.onPaySuccess(payResult);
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
    public void payByF2F(String tradeNo, Integer payInterfacePartyType, String authCode) {
        mModel.payByF2F(tradeNo, payInterfacePartyType, authCode)
                .subscribe(new RxSubscriber<PayResult>(mContext) {
                    @Override
                    protected void _onNext(PayResult payResult) {
                        mRootView.onPaySuccess(payResult);
                        // Same rule as createf2fOrder: the success callback comes first, then tip
                        // 15 whenever the order status is not 40.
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
    public void createQrCode(String content, Bitmap logo) {
        // The model draws the bitmap before this subscribe call, so the drawing work and any
        // drawing failure happen on the caller's thread.
        mModel.createQrcode(content, logo)
                .subscribe(new RxSubscriber<Bitmap>(mContext) {
                    @Override
                    protected void _onNext(Bitmap bitmap) {
                        mRootView.onReturnQrCode(bitmap);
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
        mModel.memberPay(payMoney, shopMemberCode)
                .subscribe(new RxSubscriber<MemberRecharge>(mContext) {
                    @Override
                    protected void _onNext(MemberRecharge memberRecharge) {
                        // The member charge result goes to its own callback, and no order status
                        // check is applied to it.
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
