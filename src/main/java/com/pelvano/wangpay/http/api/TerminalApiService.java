package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desp 终端设备 (POS), 终端的收款码, 套餐模板及其套餐
 */
public interface TerminalApiService {

    /**
     * 我的终端
     *
     * @param pageNo
     * @return
     */
    @GET("api/PosTerminal_posTerminalList")
    Observable<BaseResponse<List<PosTerminal>>> posTerminalList(@Query("pageNo") int pageNo);

    /**
     * 单个终端
     *
     * @param posTerminalId 终端id
     * @return
     */
    @GET("api/PosTerminal_singlePosTerminal")
    Observable<BaseResponse<PosTerminal>> singlePosTerminal(@Query("posTerminalId") Long posTerminalId);

    /**
     * 绑定终端
     *
     * @param oemInstitutionNo    机构号
     * @param shopStoreId         门店
     * @param posTerminalName     终端名称
     * @param posTerminalSerialNo 终端序列号
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_bindPosTerminal")
    Observable<BaseResponse<Object>> bindPosTerminal(@Field("oemInstitutionNo") int oemInstitutionNo,
                                                     @Field("shopStoreId") long shopStoreId,
                                                     @Field("posTerminalName") String posTerminalName,
                                                     @Field("posTerminalSerialNo") String posTerminalSerialNo);

    /**
     * 修改终端 (门店, 名称)
     *
     * @param posTerminalId   终端id
     * @param shopStoreId     门店
     * @param posTerminalName 终端名称
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_modifyPosTerminal")
    Observable<BaseResponse<Object>> modifyPosTerminal(@Field("posTerminalId") Long posTerminalId,
                                                       @Field("shopStoreId") Long shopStoreId,
                                                       @Field("posTerminalName") String posTerminalName);

    /**
     * 修改终端并选择套餐模板 (same endpoint as modifyPosTerminal, with the template)
     *
     * @param posTerminalId        终端id
     * @param posTerminalName      终端名称
     * @param posPackageTemplateId 套餐模板
     * @param shopStoreId          门店
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_modifyPosTerminal")
    Observable<BaseResponse<Object>> modifyTerminalTemplate(@Field("posTerminalId") Long posTerminalId,
                                                            @Field("posTerminalName") String posTerminalName,
                                                            @Field("posPackageTemplateId") Long posPackageTemplateId,
                                                            @Field("shopStoreId") Long shopStoreId);

    /**
     * 终端绑定收款码
     *
     * @param posTerminalId 终端id
     * @param codeName      收款码名称
     * @param qrCodeValue   扫到的二维码内容
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosTerminal_posTerminalBindMoneyCode")
    Observable<BaseResponse<Object>> posTerminalBindMoneyCode(@Field("posTerminalId") Long posTerminalId,
                                                              @Field("codeName") String codeName,
                                                              @Field("qrCodeValue") String qrCodeValue);

    /**
     * 套餐模板列表
     *
     * @param posTerminalId 终端 (for its selection), null = 全部
     * @param pageNo
     * @return
     */
    @GET("api/PosPackageTemplate_posPackageTemplateList")
    Observable<BaseResponse<List<TerminalTemplateBean>>> posPackageTemplateList(@Query("posTerminalId") Long posTerminalId,
                                                                                @Query("pageNo") int pageNo);

    /**
     * 新建套餐模板
     *
     * @param packageTemplateName        模板名称
     * @param packageTemplateImage       模板图片
     * @param packageTemplateDescription 模板描述
     * @return the new template
     */
    @FormUrlEncoded
    @POST("api/PosPackageTemplate_createPosPackageTemplate")
    Observable<BaseResponse<TerminalTemplateBean>> createPosPackageTemplate(@Field("packageTemplateName") String packageTemplateName,
                                                                            @Field("packageTemplateImage") String packageTemplateImage,
                                                                            @Field("packageTemplateDescription") String packageTemplateDescription);

    /**
     * 修改套餐模板
     *
     * @param posPackageTemplateId       模板id
     * @param packageTemplateName        模板名称
     * @param packageTemplateImage       模板图片
     * @param packageTemplateDescription 模板描述
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosPackageTemplate_modifyPosPackageTemplate")
    Observable<BaseResponse<Boolean>> modifyPosPackageTemplate(@Field("posPackageTemplateId") Long posPackageTemplateId,
                                                               @Field("packageTemplateName") String packageTemplateName,
                                                               @Field("packageTemplateImage") String packageTemplateImage,
                                                               @Field("packageTemplateDescription") String packageTemplateDescription);

    /**
     * 删除套餐模板
     *
     * @param posPackageTemplateId 模板id
     * @return
     */
    @GET("api/PosPackageTemplate_deletePosPackageTemplate")
    Observable<BaseResponse<Boolean>> deleteTemplate(@Query("posPackageTemplateId") Long posPackageTemplateId);

    /**
     * 模板下的套餐
     *
     * @param posPackageTemplateId 模板id
     * @param pageNo
     * @return
     */
    @GET("api/PosPackage_posPackageList")
    Observable<BaseResponse<List<TemplatePackageBean>>> getPosPackageList(@Query("posPackageTemplateId") Long posPackageTemplateId,
                                                                          @Query("pageNo") int pageNo);

    /**
     * 套餐的业务类型
     *
     * @return
     */
    @GET("api/PosPackage_posPackageBusinessType")
    Observable<BaseResponse<List<TemplateBusinessTypeBean>>> getPosPackageBusinessType();

    /**
     * 新建套餐
     *
     * @param posPackageTemplateId   模板id
     * @param packageName            套餐名称
     * @param packageDescription     套餐描述
     * @param retailPrice            售价
     * @param businessType           业务类型
     * @param businessNum            币数/次数
     * @param businessDurationSecond 时长 (秒)
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosPackage_createPosPackage")
    Observable<BaseResponse<Boolean>> createPosPackage(@Field("posPackageTemplateId") Long posPackageTemplateId,
                                                       @Field("packageName") String packageName,
                                                       @Field("packageDescription") String packageDescription,
                                                       @Field("retailPrice") Double retailPrice,
                                                       @Field("businessType") Integer businessType,
                                                       @Field("businessNum") Integer businessNum,
                                                       @Field("businessDurationSecond") Integer businessDurationSecond);

    /**
     * 修改套餐
     *
     * @param posPackageId           套餐id
     * @param posPackageTemplateId   模板id
     * @param packageName            套餐名称
     * @param packageDescription     套餐描述
     * @param retailPrice            售价
     * @param businessType           业务类型
     * @param businessNum            币数/次数
     * @param businessDurationSecond 时长 (秒)
     * @return
     */
    @FormUrlEncoded
    @POST("api/PosPackage_modifyPosPackage")
    Observable<BaseResponse<Boolean>> modifyPosPackage(@Field("posPackageId") Long posPackageId,
                                                       @Field("posPackageTemplateId") Long posPackageTemplateId,
                                                       @Field("packageName") String packageName,
                                                       @Field("packageDescription") String packageDescription,
                                                       @Field("retailPrice") Double retailPrice,
                                                       @Field("businessType") Integer businessType,
                                                       @Field("businessNum") Integer businessNum,
                                                       @Field("businessDurationSecond") Integer businessDurationSecond);

    /**
     * 删除套餐
     *
     * @param posPackageId 套餐id
     * @return
     */
    @GET("api/PosPackage_deletePosPackage")
    Observable<BaseResponse<Boolean>> deletePosPackage(@Query("posPackageId") Long posPackageId);
}
