/*
 * Turns a ChartModel into ChartContract.Model for injection. get obtains the model from
 * chartModelProvider and passes it through ChartModule.provideModel, which returns it unchanged;
 * get then throws if the result is null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.model.ChartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartModule_ProvideModelFactory implements Factory<ChartContract.Model> {
  private final ChartModule module;

  /**
   * Supplies the concrete ChartModel; because provideModel only upcasts, the object returned by
   * get is exactly what this provider yields.
   */
  private final Provider<ChartModel> chartModelProvider;

  public ChartModule_ProvideModelFactory(
      ChartModule module, Provider<ChartModel> chartModelProvider) {
    this.module = module;
    this.chartModelProvider = chartModelProvider;
  }

  @Override
  public ChartContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(chartModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartContract.Model> create(
      ChartModule module, Provider<ChartModel> chartModelProvider) {
    return new ChartModule_ProvideModelFactory(module, chartModelProvider);
  }

  /** Proxies {@link ChartModule#provideModel(ChartModel)}. */
  public static ChartContract.Model proxyProvideModel(
      ChartModule instance, ChartModel chartModel) {
    // Unlike get, there is no null check.
    return instance.provideModel(chartModel);
  }
}
