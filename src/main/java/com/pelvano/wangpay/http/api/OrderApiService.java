package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 订单: 查询, 统计, 退款.
 * Every filter is boxed, and Retrofit leaves null query values out of the URL, so pass null to
 * skip a filter.
 */
public interface OrderApiService {

    /**
     * 订单列表
     *
     * @param payInterfaceChannelType 支付通道
     * @param payInterfacePartyType   支付方式
     * @param tradeNo                 交易单号
     * @param startTime               开始时间 yyyy-MM-dd HH:mm:ss
     * @param endTime                 结束时间
     * @param shopStoreId             门店
     * @param moneyCodeId             收款码
     * @param cashierUserId           收银员
     * @param saleUserId              销售员
     * @param posTerminalId           终端
     * @param pageNo
     * @return
     */
    @GET("api/StoreOrder_orderList")
    Observable<BaseResponse<List<OrderInfo>>> orderList(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                        @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                        @Query("tradeNo") String tradeNo,
                                                        @Query("startTime") String startTime,
                                                        @Query("endTime") String endTime,
                                                        @Query("shopStoreId") Long shopStoreId,
                                                        @Query("moneyCodeId") Long moneyCodeId,
                                                        @Query("cashierUserId") Long cashierUserId,
                                                        @Query("saleUserId") Long saleUserId,
                                                        @Query("posTerminalId") Long posTerminalId,
                                                        @Query("pageNo") Integer pageNo);

    /**
     * 订单列表的汇总 (same filters as orderList)
     *
     * @return
     */
    @GET("api/StoreOrder_orderListStatistics")
    Observable<BaseResponse<OrderStats>> orderListStatistics(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                             @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                             @Query("tradeNo") String tradeNo,
                                                             @Query("startTime") String startTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("shopStoreId") Long shopStoreId,
                                                             @Query("moneyCodeId") Long moneyCodeId,
                                                             @Query("cashierUserId") Long cashierUserId,
                                                             @Query("saleUserId") Long saleUserId,
                                                             @Query("posTerminalId") Long posTerminalId);

    /**
     * 一天的订单统计 (same filters as orderList)
     *
     * @param orderDate 日期 yyyy-MM-dd
     * @return
     */
    @GET("api/StoreOrder_orderListStatisticsByDate")
    Observable<BaseResponse<OrderStatistics>> orderListStatisticsByDate(@Query("payInterfaceChannelType") Integer payInterfaceChannelType,
                                                                        @Query("payInterfacePartyType") Integer payInterfacePartyType,
                                                                        @Query("tradeNo") String tradeNo,
                                                                        @Query("orderDate") String orderDate,
                                                                        @Query("shopStoreId") Long shopStoreId,
                                                                        @Query("moneyCodeId") Long moneyCodeId,
                                                                        @Query("cashierUserId") Long cashierUserId,
                                                                        @Query("saleUserId") Long saleUserId,
                                                                        @Query("posTerminalId") Long posTerminalId);

    /**
     * 单个订单
     *
     * @param tradeNo 交易单号
     * @return
     */
    @GET("api/StoreOrder_singleOrder")
    Observable<BaseResponse<OrderInfo>> singleOrder(@Query("tradeNo") String tradeNo);

    /**
     * 退款
     *
     * @param passWord    MD5 后的支付密码
     * @param tradeNo     原订单交易单号
     * @param refundMoney 退款金额
     * @return
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createRefundOrder")
    Observable<BaseResponse<Object>> createReundOrder(@Field("passWord") String passWord,
                                                      @Field("tradeNo") String tradeNo,
                                                      @Field("refundMoney") Double refundMoney);

    /**
     * 原订单的退款记录
     *
     * @param originalTradeNo 原订单交易单号
     * @return
     */
    @GET("api/StoreOrder_refundOrderList")
    Observable<BaseResponse<List<RefundOrderInfo>>> reundOrderList(@Query("originalTradeNo") String originalTradeNo);

