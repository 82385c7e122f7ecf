/*
 * Dagger factory for the AddCashierContract.View binding. get() returns the view held by
 * AddCashierModule after a null check. create() wraps the module, and proxyProvideView returns the
 * view without the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCashierModule_ProvideViewFactory implements Factory<AddCashierContract.View> {
  private final AddCashierModule module;

  public AddCashierModule_ProvideViewFactory(AddCashierModule module) {
    this.module = module;
  }

  @Override
  public AddCashierContract.View get() {
    // If the module was built with a null view, this throws here and not later.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCashierContract.View> create(AddCashierModule module) {
    return new AddCashierModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddCashierModule#provideView()}. */
  public static AddCashierContract.View proxyProvideView(AddCashierModule instance) {
    return instance.provideView();
  }
}
