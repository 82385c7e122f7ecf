/*
 * Dagger factory for MemberContract.Model. Each get() takes a fresh value from the MemberModel
 * provider, hands it to MemberModule.provideModel, and throws NullPointerException if the result
 * is null. The module and provider are fixed at construction.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.model.MemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideModelFactory implements Factory<MemberContract.Model> {
  private final MemberModule module;

  /**
   * Supplies the concrete model; it is asked again on every get().
   */
  private final Provider<MemberModel> memberModelProvider;

  public MemberModule_ProvideModelFactory(
      MemberModule module, Provider<MemberModel> memberModelProvider) {
    this.module = module;
    this.memberModelProvider = memberModelProvider;
  }

  @Override
  public MemberContract.Model get() {
    // Fetching from the provider happens first, so its errors surface before the null check.
    return Preconditions.checkNotNull(
        module.provideModel(memberModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberContract.Model> create(
      MemberModule module, Provider<MemberModel> memberModelProvider) {
    return new MemberModule_ProvideModelFactory(module, memberModelProvider);
  }

  /**
   * Skips both the provider and the null check.
   */
  public static MemberContract.Model proxyProvideModel(
      MemberModule instance, MemberModel memberModel) {
    return instance.provideModel(memberModel);
  }
}
