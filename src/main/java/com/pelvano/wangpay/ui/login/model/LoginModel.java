/*
 * Wraps three remote calls behind LoginContract.Model: logging in, fetching user details and
 * fetching pay channels, each returned as an Observable. Each method asks the repository manager
 * for an ApiService bound to one fixed base URL and calls the matching endpoint. It then composes
 * RxSchedulers.io_main followed by RxHelper.handleResult. The class keeps no fields of its own, so
 * the three calls need no particular order.
 */
package com.pelvano.wangpay.ui.login.model;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 文件描述：登录Model的实现类
 */
public class LoginModel extends BaseModel implements LoginContract.Model {

    /**
     * Hands the repository manager to BaseModel; every method below reads it back through the
     * inherited mRepositoryManager field.
     */
    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All eight arguments go to ApiService.login in this same order; seven are Strings, so
     * swapping two still compiles, and the order must be kept matched to the ApiService signature
     * by hand.
     */
    @Override
    public Observable<LoginInfo> login(String userName, String passWord, String device, String deviceSysVersion ,String deviceCode ,String channelId,int usePl,String appVersion) {
        // The service is fetched from the repository manager on every call rather than held in a
        // field, and handleResult is composed after io_main, so it receives the stream as io_main
        // leaves it.
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .login(userName, passWord,device,deviceSysVersion,deviceCode,channelId,usePl,appVersion)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<LoginInfo>handleResult())
                ;
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .userInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<UserInfo>handleResult())
                ;
    }

    @Override
    public Observable<PayChannel> getPayChannel() {
        return mRepositoryManager
                .getRetrofitService("https://api.payservice.example/", ApiService.class)
                .payChannel()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<PayChannel>handleResult())
                ;
    }

}
