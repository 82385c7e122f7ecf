package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 店铺与商户资料: 店铺信息, 开店, 申请开通支付 (商户认证).
 */
public interface ShopApi {

    /**
     * 店铺信息
     *
     * @return
     */
    @GET("api/Shop_shopInfo")
    Observable<BaseResponse<ShopInfo>> shopInfo();

    /**
     * 经营类目; null = 一级类目
     *
     * @param shopCategoryId 上级类目
     * @return
     */
    @GET("api/Shop_shopCategoryList")
    Observable<BaseResponse<List<ShopCategory>>> shopCategoryList(@Query("shopCategoryId") Long shopCategoryId);

    /**
     * 修改店铺信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("api/Shop_modifyShopInfo")
    Observable<BaseResponse<Boolean>> modifyShopInfo(@Field("shopName") String shopName,
                                                     @Field("shopLogo") String shopLogo,
                                                     @Field("shopTel") String shopTel,
                                                     @Field("shopImages") String shopImages,
                                                     @Field("shopAddress") String shopAddress,
                                                     @Field("provinceId") Long provinceId,
                                                     @Field("cityId") Long cityId,
                                                     @Field("districtId") Long districtId,
                                                     @Field("longitude") String longitude,
                                                     @Field("latitude") String latitude,
                                                     @Field("businessHours") String businessHours,
                                                     @Field("isBusiness") Integer isBusiness,
                                                     @Field("shopNotice") String shopNotice,
                                                     @Field("doorNumber") String doorNumber);

    /**
     * 开店
     *
     * @return
     */
    @GET("api/Shop_openShop")
    Observable<BaseResponse<Boolean>> openShop();

    /**
     * 申请开通支付 (提交商户资料)
     *
     * @param promoterInfo   推广人
     * @param bankFrontImage 银行卡正面
     * @param applyMark      申请备注
     * @param applyOrderType 申请类型
     * @return
     */
    @FormUrlEncoded
    @POST("api/Shoper_applyOpenPay")
    Observable<BaseResponse<Boolean>> applyOpenPay(@Field("idFrontImage") String idFrontImage,
                                                   @Field("idBackImage") String idBackImage,
                                                   @Field("idPersonalImage") String idPersonalImage,
                                                   @Field("businessLicenceImage") String businessLicenceImage,
                                                   @Field("shopSignImage") String shopSignImage,
                                                   @Field("shopConditionImages") String shopConditionImages,
                                                   @Field("attachImages") String attachImages,
                                                   @Field("alipayAccount") String alipayAccount,
                                                   @Field("contactEmail") String contactEmail,
                                                   @Field("bankName") String bankName,
                                                   @Field("bankAccountName") String bankAccountName,
                                                   @Field("bankAccountNo") String bankAccountNo,
                                                   @Field("bankLocation") String bankLocation,
                                                   @Field("promoterInfo") String promoterInfo,
                                                   @Field("alipayPersonName") String alipayPersonName,
                                                   @Field("businessSimpleName") String businessSimpleName,
                                                   @Field("contactPersonName") String contactPersonName,
                                                   @Field("contactPhoneNum") String contactPhoneNum,
                                                   @Field("bankFrontImage") String bankFrontImage,
                                                   @Field("applyMark") String applyMark,
                                                   @Field("applyOrderType") int applyOrderType);

    /**
     * 已提交的开通支付资料及审核状态
     *
     * @return
     */
    @GET("api/Shoper_applyOpenPayInfo")
    Observable<BaseResponse<OperatorInfo>> applyOpenPayInfo();

    /**
     * 商户账户信息
     *
     * @return
     */
    @GET("api/Shoper_accountInfo")
    Observable<BaseResponse<AccountInfo>> accountInfo();

    /**
     * 检查是否可以收款 (已开通支付); an error code means not yet
     *
     * @return
     */
    @GET("api/Shoper_checkShopPay")
    Observable<BaseResponse<Object>> checkShopPay();
}
