/*
 * Declares a paged lookup of a time card's verification records. Presenter.getTimecardHistory
 * takes a card number and a page number, the Model method with the same signature emits a
 * TimecardMark, and the View receives it through onReturnCashCoupon. Page size is not a parameter;
 * TimecardVerHistoryModel fixes it.
 */
package com.pelvano.wangpay.ui.coupon.contract;

import com.pelvano.wangpay.bean.TimecardMark;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

public interface TimecardVerHistoryContract {

    interface View extends IView {
        /**
         * 返回计时卡核销记录
         */
        void onReturnCashCoupon(TimecardMark cardTime);

    }

    interface Presenter extends IPresenter {

        /**
         * 按卡号分页获取计时卡核销记录
         */
        void getTimecardHistory(String cardNo, Integer pageNo);

    }

    interface Model extends IModel {
        /**
         * 按卡号分页获取计时卡核销记录
         */
        Observable<TimecardMark> getTimecardHistory(String cardNo, Integer pageNo);

    }

}
