/*
 * Runs the login used when switching accounts. It validates the phone and password, hashes the
 * password unless it is already hashed, and logs in. It then stores the session and credentials,
 * fetches user info, and merges the account into the saved account list before telling the view.
 * On success, login always hands off to getUserInfo, and the view's onLogin is called only after
 * the list is saved. Failures at either step pass the error code and message to showErrorTip, and
 * each subscription is added to the presenter's disposables.
 */
package com.pelvano.wangpay.ui.user.presenter;

import android.os.Build;
import android.text.TextUtils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.SystemUtils;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SwitchAccountPresenter extends BasePresenter<SwitchAccountContract.Model, SwitchAccountContract.View> {
    @Inject
    public SwitchAccountPresenter(SwitchAccountContract.View rootView, SwitchAccountContract.Model model) {
        super(rootView, model);
    }

    /**
     * 登陆
     *
     * @param phone
     * @param pass
     * @param hashed pass is already the upper-case MD5 kept in the account list
     */
    public void login(final String phone, final String pass, boolean hashed) {
        if (checkValues(phone, pass)) {
            // When hashed is true, pass is used as it is, so an entry taken from the account list
            // is not hashed twice; the checks above still run on that stored value.
            final String md5 = hashed ? pass : MD5Utils.getUpperCaseStringMD5(pass);
            // The request carries the Android release, a device id, the channelId read from shared
            // preferences, a brand-based code from getUsePl and the app version code.
            mModel.login(phone, md5, Build.VERSION.RELEASE,
                    DisplayUtil.getUniqueId(mContext), DataHelper.getStringSF(mContext, "channelId"), getUsePl(), ArmsUtils.getVersionCode())
                    .subscribe(new RxSubscriber<LoginInfo>(mContext, true) {
                        @Override
                        public void _onNext(LoginInfo loginInfo) {
                            // userId and sessionId are kept both in app-wide common data and in
                            // shared preferences, along with the hashed password and the phone,
                            // before user info is requested.
                            BaseApplication.getApp().saveCommonData("userId", loginInfo.getId());
                            BaseApplication.getApp().saveCommonData("sessionId", loginInfo.getSessionId());
                            DataHelper.setLongSF(mContext, "userId", loginInfo.getId());
                            DataHelper.setStringSF(mContext, "sessionId", loginInfo.getSessionId());
                            DataHelper.setStringSF(mContext, "passWord", md5);
                            DataHelper.setStringSF(mContext, "userName", phone);

                            // The hashed password is passed on, so the account list entry stores
                            // the same value that a later login with hashed true will send.
                            getUserInfo(loginInfo, md5);
                        }

                        @Override
                        public void _onError(BaseCommonException e) {
                            if(e instanceof BaseCommonException){
                                mRootView.showErrorTip(e.getCode(),e.getMessage());
                            }else {
                                mRootView.showErrorTip(0,"登录失败");
                            }

                        }

                        @Override
                        public void _onSubscribe(Disposable d) {
                            addDispose(d);
                        }
                    });
        }
    }

    public void getUserInfo(final LoginInfo loginInfo, final String pass) {
        mModel.getUserInfo().subscribe(new RxSubscriber<UserInfo>(mContext, true) {
            @Override
            public void _onNext(UserInfo userInfo) {
                // The user info is saved first, and then the account list is updated whether or
                // not it already existed.
                DataHelper.saveDeviceData(mContext, "userInfo", userInfo);

                // Accounts are matched by id. Example: with saved ids 7 and 9, logging in as 9
                // updates that entry's name, password and nickname and leaves two entries; logging
                // in as 12 appends a third.
                List<LoginInfo> list = (List<LoginInfo>) DataHelper.getObjectData(mContext, "accountList");
                //已存过的账号更新信息，否则加入列表
                if (list != null && list.size() != 0) {
                    boolean hasAccount = false;
                    for (LoginInfo loginInfoTmp : list) {
                        if (loginInfoTmp.getId().equals(loginInfo.getId())) {
                            hasAccount = true;
                            loginInfoTmp.setUserName(loginInfo.getUserName());
                            loginInfoTmp.setUserPassword(pass);
                            loginInfoTmp.setUserNickname(userInfo.getFullName());
                        }
                    }
                    if (!hasAccount) {
                        loginInfo.setUserName(loginInfo.getUserName());
                        loginInfo.setUserPassword(pass);
                        loginInfo.setUserNickname(userInfo.getFullName());
                        list.add(loginInfo);
                    }
                } else {
                    // A missing or empty list is replaced by a new list that holds only this
                    // account.
                    list = new ArrayList<>();
                    loginInfo.setUserName(loginInfo.getUserName());
                    loginInfo.setUserPassword(pass);
                    loginInfo.setUserNickname(userInfo.getFullName());
                    list.add(loginInfo);
                }
                DataHelper.saveObjectData(mContext, "accountList", list);
                // onLogin comes after the list is written, so the view finds the current account
                // in it.
                mRootView.onLogin();
            }

            @Override
            public void _onError(BaseCommonException e) {
                if(e instanceof BaseCommonException){
                    mRootView.showErrorTip(e.getCode(),e.getMessage());
                }else {
                    mRootView.showErrorTip(0,"登录失败");
                }

            }

            @Override
            public void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }


    /**
     * Maps the device brand to the usePl value sent with login: one brand string gives 4, two
     * others give 5, and any other brand gives 2.
     */
    private int getUsePl() {
        String type = SystemUtils.getSystemBrand();
        if (type.equals("Xiaomi")) {
            return  4;
        } else if(type.equals("HUAWEI")||type.equals("HONOR")){
            return  5;
        }else {
            return 2;
        }

    }

    /**
     * The checks run in order: phone empty, phone format, password empty, password shorter than 6.
     * The first failure shows a toast and returns false, so no request is made; for example, a
     * password of "12345" fails the length check.
     */
    private boolean checkValues(String phone, String pass) {
        //手机号为空
        if (TextUtils.isEmpty(phone)) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_phone_null), R.drawable.ic_wrong);
            return false;
        }
        //手机号不合法
        if (!RegexUtils.checkMobile(phone)) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_phone_err), R.drawable.ic_wrong);
            return false;
        }
        if (TextUtils.isEmpty(pass)) {
            //密码为空
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_pass_null), R.drawable.ic_wrong);
            return false;
        }
        //密码长度不够
        if (pass.length() < 6) {
            ToastUitl.showToastWithImg(mContext.getString(R.string.input_pass_less), R.drawable.ic_wrong);
            return false;
        }

        return true;
    }
}
