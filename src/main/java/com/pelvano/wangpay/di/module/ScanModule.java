/*
 * Binds the scan contract's view and model for injection. Both bindings are ActivityScope, so a
 * scoped component reuses one view and one model for its lifetime. The view is only the
 * constructor argument.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.model.ScanModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@ActivityScope
@Module
public class ScanModule {

    ScanContract.View mView;

    public ScanModule(ScanContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    ScanContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    ScanContract.Model provideModel(ScanModel model) {
        return model;
    }
}
