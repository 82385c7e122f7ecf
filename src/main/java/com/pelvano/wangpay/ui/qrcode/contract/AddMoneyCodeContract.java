/*
 * Declares the view, model and presenter roles for creating, terminal-binding, editing and loading
 * a single money code. The presenter's four operations match the model's four methods one to one,
 * and each model method returns an RxJava Observable. The view has two callbacks: a plain success
 * signal, and one that carries a loaded MoneyCode.
 */
package com.pelvano.wangpay.ui.qrcode.contract;

import com.pelvano.wangpay.bean.MoneyCode;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface AddMoneyCodeContract {

    interface View extends IView {

        void onDoSuccess();

        void onReturnMoneyCode(MoneyCode moneyCode);
    }


    interface Model extends IModel {

        Observable<Object> addMoneyCode(Long shopStoreId, String codeName, String qrCodeValue);

        Observable<Object> posTerminalBindMoneyCode(Long posTerminalId, String codeName, String qrCodeValue);

        /**
         * Unlike the two create calls, editing identifies the code by its own id and sends a
         * dylifeMaterialId in place of a QR value.
         */
        Observable<Object> modifyMoneyCode(Long moneyCodeId, String codeName, String dylifeMaterialId);

        /**
         * This is the only model call with a typed result; the other three emit Object.
         */
        Observable<MoneyCode> getMoneyCode(Long moneyCodeId);
    }


    interface Presenter extends IPresenter {

        void getMoneyCode(Long moneyCodeId);

        void addMoneyCode(Long shopStoreId, String codeName, String qrCodeValue);

        /**
         * 终端设置码牌
         *
         * @param codeName    码牌的名称
         * @param qrCodeValue 码牌的二维码的值
         */
        void posTerminalBindMoneyCode(Long posTerminalId, String codeName, String qrCodeValue);

        void modifyMoneyCode(Long moneyCodeId, String codeName, String dylifeMaterialId);

    }

}
