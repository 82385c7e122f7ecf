/*
 * MVP contract for the list of verified coupons. The presenter's getCashCouponList takes the same
 * four filters as the model's and returns nothing. The model returns a page of CashCouponMarket
 * items, the type the view's only callback, onReturnCashCoupon, takes.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description:优惠券核销记录
 */
public interface VerificationRecordContract {

    interface View extends IView {
        void onReturnCashCoupon(List<CashCouponMarket> list);
    }

    interface Model extends IModel {
        /**
         * Verified coupons, optionally of one code or within startDate..endDate; pageNo null = the
         * first page.
         */
        Observable<List<CashCouponMarket>> getCashCouponList(String startDate, String endDate, String cashCouponCode, Integer pageNo);
    }

    interface Presenter extends IPresenter {
        /**
         * Every parameter is boxed or a String, so a caller can pass null for any filter and for
         * pageNo, matching the model signature.
         */
        void getCashCouponList(String startDate, String endDate, String cashCouponCode, Integer pageNo);
    }
}
