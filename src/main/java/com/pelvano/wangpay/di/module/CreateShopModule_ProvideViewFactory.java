/*
 * Hands out the SubmitShopInfoContract.View stored in CreateShopModule as a Dagger Factory. get
 * returns that same constructor-supplied view on each call and throws NullPointerException if it
 * is null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateShopModule_ProvideViewFactory
    implements Factory<SubmitShopInfoContract.View> {
  private final CreateShopModule module;

  public CreateShopModule_ProvideViewFactory(CreateShopModule module) {
    this.module = module;
  }

  @Override
  public SubmitShopInfoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitShopInfoContract.View> create(CreateShopModule module) {
    return new CreateShopModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CreateShopModule#provideView()}. */
  public static SubmitShopInfoContract.View proxyProvideView(CreateShopModule instance) {
    // Returns the stored view directly, so a null is not caught here.
    return instance.provideView();
  }
}
