/*
 * Dagger factory for InformationPresenter that holds one provider for the view and one for the
 * model; create wraps the two providers, and get() builds a fresh presenter from them.
 */
package com.pelvano.wangpay.ui.information.presenter;

import com.pelvano.wangpay.ui.information.contract.InformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
    private final Provider<InformationContract.View> rootViewProvider;
    private final Provider<InformationContract.Model> modelProvider;

    public InformationPresenter_Factory(Provider<InformationContract.View> rootViewProvider, Provider<InformationContract.Model> modelProvider) {
        this.rootViewProvider = rootViewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public InformationPresenter get() {
        // Both providers are asked on every call, so each presenter gets whatever view and model
        // they return at that time rather than a shared instance.
        return new InformationPresenter(rootViewProvider.get(), modelProvider.get());
    }

    public static Factory<InformationPresenter> create(Provider<InformationContract.View> rootViewProvider,
                                                       Provider<InformationContract.Model> modelProvider) {
        return new InformationPresenter_Factory(rootViewProvider, modelProvider);
    }
}
