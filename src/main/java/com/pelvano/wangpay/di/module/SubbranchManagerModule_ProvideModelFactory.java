/*
 * Supplies SubbranchManageContract.Model. get() pulls a SubbranchManageModel from
 * subbranchManageModelProvider, passes it to SubbranchManagerModule.provideModel, which returns it
 * as the contract type, and throws if the result is null. create() builds the factory from a
 * module and a provider, and proxyProvideModel runs provideModel on a model already in hand.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.model.SubbranchManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubbranchManagerModule_ProvideModelFactory implements Factory<SubbranchManageContract.Model> {
    private final SubbranchManagerModule module;
    private final Provider<SubbranchManageModel> subbranchManageModelProvider;

    public SubbranchManagerModule_ProvideModelFactory(SubbranchManagerModule module, Provider<SubbranchManageModel> subbranchManageModelProvider) {
        this.module = module;
        this.subbranchManageModelProvider = subbranchManageModelProvider;
    }

    @Override
    public SubbranchManageContract.Model get() {
        // The factory keeps no instance: each get() asks the provider and the module anew.
        return Preconditions.checkNotNull(
                module.provideModel(subbranchManageModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubbranchManageContract.Model> create(SubbranchManagerModule module, Provider<SubbranchManageModel> subbranchManageModelProvider) {
        return new SubbranchManagerModule_ProvideModelFactory(module, subbranchManageModelProvider);
    }

    /**
     * Bypasses the provider and the null check.
     */
    public static SubbranchManageContract.Model proxyProvideModel(SubbranchManagerModule instance, SubbranchManageModel subbranchManageModel) {
        return instance.provideModel(subbranchManageModel);
    }
}
