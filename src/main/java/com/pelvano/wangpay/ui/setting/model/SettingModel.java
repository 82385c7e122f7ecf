/*
 * Wraps the two settings requests, logout and upgrade check, as Observables from the app's
 * ApiService. Both compose io_main and then handleResult, and neither is sent until the presenter
 * subscribes.
 */
package com.pelvano.wangpay.ui.setting.model;

import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.ArmsUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 设置：退出登录、检查更新
 */
public class SettingModel extends BaseModel implements SettingContract.Model {

    @Inject
    public SettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Object> loginOut() {
        // The response has no specific type here (Object); the presenter uses only its arrival as
        // the signal that logout succeeded.
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .loginOut()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UpgradeInfo> upGradeApp(int appCode) {
        // Sends the fixed platform string "android", the installed version code read by ArmsUtils,
        // and the caller's appCode.
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .appUpgrade("android", ArmsUtils.getVersionCode(), appCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<UpgradeInfo>handleResult());
    }
}
