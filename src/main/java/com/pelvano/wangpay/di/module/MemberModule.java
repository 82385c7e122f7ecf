/*
 * Dagger module for member management: it supplies the MemberContract view passed to its
 * constructor and binds the injected MemberModel as MemberContract.Model, both marked
 * @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.model.MemberModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 会员管理
 */
@dagger.Module
public class MemberModule {
    MemberContract.View mView;

    public MemberModule(MemberContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MemberContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    MemberContract.Model provideModel(MemberModel model) {
        return model;
    }
}
