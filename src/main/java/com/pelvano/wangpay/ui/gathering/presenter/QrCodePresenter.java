/*
 * Runs the QR-code payment steps for its view. createOrder asks the model for a new order, and
 * payQrCode asks for a trade's QR code. Each subscribes with an RxSubscriber on mContext, hands
 * results to a view callback and sends errors to showErrorTip with their code and message. Unlike
 * PolyPresenter, the channel type arrives with each call instead of from a field. Every
 * subscription goes to addDispose when it starts.
 */
package com.pelvano.wangpay.ui.gathering.presenter;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@ActivityScope
public class QrCodePresenter extends BasePresenter<QrCodeContract.Model, QrCodeContract.View> implements QrCodeContract.Presenter {

    @Inject
    public QrCodePresenter(QrCodeContract.View rootView, QrCodeContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void createOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody,
                            Integer payInterfacePartyType) {
        // payInterfacePartyType is not sent to the server. The subscriber holds it and hands it
        // back to the view together with the created order.
        mModel.createOrder(payInterfaceChannelType, saleUserId, payMoney, productBody)
                .subscribe(new RxSubscriber<BaseOrder>(mContext, true) {
                    @Override
                    protected void _onNext(BaseOrder baseOrder) {
                        mRootView.onOderCreate(baseOrder, payInterfacePartyType);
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
    public void payQrCode(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType) {
        mModel.payQrcode(payInterfaceChannelType, tradeNo, payInterfacePartyType)
                .subscribe(new RxSubscriber<PayQrCode>(mContext, false) {
                    @Override
                    protected void _onNext(PayQrCode payQrCode) {
                        // The party type from the call is likewise echoed back alongside the QR
                        // code.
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
}
