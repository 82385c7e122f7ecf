/*
 * The login screen's Presenter takes the same eight login arguments as the Model. Each Model
 * request returns an Observable whose value type matches one View callback: LoginInfo for
 * loginSuccess, UserInfo for onReturnUserInfo and PayChannel for onReturnPayChannel. The user-info
 * and pay-channel requests take no arguments.
 */
package com.pelvano.wangpay.ui.login.contract;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the login screen: the login itself, then the pay channel and the user's info.
 */
public interface LoginContract {

    interface View extends IView {
        void loginSuccess(LoginInfo loginInfo);

        void onReturnUserInfo(UserInfo userInfo);

        void onReturnPayChannel(PayChannel payChannel);
    }

    interface Model extends IModel {
        /**
         * usePl is the only int here; the other seven arguments are Strings, so their order has to
         * match exactly between Presenter, Model and callers.
         */
        Observable<LoginInfo> login(String userName, String passWord, String device, String deviceSysVersion,
                                    String deviceCode, String channelId, int usePl, String appVersion);

        Observable<UserInfo> getUserInfo();

        Observable<PayChannel> getPayChannel();
    }

    interface Presenter extends IPresenter {
        void login(String userName, String passWord, String device, String deviceSysVersion,
                   String deviceCode, String channelId, int usePl, String appVersion);

        void getUserInfo();

        void getPayChannel();
    }
}
