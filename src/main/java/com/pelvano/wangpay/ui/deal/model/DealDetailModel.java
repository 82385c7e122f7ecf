/*
 * Builds the network requests behind a deal's detail screen: fetching one order, creating a refund
 * for it and listing its refunds. Each method gets the OrderApiService from the repository manager
 * for the same base URL, calls one endpoint, and composes RxSchedulers.io_main() and then
 * RxHelper.handleResult() onto the result. Nothing is subscribed here; DealDetailPresenter
 * subscribes to each Observable and routes the outcome to the view.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DealDetailModel extends BaseModel implements DealDetailContract.Model {

    @Inject
    public DealDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderInfo> getDealDetail(String orderNo) {
        // Looks the order up by its number through singleOrder, the same endpoint
        // RefundDetailModel uses for a refund's detail.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .singleOrder(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<Object> createRefundOrder(String payPwd, String orderNo, Double totalFee) {
        // The password is forwarded unchanged; when called from DealDetailPresenter it has already
        // been passed through MD5Utils.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .createReundOrder(payPwd,orderNo,totalFee)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<RefundOrderInfo>> getRefundList(String orderNo) {
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .reundOrderList(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
