/*
 * Each public method subscribes once to the matching model Observable and forwards the result
 * unchanged to one view callback. The subscription goes through the private Subscriber, which
 * registers it with addDispose and passes false as RxSubscriber's second argument. On failure the
 * Subscriber reports a fixed contract code instead of the exception's own code. The four requests
 * share no state, so they can run together and finish in any order.
 */
package com.pelvano.wangpay.ui.main.presenter;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the statistics screen: asks the model for each figure and hands it to the view;
 * a failure is reported with the contract's error code of that figure.
 */
@FragmentScope
public class ChartPresenter extends BasePresenter<ChartContract.Model, ChartContract.View>
        implements ChartContract.Presenter {

    @Inject
    public ChartPresenter(ChartContract.View rootView, ChartContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getOrderByDate(Long shopStoreId, String startDate, String endDate) {
        // Shares ERROR_RANGE with getOrderByType, so a failure of either range request reaches the
        // view under the same code.
        mModel.getOrderByDate(shopStoreId, startDate, endDate)
                .subscribe(new Subscriber<List<OrderStatistics>>(ChartContract.ERROR_RANGE) {
                    @Override
                    protected void _onNext(List<OrderStatistics> list) {
                        mRootView.onReturnOrderByDate(list);
                    }
                });
    }

    @Override
    public void getOrderByType(Long shopStoreId, String startDate, String endDate) {
        mModel.getOrderByType(shopStoreId, startDate, endDate)
                .subscribe(new Subscriber<List<OrderStatisticsType>>(ChartContract.ERROR_RANGE) {
                    @Override
                    protected void _onNext(List<OrderStatisticsType> list) {
                        mRootView.onReturnOrderByType(list);
                    }
                });
    }

    @Override
    public void getOrderStatsByDate(Long shopStoreId, String orderDate, String orderMonth) {
        // orderDate and orderMonth pass through untouched; a failure is reported as
        // ERROR_DATE_STATS, kept apart from the ERROR_TYPE_STATS used by the next method.
        mModel.getOrderStatsByDate(shopStoreId, orderDate, orderMonth)
                .subscribe(new Subscriber<OrderStats>(ChartContract.ERROR_DATE_STATS) {
                    @Override
                    protected void _onNext(OrderStats orderStats) {
                        mRootView.onReturnDateStats(orderStats);
                    }
                });
    }

    @Override
    public void orderStatsByPayPartyType(Long shopStoreId, String orderDate, String orderMonth) {
        mModel.orderStatsByPayPartyType(shopStoreId, orderDate, orderMonth)
                .subscribe(new Subscriber<List<OrderStats>>(ChartContract.ERROR_TYPE_STATS) {
                    @Override
                    protected void _onNext(List<OrderStats> list) {
                        mRootView.onReturnTypeStats(list);
                    }
                });
    }

    /** Keeps the disposable and reports a failure as the given error code with the server's message. */
    private abstract class Subscriber<T> extends RxSubscriber<T> {
        /**
         * Fixed per request when the subscriber is built, and used in place of the exception's own
         * code.
         */
        private final int errorCode;

        /**
         * As a non-static inner class it can read mContext and reach mRootView and addDispose of
         * the enclosing presenter.
         */
        Subscriber(int errorCode) {
            super(mContext, false);
            this.errorCode = errorCode;
        }

        @Override
        protected void _onSubscribe(Disposable d) {
            // Each subscription is handed to addDispose, so the presenter holds it together with
            // its others.
            addDispose(d);
        }

        @Override
        protected void _onError(BaseCommonException e) {
            // Only the message comes from the exception; the code the view sees is always
            // errorCode.
            mRootView.showErrorTip(errorCode, e.getMessage());
        }
    }
}
