/*
 * Builds an AddVipCardContract.Model for Dagger. get() takes an AddVipCardModel from the provider,
 * hands it to VipCardModule.provideModel, and throws a NullPointerException if that returns null.
 * proxyProvideModel() makes the same module call with a model already built and no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipCardModule_ProvideModelFactory implements Factory<AddVipCardContract.Model> {
  private final VipCardModule module;

  /**
   * Queried on every get(), so whether the same model comes back depends on the provider's own
   * scoping.
   */
  private final Provider<AddVipCardModel> addVipCardModelProvider;

  public VipCardModule_ProvideModelFactory(
      VipCardModule module, Provider<AddVipCardModel> addVipCardModelProvider) {
    this.module = module;
    this.addVipCardModelProvider = addVipCardModelProvider;
  }

  @Override
  public AddVipCardContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(addVipCardModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVipCardContract.Model> create(
      VipCardModule module, Provider<AddVipCardModel> addVipCardModelProvider) {
    return new VipCardModule_ProvideModelFactory(module, addVipCardModelProvider);
  }

  /** Proxies {@link VipCardModule#provideModel(AddVipCardModel)}. */
  public static AddVipCardContract.Model proxyProvideModel(
      VipCardModule instance, AddVipCardModel addVipCardModel) {
    // Skips the null check that get() applies.
    return instance.provideModel(addVipCardModel);
  }
}
