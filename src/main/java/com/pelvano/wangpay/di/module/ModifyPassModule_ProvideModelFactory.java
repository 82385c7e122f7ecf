/*
 * Turns a ModifyPassModel from its provider into the ModifyPassContract.Model binding; because
 * ModifyPassModule.provideModel returns its argument unchanged, get() yields the same object the
 * provider gave.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPassModule_ProvideModelFactory implements Factory<ModifyPassContract.Model> {
  private final ModifyPassModule module;

  /**
   * Queried once per get(); whether that yields a new or shared ModifyPassModel depends on the
   * provider passed in.
   */
  private final Provider<ModifyPassModel> modifyPassModelProvider;

  public ModifyPassModule_ProvideModelFactory(
      ModifyPassModule module,
      Provider<ModifyPassModel> modifyPassModelProvider) {
    this.module = module;
    this.modifyPassModelProvider = modifyPassModelProvider;
  }

  @Override
  public ModifyPassContract.Model get() {
    // A null from the provider passes through provideModel unchanged and makes this check throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modifyPassModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassContract.Model> create(
      ModifyPassModule module,
      Provider<ModifyPassModel> modifyPassModelProvider) {
    return new ModifyPassModule_ProvideModelFactory(module, modifyPassModelProvider);
  }

  /**
   * Same pass-through with a model the caller supplies, without the null check.
   */
  public static ModifyPassContract.Model proxyProvideModel(ModifyPassModule instance, ModifyPassModel model) {
    return instance.provideModel(model);
  }
}
