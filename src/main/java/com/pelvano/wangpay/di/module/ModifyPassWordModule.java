/*
 * Binds ModifyPassWordContract's View to the view given to the constructor and its Model to the
 * injected ModifyPassWordModel, returned unchanged. Neither binding carries a scope annotation.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassWordModel;

import dagger.Provides;

@dagger.Module
public class ModifyPassWordModule {
    ModifyPassWordContract.View mView;

    public ModifyPassWordModule(ModifyPassWordContract.View view) {
        this.mView = view;
    }

    @Provides
    ModifyPassWordContract.View provideView() {
        return mView;
    }

    @Provides
    ModifyPassWordContract.Model provideModel(ModifyPassWordModel model) {
        return model;
    }
}
