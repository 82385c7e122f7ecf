/*
 * Produces the balance model binding. On each get() call it pulls a BalanceModel from its provider
 * and passes it through BalanceModule.provideModel. A null result throws a NullPointerException.
 * create() wraps the constructor, and proxyProvideModel skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BalanceModule_ProvideModelFactory implements Factory<BalanceContract.Model> {
  private final BalanceModule module;

  private final Provider<BalanceModel> balanceModelProvider;

  public BalanceModule_ProvideModelFactory(
      BalanceModule module, Provider<BalanceModel> balanceModelProvider) {
    this.module = module;
    this.balanceModelProvider = balanceModelProvider;
  }

  @Override
  public BalanceContract.Model get() {
    // The provider is asked on every call; sharing of one model instance comes from the
    // ActivityScope on the module binding.
    return Preconditions.checkNotNull(
        module.provideModel(balanceModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BalanceContract.Model> create(
      BalanceModule module, Provider<BalanceModel> balanceModelProvider) {
    return new BalanceModule_ProvideModelFactory(module, balanceModelProvider);
  }

  /** Proxies {@link BalanceModule#provideModel(BalanceModel)}. */
  public static BalanceContract.Model proxyProvideModel(
      BalanceModule instance, BalanceModel balanceModel) {
    return instance.provideModel(balanceModel);
  }
}
