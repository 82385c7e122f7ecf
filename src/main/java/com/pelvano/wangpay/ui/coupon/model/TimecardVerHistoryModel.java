/*
 * Implements the time-card history Model with one request on CouponApi. The service is taken from
 * the inherited mRepositoryManager for the shared base URL, and the call is composed with io_main
 * then handleResult.
 */
package com.pelvano.wangpay.ui.coupon.model;

import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.http.api.CouponApi;
import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TimecardVerHistoryModel extends BaseModel implements TimecardVerHistoryContract.Model {

    @Inject
    public TimecardVerHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 按卡号分页获取计时卡核销记录
     */
    @Override
    public Observable<TimecardMark> getTimecardHistory(String cardNo, Integer pageNo) {
        // Sends cardNo, pageNo and a page size fixed at 20; callers choose only the page, not its
        // size.
        return mRepositoryManager
                .getRetrofitService("https://api.merchant.example/", CouponApi.class)
                .getTimeCardRecordList(cardNo, pageNo, 20)
                .compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }
}
