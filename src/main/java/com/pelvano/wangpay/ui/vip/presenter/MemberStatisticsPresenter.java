/*
 * Loads member orders and decorates each one with the recharge and consume totals of its finish
 * day, and also fetches overall statistics for the view. getOrderList pushes each page into the
 * injected adapter and, for days not yet cached, fires getDateStatistics. Each day result is
 * cached in the injected map, then written onto every adapter row from a cached day, followed by a
 * full adapter refresh. The injected set records days already requested, so a day is fetched once
 * until clearCache empties both collections.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class MemberStatisticsPresenter extends BasePresenter<MemberStatisticsContract.Model, MemberStatisticsContract.View> implements MemberStatisticsContract.Presenter {


    /**
     * Holds the displayed orders; getOrderList feeds it pages and getDateStatistics walks all its
     * rows again.
     */
    @Inject
    MemberOrderAdapter mMemberOrderAdapter;
    // Daily statistics cached by date
    @Inject
    Lazy<Map<String, MemberDateStatistics>> map;
    // Dates whose statistics have already been requested
    @Inject
    Lazy<Set<String>> cuurentSet;


    @Inject
    public MemberStatisticsPresenter(MemberStatisticsContract.View rootView, MemberStatisticsContract.Model mModel) {
        super(rootView, mModel);
    }

    /**
     * Requests page pageNo with the three filter arguments left null.
     */
    @Override
    public void getOrderList(final int pageNo) {
        mModel.getOrderList(null, null, null, pageNo)
                .subscribe(new RxSubscriber<List<MemberOrder>>(mContext, false) {
                    @Override
                    protected void _onNext(List<MemberOrder> memberOrders) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();

                        // Each order is keyed by its finish time formatted as year-month-day, so
                        // all orders of one day share one cache entry and one request. Example: a
                        // page with three orders on day A and one on day B, with nothing cached,
                        // sends two statistics requests; a later page with more day A orders sends
                        // none because the set already holds day A.
                        for (MemberOrder memberOrder : memberOrders) {
                            String finishDate = TimeUtil.getStringByFormat(memberOrder.getFinishTime(), TimeUtil.dateFormatYMD);
                            MemberDateStatistics mds = map.get().get(finishDate);
                            if (null == mds) {
                                if (!cuurentSet.get().contains(finishDate)) {
                                    // The day is marked right after the request is issued; the
                                    // set, not the map, stops repeat requests while a response is
                                    // still pending.
                                    getDateStatistics(finishDate);
                                    cuurentSet.get().add(finishDate);
                                }
                            } else {
                                // Each order gets its own copy of the cached totals rather than
                                // sharing the cached object.
                                memberOrder.setMemberDateStatistics(new MemberDateStatistics(mds.getTotal_recharge(), mds.getTotal_consume(), finishDate));
                            }
                        }
                        // The page goes to the adapter with pageNo after any cached totals were
                        // attached; rows whose day is still pending get their totals later from
                        // getDateStatistics.
                        RecyclerViewUtils.updateData(mMemberOrderAdapter, pageNo, memberOrders);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                });
    }

    /**
     * date must use the same year-month-day format as getOrderList's keys, otherwise the cached
     * result never matches any row.
     */
    @Override
    public void getDateStatistics(final String date) {
        mModel.getDateStatistics(date)
                .subscribe(new RxSubscriber<MemberDateStatistics>(mContext, false) {
                    @Override
                    protected void _onNext(MemberDateStatistics memberDateStatistics) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        // The result is cached first so the loop below finds it; every row whose
                        // day is in the cache then gets fresh totals, not only rows of this date.
                        map.get().put(date, memberDateStatistics);
                        String[] strings = new String[map.get().keySet().size()];
                        String[] all = map.get().keySet().toArray(strings);
                        for (MemberOrder memberOrder : mMemberOrderAdapter.getData()) {
                            String finishDate = TimeUtil.getStringByFormat(memberOrder.getFinishTime(), TimeUtil.dateFormatYMD);
                            MemberDateStatistics mds = map.get().get(finishDate);
                            if (null != mds) {
                                memberOrder.setMemberDateStatistics(new MemberDateStatistics(mds.getTotal_recharge(), mds.getTotal_consume(), finishDate));
                            }
                        }
                        // A full refresh is used because matching rows can sit anywhere in the
                        // adapter's data.
                        mMemberOrderAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                });
    }

    /**
     * Does not touch the day cache; the totals go straight to onReturnTotalStatistics.
     */
    @Override
    public void getTotalStatistics() {
        mModel.getTotalStatistics()
                .subscribe(new RxSubscriber<MemberTotalStatistics>(mContext, false) {
                    @Override
                    protected void _onNext(MemberTotalStatistics mts) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.onReturnTotalStatistics(mts);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.stopLoading();
                        mRootView.stopRefresh();
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }

                });

    }

    /**
     * Both collections must be cleared together: clearing only the map would leave days in the
     * set, getOrderList would never request them again, and their rows would stay without totals.
     */
    public void clearCache() {
        cuurentSet.get().clear();
        map.get().clear();
    }
}
