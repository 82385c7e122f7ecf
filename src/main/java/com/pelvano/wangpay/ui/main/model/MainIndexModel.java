/*
 * Each method issues one home-tab request and returns it as an unsubscribed Observable. It fetches
 * the Retrofit service for a base URL from the repository manager, calls one endpoint, then
 * composes RxSchedulers.io_main() and after it RxHelper.handleResult(). Shop info comes from
 * ShopApi, the day's totals from OrderApiService, and banners, applets and dynamic functions from
 * ApiService on a shared host. The methods keep no state and can be called in any order.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页：今日收款、功能入口、广告位、小程序、店铺信息
 */
public class MainIndexModel extends BaseModel implements MainIndexContract.Model {

    @Inject
    public MainIndexModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ShopInfo> getShopInfo() {
        return mRepositoryManager.getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<ShopInfo>handleResult());
    }

    /** The day's totals of the shop, or of one store when shopStoreId is given. */
    @Override
    public Observable<OrderStatistics> getTodayStats(Long shopStoreId, String date) {
        // Of the nine arguments only the fourth (date) and the fifth (shopStoreId) are filled, and
        // every other filter goes as null. SearchModel.getTodayStats builds the same call.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .orderListStatisticsByDate(null, null, null, date, shopStoreId, null, null, null, null)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<OrderStatistics>handleResult());
    }

    @Override
    public Observable<List<ADBannerItem>> getADBanner() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .adBannerList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<ADBannerItem>>handleResult());
    }

    @Override
    public Observable<List<AppletBean>> getAppletList() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .appletList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<AppletBean>>handleResult());
    }

    @Override
    public Observable<List<DynamicFunction>> getDynamicFunction() {
        // Same endpoint and host as MineModel.getDynamicFunction; on the home tab the presenter
        // turns the result into the function grid.
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .dynamicFunctionList()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<DynamicFunction>>handleResult());
    }
}
