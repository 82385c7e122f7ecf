/*
 * Dagger factory for the recharge screen's Model binding. On each get() it pulls a
 * RechargePresentModel from the provider given at creation, passes it through
 * MemberActiveModule.provideModel, and rejects a null result. So the module only casts the
 * concrete model to the contract type; building it is left to the provider.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberActiveModule_ProvideModelFactory
    implements Factory<RechargePresentContract.Model> {
  private final MemberActiveModule module;

  /**
   * Source of the concrete model; get() asks it once per call.
   */
  private final Provider<RechargePresentModel> rechargePresentModelProvider;

  public MemberActiveModule_ProvideModelFactory(
      MemberActiveModule module, Provider<RechargePresentModel> rechargePresentModelProvider) {
    this.module = module;
    this.rechargePresentModelProvider = rechargePresentModelProvider;
  }

  @Override
  public RechargePresentContract.Model get() {
    // The provider is asked before the module runs, so any failure while building the model shows
    // up here, before the null check.
    return Preconditions.checkNotNull(
        module.provideModel(rechargePresentModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargePresentContract.Model> create(
      MemberActiveModule module, Provider<RechargePresentModel> rechargePresentModelProvider) {
    return new MemberActiveModule_ProvideModelFactory(module, rechargePresentModelProvider);
  }

  /**
   * Same path as get() but takes a ready model and skips the null check.
   */
  public static RechargePresentContract.Model proxyProvideModel(
      MemberActiveModule instance, RechargePresentModel rechargePresentModel) {
    return instance.provideModel(rechargePresentModel);
  }
}
