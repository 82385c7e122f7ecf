/*
 * Returns the ChartContract.View stored in ChartModule through the Dagger Factory interface. get
 * hands back the same object the module was constructed with, and throws NullPointerException if
 * that field is null, for example when the module was created with a null view.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.ChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChartModule_ProvideChartViewFactory implements Factory<ChartContract.View> {
  private final ChartModule module;

  public ChartModule_ProvideChartViewFactory(ChartModule module) {
    this.module = module;
  }

  @Override
  public ChartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideChartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChartContract.View> create(ChartModule module) {
    return new ChartModule_ProvideChartViewFactory(module);
  }

  /** Proxies {@link ChartModule#provideChartView()}. */
  public static ChartContract.View proxyProvideChartView(ChartModule instance) {
    return instance.provideChartView();
  }
}
