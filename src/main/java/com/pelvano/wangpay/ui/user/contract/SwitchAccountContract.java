package com.pelvano.wangpay.ui.user.contract;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

/**
 * Contract of the switch-account and add-account screens: log in with another account, then
 * fetch its user info.
 */
public interface SwitchAccountContract {

    interface View extends IView {
        void returnLogin(LoginInfo userInfo);

        void onLogin();
    }

    interface Model extends IModel {
        Observable<LoginInfo> login(String loginName, String loginPassword, String deviceSysVersion,
                                    String deviceCode, String channelId, Integer usePl, String appVersion);

        Observable<UserInfo> getUserInfo();
    }
}
