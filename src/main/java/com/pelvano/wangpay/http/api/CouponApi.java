/*
 * Retrofit interface for coupons: publishing, pausing and deleting batches, batch counts, the
 * coupon pool, write-off by code and its list, a member's coupons, timecard records and
 * verification, and third-party coupon lists, counts and write-off results. Each method returns an
 * RxJava Observable of BaseResponse, sent on subscription. Only publishCashCoupon is a
 * form-encoded POST; every other call is a GET with its arguments in the URL. Paths use an api/ or
 * an edcmanageapi/ prefix. The api/ list calls page with pageNo (writeOffCashCouponList adds
 * pageSize), while the edcmanageapi/ list calls use pageNumber with pageSize.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.bean.TimecardMark;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 系统API
 */
public interface CouponApi {
    //**********************卡券**************************

    /**
     * 店铺卡券发布列表
     * @param pageNo
     * @return
     */
    @GET("api/CashCoupon_cashCouponBatchList")
    Observable<BaseResponse<List<CashCoupon>>> cashCouponBatchList(@Query("pageNo") int pageNo);


    /**
     * 获取优惠券总数（发行总数）
     * @param cashCouponBatchOrderId
     * @return
     */
    @GET("api/CashCoupon_cashCouponBatchCount")
    Observable<BaseResponse<CashCouponBatch>> cashCouponBatchCount(@Query("cashCouponBatchOrderId") Long cashCouponBatchOrderId);


    /**
     * 暂停发放优惠券
     * @param cashCouponBatchOrderId
     * @return
     */
    @GET("api/CashCoupon_stopCashCoupon")
    Observable<BaseResponse<Boolean>> stopCashCoupon(@Query("cashCouponBatchOrderId") Long cashCouponBatchOrderId);

    /**
     * 删除优惠券
     * @param cashCouponBatchOrderId
     * @return
     */
    @GET("api/CashCoupon_cashCouponBatchDelete")
    Observable<BaseResponse<Object>> cashCouponBatchDelete(@Query("cashCouponBatchOrderId") Long cashCouponBatchOrderId);

    /**
     * 柜台派发
     * @param title
     * @param receiveTime
     * @param expireDay
     * @param totalCount
     * @param price
     * @param minUsePrice
     * @param introduce
     * @param openReceiveAfterPay 买单后可领
     * @param openReceiveInYSC 福利月卡圈可领
     * @return
     */
    @FormUrlEncoded
    @POST("api/CashCoupon_publishCashCoupon")
    Observable<BaseResponse<CashCoupon>> publishCashCoupon(@Field("title") String title,
                                                           @Field("receiveTime") String receiveTime,
                                                           @Field("expireDay") String expireDay,
                                                           @Field("totalCount") Integer totalCount,
                                                           @Field("price") Double price,
                                                           @Field("minUsePrice") Double minUsePrice,
                                                           @Field("introduce") String introduce,
                                                           @Field("openReceiveAfterPay") Integer openReceiveAfterPay,
                                                           @Field("openReceiveInYSC") Integer openReceiveInYSC,
                                                           @Field("openShareFission") Integer openShareFission,
                                                           @Field("receiveMaxCount") Integer receiveMaxCount);

    /**
     * 优惠券发放统计
     * @param startDate
     * @param endDate
     * @return
     */
    @GET("api/CashCoupon_cashCouponMarketStatistics")
    Observable<BaseResponse<CashCouponStatistics>> couponMarketStatistics(@Query("startDate") String startDate,
                                                                          @Query("endDate") String endDate);

    /**
     * 优惠券库列表
     * @param cashCouponBatchOrderId 优惠券批次id 可为空
     * @param usedStatus 可为空
     * @param pageNo
     * @return
     */
    @GET("api/CashCoupon_cashCouponList")
    Observable<BaseResponse<List<CashCouponMarket>>> cashCouponList(@Query("cashCouponBatchOrderId") Long cashCouponBatchOrderId,
                                                                    @Query("usedStatus") Integer usedStatus,
                                                                    @Query("pageNo") Integer pageNo);

