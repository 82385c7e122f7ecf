/*
 * Supplies BindWxContract.Model through BindWXModule.provideModel. get first pulls a BindWxModel
 * from the injected provider, hands it to the module, and throws if the module returns null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.model.BindWxModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindWXModule_ProvideModelFactory implements Factory<BindWxContract.Model> {
  private final BindWXModule module;

  /**
   * Source of the BindWxModel argument; it is queried anew on every get, so whether instances
   * repeat depends on how this provider is scoped.
   */
  private final Provider<BindWxModel> bindWxModelProvider;

  public BindWXModule_ProvideModelFactory(
      BindWXModule module, Provider<BindWxModel> bindWxModelProvider) {
    this.module = module;
    this.bindWxModelProvider = bindWxModelProvider;
  }

  @Override
  public BindWxContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(bindWxModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BindWxContract.Model> create(
      BindWXModule module, Provider<BindWxModel> bindWxModelProvider) {
    return new BindWXModule_ProvideModelFactory(module, bindWxModelProvider);
  }

  /** Proxies {@link BindWXModule#provideModel(BindWxModel)}. */
  public static BindWxContract.Model proxyProvideModel(
      BindWXModule instance, BindWxModel bindWxModel) {
    // Skips the null check that get applies.
    return instance.provideModel(bindWxModel);
  }
}
