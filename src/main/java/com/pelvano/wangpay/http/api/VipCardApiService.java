package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.CardColor;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.bean.RechargeOrder;
import com.pelvano.wangpay.bean.SaleShopUserBean;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method only builds an Observable. The request is sent when it is subscribed, and
 * subscribing twice sends it twice.
 */
public interface VipCardApiService {

    /**
     * 查询会员总数
     *
     * @return
     */
    @GET("api/ShopMember_getShopMemberData")
    Observable<BaseResponse<MemberTotalStatistics>> getShopMemberData();

    /**
     * 查询会员统计
     *
     * @return
     */
    @GET("api/ShopMember_getShopMemberOrderDataByDate")
    Observable<BaseResponse<MemberDateStatistics>> getShopMemberData(@Query("orderDate") String date);

    /**
     * 添加会员
     *
     * @param fullName
     * @param phoneNum
     * @param sex
     * @param shopMemberCardId
     * @param birthday
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param memo
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_createShopMember")
    Observable<BaseResponse<Object>> createShopMember(@Field("fullName") String fullName,
                                                      @Field("phoneNum") String phoneNum,
                                                      @Field("sex") Integer sex,
                                                      @Field("shopMemberCardId") Long shopMemberCardId,
                                                      @Field("birthday") String birthday,
                                                      @Field("provinceId") Long provinceId,
                                                      @Field("cityId") Long cityId,
                                                      @Field("districtId") Long districtId,
                                                      @Field("remark") String memo);

    /**
     * 编辑会员
     *
     * @param memberId
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_modifyShopMember")
    Observable<BaseResponse<Object>> modifyShopMember(@Field("shopMemberId") Long memberId,
                                                      @Field("fullName") String fullName,
                                                      @Field("sex") Integer sex,
                                                      @Field("shopMemberCardId") Long shopMemberCardId,
                                                      @Field("birthday") String birthday,
                                                      @Field("provinceId") Long provinceId,
                                                      @Field("cityId") Long cityId,
                                                      @Field("districtId") Long districtId,
                                                      @Field("remark") String memo);

    /**
     * 查询所有会员
     *
     * @param mobile
     * @param pageNo
     * @return
     */
    @GET("api/ShopMember_shopMemberList")
    Observable<BaseResponse<List<Member>>> shopMemberList(@Query("phoneNum") String mobile,
                                                          @Query("shopMemberCardId") Long memberCardId,
                                                          @Query("pageNo") Integer pageNo);

    /**
     * 删除会员
     *
     * @param memberId
     * @return
     */
    @GET("api/ShopMember_removeShopMember")
    Observable<BaseResponse<Object>> removeShopMember(@Query("shopMemberId") Long memberId);

    /**
     * 绑定微信关联
     *
     * @param memberId
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_oldShopMemberBindWxCode")
    Observable<BaseResponse<BindQrCode>> oldShopMemberBindWxCode(@Field("shopMemberId") Long memberId);

    /**
     * 编辑从微信会员码关注成为的新会员的信息
     *
     * @param fullName
     * @param phoneNum
     * @param sex
     * @param shopMemberCardId
     * @param birthday
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param memo
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getBindWxQrValue")
    Observable<BaseResponse<BindQrCode>> getBindWxQrValue(@Field("fullName") String fullName,
                                                          @Field("phoneNum") String phoneNum,
                                                          @Field("sex") Integer sex,
                                                          @Field("shopMemberCardId") Long shopMemberCardId,
                                                          @Field("birthday") String birthday,
                                                          @Field("provinceId") Long provinceId,
                                                          @Field("cityId") Long cityId,
                                                          @Field("districtId") Long districtId,
                                                          @Field("remark") String memo);

    /**
     * 编辑从微信会员码关注成为的新会员的信息
     *
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getBindWxQrValue")
    Observable<BaseResponse<BindQrCode>> getBindWxQrValue(@FieldMap Map<String, Object> map);

    /**
     * 测试新会员是否绑定
     *
     * @param memberId
     * @return
     */
    @GET("api/ShopMember_testBindWx")
    Observable<BaseResponse<Boolean>> testBindWx(@Query("shopMemberId") Long memberId);

