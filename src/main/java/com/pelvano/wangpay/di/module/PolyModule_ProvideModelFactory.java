/*
 * Builds the PolyContract.Model binding. get() asks modelProvider for a PolyModel, passes it
 * through PolyModule.provideModel and returns the result. create pairs a module with a provider,
 * and proxyProvideModel calls provideModel directly with a model the caller already has.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.model.PolyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PolyModule_ProvideModelFactory implements Factory<PolyContract.Model> {
  private final PolyModule module;

  private final Provider<PolyModel> modelProvider;

  public PolyModule_ProvideModelFactory(PolyModule module, Provider<PolyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolyContract.Model get() {
    // The provider is asked again on every get(). A null from provideModel throws
    // NullPointerException carrying the given message instead of being returned.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PolyContract.Model> create(PolyModule module, Provider<PolyModel> modelProvider) {
    return new PolyModule_ProvideModelFactory(module, modelProvider);
  }

  public static PolyContract.Model proxyProvideModel(PolyModule instance, PolyModel model) {
    return instance.provideModel(model);
  }
}
