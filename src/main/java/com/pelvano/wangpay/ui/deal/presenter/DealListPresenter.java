/*
 * Loads pages of orders and labels each order with its day's totals, and separately loads
 * statistics for the whole filtered range. For every order in a page it formats the creation time
 * as a day key and looks it up in the injected map. A hit attaches an OrderTag; a miss starts one
 * per-day statistics request, and the injected set records which days have been requested.
 * getTodayStats fills the map and pushes the whole map to the view. Orders already returned
 * without a tag get none later from this class.
 */
package com.pelvano.wangpay.ui.deal.presenter;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.utils.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@ActivityScope
public class DealListPresenter extends BasePresenter<DealListContract.Model, DealListContract.View>
        implements DealListContract.Presenter {
    /**
     * Maps a day key to that day's statistics. Both callbacks share it, and it is kept across
     * pages for the presenter's lifetime.
     */
    Map<String,OrderStatistics> map;
    /**
     * Holds the day keys already requested, whether or not the answer has come back, so repeated
     * orders from one day start at most one request.
     */
    Set<String> cuurentSet;
    @Inject
    public DealListPresenter(DealListContract.View rootView, DealListContract.Model model, Map<String,OrderStatistics> map, Set<String> set) {
        super(rootView, model);
        this.map = map;
        this.cuurentSet = set;
    }

    @Override
    public void getOrderList(Integer orderType, Integer payType, String createStartTime, String endTime, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId,Integer pageNo){
        mModel.getOrderList(orderType,payType,createStartTime, endTime,shopStoreId,moneyCodeId,cashierUserId,saleUserId,posTerminalId,pageNo)
                .subscribe(new RxSubscriber<List<OrderInfo>>(mContext,false) {
                    @Override
                    protected void _onNext(List<OrderInfo> orderInfoList) {
                        for (OrderInfo orderInfo: orderInfoList) {
                            // The key comes from TimeUtil.dateFormatYMD, so every order created on
                            // the same day yields the same key and shares one map entry.
                            String key = TimeUtil.getStringByFormat(orderInfo.getCreateTime(), TimeUtil.dateFormatYMD);
                            OrderStatistics orderStats = map.get(key);
                            if(orderStats == null){
                                // Example: with an empty map and set, a page with two orders from
                                // day A and one from day B starts two requests, one per day, and
                                // tags none of the three orders.
                                if(!cuurentSet.contains(key)) {
                                    // The request uses the list's own filters with the day key as
                                    // orderDate, so the day's totals match what the list is
                                    // filtered by. The key is then added so later orders from that
                                    // day skip the request. Nothing in this class removes a key,
                                    // so a failed request is not repeated for that day.
                                    getTodayStats(orderType, payType, key,shopStoreId,moneyCodeId,cashierUserId,saleUserId,posTerminalId);
                                    cuurentSet.add(key);
                                }
                            }else{
                                OrderInfo.OrderTag orderTag = new OrderInfo.OrderTag(key, orderStats.getTotalMoney(), orderStats.getTotalCount());
                                orderInfo.setOrderTag(orderTag);
                            }
                        }
                        // The list is returned right away, with tags only on orders whose day was
                        // already in the map; pending days do not delay it.
                        mRootView.onReturnOrderInfo(orderInfoList);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getTodayStats(Integer orderType, Integer payType,  String orderDate, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId,Long posTerminalId) {
        mModel.getTodayStats(orderType,payType,orderDate,shopStoreId,moneyCodeId,cashierUserId,saleUserId,posTerminalId)
                .subscribe(new RxSubscriber<OrderStatistics>(mContext,false) {
                    @Override
                    protected void _onNext(OrderStatistics orderStats) {
                        // The entry is keyed by the date string this call was made with, which
                        // from getOrderList is the formatted day key. The view then gets the whole
                        // map, not only the new entry.
                        map.put(orderDate,orderStats);
                        String[] strings = map.keySet().toArray(new String[0]);
                        mRootView.onReturnOrderStats(map);

                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

    @Override
    public void getListStatistics(Integer orderType, Integer payType,  String createStartTime, String createEndTime, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId,Long posTerminalId) {
        // Range totals go straight to the view and are not cached, unlike the per-day map.
        mModel.getListStatistics(orderType,payType,createStartTime,createEndTime,shopStoreId,moneyCodeId,cashierUserId,saleUserId,posTerminalId)
                .subscribe(new RxSubscriber<OrderStats>(mContext,false) {
                    @Override
                    protected void _onNext(OrderStats orderStats) {
                        mRootView.onReturnOrderStatistics(orderStats);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(),e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        addDispose(d);
                    }
                });
    }

}
