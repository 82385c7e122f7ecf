/*
 * Supplies AuthorizedPresenter instances to Dagger, pulling a view and a model from two providers
 * on each get call.
 */
package com.pelvano.wangpay.ui.authorized.presenter;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizedPresenter_Factory implements Factory<AuthorizedPresenter> {
    /**
     * Providers are stored rather than their values, so each get asks them afresh.
     */
    private final Provider<AuthorizedContract.View> rootViewProvider;
    private final Provider<AuthorizedContract.Model> modelProvider;

    public AuthorizedPresenter_Factory(Provider<AuthorizedContract.View> rootViewProvider, Provider<AuthorizedContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public AuthorizedPresenter get() {
        return new AuthorizedPresenter(rootViewProvider.get(), modelProvider.get());
    }

    /**
     * Static helper that is equivalent to calling the constructor.
     */
    public static Factory<AuthorizedPresenter> create(Provider<AuthorizedContract.View> rootViewProvider, Provider<AuthorizedContract.Model> modelProvider) {
        return new AuthorizedPresenter_Factory(rootViewProvider, modelProvider);
    }
}
