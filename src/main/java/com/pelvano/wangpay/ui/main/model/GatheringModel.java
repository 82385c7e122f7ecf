/*
 * Three independent requests for the cashier keypad, each against its own API interface and base
 * URL: salesmen from OrderApiService, the pay channel from ApiService and the pay check from
 * ShopApi. Every call composes RxSchedulers.io_main() before RxHelper.handleResult() and returns
 * the Observable unsubscribed, so nothing is sent until the presenter subscribes. The methods
 * share no state and may be called in any order.
 */
package com.pelvano.wangpay.ui.main.model;

import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * Data of the cashier keypad: salesmen, the shop's pay channel and its permission to take payments.
 */
public class GatheringModel extends BaseModel implements GatheringContract.Model {

    @Inject
    public GatheringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<Worker>> saleWorkers() {
        // handleResult is called without a type argument here; Java infers List<Worker> from the
        // declared return type.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .saleWorkers()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PayChannel> getPayChannel() {
        return mRepositoryManager.getRetrofitService("https://api.payservice.example/", ApiService.class)
                .payChannel()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> checkShopPay() {
        // The emitted value is typed only as Object, so the call carries no typed data back, and
        // GatheringPresenter ignores it.
        return mRepositoryManager.getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .checkShopPay()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
