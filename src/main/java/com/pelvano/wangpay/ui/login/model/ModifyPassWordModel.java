/*
 * Drives a three-step password recovery against the remote API. It fetches an image captcha, then
 * requests a captcha for a user name using an image captcha token and code, then submits the user
 * name, new password and that captcha. Every step runs through the same service lookup, io_main
 * and handleResult chain. The model stores nothing between steps, so the caller must carry the
 * token, code and captcha from one call to the next.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 文件描述：忘记密码Model的实现类
 */
public class ModifyPassWordModel extends BaseModel implements ModifyPassWordContract.Model {
    @Inject
    public ModifyPassWordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only this method returns a typed result; the other two return Object, with handleResult's
     * type inferred.
     */
    @Override
    public Observable<ImageCaptcha> findImageCaptcha() {

        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .findImageCaptcha()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<ImageCaptcha>handleResult())
                ;
    }

    @Override
    public Observable<Object> findPassCaptcha(String userName, String imageCaptchaToken, String imageCaptchaCode) {
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .findPassCaptcha(userName, imageCaptchaToken, imageCaptchaCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Despite its name, this calls the findPassWord endpoint, the same one
     * ResetPassModel.modifyPassWord uses.
     */
    @Override
    public Observable<Object> modifyPassWord(String userName, String passWord, String captcha) {
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .findPassWord(userName, passWord, captcha)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
