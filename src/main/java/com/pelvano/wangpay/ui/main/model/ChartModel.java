/*
 * Each method turns one statistics request to OrderApiService into an Observable that the caller
 * must subscribe to. orderApi() supplies the service, the request is composed with
 * RxSchedulers.io_main() and then RxHelper.handleResult(), and the result is returned. Arguments
 * are forwarded in the order received and none is checked, so a null shopStoreId or date reaches
 * the service unchanged. The two range methods take a start and an end date; the two stats methods
 * take a day and a month.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the statistics screen: the order statistics calls of OrderApiService.
 */
public class ChartModel extends BaseModel implements ChartContract.Model {

    @Inject
    public ChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service is looked up on every call rather than held in a field, so each request asks the
     * repository manager for the service bound to this base URL.
     */
    private OrderApiService orderApi() {
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class);
    }

    @Override
    public Observable<List<OrderStatistics>> getOrderByDate(Long shopStoreId, String startDate, String endDate) {
        // The scheduler step is composed before handleResult, and the explicit type argument keeps
        // the list type this method declares.
        return orderApi()
                .orderStatisticsByDate(shopStoreId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<OrderStatistics>>handleResult());
    }

    @Override
    public Observable<List<OrderStatisticsType>> getOrderByType(Long shopStoreId, String startDate, String endDate) {
        return orderApi()
                .orderStatisticsByPayPartyType(shopStoreId, startDate, endDate)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<OrderStatisticsType>>handleResult());
    }

    @Override
    public Observable<OrderStats> getOrderStatsByDate(Long shopStoreId, String orderDate, String orderMonth) {
        return orderApi()
                .orderStatsByDate(shopStoreId, orderDate, orderMonth)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<OrderStats>handleResult());
    }

    @Override
    public Observable<List<OrderStats>> orderStatsByPayPartyType(Long shopStoreId, String orderDate, String orderMonth) {
        return orderApi()
                .orderStatsByPayPartyType(shopStoreId, orderDate, orderMonth)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<OrderStats>>handleResult());
    }
}
