/*
 * Dagger factory for MineCashierContract.Model. On each get() it takes a MineCashierModel from the
 * provider stored at construction, hands it to MineCashierModule.provideModel, and throws
 * NullPointerException if the module returns null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.model.MineCashierModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineCashierModule_ProvideModelFactory
    implements Factory<MineCashierContract.Model> {
  private final MineCashierModule module;

  /**
   * Source of the concrete model; it is asked again on every get().
   */
  private final Provider<MineCashierModel> modelProvider;

  public MineCashierModule_ProvideModelFactory(
      MineCashierModule module, Provider<MineCashierModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineCashierContract.Model get() {
    // Building the model happens before the null check, so its failures surface first.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineCashierContract.Model> create(
      MineCashierModule module, Provider<MineCashierModel> modelProvider) {
    return new MineCashierModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready model and skips the null check.
   */
  public static MineCashierContract.Model proxyProvideModel(
      MineCashierModule instance, MineCashierModel model) {
    return instance.provideModel(model);
  }
}
