/*
 * Builds the ResetPassContract.Model binding. get() obtains a ResetPassModel from
 * resetPassModelProvider, passes it through ResetPassModule.provideModel and returns it. create
 * builds the factory from module and provider, and proxyProvideModel calls provideModel directly
 * with a caller-supplied model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.model.ResetPassModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPassModule_ProvideModelFactory implements Factory<ResetPassContract.Model> {
  private final ResetPassModule module;

  private final Provider<ResetPassModel> resetPassModelProvider;

  public ResetPassModule_ProvideModelFactory(ResetPassModule module,
      Provider<ResetPassModel> resetPassModelProvider) {
    this.module = module;
    this.resetPassModelProvider = resetPassModelProvider;
  }

  @Override
  public ResetPassContract.Model get() {
    // The provider is asked on each call. A null result from provideModel raises
    // NullPointerException with this message instead of returning null to the consumer.
    return Preconditions.checkNotNull(module.provideModel(resetPassModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResetPassContract.Model> create(ResetPassModule module,
      Provider<ResetPassModel> resetPassModelProvider) {
    return new ResetPassModule_ProvideModelFactory(module, resetPassModelProvider);
  }

  public static ResetPassContract.Model proxyProvideModel(ResetPassModule instance,
      ResetPassModel resetPassModel) {
    return instance.provideModel(resetPassModel);
  }
}
