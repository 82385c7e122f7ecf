/*
 * Declares the member statistics feature. The Model returns Observables for a page of orders, one
 * day's totals and the overall totals. The Presenter mirrors those calls without return values,
 * and the View receives only the overall totals.
 */
package com.pelvano.wangpay.ui.vip.contract;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description:会员统计 (充值/消费合计, 会员账单, 每日合计)
 */
public interface MemberStatisticsContract {

    interface View extends IView {
        void onReturnTotalStatistics(MemberTotalStatistics memberTotalStatistics);
    }

    interface Model extends IModel {
        Observable<List<MemberOrder>> getOrderList(Integer secondShopMemberOrderType, String startTime, String endTime, int pageNo);

        /**
         * Totals of one day, date as "yyyy-MM-dd".
         */
        Observable<MemberDateStatistics> getDateStatistics(String date);

        Observable<MemberTotalStatistics> getTotalStatistics();
    }

    interface Presenter extends IPresenter {
        /**
         * Takes only pageNo, so the caller does not supply the order type or the time range that
         * the Model needs.
         */
        void getOrderList(int pageNo);

        void getDateStatistics(String date);

        void getTotalStatistics();
    }
}
