/*
 * Declares the contract for a third-party coupon screen: a paged list filtered by status and shop,
 * a statistics query, and a write-off that sends a status with a coupon id. Each Presenter method
 * has a Model twin with the same name and parameters that returns an Observable. The View has one
 * callback per operation, and the write-off callback takes no value even though the Model emits a
 * Boolean.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ThirdOtherVerListContract {

    /**
     * onReturnCouponStatistic takes one statistic object, while Model.getThirdCouponStatistic
     * emits a list of them. Whatever connects the two must pick an element and decide what an
     * empty list means.
     */
    interface View extends IView {
        /**
         * 返回第三方列表接口
         */
        void onReturnCashCoupon(ThirdOtherCouponBean thirdOtherCouponBean);

        /**
         * 返回第三方统计接口
         */
        void onReturnCouponStatistic(ThirdOtherCouponBean.ThridOtherCouponStatistic thridOtherCouponStatistic);

        /**
         * 返回第三方核销结果
         */
        void onReturnCouponWriteOff();

    }

    /**
     * The Model reorders the arguments of getThirdCouponList before calling the API.
     */
    interface Presenter extends IPresenter {
        /**
         * 第三方列表接口
         */
        void getThirdCouponList(Integer pageNo, Integer cellationStatus, Long shopId);

        /**
         * 第三方核销
         */
        void updateCashCouponWriteOff(Integer cellationStatus, Long cashCouponId);

        /**
         * 第三方统计
         */
        void getThirdCouponStatistic();
    }

    interface Model extends IModel {
        /**
         * 第三方列表接口
         */
        Observable<ThirdOtherCouponBean> getThirdCouponList(Integer pageNo, Integer cellationStatus, Long shopId);

        /**
         * 第三方核销
         */
        Observable<Boolean> updateCashCouponWriteOff(Integer cellationStatus, Long cashCouponId);

        /**
         * 第三方统计
         */
        Observable<List<ThirdOtherCouponBean.ThridOtherCouponStatistic>> getThirdCouponStatistic();

    }

}
