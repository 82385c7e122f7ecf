/*
 * Builds the requests for the deal list screen: a page of orders filtered by type, pay type, time
 * range and store, code, cashier, sale user and terminal ids, plus per-day and per-range
 * statistics. Each method fetches OrderApiService for the shared base URL, forwards its filters,
 * and composes RxSchedulers.io_main() followed by RxHelper.handleResult(). DealListPresenter
 * subscribes to all three and merges the per-day results into the orders it shows.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class DealListModel extends BaseModel implements DealListContract.Model {

    @Inject
    public DealListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<OrderInfo>> getOrderList(Integer orderType, Integer payType, String createTime, String endTime, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId,Long posTerminalId, Integer pageNo) {
        // The service method takes one more argument than this method. This method passes null in
        // its third slot, after payType, and every other filter goes through in the same order.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .orderList(orderType,payType,null,createTime,endTime,shopStoreId,moneyCodeId,cashierUserId,saleUserId,posTerminalId,pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderStatistics> getTodayStats(Integer orderType, Integer payType, String orderDate, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId,Long posTerminalId) {
        // Asks for statistics of a single day, orderDate, with the same filters as the list and
        // the same null third argument.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .orderListStatisticsByDate(orderType,payType,null, orderDate, shopStoreId, moneyCodeId, cashierUserId, saleUserId,posTerminalId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OrderStats> getListStatistics(Integer orderType, Integer payType, String startDate, String endDate, Long shopStoreId, Long moneyCodeId, Long cashierUserId, Long saleUserId, Long posTerminalId) {
        // Covers the startDate to endDate range instead of one day, and yields OrderStats rather
        // than OrderStatistics.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .orderListStatistics(orderType,payType,null, startDate, endDate, shopStoreId, moneyCodeId, cashierUserId, saleUserId,posTerminalId)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
