/*
 * Returns the view held by an AddMoneyCodeModule through its provideView method and checks it for
 * null on every get(). create() constructs the factory, and proxyProvideView reads the view
 * without that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddMoneyCodeModule_ProvideViewFactory implements Factory<AddMoneyCodeContract.View> {
  private final AddMoneyCodeModule module;

  public AddMoneyCodeModule_ProvideViewFactory(AddMoneyCodeModule module) {
    this.module = module;
  }

  @Override
  public AddMoneyCodeContract.View get() {
    // A null view passed to the module constructor is only caught here, as a NullPointerException
    // when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddMoneyCodeContract.View> create(AddMoneyCodeModule module) {
    return new AddMoneyCodeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddMoneyCodeModule#provideView()}. */
  public static AddMoneyCodeContract.View proxyProvideView(AddMoneyCodeModule instance) {
    return instance.provideView();
  }
}
