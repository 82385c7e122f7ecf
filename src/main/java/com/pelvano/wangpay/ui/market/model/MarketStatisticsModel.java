/*
 * Fetches coupon verification data from the payment API for the market statistics screen. Each
 * method gets the CouponApi service for the same base URL from the repository manager. It then
 * composes RxSchedulers.io_main and RxHelper.handleResult, so the caller receives the result of
 * handleResult rather than the raw service response. Nothing is requested until the returned
 * Observable is subscribed.
 */
package com.pelvano.wangpay.ui.market.model;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class MarketStatisticsModel extends BaseModel implements MarketStatisticsContract.Model {
    @Inject
    public MarketStatisticsModel(IRepositoryManager IRepositoryManager) {
        super(IRepositoryManager);
    }

    @Override
    public Observable<List<CashCouponMarket>> getCashCouponList(String beginTime, String endTime, Integer pageNo) {
        // Asks for page pageNo with a fixed page size of 10 and passes null as the third argument
        // of writeOffCashCouponList.
        return mRepositoryManager.getRetrofitService("https://api.payment.example/", CouponApi.class).writeOffCashCouponList(beginTime, endTime, null, pageNo, 10)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CashCouponStatistics> getCouponMarketStatistics(String beginTime, String endTime) {
        return mRepositoryManager.getRetrofitService("https://api.payment.example/", CouponApi.class).couponMarketStatistics(beginTime, endTime)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CashCouponStatistics> getTodayStatistics(String beginTime, String endTime) {
        // Calls the same couponMarketStatistics endpoint as getCouponMarketStatistics; only the
        // time range the caller passes differs.
        return mRepositoryManager.getRetrofitService("https://api.payment.example/", CouponApi.class).couponMarketStatistics(beginTime, endTime)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
}
