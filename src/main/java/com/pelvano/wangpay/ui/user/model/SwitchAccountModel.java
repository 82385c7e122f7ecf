/*
 * Supplies the two network calls behind account switching: login and fetching the current user's
 * info. Each call gets the ApiService from the repository manager at a fixed base URL. It then
 * applies the io_main scheduler transformer and then handleResult, which yields the LoginInfo or
 * UserInfo that the contract returns.
 */
package com.pelvano.wangpay.ui.user.model;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SwitchAccountModel extends BaseModel implements SwitchAccountContract.Model{

    @Inject
    public SwitchAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LoginInfo> login(String loginName, String loginPassword, String deviceSysVersion,
                                       String deviceCode, String channelId,Integer usePl,String appVersion) {
        // The platform string "android" is passed as the third argument, between the password and
        // the system version, so callers never supply it.
        return mRepositoryManager.getRetrofitService("https://api.example/", ApiService.class).login(loginName,loginPassword,
                "android",deviceSysVersion,deviceCode,channelId,usePl,appVersion)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return mRepositoryManager.getRetrofitService("https://api.example/", ApiService.class).userInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
