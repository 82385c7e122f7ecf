/*
 * Dagger module for the recharge screen: it hands out the RechargePresentContract view given to
 * its constructor and exposes the injected RechargePresentModel as the contract's Model, both
 * under @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 会员充值
 */
@dagger.Module
public class MemberActiveModule {
    RechargePresentContract.View mView;

    public MemberActiveModule(RechargePresentContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    RechargePresentContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    RechargePresentContract.Model provideModel(RechargePresentModel model) {
        return model;
    }
}
