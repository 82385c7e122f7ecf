package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.ShopStore;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 门店 (分店) 管理
 */
public interface SubbranchApi {

    /**
     * 门店列表
     *
     * @param pageNo
     * @return
     */
    @GET("api/ShopStore_shopStoreList")
    Observable<BaseResponse<List<ShopStore>>> shopStoreList(@Query("pageNo") int pageNo);

    /**
     * 新建门店
     *
     * @param storeName    门店名称
     * @param storeAddress 门店地址
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopStore_createShopStore")
    Observable<BaseResponse<Boolean>> createShopStore(@Field("storeName") String storeName,
                                                      @Field("storeAddress") String storeAddress);

    /**
     * 修改门店
     *
     * @param shopStoreId  门店id
     * @param storeName    门店名称
     * @param storeAddress 门店地址
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopStore_modifyShopStore")
    Observable<BaseResponse<Boolean>> modifyShopStore(@Field("shopStoreId") Long shopStoreId,
                                                      @Field("storeName") String storeName,
                                                      @Field("storeAddress") String storeAddress);
}
