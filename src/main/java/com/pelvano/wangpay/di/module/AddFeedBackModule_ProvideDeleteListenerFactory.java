/*
 * Dagger factory for the image click-and-delete listener. Each get() asks
 * AddFeedBackModule.provideDeleteListener(), which returns the view's listener, and checks that it
 * is not null. create() wraps the module, and proxyProvideDeleteListener returns the listener
 * unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.veldeza.commonlib.base.adapter.SelectImageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFeedBackModule_ProvideDeleteListenerFactory
    implements Factory<SelectImageAdapter.OnImageClickAndDeleteListener> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideDeleteListenerFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public SelectImageAdapter.OnImageClickAndDeleteListener get() {
    // A null listener from the view fails here, before it can reach the adapter factory that
    // depends on it.
    return Preconditions.checkNotNull(
        module.provideDeleteListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectImageAdapter.OnImageClickAndDeleteListener> create(
      AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideDeleteListenerFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideDeleteListener()}. */
  public static SelectImageAdapter.OnImageClickAndDeleteListener proxyProvideDeleteListener(
      AddFeedBackModule instance) {
    return instance.provideDeleteListener();
  }
}
