/*
 * Binds the rate contract's view and model for injection. Both bindings carry ActivityScope, so a
 * component of that scope keeps one instance of each for its lifetime. The view is whatever the
 * constructor received.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.model.RateModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RateModule {

    RateContract.View mView;

    public RateModule(RateContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RateContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    RateContract.Model provideModel(RateModel model) {
        return model;
    }
}
