/*
 * Implements the verification Model with two requests. Each one is taken from the inherited
 * mRepositoryManager for the shared base URL and passed through io_main then handleResult, with no
 * state kept between calls.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class DouYinVerHistoryModel extends BaseModel implements DouYinVerHistoryContract.Model {

    @Inject
    public DouYinVerHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 抖音券核销
     */
    @Override
    public Observable<Boolean> verDouyin(String cardNo, Long shopId, Long shopStoreId) {
        // certificatePrepare wants shopId, shopStoreId, then cardNo, while this method receives
        // cardNo first. Both ids are Long, so swapping them here would still compile.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .certificatePrepare(shopId, shopStoreId, cardNo)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 获取商家信息
     */
    @Override
    public Observable<ShopInfo> getShopInfo() {
        // Identical to CouponModel.getShopInfo. The type string given to the Presenter's
        // getShopInfo cannot reach this call.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
