/*
 * Declares the view, model and presenter of the pay-code cards. The presenter's createOrder takes
 * a party type that the model's createOrder lacks, and both view callbacks hand a party type back,
 * so the view can tell which card an order or pay code belongs to. The presenter also takes the
 * channel type for both calls.
 */
package com.pelvano.wangpay.ui.gathering.contract;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the pay-code cards (GatheringActivity): one order per pay type and its QR code for
 * the customer to scan.
 */
public interface QrCodeContract {

    interface View extends IView {
        void onOderCreate(BaseOrder baseOrder, Integer payInterfacePartyType);

        void onReturnQrCode(PayQrCode payQrCode, Integer payInterfacePartyType);
    }

    interface Model extends IModel {
        Observable<PayQrCode> payQrcode(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType);

        Observable<BaseOrder> createOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody);
    }

    interface Presenter extends IPresenter {
        void createOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody,
                         Integer payInterfacePartyType);

        void payQrCode(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType);
    }
}
