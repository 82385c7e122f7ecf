/*
 * Returns the view stored in an AddSubbranchModule via provideView, rejecting null on every get();
 * create() builds the factory and proxyProvideView returns the view unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddSubbranchModule_ProvideViewFactory implements Factory<AddSubbranchContract.View> {
  private final AddSubbranchModule module;

  public AddSubbranchModule_ProvideViewFactory(AddSubbranchModule module) {
    this.module = module;
  }

  @Override
  public AddSubbranchContract.View get() {
    // The module keeps whatever view its constructor received, so a null passed there fails here
    // with a NullPointerException when the view is first requested.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddSubbranchContract.View> create(AddSubbranchModule module) {
    return new AddSubbranchModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddSubbranchModule#provideView()}. */
  public static AddSubbranchContract.View proxyProvideView(AddSubbranchModule instance) {
    return instance.provideView();
  }
}
