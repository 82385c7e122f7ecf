/*
 * Turns a DealListModel into the deal list's Model binding. get() first pulls a DealListModel from
 * modelProvider, then passes it to DealListModule.provideModel(), which returns it unchanged, and
 * rejects null. proxyProvideModel() calls the module with a model the caller already holds and
 * skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.model.DealListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealListModule_ProvideModelFactory implements Factory<DealListContract.Model> {
  private final DealListModule module;

  /**
   * Queried once per get() call. Whether that yields a new or a shared DealListModel depends on
   * how this provider was built.
   */
  private final Provider<DealListModel> modelProvider;

  public DealListModule_ProvideModelFactory(DealListModule module, Provider<DealListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public DealListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DealListContract.Model> create(DealListModule module, Provider<DealListModel> modelProvider) {
    return new DealListModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DealListModule#provideModel(DealListModel)}. */
  public static DealListContract.Model proxyProvideModel(DealListModule instance, DealListModel model) {
    return instance.provideModel(model);
  }
}
