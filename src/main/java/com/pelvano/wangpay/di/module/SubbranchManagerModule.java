/*
 * Binds the subbranch management screen at activity scope: SubbranchManagerModule returns the
 * constructor's view as given and serves SubbranchManageModel as SubbranchManageContract.Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SubbranchManagerModule {
    SubbranchManageContract.View mView;

    public SubbranchManagerModule(SubbranchManageContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SubbranchManageContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SubbranchManageContract.Model provideModel(SubbranchManageModel subbranchManageModel) {
        return subbranchManageModel;
    }
}
