/*
 * Implements the third-party coupon Model as three requests on CouponApi. Each is obtained from
 * the inherited mRepositoryManager and composed with io_main then handleResult. The list and
 * statistics calls fix their paging values here instead of taking them from callers.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ThirdOtherVerListModel extends BaseModel implements ThirdOtherVerListContract.Model {

    @Inject
    public ThirdOtherVerListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 第三方票券
     */
    @Override
    public Observable<ThirdOtherCouponBean> getThirdCouponList(Integer pageNo, Integer cellationStatus, Long shopId) {
        // The API takes status, shop id, page and size, with the size fixed at 20. For example,
        // pageNo 3, cellationStatus 1 and shopId 8 become (1, 8, 3, 20).
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .getThirdCouponList(cellationStatus, shopId, pageNo, 20)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 第三方统计
     */
    @Override
    public Observable<List<ThirdOtherCouponBean.ThridOtherCouponStatistic>> getThirdCouponStatistic() {
        // Always asks for page 1 with size 20; there is no parameter to fetch further pages of
        // statistics.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .getThirdCouponStatistic(1, 20)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 第三方核销
     */
    @Override
    public Observable<Boolean> updateCashCouponWriteOff(Integer cellationStatus, Long cashCouponId) {
        // Status and coupon id go through in the contract's order, status first.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .updateCashCouponWriteOff(cellationStatus, cashCouponId)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
}
