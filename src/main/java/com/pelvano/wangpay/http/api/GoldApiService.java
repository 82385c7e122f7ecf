package com.pelvano.wangpay.http.api;

import com.pelvano.wangpay.bean.GoldCoin;
import com.pelvano.wangpay.bean.GoldProduceInfo;
import com.veldeza.commonlib.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @desp 金矿 (金币)
 */
public interface GoldApiService {

    /**
     * 是否已开通金矿; an error with code 0 means not opened
     *
     * @return
     */
    @GET("api/GoldCoin_isOpenGoldCoin")
    Observable<BaseResponse<Boolean>> isOpenGoldCoin();

    /**
     * 开通金矿
     *
     * @return
     */
    @GET("api/GoldCoin_openGoldCoin")
    Observable<BaseResponse<Boolean>> openGoldCoin();

    /**
     * 金币流水
     *
     * @param useBillStatus 领取状态, null = 全部
     * @param pageNo
     * @return
     */
    @GET("api/GoldCoin_newGoldCoinList")
    Observable<BaseResponse<List<GoldCoin>>> newGoldCoinList(@Query("useBillStatus") Integer useBillStatus,
                                                             @Query("pageNo") int pageNo);

    /**
     * 领取一笔产出的金币
     *
     * @param goldCoinBillId 金币账单id
     * @return
     */
    @GET("api/GoldCoin_getGoldCoin")
    Observable<BaseResponse<Boolean>> getGolnCoin(@Query("goldCoinBillId") Long goldCoinBillId);

    /**
     * 产金状态
     *
     * @return
     */
    @GET("api/GoldCoin_getProduceInfo")
    Observable<BaseResponse<GoldProduceInfo>> getProduceInfo();
}
