/*
 * Returns the view held by an AuthorizedModule via provideView and rejects null on every get().
 * create() builds the factory, and proxyProvideView returns the view unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizedModule_ProvideViewFactory implements Factory<AuthorizedContract.View> {
  private final AuthorizedModule module;

  public AuthorizedModule_ProvideViewFactory(AuthorizedModule module) {
    this.module = module;
  }

  @Override
  public AuthorizedContract.View get() {
    // A null view passed to the module constructor surfaces only here, as a NullPointerException
    // on first request.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.View> create(AuthorizedModule module) {
    return new AuthorizedModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AuthorizedModule#provideView()}. */
  public static AuthorizedContract.View proxyProvideView(AuthorizedModule instance) {
    return instance.provideView();
  }
}
