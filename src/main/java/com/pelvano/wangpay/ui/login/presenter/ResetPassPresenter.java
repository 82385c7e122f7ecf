/*
 * Resets a password through three model requests: fetch an image captcha, request a password
 * captcha, and send the new password with that captcha. Each request subscribes with an
 * RxSubscriber and passes its Disposable to the inherited addDispose. Success calls a view method
 * and a BaseCommonException is shown through showErrorTip. No values are kept between the steps,
 * so the token, the typed code and the received captcha travel through the view.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ResetPassPresenter extends BasePresenter<ResetPassContract.Model, ResetPassContract.View> implements ResetPassContract.Presenter{

    @Inject
    public ResetPassPresenter(ResetPassContract.View rootView, ResetPassContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void findImageCaptcha() {
        // The ImageCaptcha goes straight to the view; the presenter keeps none of it for
        // findPassCaptcha.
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
    public void findPassCaptcha(String userName, String imageCaptchaToken, String imageCaptchaCode) {
        // Takes the user name plus the image captcha token and typed code, which the caller
        // supplies because they are not stored here.
        mModel.findPassCaptcha(userName,imageCaptchaToken,imageCaptchaCode)
                .subscribe(new RxSubscriber<Object>(mContext){
                    @Override
                    protected void _onNext(Object o) {
                        // The response body is ignored, and the view only learns through
                        // onGetPassCaptcha that the request succeeded.
                        mRootView.onGetPassCaptcha();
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
    public void modifyPassWord(String userName, String passWord, String captcha) {
        // Sends the user name, the new password and the captcha together; this presenter does not
        // validate them first.
        mModel.modifyPassWord(userName,passWord,captcha)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object o) {
                        // Success carries no data to the view, and nothing is stored locally.
                        mRootView.onModifySuccess();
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
