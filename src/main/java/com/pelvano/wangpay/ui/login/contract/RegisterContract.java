package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the older registration step (RegisterFragment): image captcha, SMS code, register.
 */
public interface RegisterContract {

    interface View extends IView {
        void registerSuccess();

        void onGetImgCaptcha(ImageCaptcha imageCaptcha);

        void getSuccess();
    }

    interface Model extends IModel {
        Observable<ImageCaptcha> findImageCaptcha();

        Observable<Object> registerCaptcha(String userName, String imageCaptchaToken, String imageCaptchaCode);

        Observable<Object> register(String userName, String passWord, String captcha);
    }

    interface Presenter extends IPresenter {
        void findImageCaptcha();

        void registerCaptcha(String userName, String imageCaptchaToken, String imageCaptchaCode);

        void register(String userName, String passWord, String captcha);
    }
}
