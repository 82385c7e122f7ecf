/*
 * Groups the Model, View and Presenter roles for pre-authorization orders. The roles cover
 * cancelling, finishing, face-to-face payment creation, list and single-order queries, statistics,
 * and the list of finish orders. Each Presenter method has the same name and parameters as a Model
 * method. The Model returns RxJava Observables, while the Presenter returns void, and the View
 * declares one callback per kind of result.
 */
package com.pelvano.wangpay.ui.authorized.contract;

import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AuthorizedContract {
    interface Model extends IModel {
        /**
         * Cancel and finish emit a bare Object, and the View's success callbacks for them take no
         * argument.
         */
        Observable<Object> cancelPreAuthOrder(String orderNo, String cancelRemark);

        /**
         * payMoney is a Double here, while finishPreAuthOrder takes its fee as a String.
         */
        Observable<PayResult> createf2fOrder(Integer payChannelType, Long shopId, Double payMoney, String orderTitle, Integer source, String authCode);

        Observable<Object> finishPreAuthOrder(String orderNo, String finishRemark, String finishTotalFee);

        /**
         * All eleven filters are boxed or reference types, so callers can pass null. The time
         * range is given as Long values, while orderStatisticsByPreOrder takes its dates as
         * Strings.
         */
        Observable<List<AuthorizedOrderInfo>> getPreOrderList(Integer payMinAmount, Integer payMaxAmount, String orderNo, String orderMark, Long startTime, Long endTime, Long clientId, Long shopId, Long cashierId, Integer orderStatus, Integer orderSource);

        Observable<AuthorizedCount> orderStatisticsByPreOrder(Long shopId, String startDate, String endDate, Integer orderSource);

        Observable<List<RefundOrderInfo>> preFinishOrderList(String orderNo);

        Observable<AuthorizedOrderInfo> singlePreOrder(String orderNo);
    }

    interface View extends IView {
        /**
         * Carries the PayResult type that createf2fOrder emits.
         */
        void onPaySuccess(PayResult tradeInfo);
        void onCancelPreSuccess();
        void onFinishPreSuccess();
        void onReturnPreStatistics(AuthorizedCount items);
        void onReturnPreOrderInfo(List<AuthorizedOrderInfo> items);
        void onReturnSinglePre(AuthorizedOrderInfo items);
        void onReturnPreFinishOrderList(List<RefundOrderInfo> items);
    }

    /**
     * Every method returns void, so any result has to come back through a View callback rather
     * than a return value.
     */
    interface Presenter extends IPresenter {
        void cancelPreAuthOrder(String orderNo, String cancelRemark);

        void createf2fOrder(Integer payChannelType, Long shopId, Double payMoney, String orderTitle, Integer source, String authCode);

        void finishPreAuthOrder(String orderNo, String finishRemark, String finishTotalFee);

        void getPreOrderList(Integer payMinAmount, Integer payMaxAmount, String orderNo, String orderMark, Long startTime, Long endTime, Long clientId, Long shopId, Long cashierId, Integer orderStatus, Integer orderSource);

        void orderStatisticsByPreOrder(Long shopId, String startDate, String endDate, Integer orderSource);

        void preFinishOrderList(String orderNo);

        void singlePreOrder(String orderNo);

    }
}
