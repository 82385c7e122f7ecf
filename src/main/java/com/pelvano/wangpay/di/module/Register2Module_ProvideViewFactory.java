/*
 * Serves the view stored in Register2Module through a Factory. get() returns provideView() and
 * throws NullPointerException with the stated message when that view is null. proxyProvideView
 * returns it unchecked.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.Register2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Register2Module_ProvideViewFactory implements Factory<Register2Contract.View> {
  private final Register2Module module;

  public Register2Module_ProvideViewFactory(Register2Module module) {
    this.module = module;
  }

  @Override
  public Register2Contract.View get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Register2Contract.View> create(Register2Module module) {
    return new Register2Module_ProvideViewFactory(module);
  }

  public static Register2Contract.View proxyProvideView(Register2Module instance) {
    return instance.provideView();
  }
}