    /**
     * 核销优惠券
     * @param orderNo
     * @return
     */
    @GET("api/CashCoupon_writeOffCashCoupon")
    Observable<BaseResponse<Boolean>> writeOffCashCoupon(@Query("cashCouponCode") String orderNo);

    /**
     * 优惠券核销列表
     * @param pageIndex 可为空
     * @param pageSize 可为空
     * @param startDate 可为空
     * @param endDate 可为空
     * @return
     */
    @GET("api/CashCoupon_writeOffCashCouponList")
    Observable<BaseResponse<List<CashCouponMarket>>> writeOffCashCouponList(@Query("startDate") String startDate,
                                                                            @Query("endDate") String endDate,
                                                                            @Query("cashCouponCode") String cashCouponCode,
                                                                            @Query("pageNo") Integer pageIndex,
                                                                            @Query("pageSize") Integer pageSize);

    /**
     * 获取会员的所有优惠券
     * @param shopMemberId
     * @return
     */
    @GET("api/CashCoupon_findUserCashCoupons")
    Observable<BaseResponse<List<MemberCouponDetail>>> findUserCashCoupons(@Query("customerUserId") Long shopMemberId);

    /**
     * The card number and paging go in the query. Paging is sent as pageNumber and pageSize, not
     * the pageNo that the api/ lists use. A null page or pageSize drops that parameter. Unlike the
     * api/ list calls, the body here is one TimecardMark object rather than a List. For example,
     * cardNo "A1", page 1 and pageSize 20 request
     * edcmanageapi/TimeCard_getTimeCardRecordList?cardNo=A1&pageNumber=1&pageSize=20.
     */
    @GET("edcmanageapi/TimeCard_getTimeCardRecordList")
    Observable<BaseResponse<TimecardMark>> getTimeCardRecordList(@Query("cardNo") String cardNo,
                                                                 @Query("pageNumber") Integer page,
                                                                 @Query("pageSize") Integer pageSize);
    /**
     * times is a primitive int, so it is always sent, including when it is 0. cardNo is a String
     * and is left out of the query when null. For example, cardNo "A1" with times 2 requests
     * edcmanageapi/TimeCard_verifyRecord?cardNo=A1&times=2, and a null cardNo with times 0 sends
     * only times=0.
     */
    @GET("edcmanageapi/TimeCard_verifyRecord")
    Observable<BaseResponse<Boolean>> verifyRecordTimeCard(@Query("cardNo") String cardNo,
                                                                 @Query("times") int times);

    @GET("edcmanageapi/PoiLife_certificatePrepareForWf")
    Observable<BaseResponse<Boolean>> certificatePrepare(@Query("shopId") Long shopId,
                                                               @Query("shopStoreId") Long shopStoreId,
                                                               @Query("encryptedData") String encryptedData);
    /**
     * 查询第三方优惠券列表
     * @param cellationStatus
     * @param shopId
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("edcmanageapi/CashCoupon_upLoadShopCashCouponList")
    Observable<BaseResponse<ThirdOtherCouponBean>> getThirdCouponList(@Query("cellationStatus") Integer cellationStatus,
                                                                      @Query("shopId") Long shopId,
                                                                      @Query("pageNumber") Integer pageNumber,
                                                                      @Query("pageSize") Integer pageSize);

    /**
     * 查询需要核销的第三方优惠券的统计数,
     * @param pageNumber
     * @param pageSize
     * @return
     */
    @GET("edcmanageapi/CashCoupon_countUnCellationStatusCashCoupon")
    Observable<BaseResponse<List<ThirdOtherCouponBean.ThridOtherCouponStatistic>>> getThirdCouponStatistic(@Query("pageNumber") Integer pageNumber,
                                                                                                           @Query("pageSize") Integer pageSize);

    /**
     * 第三方平台优惠的券的核销结果上报
     * @param cellationStatus
     * @param cashCouponId
     * @return
     */
    @GET("edcmanageapi/CashCoupon_updateCashCouponWriteOff")
    Observable<BaseResponse<Boolean>> updateCashCouponWriteOff(@Query("cellationStatus") Integer cellationStatus,
                                                               @Query("cashCouponId") Long cashCouponId);
}
