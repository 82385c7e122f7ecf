/*
 * Implements the verification-record Model with one paged request on CouponApi. The service is
 * obtained from the inherited mRepositoryManager, and the call is composed with io_main then
 * handleResult.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class VerificationRecordModel extends BaseModel implements VerificationRecordContract.Model {

    @Inject
    public VerificationRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Maps getCashCouponList to the API's writeOffCashCouponList. The date range and code pass
     * through as strings without parsing, so the caller sets their format.
     */
    @Override
    public Observable<List<CashCouponMarket>> getCashCouponList(String startDate, String endDate, String cashCouponCode, Integer pageNo) {
        // The page size here is 10, not the 20 used by the third-party and time-card lists, so
        // paging code shared between screens cannot assume one size.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .writeOffCashCouponList(startDate, endDate, cashCouponCode, pageNo, 10)
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
