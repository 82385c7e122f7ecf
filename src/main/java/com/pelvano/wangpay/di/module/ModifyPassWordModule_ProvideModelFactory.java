/*
 * Turns a ModifyPassWordModel from its provider into the ModifyPassWordContract.Model binding;
 * ModifyPassWordModule.provideModel returns its argument unchanged, so get() yields the very
 * object the provider gave.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModifyPassWordModule_ProvideModelFactory implements
    Factory<ModifyPassWordContract.Model> {
  private final ModifyPassWordModule module;

  /**
   * Supplies the ModifyPassWordModel, queried once per get(); whether it is new or shared depends
   * on the provider passed in.
   */
  private final Provider<ModifyPassWordModel> modifyPassModelProvider;

  public ModifyPassWordModule_ProvideModelFactory(
      ModifyPassWordModule module,
      Provider<ModifyPassWordModel> modifyPassModelProvider) {
    this.module = module;
    this.modifyPassModelProvider = modifyPassModelProvider;
  }

  @Override
  public ModifyPassWordContract.Model get() {
    // A null from the provider passes through provideModel unchanged and makes this check throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modifyPassModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ModifyPassWordContract.Model> create(
      ModifyPassWordModule module,
      Provider<ModifyPassWordModel> modifyPassModelProvider) {
    return new ModifyPassWordModule_ProvideModelFactory(module, modifyPassModelProvider);
  }

  /**
   * Same pass-through with a model the caller supplies, without the null check.
   */
  public static ModifyPassWordContract.Model proxyProvideModel(ModifyPassWordModule instance, ModifyPassWordModel model) {
    return instance.provideModel(model);
  }
}
