/*
 * Wraps BindWXModule.provideData as a Dagger Factory. Each get call asks the module for the
 * RechargeItem list and fails on null. create builds the factory, and the static proxy calls the
 * module directly.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.RechargeItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BindWXModule_ProvideDataFactory implements Factory<List<RechargeItem>> {
  private final BindWXModule module;

  public BindWXModule_ProvideDataFactory(BindWXModule module) {
    this.module = module;
  }

  @Override
  public List<RechargeItem> get() {
    // A null from provideData raises a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        module.provideData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<RechargeItem>> create(BindWXModule module) {
    return new BindWXModule_ProvideDataFactory(module);
  }

  /** Proxies {@link BindWXModule#provideData()}. */
  public static List<RechargeItem> proxyProvideData(BindWXModule instance) {
    return instance.provideData();
  }
}
