/*
 * Loads verified cash coupon records page by page and attaches per-day totals for the market
 * statistics view. getCashCouponList keys each record by the day of its used time and tags it when
 * map already holds that day. For a day not yet in cuurentSet it starts one
 * getCouponMarketStatistics request, which stores its result in map and sends the whole map to the
 * view. getTodayStatistics sends one range's totals straight to the view and touches neither
 * cache.
 */
package com.pelvano.wangpay.ui.market.presenter;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.veldeza.commonlib.utils.TimeUtil;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class MarketStatisticsPresenter extends BasePresenter<MarketStatisticsContract.Model, MarketStatisticsContract.View> implements MarketStatisticsContract.Presenter {

    // daily statistics cached by date
    Map<String, CashCouponStatistics> map;
    // dates whose statistics have already been requested
    Set<String> cuurentSet;

    @Inject
    public MarketStatisticsPresenter(MarketStatisticsContract.View rootView,
                                     MarketStatisticsContract.Model model,
                                     Map<String, CashCouponStatistics> map,
                                     Set<String> cuurentSet) {
        super(rootView, model);
        this.map = map;
        this.cuurentSet = cuurentSet;
    }

    @Override
    public void getCashCouponList(String beginTime, String endTime, Integer pageNo) {
        mModel.getCashCouponList(beginTime, endTime, pageNo).subscribe(new RxSubscriber<List<CashCouponMarket>>(mContext, false) {

            @Override
            protected void _onNext(List<CashCouponMarket> cashCouponMarkets) {
                for (CashCouponMarket cashCouponMarket : cashCouponMarkets) {
                    // Turns the used time into a day key in TimeUtil.dateFormatYMD; the same key
                    // is later the map key, so all records of one day share one statistics entry.
                    String timeTag = TimeUtil.getStringByFormat(cashCouponMarket.getUsedTime(), TimeUtil.dateFormatYMD);
                    CashCouponStatistics statistics = map.get(timeTag);
                    if (statistics == null) {
                        // Example: with an empty cache and records on days A, A and B, the first A
                        // and the B start one request each, and the second A finds A already in
                        // cuurentSet.
                        if (!cuurentSet.contains(timeTag)) {
                            // Added straight before the request starts, so later records of the
                            // same day in this loop skip it.
                            cuurentSet.add(timeTag);
                            getCouponMarketStatistics(timeTag, timeTag);
                        }

                    } else {
                        cashCouponMarket.setMarketStatisticsTag(new CashCouponMarket.MarketStatisticsTag(timeTag, statistics.getDeductionAmount(), statistics.getUsedCount()));

                    }
                }
                // Sent right away, before any request started above can return, so records of
                // uncached days arrive without a tag and their totals come later through
                // onReturnCouponStats.
                mRootView.onReturnCashCoupon(cashCouponMarkets);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getCouponMarketStatistics(String beginTime, String endTime) {
        mModel.getCouponMarketStatistics(beginTime, endTime).subscribe(new RxSubscriber<CashCouponStatistics>(mContext, false) {
            @Override
            protected void _onNext(CashCouponStatistics cashCouponStatistics) {
                // beginTime serves as the day key, because getCashCouponList passes the same day
                // as both bounds.
                cashCouponStatistics.setTag(beginTime);
                map.put(beginTime, cashCouponStatistics);
                String[] cacheTages = map.keySet().toArray(new String[0]);
                // The whole accumulated map is sent, not just the new entry, so the view can match
                // every day fetched so far.
                mRootView.onReturnCouponStats(map);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Dropping the day lets the next getCashCouponList call request it again; without
                // this the day would stay in cuurentSet and never be requested again.
                cuurentSet.remove(beginTime);
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }

    @Override
    public void getTodayStatistics(String beginTime, String endTime) {
        mModel.getCouponMarketStatistics(beginTime, endTime).subscribe(new RxSubscriber<CashCouponStatistics>(mContext, false) {
            @Override
            protected void _onNext(CashCouponStatistics cashCouponStatistics) {
                mRootView.onReturnTodayStatistics(cashCouponStatistics);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
