package com.pelvano.wangpay.ui.qrcode.contract;

import android.graphics.Bitmap;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the screen that draws one money code as a QR image.
 */
public interface CreateQrCodeContract {

    interface View extends IView {
        void onReturnQrCode(Bitmap bitmap);
    }

    interface Model extends IModel {
        Observable<Bitmap> createQrcode(String content, Bitmap logo);
    }

    interface Presenter extends IPresenter {
        void createQrCode(String content, Bitmap logo);
    }
}
