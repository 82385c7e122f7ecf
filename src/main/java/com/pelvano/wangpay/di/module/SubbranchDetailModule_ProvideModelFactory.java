/*
 * Supplies SubbranchDetailContract.Model. get() pulls a SubbranchDetailModel from
 * subbranchDetailModelProvider, passes it to SubbranchDetailModule.provideModel, which returns it
 * as the contract type, and throws if the result is null. create() builds the factory from a
 * module and a provider, and proxyProvideModel runs provideModel on a model already in hand.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubbranchDetailModule_ProvideModelFactory implements Factory<SubbranchDetailContract.Model> {
    private final SubbranchDetailModule module;
    private final Provider<SubbranchDetailModel> subbranchDetailModelProvider;

    public SubbranchDetailModule_ProvideModelFactory(SubbranchDetailModule module, Provider<SubbranchDetailModel> subbranchDetailModelProvider) {
        this.module = module;
        this.subbranchDetailModelProvider = subbranchDetailModelProvider;
    }

    @Override
    public SubbranchDetailContract.Model get() {
        // The factory keeps no instance: each get() asks the provider and the module anew.
        return Preconditions.checkNotNull(
                module.provideModel(subbranchDetailModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubbranchDetailContract.Model> create(SubbranchDetailModule module, Provider<SubbranchDetailModel> subbranchDetailModelProvider) {
        return new SubbranchDetailModule_ProvideModelFactory(module, subbranchDetailModelProvider);
    }

    /**
     * Bypasses the provider and the null check.
     */
    public static SubbranchDetailContract.Model proxyProvideModel(SubbranchDetailModule instance, SubbranchDetailModel subbranchDetailModel) {
        return instance.provideModel(subbranchDetailModel);
    }
}
