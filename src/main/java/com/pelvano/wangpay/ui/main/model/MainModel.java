/*
 * Each method sends one main-screen request to one of five API interfaces across several base
 * URLs. It looks up the Retrofit service, calls the endpoint with the given arguments, composes
 * RxSchedulers.io_main() and then RxHelper.handleResult(), and returns the Observable
 * unsubscribed. No method keeps state, so results reach the caller only through its subscription.
 * checkShopPay, applyOpenPayInfo and getPayChannel are built the same way as the calls of the same
 * name in GatheringModel and MineModel.
 */
package com.pelvano.wangpay.ui.main.model;

import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.MainApi;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.http.api.VipCardApiService;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;
import com.veldeza.commonlib.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页：用户信息、门店、会员卡颜色、认证信息、版本更新、推送 id、支付通道、启动广告
 */
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfo> getMineUserInfo() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .userInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<UserInfo>handleResult());
    }

    /** The first page of the merchant's stores (the store list is paged by pageNo). */
    @Override
    public Observable<List<ShopStore>> getShopStoreList(int userType) {
        // Goes to the payhost base URL through SubbranchApi, a different host from the ApiService
        // calls that make up most of this class; userType is forwarded as is.
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", SubbranchApi.class)
                .shopStoreList(userType)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<ShopStore>>handleResult());
    }

    @Override
    public Observable<List<CardColor>> getCardColor() {
        return mRepositoryManager.getRetrofitService("https://api.member.example/", VipCardApiService.class)
                .getCardColors()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<CardColor>>handleResult());
    }

    @Override
    public Observable<OperatorInfo> applyOpenPayInfo() {
        return mRepositoryManager.getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .applyOpenPayInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<OperatorInfo>handleResult());
    }

    @Override
    public Observable<Object> checkShopPay() {
        // The result is untyped, so handleResult is composed without a type argument.
        return mRepositoryManager.getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .checkShopPay()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<UpgradeInfo> upGradeApp(int appCode) {
        // Sends the fixed platform string "android", the version code read through ArmsUtils and
        // the caller's appCode; whether an upgrade is offered comes back in the server's
        // UpgradeInfo.
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .appUpgrade("android", ArmsUtils.getVersionCode(), appCode)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<UpgradeInfo>handleResult());
    }

    @Override
    public Observable<Object> updateChannelId(String vendorId, Integer operate) {
        // vendorId and operate are passed through unchanged; operate is a boxed Integer, so null
        // is forwarded as null.
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .updateChannelId(vendorId, operate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayChannel> getPayChannel() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .payChannel()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<PayChannel>handleResult());
    }

    @Override
    public Observable<List<Ads>> firstScreenPopupAdList() {
        // Launch popup ads come from MainApi on the same host as the ApiService calls and are
        // typed with the banner library's Ads class.
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", MainApi.class)
                .firstScreenPopupAdList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<Ads>>handleResult());
    }
}
