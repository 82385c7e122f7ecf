package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserFuncInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 系统API: 登录注册, 用户信息, 意见反馈, 费率, 钱包 (提现/流水) and the app-wide settings.
 * The session (userId, sessionId) is added to every request by the common interceptor, so no
 * method declares it.
 */
public interface ApiService {

    /**
     * 获取图形验证码
     *
     * @return
     */
    @GET("api/ImageCaptca_findImageCaptcha")
    Observable<BaseResponse<ImageCaptcha>> findImageCaptcha();

    /**
     * 登录
     *
     * @param userName         账号 (手机号)
     * @param passWord         MD5 后的密码
     * @param device           android
     * @param deviceSysVersion 系统版本
     * @param deviceCode       设备唯一码
     * @param channelId        推送 clientId
     * @param usePl            使用的推送通道
     * @param appVersion       app 版本号
     * @return
     */
    @FormUrlEncoded
    @POST("api/Login_login")
    Observable<BaseResponse<LoginInfo>> login(@Field("userName") String userName,
                                              @Field("passWord") String passWord,
                                              @Field("device") String device,
                                              @Field("deviceSysVersion") String deviceSysVersion,
                                              @Field("deviceCode") String deviceCode,
                                              @Field("channelId") String channelId,
                                              @Field("usePl") int usePl,
                                              @Field("appVersion") String appVersion);

    /**
     * 退出登录
     *
     * @return
     */
    @GET("api/Login_loginOut")
    Observable<BaseResponse<Object>> loginOut();

    /**
     * 获取注册短信验证码
     *
     * @param userName
     * @param imageCaptchaToken
     * @param imageCaptchaCode
     * @return
     */
    @GET("api/Login_registCaptcha")
    Observable<BaseResponse<Object>> registCaptcha(@Query("userName") String userName,
                                                   @Query("imageCaptchaToken") String imageCaptchaToken,
                                                   @Query("imageCaptchaCode") String imageCaptchaCode);

    /**
     * 注册
     *
     * @param userName
     * @param passWord
     * @param captcha  短信验证码
     * @return
     */
    @FormUrlEncoded
    @POST("api/Login_regist")
    Observable<BaseResponse<Object>> register(@Field("userName") String userName,
                                              @Field("passWord") String passWord,
                                              @Field("captcha") String captcha);

    /**
     * 获取找回密码短信验证码
     *
     * @param userName
     * @param imageCaptchaToken
     * @param imageCaptchaCode
     * @return
     */
    @GET("api/Login_findPassCaptcha")
    Observable<BaseResponse<Object>> findPassCaptcha(@Query("userName") String userName,
                                                     @Query("imageCaptchaToken") String imageCaptchaToken,
                                                     @Query("imageCaptchaCode") String imageCaptchaCode);

    /**
     * 找回 (重设) 密码
     *
     * @param userName
     * @param passWord 新密码
     * @param captcha  短信验证码
     * @return
     */
    @FormUrlEncoded
    @POST("api/Login_findPassWord")
    Observable<BaseResponse<Object>> findPassWord(@Field("userName") String userName,
                                                  @Field("passWord") String passWord,
                                                  @Field("captcha") String captcha);

    /**
     * 我的信息
     *
     * @return
     */
    @GET("api/Member_myInfo")
    Observable<BaseResponse<UserInfo>> userInfo();

    /**
     * 修改我的头像
     *
     * @param headLogo 头像地址
     * @return
     */
    @GET("api/Member_modifyMyInfo")
    Observable<BaseResponse<Object>> modifyMyInfo(@Query("headLogo") String headLogo);

    /**
     * 修改密码
     *
     * @param oldPassWord
     * @param newPassWord
     * @return
     */
    @FormUrlEncoded
    @POST("api/Member_modifyPass")
    Observable<BaseResponse<Object>> modifyPass(@Field("oldPassWord") String oldPassWord,
                                                @Field("newPassWord") String newPassWord);

    /**
     * 更新推送 clientId
     *
     * @param vendorId 推送 clientId
     * @param operate  操作
     * @return
     */
    @GET("api/Member_updateChannelId")
    Observable<BaseResponse<Object>> updateChannelId(@Query("vendorId") String vendorId,
                                                     @Query("operate") Integer operate);

    /**
     * 查询一项功能开关
     *
     * @param userFuncType 功能类型 (11 会员码收款, 13 云喇叭)
     * @return
     */
    @GET("api/Member_singleUserFuncInfo")
    Observable<BaseResponse<UserFuncInfo>> singleUserFuncInfo(@Query("userFuncType") int userFuncType);

    /**
     * 修改一项功能开关
     *
     * @param userFuncType   功能类型
     * @param userFuncStatus 功能状态 (30 开, 10 关)
     * @return
     */
    @GET("api/Member_modifyUserFuncInfo")
    Observable<BaseResponse<Object>> modifyUserFuncInfo(@Query("userFuncType") int userFuncType,
                                                        @Query("userFuncStatus") int userFuncStatus);

