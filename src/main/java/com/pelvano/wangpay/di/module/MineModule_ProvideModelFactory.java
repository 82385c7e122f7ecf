/*
 * Turns a MineModel from its provider into the MineContract.Model binding; because
 * MineModule.provideModel returns its argument unchanged, get() yields the very object the
 * provider gave.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  /**
   * Queried once per get(); whether that gives a new or shared MineModel depends on the provider
   * passed in.
   */
  private final Provider<MineModel> mineModelProvider;

  public MineModule_ProvideModelFactory(
      MineModule module,
      Provider<MineModel> mineModelProvider) {
    this.module = module;
    this.mineModelProvider = mineModelProvider;
  }

  @Override
  public MineContract.Model get() {
    // If mineModelProvider returns null, provideModel passes it straight through and this check
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(mineModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(
      MineModule module,
      Provider<MineModel> mineModelProvider) {
    return new MineModule_ProvideModelFactory(module, mineModelProvider);
  }

  /**
   * Same pass-through with a model the caller supplies, without the null check.
   */
  public static MineContract.Model proxyProvideModel(MineModule instance, MineModel model) {
    return instance.provideModel(model);
  }
}
