/*
 * Dagger factory for MemberStatisticsContract.Model. A call to get() first takes a
 * MemberStatisticsModel from the provider stored at construction, then passes it to
 * MemberStatisticsModule.provideModel, which returns it typed as the contract. A null result
 * throws NullPointerException with the message below.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideModelFactory
    implements Factory<MemberStatisticsContract.Model> {
  private final MemberStatisticsModule module;

  /**
   * Builds the concrete model; get() asks it on every call.
   */
  private final Provider<MemberStatisticsModel> memberStatisticsModelProvider;

  public MemberStatisticsModule_ProvideModelFactory(
      MemberStatisticsModule module,
      Provider<MemberStatisticsModel> memberStatisticsModelProvider) {
    this.module = module;
    this.memberStatisticsModelProvider = memberStatisticsModelProvider;
  }

  @Override
  public MemberStatisticsContract.Model get() {
    // Provider first, module second; an error while building the model is thrown before the null
    // check can run.
    return Preconditions.checkNotNull(
        module.provideModel(memberStatisticsModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberStatisticsContract.Model> create(
      MemberStatisticsModule module,
      Provider<MemberStatisticsModel> memberStatisticsModelProvider) {
    return new MemberStatisticsModule_ProvideModelFactory(module, memberStatisticsModelProvider);
  }

  /**
   * Takes an already built model and skips the null check.
   */
  public static MemberStatisticsContract.Model proxyProvideModel(
      MemberStatisticsModule instance, MemberStatisticsModel memberStatisticsModel) {
    return instance.provideModel(memberStatisticsModel);
  }
}
