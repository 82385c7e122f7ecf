/*
 * MVP contract for the filtered order list, with three model queries: a page of orders, one day's
 * totals, and the totals of a whole date range. All three take the same store, code, cashier,
 * sales, terminal and type filters. Each presenter method mirrors one model method position by
 * position and returns nothing. Results reach the screen through the three View callbacks, one per
 * query.
 */
package com.pelvano.wangpay.ui.deal.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Contract of the filtered order list: the orders page by page, each day's totals for the section
 * headers and the totals of the whole query. A null filter is not sent.
 */
public interface DealListContract {

    interface View extends IView {
        void onReturnOrderInfo(List<OrderInfo> orderInfoList);

        /** Day (yyyy-MM-dd) -> that day's totals, for every day fetched so far. */
        void onReturnOrderStats(Map<String, OrderStatistics> orderStatsMap);

        /**
         * Receives the totals for the whole filtered range, as opposed to the per-day map above.
         */
        void onReturnOrderStatistics(OrderStats orderStats);
    }

    interface Model extends IModel {
        /**
         * All filters are boxed types, so each one may be null; pageNo selects which page of
         * orders the call returns.
         */
        Observable<List<OrderInfo>> getOrderList(Integer orderType, Integer payType, String createTime, String endTime,
                                                 Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId,
                                                 Long posTerminalId, Integer pageNo);

        /**
         * Takes one orderDate instead of a range, so each call yields a single day's totals.
         * Filling the day map needs one call per day.
         */
        Observable<OrderStatistics> getTodayStats(Integer orderType, Integer payType, String orderDate, Long shopStoreId,
                                                  Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId);

        /**
         * Has no pageNo: the totals cover the whole startDate..endDate range, not the current
         * page.
         */
        Observable<OrderStats> getListStatistics(Integer orderType, Integer payType, String startDate, String endDate,
                                                 Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId,
                                                 Long posTerminalId);
    }

    interface Presenter extends IPresenter {
        /**
         * The names differ from the model's (createStartTime here, createTime there), but the
         * order of the parameters is the same, so arguments line up by position.
         */
        void getOrderList(Integer orderType, Integer payType, String createStartTime, String endTime, Long shopStoreId,
                          Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId, Integer pageNo);

        void getTodayStats(Integer orderType, Integer payType, String orderDate, Long shopStoreId, Long moneyCodeId,
                           Long cashierUserId, Long saleUserId, Long posTerminalId);

        /**
         * The date range is called createStartTime/createEndTime here but startDate/endDate in the
         * model. The positions match, so values pass through unchanged.
         */
        void getListStatistics(Integer orderType, Integer payType, String createStartTime, String createEndTime,
                               Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId);
    }
}