    /**
     * 确认会员是否绑定微信
     *
     * @param memberId
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_checkIsBindWx")
    Observable<BaseResponse<Boolean>> checkIsBindWx(@Field("shopMemberId") Long memberId);

    /**
     * 会员充值
     *
     * @param memberId
     * @param amount
     * @param receiptType
     * @param saleUserId
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_shopMemberRecharge")
    Observable<BaseResponse<RechargeOrder>> shopMemberRecharge(@Field("shopMemberId") Long memberId,
                                                               @Field("payMoney") Double amount,
                                                               @Field("receiptType") Integer receiptType,
                                                               @Field("saleUserId") Long saleUserId);


    /**
     * 查询会员订单
     *
     * @param secondShopMemberOrderType
     * @param startTime
     * @param endTime
     * @param shopStoreId
     * @param operatingUserId
     * @param current
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_getShopMemberOrders")
    Observable<BaseResponse<List<MemberOrder>>> getShopMemberOrders(@Field("secondShopMemberOrderType") Integer secondShopMemberOrderType,
                                                                    @Field("startTime") String startTime,
                                                                    @Field("endTime") String endTime,
                                                                    @Field("shopStoreId") Long shopStoreId,
                                                                    @Field("operatingUserId") Long operatingUserId,
                                                                    @Field("pageNo") Integer current);

    /**
     * 会员收款
     *
     * @param amount
     * @param memberCode
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMember_payByShopMemberCode")
    Observable<BaseResponse<MemberRecharge>> payByShopMemberCode(@Field("payMoney") Double amount,
                                                                 @Field("shopMemberCode") String memberCode);

    /**
     * 会员储值
     *
     * @param memberId
     * @param amount
     * @return
     */
    @FormUrlEncoded
    @POST("api/Member_modifyMemberWallet")
    Observable<BaseResponse<Boolean>> modifyMemberWallet(@Field("shopMemberId") Long memberId,
                                                         @Field("tranMoney") Double amount);

    /**
     * 修改积分
     *
     * @param memberId
     * @param score
     * @param scoreType
     * @return
     */
    @GET("api/ShopMemberScore_modifyScore")
    Observable<BaseResponse<Object>> modifyScore(@Query("shopMemberId") Long memberId,
                                                 @Query("userScore") Integer score,
                                                 @Query("useType") Integer scoreType);

    /**
     * 积分记录
     *
     * @param memberId
     * @param current
     * @return
     */
    @GET("api/ShopMemberScore_scoreHistoryList")
    Observable<BaseResponse<List<ScoreHistory>>> scoreHistoryList(@Query("shopMemberId") Long memberId,
                                                                  @Query("pageNo") Integer current);

    /**
     * 查询所有会员卡
     *
     * @param current
     * @return
     */
    @GET("api/ShopMemberCard_shopMemberCardList")
    Observable<BaseResponse<List<MemberCard>>> shopMemberCardList(@Query("pageNo") Integer current);

    /**
     * 创建会员卡
     *
     * @param cardName             会员卡名称
     * @param cardBackGroup        会员卡背景图
     * @param isFreeDelivery       是否支持外卖
     * @param discount             折扣率 95折传 0.95
     * @param initialIntegral      开卡初始积分
     * @param integralSwitch       是否开启消费打折
     * @param fullConsume          满额 表示那一天消费需要满足多少钱
     * @param integral             获取积分  当天满足 满额消费 后获取多少积分
     * @param integralDesc         积分说明
     * @param highSwitch           是否开启高级设置
     * @param cardLevel            等级  代表哪一个等级
     * @param cumulateConsumeCount 累计 消费次数 次
     * @param cumulateConsumeMoney 累计消费 金额
     * @param cumulateScore        累计 积分
     * @param startTime            开始时间  会员卡使用的开始时间
     * @param endTime              结束时间 会员卡使用的结束时间
     * @param servicePhone         服务电话
     * @param useNotice            使用说明
     * @param expireType           0:开卡日起  1:制卡日起
     * @param expireDayNum         有效期的时间
     * @param openReceiveAfterPay          开启买单领卡
     * @param openReceiveInYSC
     * @param cardSlogan           会员特权
     * @param shopMemberCardColorId
     * @param openReceiveInQrc  开启会员码领卡
     * @param isDefault
     * @return
     */

    @FormUrlEncoded
    @POST("api/ShopMemberCard_createShopMemberCard")
    Observable<BaseResponse<Object>> createShopMemberCard(@Field("cardName") String cardName,
                                                          @Field("cardBackGroup") String cardBackGroup,
                                                          @Field("isFreeDelivery") Integer isFreeDelivery,
                                                          @Field("discount") Float discount,
                                                          @Field("initialIntegral") Integer initialIntegral,
                                                          @Field("integralSwitch") Integer integralSwitch,
                                                          @Field("fullConsume") Double fullConsume,
                                                          @Field("integral") Integer integral,
                                                          @Field("integralDesc") String integralDesc,
                                                          @Field("highSwitch") Integer highSwitch,
                                                          @Field("cardLevel") Integer cardLevel,
                                                          @Field("cumulateConsumeCount") Integer cumulateConsumeCount,
                                                          @Field("cumulateConsumeMoney") Double cumulateConsumeMoney,
                                                          @Field("cumulateScore") Integer cumulateScore,
                                                          @Field("startTime") String startTime,
                                                          @Field("endTime") String endTime,
                                                          @Field("servicePhone") String servicePhone,
                                                          @Field("useNotice") String useNotice,
                                                          @Field("expireType") Integer expireType,
                                                          @Field("expireDayNum") Integer expireDayNum,
                                                          @Field("openReceiveAfterPay") Integer openReceiveAfterPay,
                                                          @Field("openReceiveInYSC") Integer openReceiveInYSC,
                                                          @Field("cardSlogan") String cardSlogan,
                                                          @Field("shopMemberCardColorId") Long shopMemberCardColorId,
                                                          @Field("openReceiveInQrc") Integer openReceiveInQrc,
                                                          @Field("isDefault") Integer isDefault);

