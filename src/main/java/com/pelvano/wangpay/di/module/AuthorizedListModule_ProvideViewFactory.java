/*
 * Returns the view held by an AuthorizedListModule via provideView and rejects null on every
 * get(). create() builds the factory, and proxyProvideView returns the view with no check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedListModule_ProvideViewFactory implements Factory<AuthorizedContract.View> {
  private final AuthorizedListModule module;

  public AuthorizedListModule_ProvideViewFactory(AuthorizedListModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedContract.View get() {
    // A null view given to the module constructor only fails here, as a NullPointerException when
    // the view is first requested.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.View> create(AuthorizedListModule module) {
    return new AuthorizedListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AuthorizedListModule#provideView()}. */
  public static AuthorizedContract.View proxyProvideView(AuthorizedListModule instance) {
    return instance.provideView();
  }
}
