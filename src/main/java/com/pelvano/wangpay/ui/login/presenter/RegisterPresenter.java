/*
 * Drives registration through three model requests: load an image captcha, ask for a registration
 * captcha, and submit the user name, password and captcha. Each request subscribes with an
 * RxSubscriber and passes its Disposable to the inherited addDispose. Success goes to a view
 * callback, and a BaseCommonException is shown through showErrorTip with its code and message. The
 * presenter holds no state of its own, so the values for each step come from the view.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> implements RegisterContract.Presenter{

    @Inject
    public RegisterPresenter(RegisterContract.View rootView, RegisterContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void findImageCaptcha() {
        // The ImageCaptcha result is handed to the view unchanged; any token it carries must come
        // back through registerCaptcha's arguments.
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
        // Forwards the user name with the image captcha token and typed code; a wrong code comes
        // back through _onError, not through a separate path.
        mModel.registerCaptcha(userName,imageCaptchaToken,imageCaptchaCode)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object baseResponse) {
                        // The response object is not read, and getSuccess receives no data.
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
        // The password and captcha are passed to the model unchanged, with no checks in this
        // presenter.
        mModel.register(userName,passWord,captcha)
                .subscribe(new RxSubscriber<Object>(mContext) {
                    @Override
                    protected void _onNext(Object baseResponse) {
                        // Nothing is persisted on success; the view is only told through
                        // registerSuccess.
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
