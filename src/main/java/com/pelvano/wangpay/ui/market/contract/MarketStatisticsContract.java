/*
 * Defines the view, model and presenter roles of the coupon marketing statistics screen. Each
 * presenter method has a model method of the same name and arguments that returns an RxJava
 * Observable, and the results come back through the three View callbacks. The model returns a
 * single CashCouponStatistics per time range, while onReturnCouponStats takes a map of them, so
 * turning one into the other is the presenter's job.
 */
package com.pelvano.wangpay.ui.market.contract;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Description:营销数据 (优惠券核销明细, 每日合计, 区间合计)
 */
public interface MarketStatisticsContract {

    interface View extends IView {
        void onReturnCashCoupon(List<CashCouponMarket> list);

        /**
         * The day totals known so far, by day ("yyyy-MM-dd").
         */
        void onReturnCouponStats(Map<String, CashCouponStatistics> statisticsMap);

        void onReturnTodayStatistics(CashCouponStatistics cashCouponStatistics);
    }

    interface Model extends IModel {
        /**
         * pageNo is a boxed Integer, so it may be null.
         */
        Observable<List<CashCouponMarket>> getCashCouponList(String beginTime, String endTime, Integer pageNo);

        Observable<CashCouponStatistics> getCouponMarketStatistics(String beginTime, String endTime);

        /**
         * Takes the same begin/end pair as the range total, and its result goes to
         * onReturnTodayStatistics.
         */
        Observable<CashCouponStatistics> getTodayStatistics(String beginTime, String endTime);
    }

    interface Presenter extends IPresenter {
        void getCashCouponList(String beginTime, String endTime, Integer pageNo);

        void getCouponMarketStatistics(String beginTime, String endTime);

        void getTodayStatistics(String beginTime, String endTime);
    }
}
