/*
 * Retrofit interface for pre-authorized orders: paged listing, single lookup by trade number,
 * statistics, the orders tied to an original trade number, and two form-encoded POSTs that finish
 * or cancel one with a password field. Each method returns an RxJava Observable of a BaseResponse
 * wrapper, and the request goes out only when it is subscribed. GET calls carry their arguments in
 * the query string, while the POSTs send them as form fields, with the Java parameter names
 * differing from the wire names, for example orderNo sent as tradeNo.
 */
package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 免密
 */
public interface AuthorizedApi {

    @GET("api/StoreOrder_preOrderList")
    Observable<BaseResponse<List<AuthorizedOrderInfo>>> preOrderList(
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Query("payInterfacePartyType") Integer payInterfacePartyType,
            @Query("tradeNo") String tradeNo,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("shopStoreId") Long shopStoreId,
            @Query("moneyCodeId") Long moneyCodeId,
            @Query("cashierUserId") Long cashierUserId,
            @Query("saleUserId") Long saleUserId,
            @Query("posTerminalId") Long posTerminalId,
            @Query("orderStatus") Integer orderStatus,
            @Query("pageNo") Integer pageNo);

    /**
     * 免密支付完成
     *
     * @param orderNo
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_finishPreAuthOrder")
    Observable<BaseResponse<Object>> finishPreAuthOrder(@Field("tradeNo") String orderNo,
                                                        @Field("payMoney") String payMoney,
                                                        @Field("passWord") String pwd);

    /**
     * 取消预授权订单
     *
     * @param orderNo
     * @param pwd
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_cancelPreAuthOrder")
    Observable<BaseResponse<Object>> cancelPreAuthOrder(@Field("tradeNo") String orderNo,
                                                        @Field("passWord") String pwd);

    /**
     * 锁定单
     *
     * @param orderNo
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_preFinishOrderList")
    Observable<BaseResponse<List<RefundOrderInfo>>> preFinishOrderList(@Field("originalTradeNo") String orderNo);

    /**
     * 免密单统计
     *
     * @param shopStoreId
     * @param startTime
     * @param endTime
     * @param tradeStatus
     * @return
     */
    @GET("api/StoreOrder_orderStatisticsByPreOrder")
    Observable<BaseResponse<AuthorizedCount>> orderStatisticsByPreOrder(@Query("shopStoreId") Long shopStoreId,
                                                                        @Query("startDate") String startTime,
                                                                        @Query("endDate") String endTime,
                                                                        @Query("orderStatus") Integer tradeStatus);

    /**
     * 根据免密交易单号查询免密交易订单
     *
     * @param orderNo
     * @return
     */
    @GET("api/StoreOrder_singlePreOrder")
    Observable<BaseResponse<AuthorizedOrderInfo>> singlePreOrder(@Query("tradeNo") String orderNo);
}
