/*
 * Loads one order for the refund detail screen. It wraps the singleOrder endpoint with the same
 * scheduling and result transformers, applied in the same order, as the other deal models.
 */
package com.pelvano.wangpay.ui.deal.model;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.http.api.OrderApiService;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RefundDetailModel extends BaseModel implements RefundDetailContract.Model {

    @Inject
    public RefundDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OrderInfo> getRefundDetail(String orderNo) {
        // This is the same request as DealDetailModel.getDealDetail; only the presenter callback
        // that consumes it differs.
        return mRepositoryManager.getRetrofitService("https://api.payments.example/", OrderApiService.class)
                .singleOrder(orderNo)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