    /**
     * 按日期统计 (每天一条)
     *
     * @param shopStoreId 门店, null = 全部
     * @param startDate   yyyy-MM-dd
     * @param endDate     yyyy-MM-dd
     * @return
     */
    @GET("api/StoreOrder_orderStatisticsByDate")
    Observable<BaseResponse<List<OrderStatistics>>> orderStatisticsByDate(@Query("shopStoreId") Long shopStoreId,
                                                                          @Query("startDate") String startDate,
                                                                          @Query("endDate") String endDate);

    /**
     * 按支付方式统计
     *
     * @param shopStoreId 门店, null = 全部
     * @param startDate   yyyy-MM-dd
     * @param endDate     yyyy-MM-dd
     * @return
     */
    @GET("api/StoreOrder_orderStatisticsByPayPartyType")
    Observable<BaseResponse<List<OrderStatisticsType>>> orderStatisticsByPayPartyType(@Query("shopStoreId") Long shopStoreId,
                                                                                      @Query("startDate") String startDate,
                                                                                      @Query("endDate") String endDate);

    /**
     * 按收银员统计
     *
     * @param shopStoreId 门店, null = 全部
     * @param startDate   yyyy-MM-dd
     * @param endDate     yyyy-MM-dd
     * @return
     */
    @GET("api/StoreOrder_orderStatisticsByCashier")
    Observable<BaseResponse<List<OrderStatisticsCashier>>> orderStatisticsByCashier(@Query("shopStoreId") Long shopStoreId,
                                                                                    @Query("startDate") String startDate,
                                                                                    @Query("endDate") String endDate);

    /**
     * 一天或一个月的交易汇总; give orderDate (yyyy-MM-dd) or orderMonth (yyyy-MM)
     *
     * @param shopStoreId 门店, null = 全部
     * @param orderDate
     * @param orderMonth
     * @return
     */
    @GET("api/StoreOrder_orderStatsByDate")
    Observable<BaseResponse<OrderStats>> orderStatsByDate(@Query("shopStoreId") Long shopStoreId,
                                                          @Query("orderDate") String orderDate,
                                                          @Query("orderMonth") String orderMonth);

    /**
     * 一天或一个月按支付方式的交易汇总; give orderDate (yyyy-MM-dd) or orderMonth (yyyy-MM)
     *
     * @param shopStoreId 门店, null = 全部
     * @param orderDate
     * @param orderMonth
     * @return
     */
    @GET("api/StoreOrder_orderStatsByPayPartyType")
    Observable<BaseResponse<List<OrderStats>>> orderStatsByPayPartyType(@Query("shopStoreId") Long shopStoreId,
                                                                        @Query("orderDate") String orderDate,
                                                                        @Query("orderMonth") String orderMonth);

    /**
     * 收款时可选的销售员
     *
     * @return
     */
    @GET("api/StoreOrder_saleWorkers")
    Observable<BaseResponse<List<Worker>>> saleWorkers();

    /**
     * 订单筛选: 门店
     *
     * @param pageNo
     * @return
     */
    @GET("api/StoreOrder_shopStoreListByQueryOrder")
    Observable<BaseResponse<List<ShopStore>>> shopStoreListByQueryOrder(@Query("pageNo") int pageNo);

    /**
     * 订单筛选: 收款码
     *
     * @param pageNo
     * @return
     */
    @GET("api/StoreOrder_moneyCodeListByQueryOrder")
    Observable<BaseResponse<List<MoneyCode>>> moneyCodeListByQueryOrder(@Query("pageNo") int pageNo);

    /**
     * 订单筛选: 销售员
     *
     * @param pageNo
     * @return
     */
    @GET("api/StoreOrder_saleWorkerListByQueryOrder")
    Observable<BaseResponse<List<Worker>>> saleWorkerListByQueryOrder(@Query("pageNo") int pageNo);

    /**
     * 订单筛选: 收银员
     *
     * @param pageNo
     * @return
     */
    @GET("api/StoreOrder_cashierWorkerListByQueryOrder")
    Observable<BaseResponse<List<Worker>>> cashierWorkerListByQueryOrder(@Query("pageNo") int pageNo);
}
