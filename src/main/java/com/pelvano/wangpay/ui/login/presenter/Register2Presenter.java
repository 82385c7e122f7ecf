/*
 * Handles a registration flow in three model requests: fetch an image captcha, request a
 * registration captcha, and register with a user name, password and captcha. Every request
 * subscribes with an RxSubscriber and hands its Disposable to the inherited addDispose. Success
 * calls a view method without data, except the image captcha, which is passed on, and failures
 * reach showErrorTip with code and message. No values are kept between the steps, so the view
 * supplies each one.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.ui.login.contract.Register2Contract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class Register2Presenter extends BasePresenter<Register2Contract.Model, Register2Contract.View> implements Register2Contract.Presenter{

    @Inject
    public Register2Presenter(Register2Contract.View rootView, Register2Contract.Model model) {
        super(rootView, model);
    }

    @Override
    public void findImageCaptcha() {
        // The fetched ImageCaptcha is passed to the view as is; no part of it is stored in the
        // presenter.
        mModel.findImageCaptcha()
                .subscribe(new RxSubscriber<ImageCaptcha>(mContext) {
                    @Override
                    protected void _onNext(ImageCaptcha captcha) {
                        mRootView.onGetImgCaptcha(captcha);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void registerCaptcha(String userName, String imageCaptchaToken,String imageCaptchaCode) {
        // The user name, image captcha token and typed code are forwarded unchanged; the caller
        // must supply the token, since it is not kept here.
        mModel.registerCaptcha(userName,imageCaptchaToken,imageCaptchaCode)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object baseResponse) {
                        // The response object is ignored, and getSuccess only signals that the
                        // request did not fail.
                        mRootView.getSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void register(String userName, String passWord,String captcha) {
        // Sends the registration with the captcha the user entered; this presenter does not
        // validate the password or the captcha.
        mModel.register(userName,passWord,captcha)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object baseResponse) {
                        // Registration success stores nothing here; the view only receives
                        // registerSuccess without data.
                        mRootView.registerSuccess();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }


}
