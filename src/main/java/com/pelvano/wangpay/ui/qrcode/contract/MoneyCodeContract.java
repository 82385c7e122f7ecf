package com.pelvano.wangpay.ui.qrcode.contract;

import android.graphics.Bitmap;

import com.pelvano.wangpay.bean.MoneyCode;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract of the money-code lists (the merchant's codes, a terminal's codes), linking the view,
 * model and presenter. A code's QR image is drawn locally for saving.
 */
public interface MoneyCodeContract {

    interface View extends IView {
        void onReturnMoneyCodeList(List<MoneyCode> moneyCodeList);

        void onReturnQrCode(Bitmap bitmap);
    }

    interface Model extends IModel {
        Observable<List<MoneyCode>> getMoneyCodeList(int pageNo);

        Observable<List<MoneyCode>> getMoneyCodeList(Long posTerminalId, int pageNo);

        Observable<Object> removeCode(Long moneyCodeId);

        Observable<Bitmap> createQrcode(String content, Bitmap logo);
    }

    interface Presenter extends IPresenter {
        void getMoneyCodeList(int pageNo);

        void getMoneyCodeList(Long posTerminalId, int pageNo);

        void removeCode(Long moneyCodeId);

        void createQrCode(String content, Bitmap logo);
    }
}
