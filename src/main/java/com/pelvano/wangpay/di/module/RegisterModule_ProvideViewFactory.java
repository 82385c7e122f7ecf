/*
 * Exposes the view held by RegisterModule as a Factory. get() throws NullPointerException with the
 * stated message if provideView() returns null, otherwise it returns the view. proxyProvideView
 * returns it without the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {
    return new RegisterModule_ProvideViewFactory(module);
  }

  public static RegisterContract.View proxyProvideView(RegisterModule instance) {
    return instance.provideView();
  }
}
