/*
 * Declares the view, model and presenter of the aggregated-channel cashier. The view has separate
 * callbacks for a created order, a generated QR bitmap, a fetched pay code with its party type,
 * either kind of payment result, and a member payment. Presenter methods carry no channel type,
 * unlike the model's createOrder, payQrcode and createf2fOrder, and the model's createf2fOrder
 * puts channel and party type after the product text.
 */
package com.pelvano.wangpay.ui.gathering.contract;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the aggregated-channel cashier (PolyCaptureActivity with its scan and pay-code
 * tabs): create an order, show its pay code, charge a scanned customer or member code.
 */
public interface PolyContract {

    interface View extends IView {
        void onOderCreate(BaseOrder baseOrder);

        void onReturnQrCode(Bitmap bitmap);

        /**
         * Unlike onReturnQrCode(Bitmap), this overload carries the server's pay code and the party
         * type it was requested for.
         */
        void onReturnQrCode(PayQrCode payQrCode, Integer payInterfacePartyType);

        void onPaySuccess(PayResult payResult);

        /**
         * A result may arrive as a PayResult from a charge or as an OrderInfo; implementers handle
         * both.
         */
        void onPaySuccess(OrderInfo orderInfo);

        void onMemberPaySuccess(MemberRecharge memberRecharge);
    }

    interface Model extends IModel {
        Observable<PayQrCode> payQrcode(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType);

        Observable<BaseOrder> createOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody);

        Observable<PayResult> createf2fOrder(Long saleUserId, Double payMoney, String productBody,
                                             Integer payInterfaceChannelType, Integer payInterfacePartyType, String authCode);

        Observable<PayResult> payByF2F(String tradeNo, Integer payInterfacePartyType, String authCode);

        Observable<Bitmap> createQrcode(String content, Bitmap logo);

        /**
         * Charges a member code for the amount; no party type or channel is sent.
         */
        Observable<MemberRecharge> memberPay(Double payMoney, String shopMemberCode);
    }

    interface Presenter extends IPresenter {
        void createOrder(Long saleUserId, Double payMoney, String productBody);

        void payQrCode(String tradeNo, Integer payInterfacePartyType);

        void createf2fOrder(Long saleUserId, Double payMoney, String productBody, Integer payInterfacePartyType, String authCode);

        void payByF2F(String tradeNo, Integer payInterfacePartyType, String authCode);

        void createQrCode(String content, Bitmap logo);

        void memberPay(Double payMoney, String shopMemberCode);
    }
}
