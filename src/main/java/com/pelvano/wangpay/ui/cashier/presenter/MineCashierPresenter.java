/*
 * Loads pages of the shop's workers for the cashier list screen. getCashierList asks the model for
 * a page and passes a received list to onReturnList; any failure, a no-data error included, goes
 * to showErrorTip with its code and message.
 */
package com.pelvano.wangpay.ui.cashier.presenter;

import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.veldeza.commonlib.base.BasePresenter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * ActivityScope marks the presenter as scoped, so injections within one activity component share a
 * single instance.
 */
@ActivityScope
public class MineCashierPresenter extends BasePresenter<MineCashierContract.Model, MineCashierContract.View> implements MineCashierContract.Presenter {

    @Inject
    public MineCashierPresenter(MineCashierContract.View rootView, MineCashierContract.Model model) {
        super(rootView, model);
    }

    @Override
    public void getCashierList(int pageNo) {
        mModel.getCashierList(pageNo)
                .subscribe(new RxSubscriber<List<Worker>>(mContext, false) {
                    @Override
                    protected void _onNext(List<Worker> workerList) {
                        mRootView.onReturnList(workerList);
                    }

                    @Override
                    protected void _onError(BaseCommonException e) {
                        mRootView.showErrorTip(e.getCode(), e.getMessage());
                    }

                    @Override
                    protected void _onSubscribe(Disposable d) {
                        // Registered with the presenter through addDispose before any list or
                        // error is delivered.
                        addDispose(d);
                    }
                });
    }
}
