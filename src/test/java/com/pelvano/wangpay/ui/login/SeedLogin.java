/*
 * Creates a logged-in state for screen tests without going through the login screen. logIn calls
 * the login endpoint through the app's Retrofit-backed ApiService and blocks for the first
 * response. It then writes the session into preferences and the application's common data, and
 * only after that calls userInfo. The user info is saved as device data, and the account is put
 * into the saved account list. logIn() with no arguments uses the seeded phone and password.
 */
package com.pelvano.wangpay.ui.login;

import android.content.Context;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.MD5Utils;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs in through the app's own ApiService and keeps the session the way the login screen does
 * (preferences, common data, the saved user info, and the account added to the saved accounts), for tests of screens that
 * need a logged-in merchant.
 */
public final class SeedLogin {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private SeedLogin() {
    }

    /**
     * Returns the server's LoginInfo after filling in userName, the hashed password and the user's
     * full name; this is the same object stored last in the account list.
     */
    public static LoginInfo logIn(String phone, String password) {
        Context context = RuntimeEnvironment.getApplication();
        ApiService api = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .getRetrofitService("https://api.payservice.example/", ApiService.class);
        // The password is sent as its upper-case MD5 hash. blockingFirst waits for the first
        // emission, so the session id exists before the next lines store it.
        LoginInfo login = api.login(phone, MD5Utils.getUpperCaseStringMD5(password), "android", "15", "test-device", "", 2, "1")
                .blockingFirst().getData();
        DataHelper.setLongSF(context, "userId", login.getId());
        DataHelper.setStringSF(context, "sessionId", login.getSessionId());
        DataHelper.setStringSF(context, "userName", phone);
        BaseApplication.getApp().saveCommonData("userId", login.getId());
        BaseApplication.getApp().saveCommonData("sessionId", login.getSessionId());
        UserInfo userInfo = api.userInfo().blockingFirst().getData();
        DataHelper.saveDeviceData(context, "userInfo", userInfo);
        login.setUserName(phone);
        login.setUserPassword(MD5Utils.getUpperCaseStringMD5(password));
        login.setUserNickname(userInfo.getFullName());
        @SuppressWarnings("unchecked")
        List<LoginInfo> accounts = (List<LoginInfo>) DataHelper.getObjectData(context, "accountList");
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        // Walks the list backwards so that removing an entry does not shift the entries still to
        // be checked. Every saved entry with the same id is removed, so logging in again leaves
        // one entry per account.
        for (int i = accounts.size() - 1; i >= 0; i--) {
            if (accounts.get(i).getId().equals(login.getId())) {
                accounts.remove(i);
            }
        }
        // The fresh login is appended at the end; when there was no saved list it becomes the only
        // entry.
        accounts.add(login);
        DataHelper.saveObjectData(context, "accountList", accounts);
        return login;
    }

    public static LoginInfo logIn() {
        return logIn(PHONE, PASSWORD);
    }
}
