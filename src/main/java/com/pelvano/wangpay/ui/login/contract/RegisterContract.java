/*
 * Splits the registration flow into view, model and presenter: the Model returns RxJava
 * Observables, and each Presenter method mirrors a Model call but returns nothing, so results
 * reach the screen only through the View callbacks.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the older registration screens (RegisterFragment, SetPassFragment): image captcha, SMS code, register.
 */
public interface RegisterContract {

    interface View extends IView {
        void registerSuccess();

        void onGetImgCaptcha(ImageCaptcha imageCaptcha);

        void getSuccess();
    }

    interface Model extends IModel {

        /**
         * Typed as Observable<Object>, so a caller learns only whether the call emitted or failed,
         * not any data it returned.
         */
        Observable<Object> register(String loginptel, String newpwd, String vercode);

        Observable<ImageCaptcha> findImageCaptcha();

        Observable<Object> registerCaptcha(String target, String imageCaptchaToken, String imageCaptcha);
    }

    interface Presenter extends IPresenter {
        void register(String loginpTel, String newPwd, String code);

        void findImageCaptcha();

        void registerCaptcha(String target, String imageCaptchaToken, String imageCaptcha);
    }

}
