/*
 * The reset runs in three steps. First an image captcha is fetched. Then its token, the typed
 * image text and the account name are sent to request a captcha for the account, and finally the
 * account, the new password and that captcha are sent. Each Model step returns an Observable, and
 * the View has one callback per step.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the older password screens (ModifyPassWord*): image captcha, SMS code for the account, new
 * password.
 */
public interface ModifyPassWordContract {

    interface View extends IView {
        void onGetImgCaptcha(ImageCaptcha imageCaptcha);

        void onGetPassCaptcha();

        void onModifySuccess();
    }

    interface Model extends IModel {
        Observable<ImageCaptcha> findImageCaptcha();

        Observable<Object> findPassCaptcha(String userName, String imageCaptchaToken, String imageCaptchaCode);

        Observable<Object> modifyPassWord(String userName, String passWord, String captcha);
    }

    interface Presenter extends IPresenter {
        void findImageCaptcha();

        void findPassCaptcha(String userName, String imageCaptchaToken, String imageCaptchaCode);

        void modifyPassWord(String userName, String passWord, String captcha);
    }
}
