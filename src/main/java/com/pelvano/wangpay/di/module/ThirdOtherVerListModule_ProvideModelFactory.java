/*
 * Adapts the module's provideModel method to the Factory interface: get() pulls a
 * ThirdOtherVerListModel from the injected provider, passes it through the module, and rejects a
 * null result with a NullPointerException. The static create builds a factory for a component to
 * hold, while proxyProvideModel calls the module method directly with a model the caller already
 * has, skipping that null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;
import com.pelvano.wangpay.ui.coupon.model.ThirdOtherVerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the model the module binds to ThirdOtherVerListContract.Model.
 */
public final class ThirdOtherVerListModule_ProvideModelFactory implements Factory<ThirdOtherVerListContract.Model> {
  private final ThirdOtherVerListModule module;

  /**
   * Asked once per get(); whether that yields a fresh or a shared model depends on the provider
   * passed in.
   */
  private final Provider<ThirdOtherVerListModel> modelProvider;

  public ThirdOtherVerListModule_ProvideModelFactory(ThirdOtherVerListModule module, Provider<ThirdOtherVerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ThirdOtherVerListContract.Model get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdOtherVerListContract.Model> create(ThirdOtherVerListModule module, Provider<ThirdOtherVerListModel> modelProvider) {
    return new ThirdOtherVerListModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link ThirdOtherVerListModule#provideModel(ThirdOtherVerListModel)}. */
  public static ThirdOtherVerListContract.Model proxyProvideModel(ThirdOtherVerListModule instance, ThirdOtherVerListModel model) {
    return instance.provideModel(model);
  }
}
