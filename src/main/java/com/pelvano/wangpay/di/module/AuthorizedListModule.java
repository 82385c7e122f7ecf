/*
 * Binds the authorized-list screen's view, fixed at construction, and its injected model under
 * ActivityScope, so a scoped component creates each binding once and reuses it afterwards.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthorizedListModule {

    AuthorizedContract.View mView;

    public AuthorizedListModule(AuthorizedContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    AuthorizedContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    AuthorizedContract.Model provideModel(AuthorizedModel model) {
        return model;
    }

}
