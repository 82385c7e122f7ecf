/*
 * Requests for the search tab: the order list and one day's totals go through orderApi(), and the
 * store list goes through SubbranchApi on its own host. Each method composes
 * RxSchedulers.io_main() then RxHelper.handleResult() and returns the Observable for the presenter
 * to subscribe to. Filters arrive as boxed values, so any of them may be null and is forwarded as
 * null.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.http.api.SubbranchApi;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Model of the "查询" tab: the order list and one day's totals (OrderApiService), the shop's stores
 * (SubbranchApi).
 */
public class SearchModel extends BaseModel implements SearchContract.Model {

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looked up per call for the payments base URL; both order methods go through it.
     */
    private OrderApiService orderApi() {
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class);
    }

    @Override
    public Observable<List<ShopStore>> getShopList(int pageNo) {
        return mRepositoryManager.getRetrofitService("https://api.payhost.example/", SubbranchApi.class)
                .shopStoreList(pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<ShopStore>>handleResult());
    }

    @Override
    public Observable<List<OrderInfo>> getOrderList(Integer payInterfaceChannelType, Integer payInterfacePartyType,
                                                    String tradeNo, String startTime, String endTime, Long shopStoreId,
                                                    Integer pageNo) {
        // The seven parameters fill the first six arguments and the last one; the four arguments
        // between them are hard-coded null. Example: tradeNo "T1" with every other parameter null
        // sends only that trade number, with a null page.
        return orderApi()
                .orderList(payInterfaceChannelType, payInterfacePartyType, tradeNo, startTime, endTime, shopStoreId,
                        null, null, null, null, pageNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<List<OrderInfo>>handleResult());
    }

    @Override
    public Observable<OrderStatistics> getTodayStats(Long shopStoreId, String orderDate) {
        // Same nine-argument call as MainIndexModel.getTodayStats, with only orderDate in the
        // fourth position and shopStoreId in the fifth.
        return orderApi()
                .orderListStatisticsByDate(null, null, null, orderDate, shopStoreId, null, null, null, null)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.<OrderStatistics>handleResult());
    }
}
