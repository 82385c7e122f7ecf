package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 收款: 创建订单, 取收款二维码, 扫付款码收款. The Fuiou variants are used when the merchant's
 * pay channel is not the official one.
 */
public interface PayApi {

    /**
     * 创建收款订单 (顾客扫码付)
     *
     * @param saleUserId              销售员, null = 无
     * @param payMoney                金额
     * @param orderMark               备注
     * @param payInterfaceChannelType 支付通道
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createOrder")
    Observable<BaseResponse<BaseOrder>> createOrder(@Field("saleUserId") Long saleUserId,
                                                    @Field("payMoney") Double payMoney,
                                                    @Field("orderMark") String orderMark,
                                                    @Field("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * 获取订单的收款二维码
     *
     * @param tradeNo                 交易单号
     * @param payInterfacePartyType   支付方式
     * @param payInterfaceChannelType 支付通道
     * @return
     */
    @GET("api/StoreOrder_payQrcode")
    Observable<BaseResponse<PayQrCode>> payQrcode(@Query("tradeNo") String tradeNo,
                                                  @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                  @Query("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * 创建订单并用付款码收款 (扫顾客付款码)
     *
     * @param saleUserId              销售员, null = 无
     * @param payMoney                金额
     * @param orderMark               备注
     * @param payInterfacePartyType   支付方式
     * @param payInterfaceChannelType 支付通道
     * @param authCode                付款码
     * @param orderCategory           订单类别 (预授权等)
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createf2fOrder")
    Observable<BaseResponse<PayResult>> createf2fOrder(@Field("saleUserId") Long saleUserId,
                                                       @Field("payMoney") Double payMoney,
                                                       @Field("orderMark") String orderMark,
                                                       @Field("payInterfacePartyType") Integer payInterfacePartyType,
                                                       @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                       @Field("authCode") String authCode,
                                                       @Field("orderCategory") Integer orderCategory);

    /**
     * 用付款码支付已创建的订单
     *
     * @param tradeNo                 交易单号
     * @param payInterfacePartyType   支付方式
     * @param authCode                付款码
     * @param payInterfaceChannelType 支付通道
     * @return
     */
    @GET("api/StoreOrder_payByF2F")
    Observable<BaseResponse<PayResult>> payByF2F(@Query("tradeNo") String tradeNo,
                                                 @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                 @Query("authCode") String authCode,
                                                 @Query("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * 创建收款订单 (富友通道)
     *
     * @param payInterfaceChannelType 支付通道
     * @param saleUserId              销售员, null = 无
     * @param payMoney                金额
     * @param orderMark               备注
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createFuiouOrder")
    Observable<BaseResponse<BaseOrder>> createFuiouOrder(@Field("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                         @Field("saleUserId") Long saleUserId,
                                                         @Field("payMoney") Double payMoney,
                                                         @Field("orderMark") String orderMark);

    /**
     * 创建订单并用付款码收款 (富友通道)
     *
     * @param saleUserId              销售员, null = 无
     * @param payMoney                金额
     * @param orderMark               备注
     * @param payInterfaceChannelType 支付通道
     * @param payInterfacePartyType   支付方式
     * @param authCode                付款码
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createFuiouf2fOrder")
    Observable<BaseResponse<PayResult>> createFuiouf2fOrder(@Field("saleUserId") Long saleUserId,
                                                            @Field("payMoney") Double payMoney,
                                                            @Field("orderMark") String orderMark,
                                                            @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                            @Field("payInterfacePartyType") Integer payInterfacePartyType,
                                                            @Field("authCode") String authCode);

    /**
     * 获取订单的收款二维码 (富友通道)
     *
     * @param payInterfaceChannelType 支付通道
     * @param tradeNo                 交易单号
     * @param payInterfacePartyType   支付方式
     * @return
     */
    @GET("api/StoreOrder_payFuiouQrcode")
    Observable<BaseResponse<PayQrCode>> payFuiouQrcode(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                       @Query("tradeNo") String tradeNo,
                                                       @Query("payInterfacePartyType") Integer payInterfacePartyType);
}
