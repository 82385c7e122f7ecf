/*
 * Declares the HTTP endpoints of a merchant payment client as a Retrofit interface, so each method
 * turns its arguments into a request and its generic type into the decoded reply. The endpoints
 * cover login, registration and password recovery; profile and shop settings; place lookups;
 * goods, product, store, worker, member and member-card management; payment account opening; order
 * creation, payment QR codes and order queries; statistics; coupons; withdrawals; and account
 * records. Most methods emit BaseResponse<T> through an RxJava 1 Observable. The three multipart
 * uploads instead emit BaseResultEntity<ResourceUrl> and use paths without the "api/" prefix.
 */
package com.pelvano.wangpay.http;

import com.pelvano.wangpay.base.BaseResponse;
import com.pelvano.wangpay.base.BaseResultEntity;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.BusinessCircle;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponGet;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.City;
import com.pelvano.wangpay.bean.District;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.bean.Good;
import com.pelvano.wangpay.bean.GoodCategory;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.Product;
import com.pelvano.wangpay.bean.Province;
import com.pelvano.wangpay.bean.ResourceUrl;
import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    /**
     * 获取图片验证码
     */
    @GET("api/ImageCaptca_findImageCaptcha")
    Observable<BaseResponse<ImageCaptcha>> findImageCaptcha();

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/Login_login")
    Observable<BaseResponse<LoginInfo>> login(
            @Field("userName") String userName,
            @Field("passWord") String password,
            @Field("device") String device,
            @Field("deviceSysVersion") String deviceSysVersion,
            @Field("deviceCode") String deviceCode,
            @Field("channelId") String channelId,
            @Field("usePl") int usePl,
            @Field("appVersion") String appVersion
    );

    /**
     * 登出
     */
    @GET("api/Login_loginOut")
    Observable<BaseResponse<Object>> loginOut();

    /**
     * 注册获取验证码
     */
    @GET("api/Login_registCaptcha")
    Observable<BaseResponse<Object>> registCaptcha(
            @Query("userName") String userName,
            @Query("imageCaptchaToken") String imageCaptchaToken,
            @Query("imageCaptchaCode") String imageCaptchaCode
    );

    /**
     * 注册账号
     */
    @FormUrlEncoded
    @POST("api/Login_regist")
    Observable<BaseResponse<Object>> register(
            @Field("userName") String userName,
            @Field("passWord") String password,
            @Field("captcha") String captcha
    );

    /**
     * 找回账号——获取验证码
     */
    @GET("api/Login_findPassCaptcha")
    Observable<BaseResponse<Object>> findPassCaptcha(
            @Query("userName") String userName,
            @Query("imageCaptchaToken") String imageCaptchaToken,
            @Query("imageCaptchaCode") String imageCaptchaCode
    );

    /**
     * 找回账号——密码重置
     */
    @FormUrlEncoded
    @POST("api/Login_findPassWord")
    Observable<BaseResponse<Object>> findPassWord(
            @Field("userName") String userName,
            @Field("passWord") String password,
            @Field("captcha") String captcha
    );


    /**
     * 我的详细信息
     */
    @GET("api/Member_myInfo")
    Observable<BaseResponse<UserInfo>> userInfo();

    /**
     * 更新我的信息
     */
    @GET("api/Member_modifyMyInfo")
    Observable<BaseResponse<Object>> modifyMyInfo(
            @Query("headLogo") String headLogoUrl
    );

    /**
     * 修改我的登录密码
     */
    @FormUrlEncoded
    @POST("api/Member_modifyPass")
    Observable<BaseResponse<Object>> modifyPass(
            @Field("oldPassWord") String oldPassword,
            @Field("newPassWord") String newPassword
    );


    /**
     * 经营信息
     */
    @GET("api/Shop_shopInfo")
    Observable<BaseResponse<ShopInfo>> shopInfo();

    /**
     * 获取商铺行业分类
     */
    @GET("api/Shop_shopCategoryList")
    Observable<BaseResponse<List<ShopCategory>>> shopCategoryList(
            @Query("shopCategoryId") Long shopCategoryId
    );

    /**
     * 修改商铺基本信息
     */
    @FormUrlEncoded
    @POST("api/Shop_modifyShopInfo")
    Observable<BaseResponse<Object>> modifyShopInfo(
            @Field("shopName") String shopName,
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
            @Field("doorNumber") String doorNumber
    );

    /**
     * 营业状态
     */
    @GET("api/Shop_openShop")
    Observable<BaseResponse<Object>> openShop();


    /**
     * 获取省份列表
     */
    @GET("api/Place_provinceList")
    Observable<BaseResponse<List<Province>>> provinceList();

    /**
     * 获取城市列表
     */
    @GET("api/Place_cityList")
    Observable<BaseResponse<List<City>>> cityList(
            @Query("provinceId") Long provinceId
    );

    /**
     * 获取地区列表
     */
    @GET("api/Place_districtList")
    Observable<BaseResponse<List<District>>> districtList(
            @Query("cityId") Long cityId
    );

    /**
     * 获取商业圈组
     */
    @GET("api/Place_businessCircleList")
    Observable<BaseResponse<List<BusinessCircle>>> businessCircleList(
            @Query("districtId") Long districtId
    );

    /**
     * 用户反馈列表
     */
    @GET("api/FeedBack_selfFeedBack")
    Observable<BaseResponse<List<FeedBack>>> selfFeedBack();

    /**
     * 添加用户反馈
     */
    @FormUrlEncoded
    @POST("api/FeedBack_addFeedBack")
    Observable<BaseResponse<Object>> addFeedBack(
            @Field("title") String title,
            @Field("content") String content,
            @Field("images") String imageUrl
    );

    /**
     * 升级检查
     */
    @GET("api/Complex_appUpgrade")
    Observable<BaseResponse<UpgradeInfo>> appUpgrade(
            @Query("device") String device,
            @Query("fullVersion") String fullVersion,
            @Query("isUserCheck") int isUserCheck
    );

    /**
     * 上传图片
     */
    @Multipart
    @POST("YmUpload_image")
    Observable<BaseResultEntity<ResourceUrl>> uploadImages(
            @Part("isCompre") RequestBody compre,
            @Part("isCutImage") RequestBody cut,
            @Part("fileName") RequestBody name,
            @Part MultipartBody.Part imageFile
    );

    /**
     * 上传录音文件
     */
    @Multipart
    @POST("YmUpload_soundFile")
    Observable<BaseResultEntity<ResourceUrl>> uploadSound(
            @Part("fileName") RequestBody name,
            @Part MultipartBody.Part soundFile
    );

    /**
     * 上传视频文件
     */
    @Multipart
    @POST("YmUpload_videoFile")
    Observable<BaseResultEntity<ResourceUrl>> uploadVideo(
            @Part("fileName") RequestBody name,
            @Part MultipartBody.Part videoFile
    );

    /**
     * 商品管理————分类列表
     */
    @GET("api/GoodsCategory_goodsCategoryList")
    Observable<BaseResponse<List<GoodCategory>>> goodsCategoryList();

    /**
     * 商品管理————增加分类
     */
    @GET("api/GoodsCategory_createGoodsCategory")
    Observable<BaseResponse<Object>> createGoodsCategory(
            @Query("categoryName") String categoryName
    );

    /**
     * 商品管理————修改分类名称
     */
    @GET("api/GoodsCategory_modifyGoodsCategory")
    Observable<BaseResponse<Object>> modifyGoodsCategory(
            @Query("goodsCategoryId") Long goodsCategoryId,
            @Query("categoryName") String categoryName
    );

    /**
     * 商品管理————分类排序号上下移动
     */
    @GET("api/GoodsCategory_modifyGoodsCategoryIndex")
    Observable<BaseResponse<Object>> modifyGoodsCategoryIndex(
            @Query("goodsCategoryId") Long goodsCategoryId,
            @Query("modifyIndexType") Integer modifyIndexType,
            @Query("indexNo") Integer indexNo,
            @Query("goodsCategoryIdTags") String goodsCategoryIds,
            @Query("indexTags") String indexTags
    );

    /**
     * 商品管理————删除分类
     */
    @GET("api/GoodsCategory_removeGoodsCategory")
    Observable<BaseResponse<Object>> removeGoodsCategory(
            @Query("goodsCategoryId") Long goodsCategoryId
    );

    /**
     * 商品管理————商品列表
     */
    @GET("api/Goods_goodsList")
    Observable<BaseResponse<List<Good>>> goodsList();

    /**
     * 商品管理————商品添加
     */
    @FormUrlEncoded
    @POST("api/Goods_createGoods")
    Observable<BaseResponse<Object>> createGoods(
            @Field("shopId") Long shopId,
            @Field("goodsCategoryId") Long goodsCategoryId,
            @Field("goodsBarCode") String goodsBarCode,
            @Field("goodsName") String goodsName,
            @Field("goodsImage") String goodsImage,
            @Field("goodsImages") String goodsImages,
            @Field("goodsDescription") String goodsDescription,
            @Field("unit") String unit,
            @Field("costPrice") Double costPrice,
            @Field("retailPrice") Double retailPrice,
            @Field("takePrice") Double takePrice,
            @Field("foodBoxPrice") Double foodBoxPrice,
            @Field("goodsRemark") String goodsRemark,
            @Field("isPosChangePrice") Integer isPosChangePrice,
            @Field("isStatisticsStock") Integer isStatisticsStock,
            @Field("totalStockCount") Integer totalStockCount,
            @Field("saleStatus") Integer saleStatus
    );

    /**
     * 商品管理————商品编辑
     */
    @FormUrlEncoded
    @POST("api/Goods_modifyGoods")
    Observable<BaseResponse<Object>> modifyGoods(
            @Field("goodsId") Long goodsId,
            @Field("shopId") Long shopId,
            @Field("goodsCategoryId") Long goodsCategoryId,
            @Field("goodsBarCode") String goodsBarCode,
            @Field("goodsName") String goodsName,
            @Field("goodsImage") String goodsImage,
            @Field("goodsImages") String goodsImages,
            @Field("goodsDescription") String goodsDescription,
            @Field("unit") String unit,
            @Field("costPrice") Double costPrice,
            @Field("retailPrice") Double retailPrice,
            @Field("takePrice") Double takePrice,
            @Field("foodBoxPrice") Double foodBoxPrice,
            @Field("goodsRemark") String goodsRemark,
            @Field("isPosChangePrice") Integer isPosChangePrice,
            @Field("isStatisticsStock") Integer isStatisticsStock,
            @Field("totalStockCount") Integer totalStockCount,
            @Field("saleStatus") Integer saleStatus
    );

    /**
     * 商品管理————商品排序号上下移动
     */
    @GET("api/Goods_modifyGoodsIndex")
    Observable<BaseResponse<Object>> modifyGoodsIndex(
            @Query("goodsId") Long goodsId,
            @Query("modifyIndexType") Integer modifyIndexType,
            @Query("indexNo") Integer indexNo
    );

    /**
     * 商品管理————修改销售状态
     */
    @GET("api/Goods_modifyGoodsSaleStatus")
    Observable<BaseResponse<Object>> modifyGoodsSaleStatus(
            @Query("goodsId") Long goodsId,
            @Query("saleStatus") Integer saleStatus
    );

    /**
     * 规格管理————规格列表
     */
    @GET("api/Product_productList")
    Observable<BaseResponse<List<Product>>> productList(
            @Query("pageNo") Integer pageNo
    );

    /**
     * 规格管理————添加规格
     */
    @FormUrlEncoded
    @POST("api/Product_createProduct")
    Observable<BaseResponse<Object>> createProduct(
            @Field("goodsId") Long goodsId,
            @Field("specificationDesc") String specificationDesc,
            @Field("specificationImage") String specificationImage,
            @Field("barCode") String barCode,
            @Field("costPrice") Double costPrice,
            @Field("retailPrice") Double retailPrice,
            @Field("stockCount") Integer stockCount,
            @Field("indexNo") Integer indexNo,
            @Field("saleStatus") Integer saleStatus
    );

    /**
     * 规格管理————编辑规格
     */
    @FormUrlEncoded
    @POST("api/Product_modifyProduct")
    Observable<BaseResponse<Object>> modifyProduct(
            @Field("productId") Long productId,
            @Field("goodsId") Long goodsId,
            @Field("specificationDesc") String specificationDesc,
            @Field("specificationImage") String specificationImage,
            @Field("barCode") String barCode,
            @Field("costPrice") Double costPrice,
            @Field("retailPrice") Double retailPrice,
            @Field("stockCount") Integer stockCount,
            @Field("indexNo") Integer indexNo,
            @Field("saleStatus") Integer saleStatus
    );

    /**
     * 规格管理————规格排序号上下移动
     */
    @GET("api/Product_modifyProductIndex")
    Observable<BaseResponse<Object>> modifyProductIndex(
            @Query("productId") Long productId,
            @Query("modifyIndexType") Integer modifyIndexType,
            @Query("indexNo") Integer indexNo
    );

    /**
     * 规格管理————删除规格
     */
    @GET("api/Product_removeProduct")
    Observable<BaseResponse<Object>> removeProduct(
            @Query("productId") Long productId
    );

    /**
     * 规格管理————规格销售状态更改
     */
    @GET("api/Product_modifyProductSaleStatus")
    Observable<BaseResponse<Object>> modifyProductSaleStatus(
            @Query("productId") Long productId,
            @Query("saleStatus") Integer saleStatus
    );

    /**
     * 门店管理————门店列表
     */
    @GET("api/ShopStore_shopStoreList")
    Observable<BaseResponse<List<ShopStore>>> shopStoreList(
            @Query("pageNo") int pageNo
    );

    /**
     * 门店管理————添加门店
     */
    @FormUrlEncoded
    @POST("api/ShopStore_createShopStore")
    Observable<BaseResponse<Object>> createShopStore(
            @Field("storeName") String storeName,
            @Field("storeAddress") String storeAddress
    );

    /**
     * 门店管理————修改门店
     */
    @FormUrlEncoded
    @POST("api/ShopStore_modifyShopStore")
    Observable<BaseResponse<Object>> modifyShopStore(
            @Field("shopStoreId") Long shopStoreId,
            @Field("storeName") String storeName,
            @Field("storeAddress") String storeAddress
    );

    /**
     * 门店管理————移除门店
     */
    @GET("api/ShopStore_removeShopStore")
    Observable<BaseResponse<Object>> removeShopStore(
            @Query("shopStoreId") Long shopStoreId
    );

    /**
     * 门店管理————门店详情
     */
    @GET("api/ShopStore_singleShopStore")
    Observable<BaseResponse<ShopStore>> singleShopStore(
            @Query("shopStoreId") Long shopStoreId
    );

    /**
     * 员工管理————员工列表
     */
    @GET("api/ShopWorker_shopWorkerList")
    Observable<BaseResponse<List<Worker>>> shopWorkerList(
            @Query("shopStoreId") Long shopStoreId,
            @Query("pageNo") Integer pageNo
    );

    /**
     * 员工管理————添加员工
     */
    @FormUrlEncoded
    @POST("api/ShopWorker_createShopWorker")
    Observable<BaseResponse<Object>> createShopWorker(
            @Field("shopStoreId") Long shopStoreId,
            @Field("phoneNum") String phoneNum,
            @Field("fullName") String fullName,
            @Field("headLogo") String headLogoImage,
            @Field("workerType") Integer workerType
    );

    /**
     * 员工管理————员工信息详情
     */
    @GET("api/ShopWorker_singleShopWorker")
    Observable<BaseResponse<Worker>> singleShopWorker(
            @Query("shopWorkerUserId") Long shopWorkerUserId
    );

    /**
     * 员工管理————修改员工信息
     */
    @FormUrlEncoded
    @POST("api/ShopWorker_modifyShopWorker")
    Observable<BaseResponse<Object>> modifyShopWorker(
            @Field("shopWorkerUserId") Long shopWorkerUserId,
            @Field("shopStoreId") Long shopStoreId,
            @Field("fullName") String fullName,
            @Field("headLogo") String headLogoImage,
            @Field("workerType") Integer workerType
    );

    /**
     * 员工管理————重置员工密码
     */
    @GET("api/ShopWorker_shopWorkerResetPass")
    Observable<BaseResponse<Object>> shopWorkerResetPass(
            @Query("shopWorkerUserId") Long shopWorkerUserId
    );

    /**
     * 员工管理————移除员工
     */
    @GET("api/ShopWorker_removeShopWorker")
    Observable<BaseResponse<Object>> removeShopWorker(
            @Query("shopWorkerUserId") Long shopWorkerUserId
    );

    /**
     * 收款配置————二维码详情查看
     */
    @GET("api/MoneyCode_singleMoneyCode")
    Observable<BaseResponse<MoneyCode>> singleMoneyCode(
            @Query("moneyCodeId") Long moneyCodeId
    );

    /**
     * 收款配置————生成新的二维码
     */
    @FormUrlEncoded
    @POST("api/MoneyCode_createMoneyCode")
    Observable<BaseResponse<Object>> createMoneyCode(
            @Field("shopStoreId") Long shopStoreId,
            @Field("codeName") String codeName,
            @Field("qrCodeValue") String qrCodeValue
    );

    /**
     * 收款配置————修改二维码名称
     */
    @FormUrlEncoded
    @POST("api/MoneyCode_modifyMoneyCode")
    Observable<BaseResponse<Object>> modifyMoneyCode(
            @Field("moneyCodeId") Long moneyCodeId,
            @Field("codeName") String codeName
    );

    /**
     * 收款配置————二维码删除
     */
    @GET("api/MoneyCode_removeMoneyCode")
    Observable<BaseResponse<Object>> removeMoneyCode(
            @Query("moneyCodeId") Long moneyCodeId
    );

    /**
     * 收款配置————二维码列表查看
     */
    @GET("api/MoneyCode_moneyCodeList")
    Observable<BaseResponse<List<MoneyCode>>> moneyCodeList(
            @Query("pageNo") Integer pageNo
    );

    /**
     * 会员管理——创建会员等级
     */
    @FormUrlEncoded
    @POST("api/ShopMemberCard_createShopMemberCard")
    Observable<BaseResponse<Object>> createShopMemberCard(
            @Field("cardName") String cardName,
            @Field("cardBackGroup") String cardBackGroup,
            @Field("isFreeDelivery") Integer isFreeDelivery,
            @Field("discount") Float discount,
            @Field("cardLevel") Integer cardLevel,
            @Field("cumulateConsumeCount") Integer cumulateConsumeCount,
            @Field("cumulateConsumeMoney") Double cumulateConsumeMoney,
            @Field("cumulateScore") Integer cumulateScore,
            @Field("servicePhone") String servicePhone,
            @Field("useNotice") String useNotice
    );

    /**
     * 会员管理——修改会员等级
     */
    @FormUrlEncoded
    @POST("api/ShopMemberCard_modifyShopMemberCard")
    Observable<BaseResponse<Object>> modifyShopMemberCard(
            @Field("shopMemberCardId") Long shopMemberCardId,
            @Field("cardName") String cardName,
            @Field("cardBackGroup") String cardBackGroup,
            @Field("isFreeDelivery") Integer isFreeDelivery,
            @Field("discount") Float discount,
            @Field("cardLevel") Integer cardLevel,
            @Field("cumulateConsumeCount") Integer cumulateConsumeCount,
            @Field("cumulateConsumeMoney") Double cumulateConsumeMoney,
            @Field("cumulateScore") Integer cumulateScore,
            @Field("servicePhone") String servicePhone,
            @Field("useNotice") String useNotice
    );

    /**
     * 会员管理——删除会员等级
     */
    @GET("api/ShopMemberCard_removeShopMemberCard")
    Observable<BaseResponse<Object>> removeShopMemberCard(
            @Query("shopMemberCardId") Long shopMemberCardId
    );

    /**
     * 会员管理——会员等级列表
     */
    @GET("api/ShopMemberCard_shopMemberCardList")
    Observable<BaseResponse<List<MemberCard>>> shopMemberCardList(
            @Query("pageNo") Integer pageNo
    );

    /**
     * 会员管理——会员详细创建
     */
    @FormUrlEncoded
    @POST("api/ShopMember_createShopMember")
    Observable<BaseResponse<Object>> createShopMember(
            @Field("customerUserId") Long customerUserId,
            @Field("fullName") String fullName,
            @Field("phoneNum") String phoneNum,
            @Field("sex") Integer sex,
            @Field("shopMemberCardId") Long shopMemberCardId,
            @Field("birthday") String birthday,
            @Field("provinceId") Long provinceId,
            @Field("cityId") Long cityId,
            @Field("districtId") Long districtId,
            @Field("remark") String remark
    );

    /**
     * 会员管理——修改会员信息
     */
    @FormUrlEncoded
    @POST("api/ShopMember_modifyShopMember")
    Observable<BaseResponse<Object>> modifyShopMember(
            @Field("shopMemberId") Long shopMemberId,
            @Field("fullName") String fullName,
            @Field("phoneNum") String phoneNum,
            @Field("sex") Integer sex,
            @Field("shopMemberCardId") Long shopMemberCardId,
            @Field("birthday") String birthday,
            @Field("provinceId") Long provinceId,
            @Field("cityId") Long cityId,
            @Field("districtId") Long districtId,
            @Field("remark") String remark
    );

    /**
     * 会员管理——删除会员信息
     */
    @GET("api/ShopMember_removeShopMember")
    Observable<BaseResponse<Object>> removeShopMember(
            @Query("shopMemberId") Long shopMemberId
    );

    /**
     * 会员管理——会员列表
     */
    @GET("api/ShopMember_shopMemberList")
    Observable<BaseResponse<List<Member>>> shopMemberList(
            @Query("phoneNum") String phoneNum,
            @Query("pageNo") Integer pageNo
    );

    /**
     * 账户开通——申请开通
     */
    @FormUrlEncoded
    @POST("api/Shoper_applyOpenPay")
    Observable<BaseResponse<Object>> applyOpenPay(
            @Field("idFrontImage") String idFrontImage,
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
            @Field("applyOrderType") int applyOrderType
    );

    /**
     * 账户开通——申请开通页面信息
     */
    @GET("api/Shoper_applyOpenPayInfo")
    Observable<BaseResponse<OperatorInfo>> applyOpenPayInfo();

    /**
     * 账户开通——我的账户信息
     */
    @GET("api/Shoper_accountInfo")
    Observable<BaseResponse<AccountInfo>> accountInfo();

    /**
     * 账户开通——检查商铺支付
     */
    @GET("api/Shoper_checkShopPay")
    Observable<BaseResponse<Object>> checkShopPay();

    /**
     * 账户开通——获取我开通的支付方式
     */
    @GET("api/Shoper_payChannel")
    Observable<BaseResponse<PayChannel>> payChannel();

    /**
     * 账户开通——支付通道费率表
     */

    @GET("api/Shoper_payFeeRate")
    Observable<BaseResponse<java.util.List<FeeRate>>> payFeeRate(
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType
    );

    /**
     * 我的工作台——原生统一下单创建订单
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createf2fOrder")
    Observable<BaseResponse<PayResult>> createf2fOrder(
            @Field("saleUserId") Long saleUserId,
            @Field("payMoney") Double payMoney,
            @Field("orderMark") String orderMark,
            @Field("payInterfacePartyType") Integer payInterfacePartyType,
            @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Field("authCode") String authCode
    );

    /**
     * 我的工作台——原生统一下单为用户进行支付
     */
    @GET("api/StoreOrder_payByF2F")
    Observable<BaseResponse<PayResult>> payByF2F(
            @Query("tradeNo") String tradeNo,
            @Query("payInterfacePartyType") Integer payInterfacePartyType,
            @Query("authCode") String authCode,
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType
    );

    /**
     * 我的工作台——统一下单
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createOrder")
    Observable<BaseResponse<BaseOrder>> createOrder(
            @Field("saleUserId") Long saleUserId,
            @Field("payMoney") Double payMoney,
            @Field("orderMark") String orderMark,
            @Field("payInterfaceChannelType") Integer payInterfaceChannelType
    );


    /**
     * 我的工作台——创建Fuiou订单
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createFuiouOrder")
    Observable<BaseResponse<BaseOrder>> createFuiouOrder(
            @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Field("saleUserId") Long saleUserId,
            @Field("payMoney") Double payMoney,
            @Field("orderMark") String orderMark
    );

    /**
     * 我的工作台——Fuiou原生统一下单
     */
    @FormUrlEncoded
    @POST("api/StoreOrder_createFuiouf2fOrder")
    Observable<BaseResponse<PayResult>> createFuiouf2fOrder(
            @Field("saleUserId") Long saleUserId,
            @Field("payMoney") Double payMoney,
            @Field("orderMark") String orderMark,
            @Field("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Field("payInterfacePartyType") Integer payInterfacePartyType,
            @Field("authCode") String authCode
    );

    /**
     * 我的工作台——获取订单支付二维码
     */
    @GET("api/StoreOrder_payQrcode")
    Observable<BaseResponse<PayQrCode>> payQrcode(
            @Query("tradeNo") String tradeNo,
            @Query("payInterfacePartyType") Integer payInterfacePartyType,
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType
    );

    /**
     * 我的工作台——获取Fuiou支付二维码
     */
    @GET("api/StoreOrder_payFuiouQrcode")
    Observable<BaseResponse<PayQrCode>> payFuiouQrcode(
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Query("tradeNo") String tradeNo,
            @Query("payInterfacePartyType") Integer payInterfacePartyType
    );

    /**
     * 我的工作台——服务员工列表
     */
    @GET("api/StoreOrder_saleWorkers")
    Observable<BaseResponse<List<Worker>>> saleWorkers();

    /**
     * 收银流水——门店列表
     */
    @GET("api/StoreOrder_shopStoreListByQueryOrder")
    Observable<BaseResponse<List<ShopStore>>> shopStoreListByQueryOrder(
            @Query("pageNo") int pageNo
    );

    /**
     * 收银流水——二维码列表
     */
    @GET("api/StoreOrder_moneyCodeListByQueryOrder")
    Observable<BaseResponse<List<MoneyCode>>> moneyCodeListByQueryOrder(
            @Query("pageNo") int pageNo
    );

    /**
     * 收银流水——服务员工列表
     */
    @GET("api/StoreOrder_saleWorkerListByQueryOrder")
    Observable<BaseResponse<List<Worker>>> saleWorkerListByQueryOrder(
            @Query("pageNo") int pageNo
    );

    /**
     * 收银流水——收银员工列表
     */
    @GET("api/StoreOrder_cashierWorkerListByQueryOrder")
    Observable<BaseResponse<List<Worker>>> cashierWorkerListByQueryOrder(
            @Query("pageNo") int pageNo
    );

    /**
     * 订单管理——即时订单列表
     */
    @Deprecated
    @GET("api/StoreOrder_instantOrderList")
    Observable<BaseResponse<List<OrderInfo>>> instantOrderList(
            @Query("shopStoreId") Long shopStoreId,
            @Query("pageNo") int pageNo,
            @Query("row") Integer row
    );

    /**
     * 订单管理——订单列表
     */
    @GET("api/StoreOrder_orderList")
    Observable<BaseResponse<List<OrderInfo>>> orderList(
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Query("payInterfacePartyType") Integer payInterfacePartyType,
            @Query("tradeNo") String tradeNo,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("shopStoreId") Long shopStoreId,
            @Query("moneyCodeId") Long moneyCodeId,
            @Query("cashierUserId") Long cashierUserId,
            @Query("saleUserId") Long saleUserId,
            @Query("pageNo") Integer pageNo
    );

    /**
     * 订单管理——订单列表流水统计
     */
    @GET("api/StoreOrder_orderListStatistics")
    Observable<BaseResponse<OrderStats>> orderListStatistics(
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Query("payInterfacePartyType") Integer payInterfacePartyType,
            @Query("tradeNo") String tradeNo,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("shopStoreId") Long shopStoreId,
            @Query("moneyCodeId") Long moneyCodeId,
            @Query("cashierUserId") Long cashierUserId,
            @Query("saleUserId") Long saleUserId
    );

    /**
     * 订单管理——订单单个查看详情
     */
    @GET("api/StoreOrder_singleOrder")
    Observable<BaseResponse<OrderInfo>> singleOrder(
            @Query("tradeNo") String tradeNo
    );

    /**
     * 订单管理——各类型支付笔数/收款金额
     */
    @GET("api/StoreOrder_orderStatsByPayPartyType")
    Observable<BaseResponse<List<OrderStats>>> orderStatsByPayPartyType(
            @Query("shopStoreId") Long shopStoreId,
            @Query("orderDate") String orderDate,
            @Query("orderMonth") String orderMonth
    );

    /**
     * 订单管理——各个门店的收款记录
     */
    @GET("api/StoreOrder_orderStatsByDate")
    Observable<BaseResponse<OrderStats>> orderStatsByDate(
            @Query("shopStoreId") Long shopStoreId,
            @Query("orderDate") String orderDate,
            @Query("orderMonth") String orderMonth
    );

    /**
     * 统计中心——各类型支付方式统计
     */
    @GET("api/StoreOrder_orderStatisticsByPayPartyType")
    Observable<BaseResponse<List<OrderStatisticsType>>> orderStatisticsByPayPartyType(
            @Query("shopStoreId") Long shopStoreId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * 统计中心——按收银员统计
     */
    @GET("api/StoreOrder_orderStatisticsByCashier")
    Observable<BaseResponse<List<OrderStatisticsCashier>>> orderStatisticsByCashier(
            @Query("shopStoreId") Long shopStoreId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * 统计中心——按日期顺序来进行统计
     */
    @GET("api/StoreOrder_orderStatisticsByDate")
    Observable<BaseResponse<List<OrderStatistics>>> orderStatisticsByDate(
            @Query("shopStoreId") Long shopStoreId,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );

    /**
     * 统计中心——日流水详情列表
     */
    @GET("api/StoreOrder_orderListStatisticsByDate")
    Observable<BaseResponse<OrderStatistics>> orderListStatisticsByDate(
            @Query("payInterfaceChannelType") Integer payInterfaceChannelType,
            @Query("payInterfacePartyType") Integer payInterfacePartyType,
            @Query("tradeNo") String tradeNo,
            @Query("orderDate") String orderDate,
            @Query("shopStoreId") Long shopStoreId,
            @Query("moneyCodeId") Long moneyCodeId,
            @Query("cashierUserId") Long cashierUserId,
            @Query("saleUserId") Long saleUserId
    );


    /**
     * 现金券/优惠券——活动记录
     */
    @GET("api/CashCoupon_cashCouponBatchList")
    Observable<BaseResponse<List<CashCoupon>>> cashCouponBatchList();

    /**
     * 现金券/优惠券——发布活动
     */
    @FormUrlEncoded
    @POST("api/CashCoupon_publishCashCoupon")
    Observable<BaseResponse<Object>> publishCashCoupon(
            @Field("title") String title,
            @Field("expireDay") String expireDay,
            @Field("totalCount") Integer totalCount,
            @Field("price") Double price,
            @Field("minUsePrice") Double minUsePrice,
            @Field("introduce") String introduce
    );

    /**
     * 现金券/优惠券——停止活动
     */
    @GET("api/CashCoupon_stopCashCoupon")
    Observable<BaseResponse<Object>> stopCashCoupon(
            @Query("cashCouponBatchOrderId") Long cashCouponBatchOrderId
    );

    /**
     * 现金券/优惠券——核销优惠券
     */
    @GET("api/CashCoupon_writeOffCashCoupon")
    Observable<BaseResponse<Object>> writeOffCashCoupon(
            @Query("cashCouponCode") String cashCouponCode
    );

    /**
     * 现金券/优惠券——领取详情
     */
    @GET("api/CashCoupon_cashCouponList")
    Observable<BaseResponse<List<CashCouponGet>>> cashCouponList(
            @Query("cashCouponBatchOrderId") Long cashCouponBatchOrderId,
            @Query("orderStatus") Integer orderStatus,
            @Query("pageNo") Integer pageNo
    );

    /**
     * 提现——余额详情
     */
    @GET("api/Tran_myAmountAccount")
    Observable<BaseResponse<AmountAccount>> myAmountAccount(
            @Query("amountAccountType") Integer amountAccountType
    );

    /**
     * 提现——绑定卡信息
     */
    @GET("api/Tran_myBindBankCardInfo")
    Observable<BaseResponse<BankInfo>> myBindBankCardInfo(
            @Query("amountAccountType") Integer amountAccountType
    );

    /**
     * 提现——提现
     */
    @GET("api/Tran_changeCash")
    Observable<BaseResponse<TranOrder>> changeCash(
            @Query("amountAccountType") Integer amountAccountType,
            @Query("money") Double money,
            @Query("feeMoney") Double feeMoney
    );

    /**
     * 提现——提现费用计算
     */
    @GET("api/Tran_changeCashQueryFeeAmt")
    Observable<BaseResponse<FeeAmt>> changeCashQueryFeeAmt(
            @Query("amountAccountType") Integer amountAccountType,
            @Query("money") Double money
    );

    /**
     * 提现——提现订单信息
     */
    @GET("api/Tran_changeCashOrderList")
    Observable<BaseResponse<List<ChangeCashOrder>>> changeCashOrderList(
            @Query("amountAccountType") Integer amountAccountType,
            @Query("pageNo") Integer pageNo
    );

    /**
     * 提现——提现订单详细
     */
    @GET("api/Tran_singleChangeCashOrder")
    Observable<BaseResponse<ChangeCashOrderDetail>> singleChangeCashOrder(
            @Query("orderNumber") String orderNumber
    );

    /**
     * 账户明细——所有账户明细
     */
    @GET("api/Tran_tranRecords")
    Observable<BaseResponse<List<TranRecord>>> tranRecords(
            @Query("amountAccountType") Integer amountAccountType,
            @Query("tranType") Long tranType,
            @Query("pageNo") Integer pageNo
    );

    /**
     * 账户明细——单个查看详情
     */
    @GET("api/Tran_tranSingleRecord")
    Observable<BaseResponse<TranRecord>> tranSingleRecord(
            @Query("tranOrderId") String tranOrderId
    );


}
