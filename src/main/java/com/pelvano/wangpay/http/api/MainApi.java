package com.pelvano.wangpay.http.api;

import com.app.abby.xbanner.Ads;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * @desp 首页: 启动广告弹窗.
 */
public interface MainApi {

    /**
     * 首页启动广告 (全屏弹窗)
     *
     * @return
     */
    @GET("api/Complex_firstScreenPopupAdList")
    Observable<BaseResponse<List<Ads>>> firstScreenPopupAdList();
}
