/*
 * Sends login, user-info and pay-channel requests through the injected model and reports each
 * result to the view. Every method subscribes with an RxSubscriber, passes the subscription's
 * Disposable to the inherited addDispose, sends success data to a view callback, and sends a
 * BaseCommonException to showErrorTip with its code and message. login also writes a preference
 * before the request and stores three account values after it succeeds. The three requests do not
 * depend on each other here, and none of them reads state written by another.
 */
package com.pelvano.wangpay.ui.login.presenter;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> implements LoginContract.Presenter{

    /**
     * Hands the view and model to BasePresenter; mModel, mRootView and mContext used below are not
     * declared here, so they come from that superclass.
     */
    @Inject
    public LoginPresenter(LoginContract.View rootView, LoginContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void login(String userName, String passWord, String device, String deviceSysVersion, String deviceCode,
                      String channelId, int usePl, String appVersion) {
        // usePl is written before the request is sent, so it stays stored even when the login
        // fails or is cancelled.
        PreferenceUtil.saveIntValue(mContext,"usePl",usePl);

        mModel.login(userName,passWord,device,deviceSysVersion,deviceCode,channelId,usePl,appVersion)
                .subscribe(new RxSubscriber<LoginInfo>(mContext) {
                    @Override
                    protected void _onNext(LoginInfo loginInfo) {
                        // The id, session id and user name are stored before loginSuccess runs, so
                        // anything the view does in that callback can already read them back; the
                        // id is stored as a long.
                        DataHelper.setLongSF(mContext, "userId", loginInfo.getId());
                        DataHelper.setStringSF(mContext,"sessionId",loginInfo.getSessionId());
                        DataHelper.setStringSF(mContext,"userName",loginInfo.getUserName());
                        ToastUitl.showToastWithImg("登录成功", R.drawable.icon_deal_success);
                        mRootView.loginSuccess(loginInfo);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        // On failure nothing is stored and loginSuccess is not called; only the
                        // error code and message reach the view.
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Passes false as the second RxSubscriber argument; the user info goes to the view
        // unchanged and is not stored here.
        mModel.getUserInfo()
                .subscribe(new RxSubscriber<UserInfo>(mContext,false) {
                    @Override
                    protected void _onNext(UserInfo userInfo) {
                        mRootView.onReturnUserInfo(userInfo);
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
    public void getPayChannel() {
        // Same flow as getUserInfo: the PayChannel result is handed to the view as is, and errors
        // go to showErrorTip.
        mModel.getPayChannel()
                .subscribe(new RxSubscriber<PayChannel>(mContext, false) {
                    @Override
                    protected void _onNext(PayChannel payChannel) {
                        mRootView.onReturnPayChannel(payChannel);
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
}
