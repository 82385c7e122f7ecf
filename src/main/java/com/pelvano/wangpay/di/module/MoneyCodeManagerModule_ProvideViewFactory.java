/*
 * Hands out the view that MoneyCodeManagerModule was built with, so every get() returns that same
 * held object.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoneyCodeManagerModule_ProvideViewFactory implements
    Factory<MoneyCodeContract.View> {
  private final MoneyCodeManagerModule module;

  public MoneyCodeManagerModule_ProvideViewFactory(MoneyCodeManagerModule module) {
    this.module = module;
  }

  @Override
  public MoneyCodeContract.View get() {
    // A module built with a null view fails here with NullPointerException on first request,
    // whereas proxyProvideView below returns the field unchecked.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCodeContract.View> create(MoneyCodeManagerModule module) {
    return new MoneyCodeManagerModule_ProvideViewFactory(module);
  }

  public static MoneyCodeContract.View proxyProvideView(MoneyCodeManagerModule instance) {
    return instance.provideView();
  }
}
