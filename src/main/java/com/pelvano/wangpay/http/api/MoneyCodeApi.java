package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.MoneyCode;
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
public interface MoneyCodeApi {

    /**
     * 查询我的收款码
     *
     * @return
     */
    @GET("api/MoneyCode_moneyCodeList")
    Observable<BaseResponse<List<MoneyCode>>> moneyCodeList(@Query("pageNo") Integer current);

    /**
     * 创建收款码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/MoneyCode_createMoneyCode")
    Observable<BaseResponse<Object>> createMoneyCode(@Field("shopStoreId") Long shopStoreId,
                                                     @Field("codeName") String codeName,
                                                     @Field("qrCodeValue") String qrCode);

    /**
     * 更新收款码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/MoneyCode_modifyMoneyCode")
    Observable<BaseResponse<Object>> modifyMoneyCode(@Field("moneyCodeId") Long moveCodeId,
                                                     @Field("codeName") String codeName,
                                                     @Field("dylifeMaterialId") String materialId);

    /**
     * 获取我的设备码
     *
     * @param userId
     * @param current
     * @return
     */
    @GET("api/MoneyCode_moneyCodeList")
    Observable<BaseResponse<List<MoneyCode>>> deviceCodeList(@Query("posTerminalId") Long userId,
                                                             @Query("pageNo") Integer current);

    /**
     * 获取单个收款码
     *
     * @param materialId
     * @return
     */
    @GET("api/MoneyCode_singleMoneyCode")
    Observable<BaseResponse<MoneyCode>> singleMoneyCode(@Query("moneyCodeId") Long materialId);

    /**
     * 移除收款码
     *
     * @param moneyCodeId
     * @return
     */
    @GET("api/MoneyCode_removeMoneyCode")
    Observable<BaseResponse<Object>> removeMoneyCode(@Query("moneyCodeId") Long moneyCodeId);
}
