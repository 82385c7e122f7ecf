/*
 * Dagger factory for AddFeedBackContract.View. Each get() returns the view held by
 * AddFeedBackModule after a null check. create() wraps the module, and proxyProvideView returns
 * the view unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFeedBackModule_ProvideViewFactory
    implements Factory<AddFeedBackContract.View> {
  private final AddFeedBackModule module;

  public AddFeedBackModule_ProvideViewFactory(AddFeedBackModule module) {
    this.module = module;
  }

  @Override
  public AddFeedBackContract.View get() {
    // If the module was built with a null view, this throws with the message shown.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFeedBackContract.View> create(AddFeedBackModule module) {
    return new AddFeedBackModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AddFeedBackModule#provideView()}. */
  public static AddFeedBackContract.View proxyProvideView(AddFeedBackModule instance) {
    return instance.provideView();
  }
}