    /**
     * 我的意见反馈
     *
     * @return
     */
    @GET("api/FeedBack_selfFeedBack")
    Observable<BaseResponse<List<FeedBack>>> selfFeedBack();

    /**
     * 提交意见反馈
     *
     * @param title   反馈类型
     * @param content 反馈内容
     * @param images  图片地址, 逗号分隔
     * @return
     */
    @FormUrlEncoded
    @POST("api/FeedBack_addFeedBack")
    Observable<BaseResponse<Boolean>> addFeedBack(@Field("title") String title,
                                                  @Field("content") String content,
                                                  @Field("images") String images);

    /**
     * 检查版本更新
     *
     * @param device      android
     * @param fullVersion 当前版本号
     * @param isUserCheck 1 = 用户手动检查
     * @return
     */
    @GET("api/Complex_appUpgrade")
    Observable<BaseResponse<UpgradeInfo>> appUpgrade(@Query("device") String device,
                                                     @Query("fullVersion") String fullVersion,
                                                     @Query("isUserCheck") int isUserCheck);

    /**
     * 首页广告位
     *
     * @return
     */
    @GET("api/Complex_adBannerList")
    Observable<BaseResponse<List<ADBannerItem>>> adBannerList();

    /**
     * 首页小程序/应用列表
     *
     * @return
     */
    @GET("api/Complex_appletList")
    Observable<BaseResponse<List<AppletBean>>> appletList();

    /**
     * 后台下发的功能入口
     *
     * @return
     */
    @GET("api/Complex_dynamicFunctionList")
    Observable<BaseResponse<List<DynamicFunction>>> dynamicFunctionList();

    /**
     * 支付通道
     *
     * @return
     */
    @GET("api/Shoper_payChannel")
    Observable<BaseResponse<PayChannel>> payChannel();

    /**
     * 各支付方式的费率
     *
     * @param payInterfaceChannelType 支付通道
     * @return
     */
    @GET("api/Shoper_payFeeRate")
    Observable<BaseResponse<List<FeeRate>>> payFeeRate(@Query("payInterfaceChannelType") Integer payInterfaceChannelType);

    /**
     * 已签署的协议
     *
     * @return
     */
    @GET("api/Shoper_contractSignList")
    Observable<BaseResponse<List<AgreementBean>>> contractSignList();

    /**
     * 资金账户
     *
     * @param amountAccountType 账户类型 (AmountType)
     * @return
     */
    @GET("api/Tran_myAmountAccount")
    Observable<BaseResponse<AmountAccount>> myAmountAccount(@Query("amountAccountType") int amountAccountType);

    /**
     * 绑定的结算银行卡
     *
     * @param amountAccountType 账户类型 (AmountType)
     * @return
     */
    @GET("api/Tran_myBindBankCardInfo")
    Observable<BaseResponse<BankInfo>> myBindBankCardInfo(@Query("amountAccountType") Integer amountAccountType);

    /**
     * 提现
     *
     * @param amountAccountType 账户类型
     * @param money             提现金额
     * @param feeMoney          手续费 (changeCashQueryFeeAmt 的结果)
     * @return
     */
    @GET("api/Tran_changeCash")
    Observable<BaseResponse<TranOrder>> changeCash(@Query("amountAccountType") int amountAccountType,
                                                   @Query("money") Double money,
                                                   @Query("feeMoney") Double feeMoney);

    /**
     * 查询提现手续费
     *
     * @param amountAccountType 账户类型
     * @param money             提现金额
     * @return
     */
    @GET("api/Tran_changeCashQueryFeeAmt")
    Observable<BaseResponse<FeeAmt>> changeCashQueryFeeAmt(@Query("amountAccountType") int amountAccountType,
                                                           @Query("money") Double money);

    /**
     * 提现记录
     *
     * @param amountAccountType 账户类型
     * @param pageNo
     * @return
     */
    @GET("api/Tran_changeCashOrderList")
    Observable<BaseResponse<List<ChangeCashOrder>>> changeCashOrderList(@Query("amountAccountType") int amountAccountType,
                                                                        @Query("pageNo") int pageNo);

    /**
     * 提现详情
     *
     * @param orderNumber 提现单号
     * @return
     */
    @GET("api/Tran_singleChangeCashOrder")
    Observable<BaseResponse<ChangeCashOrderDetail>> singleChangeCashOrder(@Query("orderNumber") String orderNumber);

    /**
     * 资金流水
     *
     * @param amountAccountType 账户类型
     * @param tranType          流水类型
     * @param pageNo
     * @return
     */
    @GET("api/Tran_tranRecords")
    Observable<BaseResponse<List<TranRecord>>> tranRecords(@Query("amountAccountType") int amountAccountType,
                                                           @Query("tranType") int tranType,
                                                           @Query("pageNo") int pageNo);

    /**
     * 单条资金流水
     *
     * @param tranOrderId
     * @return
     */
    @GET("api/Tran_tranSingleRecord")
    Observable<BaseResponse<TranRecord>> tranSingleRecord(@Query("tranOrderId") String tranOrderId);
}
