/*
 * Dagger factory for InformationModel: each get() builds a new model from the IRepositoryManager
 * its provider returns at that moment, and create wraps a provider in a new factory.
 */
package com.pelvano.wangpay.ui.information.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public InformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public InformationModel get() {
        // Nothing is cached here, so every call yields a separate instance.
        return new InformationModel(repositoryManagerProvider.get());
    }

    public static Factory<InformationModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new InformationModel_Factory(repositoryManagerProvider);
    }
}
