/*
 * Supplies InformationContract.Model for the information screen. get() takes an InformationModel
 * from informationModelProvider, passes it to SetInformationModule.provideModel, which returns the
 * same object, and checks that the result is not null. create() builds the factory from the module
 * and the provider, and proxyProvideModel calls provideModel directly with a model the caller
 * already has.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.model.InformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetInformationModule_ProvideModelFactory implements Factory<InformationContract.Model> {
    private final SetInformationModule module;
    private final Provider<InformationModel> informationModelProvider;

    public SetInformationModule_ProvideModelFactory(SetInformationModule module, Provider<InformationModel> informationModelProvider) {
        this.module = module;
        this.informationModelProvider = informationModelProvider;
    }

    @Override
    public InformationContract.Model get() {
        // The provider is asked before the module call, so an error while obtaining
        // InformationModel is raised from this line; a null result throws.
        return Preconditions.checkNotNull(
                module.provideModel(informationModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InformationContract.Model> create(SetInformationModule module, Provider<InformationModel> informationModelProvider) {
        return new SetInformationModule_ProvideModelFactory(module, informationModelProvider);
    }

    public static InformationContract.Model proxyProvideModel(SetInformationModule instance, InformationModel informationModel) {
        return instance.provideModel(informationModel);
    }
}
