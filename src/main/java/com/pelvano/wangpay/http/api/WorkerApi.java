package com.pelvano.wangpay.http.api;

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
 * @desp 店员 (收银员/销售员/店长) 管理
 */
public interface WorkerApi {

    /**
     * 店员列表
     *
     * @param shopStoreId 门店, null = 全部门店
     * @param pageNo
     * @return
     */
    @GET("api/ShopWorker_shopWorkerList")
    Observable<BaseResponse<List<Worker>>> shopWorkerList(@Query("shopStoreId") Long shopStoreId,
                                                          @Query("pageNo") int pageNo);

    /**
     * 新建店员
     *
     * @param shopStoreId 门店
     * @param phoneNum    手机号 (登录账号)
     * @param fullName    姓名
     * @param headLogo    头像
     * @param workerType  类型 (Worker.LEADER ...)
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopWorker_createShopWorker")
    Observable<BaseResponse<Boolean>> createShopWorker(@Field("shopStoreId") Long shopStoreId,
                                                       @Field("phoneNum") String phoneNum,
                                                       @Field("fullName") String fullName,
                                                       @Field("headLogo") String headLogo,
                                                       @Field("workerType") Integer workerType);

    /**
     * 修改店员
     *
     * @param shopWorkerUserId 店员id
     * @param shopStoreId      门店
     * @param fullName         姓名
     * @param headLogo         头像
     * @param workerType       类型
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopWorker_modifyShopWorker")
    Observable<BaseResponse<Boolean>> modifyShopWorker(@Field("shopWorkerUserId") Long shopWorkerUserId,
                                                       @Field("shopStoreId") Long shopStoreId,
                                                       @Field("fullName") String fullName,
                                                       @Field("headLogo") String headLogo,
                                                       @Field("workerType") Integer workerType);

    /**
     * 删除店员
     *
     * @param shopWorkerUserId 店员id
     * @return
     */
    @GET("api/ShopWorker_removeShopWorker")
    Observable<BaseResponse<Boolean>> removeShopWorker(@Query("shopWorkerUserId") Long shopWorkerUserId);

    /**
     * 重置店员的登录密码
     *
     * @param shopWorkerUserId 店员id
     * @return
     */
    @GET("api/ShopWorker_shopWorkerResetPass")
    Observable<BaseResponse<Boolean>> shopWorkerResetPass(@Query("shopWorkerUserId") Long shopWorkerUserId);
}
