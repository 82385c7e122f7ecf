/*
 * Binds ModifyPassContract's View to the view given to the constructor and its Model to the
 * injected ModifyPassModel, returned unchanged. Neither binding carries a scope annotation.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassModel;

import dagger.Provides;

@dagger.Module
public class ModifyPassModule {
    ModifyPassContract.View mView;

    public ModifyPassModule(ModifyPassContract.View view) {
        this.mView = view;
    }

    @Provides
    ModifyPassContract.View provideView() {
        return mView;
    }

    @Provides
    ModifyPassContract.Model provideModel(ModifyPassModel model) {
        return model;
    }
}
