package com.pelvano.wangpay.ui.gathering.contract;

import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayResult;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the scan cashier (CaptureActivity): charge the customer's scanned pay code, or a
 * member's code from the member's balance.
 */
public interface ScanContract {

    interface View extends IView {
        /** The charge's result; null when a deposit (category 20) could not be taken. */
        void onPaySuccess(PayResult payResult);

        void onMemberPaySuccess(MemberRecharge memberRecharge);
    }

    interface Model extends IModel {
        Observable<PayResult> createf2fOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody,
                                             Integer payInterfacePartyType, String authCode, Integer orderCategory);

        Observable<PayResult> payByF2F(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType, String authCode);

        Observable<MemberRecharge> memberPay(Double payMoney, String shopMemberCode);
    }

    interface Presenter extends IPresenter {
        void createf2fOrder(Integer payInterfaceChannelType, Long saleUserId, Double payMoney, String productBody,
                            Integer payInterfacePartyType, String authCode, Integer orderCategory);

        void payByF2F(Integer payInterfaceChannelType, String tradeNo, Integer payInterfacePartyType, String authCode);

        void memberPay(Double payMoney, String shopMemberCode);
    }
}
