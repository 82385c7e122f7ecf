/*
 * Supplies the switch-account screen's Model. get() pulls a SwitchAccountModel from the injected
 * provider and passes it through the module's provideModel, doing both again on every call. create
 * builds the factory, and proxyProvideModel calls the module method directly without the null
 * check that get() applies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.model.SwitchAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitvhAccountModule_ProvideModelFactory implements Factory<SwitchAccountContract.Model> {
  private final SwitvhAccountModule module;

  private final Provider<SwitchAccountModel> modelProvider;

  public SwitvhAccountModule_ProvideModelFactory(
      SwitvhAccountModule module, Provider<SwitchAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwitchAccountContract.Model get() {
    // Throws NullPointerException with the given message if provideModel returns null, so callers
    // of get() never receive a null Model.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchAccountContract.Model> create(
      SwitvhAccountModule module, Provider<SwitchAccountModel> modelProvider) {
    return new SwitvhAccountModule_ProvideModelFactory(module, modelProvider);
  }

  public static SwitchAccountContract.Model proxyProvideModel(
      SwitvhAccountModule instance, SwitchAccountModel model) {
    return instance.provideModel(model);
  }
}
