/*
 * Builds the verification-history Model binding. get() obtains a DouYinVerHistoryModel from
 * modelProvider, passes it through DouYinVerificationModule.provideModel(), which returns it
 * as-is, and throws if the result is null. create() pairs a module with that provider, and
 * proxyProvideModel() invokes the module with a model the caller supplies, without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.model.DouYinVerHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DouYinVerificationModule_ProvideModelFactory implements Factory<DouYinVerHistoryContract.Model> {
  private final DouYinVerificationModule module;

  /**
   * Read on every get(), so repeated calls get whatever this provider yields each time, either a
   * fresh model or a cached one.
   */
  private final Provider<DouYinVerHistoryModel> modelProvider;

  public DouYinVerificationModule_ProvideModelFactory(DouYinVerificationModule module, Provider<DouYinVerHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override public DouYinVerHistoryContract.Model get() {
    // The order is fixed: the provider's model is fetched first and then handed to the module, and
    // the message names the failure if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DouYinVerHistoryContract.Model> create(DouYinVerificationModule module, Provider<DouYinVerHistoryModel> modelProvider) {
    return new DouYinVerificationModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link DouYinVerificationModule#provideModel(DouYinVerHistoryModel)}. */
  public static DouYinVerHistoryContract.Model proxyProvideModel(DouYinVerificationModule instance, DouYinVerHistoryModel model) {
    return instance.provideModel(model);
  }
}
