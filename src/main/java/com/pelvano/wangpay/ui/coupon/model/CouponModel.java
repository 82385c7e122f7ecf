/*
 * Implements the coupon Model by turning each call into a request on an API service obtained from
 * the inherited mRepositoryManager. Every method follows one pattern. It fetches CouponApi, or
 * ShopApi for shop info, for the same base URL, then calls the endpoint with the arguments
 * unchanged and in order. Last, it composes io_main followed by handleResult. No state is kept
 * between calls, and nothing is validated or cached here, so null or out-of-range arguments are
 * passed on as they are.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.http.api.ShopApi;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 优惠券的model
 */
public class CouponModel extends BaseModel implements CouponContract.Model {


    /**
     * Dagger builds this through CouponModel_Factory. The manager goes to BaseModel, and the
     * methods below reach it as mRepositoryManager.
     */
    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CashCoupon> publishCashCoupon(String title, String receiveTime, String expireDay,
                                                    Integer totalCount, Double price,
                                                    Double minUsePrice,
                                                    String introduce, Integer openReceiveAfterPay,
                                                    Integer openReceiveInYSC, Integer openShareFission,
                                                    Integer receiveMaxCount) {

        // Each method repeats this base URL literal, so changing the server means editing every
        // copy in this class and in the sibling models.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .publishCashCoupon(title, receiveTime, expireDay, totalCount,
                        price, minUsePrice, introduce,
                        openReceiveAfterPay, openReceiveInYSC, openShareFission, receiveMaxCount)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());

    }
    /**
     * 停止使用
     */
    @Override
    public Observable<Boolean> stopCashCoupon(Long cashCouponBatchOrderId){
        // The id is named cashCouponBatchOrderId here but couponBatchId in the contract; it is
        // sent unchanged.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .stopCashCoupon(cashCouponBatchOrderId)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 获取商家的优惠券信息
     */
    @Override
    public Observable<List<CashCoupon>> cashCouponBatchList(int pageNo){
        // pageNo is a primitive int, so it cannot be null. Unlike the list calls in the other
        // models, no page size is sent.
        return  mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .cashCouponBatchList(pageNo)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
    /**
     * 获取客户的优惠券信息
     */
    @Override
    public Observable<List<CashCouponMarket>> cashCouponGetList(Long cashCouponBatchOrderId,Integer usedStatus,Integer pageNo){
        // The contract name cashCouponGetList maps to the API's cashCouponList. The state argument
        // travels as usedStatus, in the order batch id, status, page.
        return  mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .cashCouponList(cashCouponBatchOrderId,usedStatus,pageNo)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
    /**
     * 核销
     */
    @Override
    public Observable<Boolean> writeOffCashCoupon(String cashCouponCode){
        // The card number from the contract is sent as the coupon code, with no trimming or
        // checks.
        return  mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .writeOffCashCoupon(cashCouponCode)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 核销计时卡次数
     */
    @Override
    public Observable<Boolean> verifyRecordTimeCard(String cardNo ,int times){
        // The contract's useCount arrives here as times and is forwarded unchanged after the card
        // number.
        return  mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .verifyRecordTimeCard(cardNo,times)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 优惠券批次删除
     */
    @Override
    public Observable<Object> cashCouponBatchDelete(Long cashCouponBatchOrderId){
        // Typed Observable<Object> because the contract's delete carries no payload; the matching
        // View callback takes no value either.
        return  mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .cashCouponBatchDelete(cashCouponBatchOrderId)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 优惠券统计
     */
    @Override
    public Observable<CashCouponBatch> cashCouponBatchCount(Long cashCouponBatchOrderId){
        return  mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .cashCouponBatchCount(cashCouponBatchOrderId)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    /**
     * 获取商家信息
     */
    @Override
    public Observable<ShopInfo> getShopInfo() {
        // The only method here that uses ShopApi instead of CouponApi, against the same base URL.
        // DouYinVerHistoryModel.getShopInfo makes the identical call.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", ShopApi.class)
                .shopInfo()
                .compose(RxSchedulers.io_main())
                .compose(RxHelper.handleResult());
    }
}