    /**
     * 编辑会员卡
     *
     * @param cardId               会员卡id
     * @param cardName             会员卡名称
     * @param cardBackGroup        会员卡背景图
     * @param isFreeDelivery       是否支持外卖
     * @param discount             折扣率 95折传 0.95
     * @param initialIntegral      开卡初始积分
     * @param integralSwitch       是否开启消费打折
     * @param fullConsume          满额 表示那一天消费需要满足多少钱
     * @param integral             获取积分  当天满足 满额消费 后获取多少积分
     * @param integralDesc         积分说明
     * @param highSwitch           是否开启高级设置
     * @param cardLevel            等级  代表哪一个等级
     * @param cumulateConsumeCount 累计 消费次数 次
     * @param cumulateConsumeMoney 累计消费 金额
     * @param cumulateScore        累计 积分
     * @param startTime            开始时间  会员卡使用的开始时间
     * @param endTime              结束时间 会员卡使用的结束时间
     * @param servicePhone         服务电话
     * @param useNotice            使用说明
     * @param expireType           0:开卡日起  1:制卡日起
     * @param expireDayNum         有效期的时间
     * @param openReceiveAfterPay          开启买单领卡
     * @param openReceiveInYSC
     * @param cardSlogan           会员特权
     * @param shopMemberCardColorId
     * @param openReceiveInQrc  开启会员码领卡
     * @param isDefault
     * @return
     */
    @FormUrlEncoded
    @POST("api/ShopMemberCard_modifyShopMemberCard")
    Observable<BaseResponse<Object>> modifyShopMemberCard(@Field("shopMemberCardId") Long cardId,
                                                          @Field("cardName") String cardName,
                                                          @Field("cardBackGroup") String cardBackGroup,
                                                          @Field("isFreeDelivery") Integer isFreeDelivery,
                                                          @Field("discount") Float discount,
                                                          @Field("initialIntegral") Integer initialIntegral,
                                                          @Field("integralSwitch") Integer integralSwitch,
                                                          @Field("fullConsume") Double fullConsume,
                                                          @Field("integral") Integer integral,
                                                          @Field("integralDesc") String integralDesc,
                                                          @Field("highSwitch") Integer highSwitch,
                                                          @Field("cardLevel") Integer cardLevel,
                                                          @Field("cumulateConsumeCount") Integer cumulateConsumeCount,
                                                          @Field("cumulateConsumeMoney") Double cumulateConsumeMoney,
                                                          @Field("cumulateScore") Integer cumulateScore,
                                                          @Field("startTime") String startTime,
                                                          @Field("endTime") String endTime,
                                                          @Field("servicePhone") String servicePhone,
                                                          @Field("useNotice") String useNotice,
                                                          @Field("expireType") Integer expireType,
                                                          @Field("expireDayNum") Integer expireDayNum,
                                                          @Field("openReceiveAfterPay") Integer openReceiveAfterPay,
                                                          @Field("openReceiveInYSC") Integer openReceiveInYSC,
                                                          @Field("cardSlogan") String cardSlogan,
                                                          @Field("shopMemberCardColorId") Long shopMemberCardColorId,
                                                          @Field("openReceiveInQrc") Integer openReceiveInQrc,
                                                          @Field("isDefault") Integer isDefault);

    /**
     * 获取会员卡详情
     * @param cardId
     * @return
     */
    @GET("api/ShopMemberCard_findShopMemberCard")
    Observable<BaseResponse<MemberCard>> findShopMemberCard(@Query("shopMemberCardId") Long cardId);

    /**
     * 获取会员卡颜色
     * @return
     */
    @GET("api/ShopMemberCard_getCardColors")
    Observable<BaseResponse<List<CardColor>>> getCardColors();

    /**
     * 获取会员信息
     *
     * @param memberId 会员id (选填)
     * @param code     会员码 (选填)
     * @param phoneNum 手机号 (选填)
     * @return
     */
    @GET("api/ShopMember_findShopMember")
    Observable<BaseResponse<Member>> findShopMember(@Query("shopMemberId") Long memberId,
                                                    @Query("code") String code,
                                                    @Query("phoneNum") String phoneNum);

    /**
     * 删除会员卡
     *
     * @param cardId
     * @return
     */
    @GET("api/ShopMemberCard_removeShopMemberCard")
    Observable<BaseResponse<Object>> removeShopMemberCard(@Query("shopMemberCardId") Long cardId);

    /**
     * 启用或停用会员卡
     *
     * @param cardId
     * @param isEnable 是否启用
     * @return
     */
    @GET("api/ShopMemberCard_toggleSwitchShopMemberCard")
    Observable<BaseResponse<Object>> toggleSwitchShopMemberCard(@Query("shopMemberCardId") Long cardId,
                                                                @Query("isEnable") Integer isEnable);

    /**
     * This call takes no parameters and, unlike the rest of this interface, lives under
     * edcmanageapi/. It returns a List, which may be empty.
     */
    @GET("edcmanageapi/Shop_findSaleShopWorks")
    Observable<BaseResponse<List<SaleShopUserBean>>> findSaleShopWorks();
}
