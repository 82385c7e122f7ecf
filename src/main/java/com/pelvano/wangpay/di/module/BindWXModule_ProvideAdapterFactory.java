/*
 * Produces the recharge adapter binding. On each get() call it fetches the recharge item list from
 * its provider and passes it to BindWXModule.provideAdapter, which wraps it in a new
 * RechargeMoneyAdapter. A null result throws a NullPointerException. create() wraps the
 * constructor, and proxyProvideAdapter calls the module method directly with any list and no null
 * check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BindWXModule_ProvideAdapterFactory implements Factory<RechargeMoneyAdapter> {
  private final BindWXModule module;

  private final Provider<List<RechargeItem>> rechargeItemsProvider;

  public BindWXModule_ProvideAdapterFactory(
      BindWXModule module, Provider<List<RechargeItem>> rechargeItemsProvider) {
    this.module = module;
    this.rechargeItemsProvider = rechargeItemsProvider;
  }

  @Override
  public RechargeMoneyAdapter get() {
    // The list provider is queried on every call; with the ActivityScope on provideData, repeated
    // calls within one component receive the same list instance.
    return Preconditions.checkNotNull(
        module.provideAdapter(rechargeItemsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargeMoneyAdapter> create(
      BindWXModule module, Provider<List<RechargeItem>> rechargeItemsProvider) {
    return new BindWXModule_ProvideAdapterFactory(module, rechargeItemsProvider);
  }

  /** Proxies {@link BindWXModule#provideAdapter(List)}. */
  public static RechargeMoneyAdapter proxyProvideAdapter(
      BindWXModule instance, List<RechargeItem> data) {
    return instance.provideAdapter(data);
  }
}
