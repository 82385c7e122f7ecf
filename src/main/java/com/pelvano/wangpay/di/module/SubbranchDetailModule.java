/*
 * Binds the subbranch detail screen at activity scope: SubbranchDetailModule returns the
 * constructor's view as given and serves SubbranchDetailModel as SubbranchDetailContract.Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SubbranchDetailModule {
    SubbranchDetailContract.View mView;

    public SubbranchDetailModule(SubbranchDetailContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SubbranchDetailContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SubbranchDetailContract.Model provideModel(SubbranchDetailModel subbranchDetailModel) {
        return subbranchDetailModel;
    }
}
