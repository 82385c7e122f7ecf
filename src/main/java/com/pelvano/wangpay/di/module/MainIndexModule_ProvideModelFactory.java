/*
 * Binds MainIndexContract.Model by pulling a MainIndexModel from its provider and passing it
 * unchanged through MainIndexModule.provideModel. This factory only narrows the model's type to
 * the interface and null-checks it.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.model.MainIndexModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainIndexModule_ProvideModelFactory
    implements Factory<MainIndexContract.Model> {
  private final MainIndexModule module;

  private final Provider<MainIndexModel> mainIndexModelProvider;

  public MainIndexModule_ProvideModelFactory(
      MainIndexModule module, Provider<MainIndexModel> mainIndexModelProvider) {
    this.module = module;
    this.mainIndexModelProvider = mainIndexModelProvider;
  }

  @Override
  public MainIndexContract.Model get() {
    // The model provider runs first, inside this call, so any failure while building
    // MainIndexModel surfaces here.
    return Preconditions.checkNotNull(module.provideModel(mainIndexModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainIndexContract.Model> create(
      MainIndexModule module, Provider<MainIndexModel> mainIndexModelProvider) {
    return new MainIndexModule_ProvideModelFactory(module, mainIndexModelProvider);
  }

  /** Proxies {@link MainIndexModule#provideModel(MainIndexModel)}. */
  public static MainIndexContract.Model proxyProvideModel(
      MainIndexModule instance, MainIndexModel mainIndexModel) {
    return instance.provideModel(mainIndexModel);
  }
}
