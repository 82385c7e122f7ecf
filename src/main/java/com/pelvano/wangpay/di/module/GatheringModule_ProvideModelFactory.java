/*
 * Builds the gathering Model binding. get() pulls a GatheringModel from gatheringModelProvider,
 * passes it through GatheringModule.provideModel(), which returns it unchanged, and rejects null
 * with a NullPointerException. create() combines a module with that provider, and
 * proxyProvideModel() calls the module with a caller-supplied model and no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.GatheringContract;
import com.pelvano.wangpay.ui.main.model.GatheringModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatheringModule_ProvideModelFactory implements Factory<GatheringContract.Model> {
  private final GatheringModule module;

  /**
   * Asked for a GatheringModel on every get(). Reuse of one instance across calls depends on this
   * provider, not on the factory.
   */
  private final Provider<GatheringModel> gatheringModelProvider;

  public GatheringModule_ProvideModelFactory(GatheringModule module, Provider<GatheringModel> gatheringModelProvider) {
    this.module = module;
    this.gatheringModelProvider = gatheringModelProvider;
  }

  @Override public GatheringContract.Model get() {
    // The model is fetched from the provider first and then given to the module. If the module
    // returns null, this message is thrown.
    return Preconditions.checkNotNull(
        module.provideModel(gatheringModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GatheringContract.Model> create(GatheringModule module, Provider<GatheringModel> gatheringModelProvider) {
    return new GatheringModule_ProvideModelFactory(module, gatheringModelProvider);
  }

  /** Proxies {@link GatheringModule#provideModel(GatheringModel)}. */
  public static GatheringContract.Model proxyProvideModel(GatheringModule instance, GatheringModel gatheringModel) {
    return instance.provideModel(gatheringModel);
  }
}
