/*
 * Dagger factory serving the cashier view held by MineCashierModule. Every get() calls
 * provideView() again and turns a null view into a NullPointerException with the message below.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 我的收银台
 */
public final class MineCashierModule_ProvideViewFactory implements Factory<MineCashierContract.View> {
  private final MineCashierModule module;

  public MineCashierModule_ProvideViewFactory(MineCashierModule module) {
    this.module = module;
  }

  @Override
  public MineCashierContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCashierContract.View> create(MineCashierModule module) {
    return new MineCashierModule_ProvideViewFactory(module);
  }

  /**
   * Module call without the null check.
   */
  public static MineCashierContract.View proxyProvideView(MineCashierModule instance) {
    return instance.provideView();
  }
}
