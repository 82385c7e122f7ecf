/*
 * Turns a MoneyCodeModel from its provider into the MoneyCodeContract.Model binding;
 * MoneyCodeManagerModule.provideModel returns its argument unchanged, so get() yields the very
 * object the provider gave.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.MoneyCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyCodeManagerModule_ProvideModelFactory implements
    Factory<MoneyCodeContract.Model> {
  private final MoneyCodeManagerModule module;

  /**
   * Queried once per get(); whether that yields a new or shared MoneyCodeModel depends on the
   * provider passed in.
   */
  private final Provider<MoneyCodeModel> moneyCodeModelProvider;

  public MoneyCodeManagerModule_ProvideModelFactory(
      MoneyCodeManagerModule module,
      Provider<MoneyCodeModel> moneyCodeModelProvider) {
    this.module = module;
    this.moneyCodeModelProvider = moneyCodeModelProvider;
  }

  @Override
  public MoneyCodeContract.Model get() {
    // A null from the provider passes through provideModel unchanged and makes this check throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(moneyCodeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoneyCodeContract.Model> create(
      MoneyCodeManagerModule module,
      Provider<MoneyCodeModel> moneyCodeModelProvider) {
    return new MoneyCodeManagerModule_ProvideModelFactory(module, moneyCodeModelProvider);
  }

  /**
   * Same pass-through with a model the caller supplies, without the null check.
   */
  public static MoneyCodeContract.Model proxyProvideModel(MoneyCodeManagerModule instance, MoneyCodeModel model) {
    return instance.provideModel(model);
  }
}
