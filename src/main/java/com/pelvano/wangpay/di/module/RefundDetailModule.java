/*
 * Binds the refund-detail contract's view and model for injection. Both are ActivityScope, so one
 * scoped component hands out a single instance of each. The view comes only from the constructor
 * argument.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RefundDetailModule {

    RefundDetailContract.View mView;

    public RefundDetailModule(RefundDetailContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    RefundDetailContract.Model provideModel(RefundDetailModel model) {
        return model;
    }
}
