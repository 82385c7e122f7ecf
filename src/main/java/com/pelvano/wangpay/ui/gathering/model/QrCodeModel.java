/*
 * Gives QrCodePresenter two server calls: one creates an order and one requests a payment QR code
 * for a trade number. Each goes through a PayApi Retrofit service from the injected repository
 * manager, with io_main() and then handleResult() composed on. No state is kept, and nothing is
 * sent until subscription.
 */
package com.pelvano.wangpay.ui.gathering.model;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.http.api.PayApi;
import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class QrCodeModel extends BaseModel implements QrCodeContract.Model {

    @Inject
    public QrCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PayQrCode> payQrcode(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType) {
        // The endpoint takes trade number, party type and channel type in that order, so the
        // channel argument moves from first to last here.
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .payQrcode(tradeNo, payInterfacePartyType, payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<BaseOrder> createOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney,
                                             String productBody) {
        // Channel type likewise moves from the front to the end of the endpoint's argument list.
        return mRepositoryManager.getRetrofitService("https://api.pay.example/", PayApi.class)
                .createOrder(saleUserId, payMoney, productBody, payInterfaceChannelType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

}
