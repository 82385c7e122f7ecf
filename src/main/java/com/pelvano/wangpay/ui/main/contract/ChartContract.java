package com.pelvano.wangpay.ui.main.contract;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract of the statistics screen (ChartFragment): the 30-day line and the pie of a date range,
 * and the summary and pay-type grid of one day or one month, for one store or all (store null).
 * A failed call reports showErrorTip with {@link #ERROR_RANGE} (line and pie),
 * {@link #ERROR_DATE_STATS} (summary) or {@link #ERROR_TYPE_STATS} (grid).
 */
public interface ChartContract {

    int ERROR_RANGE = 20;
    int ERROR_DATE_STATS = 21;
    int ERROR_TYPE_STATS = 22;

    interface View extends IView {
        void onReturnDateStats(OrderStats orderStats);

        void onReturnTypeStats(List<OrderStats> orderStats);

        void onReturnOrderByDate(List<OrderStatistics> orderStatistics);

        void onReturnOrderByType(List<OrderStatisticsType> orderStatisticsTypes);

        void onReturnOrderByCashier(List<OrderStatisticsCashier> orderStatisticsCashiers);

        void onReturnOrderInfo(List<OrderInfo> orderInfoList);

        void onReturnShopList(List<ShopStore> shopStoreList);
    }

    interface Model extends IModel {
        Observable<List<OrderStatistics>> getOrderByDate(Long shopStoreId, String startDate, String endDate);

        Observable<List<OrderStatisticsType>> getOrderByType(Long shopStoreId, String startDate, String endDate);

        Observable<OrderStats> getOrderStatsByDate(Long shopStoreId, String orderDate, String orderMonth);

        Observable<List<OrderStats>> orderStatsByPayPartyType(Long shopStoreId, String orderDate, String orderMonth);
    }

    interface Presenter extends IPresenter {
        void getOrderByDate(Long shopStoreId, String startDate, String endDate);

        void getOrderByType(Long shopStoreId, String startDate, String endDate);

        void getOrderStatsByDate(Long shopStoreId, String orderDate, String orderMonth);

        void orderStatsByPayPartyType(Long shopStoreId, String orderDate, String orderMonth);
    }
}
