/*
 * Declares the coupon feature's model-view-presenter contract as three interfaces: View, Presenter
 * and Model. Presenter and Model share the same operations by name: publishing, stopping, listing,
 * write-off, time-card verification, batch deletion and counting, and shop info. Presenter methods
 * return void, while each Model method returns an RxJava Observable of the server result. View
 * callbacks take the types the Model emits: cashCouponBatchList's List<CashCoupon> matches
 * onReturnCashCouponList, and cashCouponBatchCount's CashCouponBatch matches
 * onReturnCcashCouponBatchCount. That lets a Presenter hand each emitted value straight to the
 * View.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {

    /**
     * No callback takes a Boolean, so the Boolean results of stopCashCoupon, writeOffCashCoupon
     * and verifyRecordTimeCard have no typed callback. onDoSuccess carries only a message, and
     * onReturnCcashCouponBatchDelete carries nothing.
     */
    interface View extends IView {

        /**
         * 操作成功
         */
        void onDoSuccess(String msg);


        /**
         * 返回商家信息
         */
        void onGetShopInfo(ShopInfo shopInfo);
        /**
         * 返回商家的优惠券批次列表
         */
        void onReturnCashCouponList(List<CashCoupon> endList);

        /**
         * 返回批次统计信息
         */
        void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch);

        /**
         * 返回批次删除信息
         */
        void onReturnCcashCouponBatchDelete();

        /**
         * 返回客户的优惠券信息
         */
        void onReturnCashCouponGetList(List<CashCouponMarket>cashCouponList);

    }

    /**
     * These methods return nothing, so any result has to come back through callbacks such as those
     * on View. cashCouponBatchList takes a primitive int page, while cashCouponGetList takes
     * nullable Integer arguments.
     */
    interface Presenter extends IPresenter {
        /**
         * 发布
         */
        void publishCashCoupon(String title, String receiveTime, String expireDay, Integer totalCount,
                               Double price, Double minUsePrice, String introduce,
                               Integer openReceiveAfterPay, Integer openReceiveInYSC, Integer openShareFission,
                               Integer receiveMaxCount);
        /**
         * 停止使用
         */
        void stopCashCoupon(Long id);
        /**
         * 获取商家的优惠券信息
         */
        void cashCouponBatchList(int pageNumber);
        /**
         * 获取客户的优惠券信息
         */
        void cashCouponGetList(Long batchId,Integer state,Integer pageNumber);

        /**
         * 核销
         */
        void writeOffCashCoupon(String cardNo);

        /**
         * 核销计时卡次数
         */
        void verifyRecordTimeCard(String cardNo ,int useCount);
        /**
         * 优惠券批次删除
         */
        void cashCouponBatchDelete(Long batchId);

        /**
         * 优惠券统计
         */
        void cashCouponBatchCount(Long batchId);

        /**
         * 获取商家信息的接口
         */
        void getShopInfo();

    }

    /**
     * publishCashCoupon's eleven parameters appear in the same order here, in Presenter and in
     * CouponModel's call to the API. Neighbours share types, with three Integer flags in a row and
     * price beside minUsePrice, so a swapped argument still compiles and can only be caught by
     * reading.
     */
    interface Model extends IModel {
        /**
         * 发布
         */
        Observable<CashCoupon> publishCashCoupon(String title, String receiveTime, String expireDay,
                                                          Integer totalCount, Double price,
                                                          Double minUsePrice,
                                                          String introduce, Integer openReceiveAfterPay,
                                                          Integer openReceiveInYSC, Integer openShareFission,
                                                          Integer receiveMaxCount);
        /**
         * 停止使用
         */
        Observable<Boolean> stopCashCoupon(Long couponBatchId);

        /**
         * 获取商家的优惠券信息
         */
        Observable<List<CashCoupon>> cashCouponBatchList(int pageNumber);
        /**
         * 获取客户的优惠券信息
         */
        Observable<List<CashCouponMarket>> cashCouponGetList(Long batchId,Integer state,Integer pageNumber);
        /**
         * 核销
         */
        Observable<Boolean> writeOffCashCoupon(String cardNo);

        /**
         * 核销计时卡次数
         */
        Observable<Boolean> verifyRecordTimeCard(String cardNo ,int useCount);

        /**
         * 优惠券批次删除
         */
        Observable<Object> cashCouponBatchDelete(Long batchId);

        /**
         * 优惠券统计
         */
        Observable<CashCouponBatch> cashCouponBatchCount(Long batchId);

        /**
         * 获取商家信息的接口
         */
        Observable<ShopInfo> getShopInfo();

    }
}
