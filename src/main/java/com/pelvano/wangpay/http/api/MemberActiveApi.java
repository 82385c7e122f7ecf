package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.MemberActive;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 会员营销活动 (充值赠送等)
 */
public interface MemberActiveApi {

    /**
     * 活动列表
     *
     * @param shopMemberCardId 会员卡, null = 全部
     * @param activityType     活动类型, null = 全部
     * @param isEnable         是否进行中, null = 全部
     * @param pageNo
     * @return
     */
    @GET("api/ShopMemberActivity_shopMemberActivityList")
    Observable<BaseResponse<List<MemberActive>>> shopMemberActivityList(@Query("shopMemberCardId") Long shopMemberCardId,
                                                                        @Query("activityType") Integer activityType,
                                                                        @Query("isEnable") Integer isEnable,
                                                                        @Query("pageNo") int pageNo);

    /**
     * 发布活动. Keys: activityName, itemContent (RechargeItem list as JSON), expireType, startTime,
     * endTime, shopMemberCardIds (comma separated), activityType; absent keys are left out.
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMemberActivity_pubActivity")
    Observable<BaseResponse<Boolean>> pubActivity(@FieldMap Map<String, Object> params);

    /**
     * 活动详情
     *
     * @param shopMemberActivityId 活动id
     * @return
     */
    @GET("api/ShopMemberActivity_activeDetail")
    Observable<BaseResponse<MemberActive>> activeDetail(@Query("shopMemberActivityId") Long shopMemberActivityId);

    /**
     * 结束活动
     *
     * @param shopMemberActivityId 活动id
     * @return
     */
    @GET("api/ShopMemberActivity_closeActive")
    Observable<BaseResponse<Boolean>> closeActive(@Query("shopMemberActivityId") Long shopMemberActivityId);
}
