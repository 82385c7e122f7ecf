/*
 * Fetches and updates shop data over HTTP for the shop-info screen, wrapping each ShopApi endpoint
 * in an Observable. Every method gets the ShopApi Retrofit service from the injected repository
 * manager for the same base URL and calls one endpoint. It then composes RxSchedulers.io_main
 * followed by RxHelper.handleResult and returns the result. Nothing is subscribed here, so no
 * request starts until the presenter subscribes.
 */
package com.pelvano.wangpay.ui.shop.model;

import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubmitShopInfoModel extends BaseModel implements SubmitShopInfoContract.Model {

    /**
     * Built through injection; BaseModel keeps the repository manager passed in as
     * mRepositoryManager, which every method reads.
     */
    @Inject
    public SubmitShopInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<ShopCategory>> shopCategoryList(Long shopCategoryId) {
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", ShopApi.class)
                .shopCategoryList(shopCategoryId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    /**
     * Forwards all fourteen arguments to ShopApi.modifyShopInfo unchanged and in the same order;
     * the presenter fills in defaults such as the zero coordinates before this point.
     */
    @Override
    public Observable<Boolean> modifyShopInfo(String shopName, String shopLogo, String shopTel, String shopImages, String shopAddress, Long provinceId, Long cityId, Long districtId, String longitude, String latitude, String businessHours, Integer isBusiness, String shopNotice, String doorNumber) {
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", ShopApi.class)
                .modifyShopInfo(shopName, shopLogo, shopTel, shopImages, shopAddress, provinceId, cityId, districtId,
                        longitude, latitude, businessHours, isBusiness, shopNotice, doorNumber)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ShopInfo> getShopInfo() {
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Boolean> openShop() {
        return mRepositoryManager.getRetrofitService("https://api.shop-service.example/", ShopApi.class)
                .openShop()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
