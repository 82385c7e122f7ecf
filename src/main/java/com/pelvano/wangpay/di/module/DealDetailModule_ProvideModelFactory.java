/*
 * Supplies DealDetailContract.Model for injection. get pulls a DealDetailModel from modelProvider
 * and passes it to DealDetailModule.provideModel, which returns it as the contract type; get
 * throws NullPointerException with the message if the result is null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealDetailModule_ProvideModelFactory
    implements Factory<DealDetailContract.Model> {
  private final DealDetailModule module;

  /**
   * Read anew on every get; the factory stores nothing, so reuse under ActivityScope depends on
   * caching placed around it.
   */
  private final Provider<DealDetailModel> modelProvider;

  public DealDetailModule_ProvideModelFactory(
      DealDetailModule module, Provider<DealDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DealDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealDetailContract.Model> create(
      DealDetailModule module, Provider<DealDetailModel> modelProvider) {
    return new DealDetailModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DealDetailModule#provideModel(DealDetailModel)}. */
  public static DealDetailContract.Model proxyProvideModel(
      DealDetailModule instance, DealDetailModel model) {
    // No null check on this path.
    return instance.provideModel(model);
  }
}
