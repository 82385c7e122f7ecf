/*
 * Loads the order query filter lists by starting five requests at once, one per list, each for
 * page 1. The generic load helper subscribes to a model Observable and passes the value to a
 * per-list callback on the view. It reports errors through showErrorTip and registers the
 * subscription with addDispose. Because the requests are independent, their callbacks may reach
 * the view in any order, and a failure in one does not stop the others.
 */
package com.pelvano.wangpay.ui.search.presenter;

import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fills the filter lists of the order query. Each list arrives on its own; an empty list (-1) or
 * an error leaves that grid empty.
 */
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View>
        implements SearchContract.Presenter {

    @Inject
    public SearchPresenter(SearchContract.View rootView, SearchContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getData() {
        load(mModel.getCashierList(1), list -> mRootView.onReturnCashierList(list));
        load(mModel.getSalerList(1), list -> mRootView.onReturnSalerList(list));
        load(mModel.getStoreList(1), list -> mRootView.onReturnStoreList(list));
        load(mModel.getMoneyCodeList(1), list -> mRootView.onReturnMoneyCodeList(list));
        load(mModel.getTerminalList(1), list -> mRootView.onReturnTerminalList(list));
    }

    /**
     * A small callback that lets load send each list type to its own view method without casting.
     */
    private interface Result<T> {
        void accept(T t);
    }

    private <T> void load(Observable<T> request, Result<T> result) {
        request.subscribe(new RxSubscriber<T>(mContext, false) {
            @Override
            protected void _onNext(T t) {
                result.accept(t);
            }

            @Override
            protected void _onError(BaseCommonException e) {
                // Each failing list shows its own tip, so several failures produce several tips.
                mRootView.showErrorTip(e.getCode(), e.getMessage());
            }

            @Override
            protected void _onSubscribe(Disposable d) {
                addDispose(d);
            }
        });
    }
}
