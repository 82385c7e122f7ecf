/*
 * Queries and changes one server-side function switch of the merchant at a time, identified by
 * userFuncType. Both methods take ApiService from the repository manager and compose io_main and
 * then handleResult. They return an Observable that sends nothing until the presenter subscribes.
 */
package com.pelvano.wangpay.ui.setting.model;

import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 台卡设置：功能开关的查询和修改
 */
public class SettingMusicModel extends BaseModel implements SettingMusicContract.Model {

    @Inject
    public SettingMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserFuncInfo> singleUserFuncInfo(int userFuncType) {
        // Returns the current info for a single function type. The explicit type argument keeps
        // handleResult typed as UserFuncInfo.
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .singleUserFuncInfo(userFuncType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<UserFuncInfo>handleResult());
    }

    @Override
    public Observable<Object> modifyUserFuncInfo(int userFuncType, int userFuncStatus) {
        // Sends the type and its new status. The caller uses the reply only as success or failure,
        // not its contents.
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .modifyUserFuncInfo(userFuncType, userFuncStatus)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
