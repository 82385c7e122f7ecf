/*
 * Exposes the View given to the constructor, and a Dagger-built AddVipCardModel, as the
 * AddVipCardContract View and Model, each cached once per ActivityScope component.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class VipCardModule {
    AddVipCardContract.View mView;

    public VipCardModule(AddVipCardContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    com.pelvano.wangpay.ui.vip.contract.AddVipCardContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    com.pelvano.wangpay.ui.vip.contract.AddVipCardContract.Model provideModel(AddVipCardModel model) {
        // Dagger constructs the model, and it is returned unchanged as the interface.
        return model;
    }
}
