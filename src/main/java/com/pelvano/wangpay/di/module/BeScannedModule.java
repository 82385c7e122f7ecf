/*
 * Binds a QrCodeContract view, captured at construction, and its injected QrCodeModel under
 * ActivityScope, so a scoped component creates each binding once.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.QrCodeContract;
import com.pelvano.wangpay.ui.gathering.model.QrCodeModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BeScannedModule {
    QrCodeContract.View mView;

    public BeScannedModule(QrCodeContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    QrCodeContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    QrCodeContract.Model provideModel(QrCodeModel model) {
        return model;
    }

}
