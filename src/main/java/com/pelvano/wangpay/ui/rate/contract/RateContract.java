/*
 * Declares the rate screen's contract. The presenter loads two independent lists, payment-channel
 * fee rates and signed agreements, and the view receives each one through its own callback.
 */
package com.pelvano.wangpay.ui.rate.contract;

import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description:费率 (支付通道费率, 已签协议)
 */
public interface RateContract {

    interface View extends IView {
        void onReturnRates(List<FeeRate> feeRateList);

        void onReturnAgreement(List<AgreementBean> agreementList);
    }

    interface Model extends IModel {
        /**
         * Unlike the presenter's getFeeRate, this takes the channel type, so the presenter
         * implementation decides which type to request.
         */
        Observable<List<FeeRate>> payFeeRate(Integer payInterfaceChannelType);

        Observable<List<AgreementBean>> getAgreement();
    }

    interface Presenter extends IPresenter {
        void getFeeRate();

        void getAgreement();
    }
}
