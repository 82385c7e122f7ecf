/*
 * Builds the RateContract.Model binding from a RateModule and a RateModel provider. create wires
 * the two together, and proxyProvideModel passes a ready RateModel straight to provideModel with
 * no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.model.RateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideModelFactory implements Factory<RateContract.Model> {
  private final RateModule module;

  private final Provider<RateModel> rateModelProvider;

  public RateModule_ProvideModelFactory(RateModule module, Provider<RateModel> rateModelProvider) {
    this.module = module;
    this.rateModelProvider = rateModelProvider;
  }

  @Override
  public RateContract.Model get() {
    // The provider is asked for a RateModel, which goes through provideModel. A null result throws
    // NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(module.provideModel(rateModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RateContract.Model> create(RateModule module, Provider<RateModel> rateModelProvider) {
    return new RateModule_ProvideModelFactory(module, rateModelProvider);
  }

  public static RateContract.Model proxyProvideModel(RateModule instance, RateModel rateModel) {
    return instance.provideModel(rateModel);
  }
}
