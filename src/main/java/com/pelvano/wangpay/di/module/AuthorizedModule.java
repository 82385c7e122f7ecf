/*
 * Binds an authorized view, fixed at construction, and its injected model under FragmentScope, so
 * a fragment-scoped component creates each binding once and then reuses it.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AuthorizedModule {

    AuthorizedContract.View mView;

    public AuthorizedModule(AuthorizedContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    AuthorizedContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    AuthorizedContract.Model provideModel(AuthorizedModel model) {
        return model;
    }

}
