/*
 * Dagger module for the cashier screen: it returns the MineCashierContract view given to its
 * constructor and binds the injected MineCashierModel as the contract's Model, both under
 * @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.model.MineCashierModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 我的收银台
 */
@dagger.Module
public class MineCashierModule {
    MineCashierContract.View mView;

    public MineCashierModule(MineCashierContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MineCashierContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MineCashierContract.Model provideModel(MineCashierModel model) {
        return model;
    }
}
