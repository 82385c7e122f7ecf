/*
 * Turns a MainModel from its provider into the MainContract.Model binding by way of
 * MainModule.provideModel, which returns its argument unchanged. get() resolves the MainModel on
 * each call and throws NullPointerException on a null result. proxyProvideModel takes an already
 * built MainModel and applies no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory<MainContract.Model> {
  private final MainModule module;

  /**
   * Source of the concrete model; it is only read inside get().
   */
  private final Provider<MainModel> mainModelProvider;

  public MainModule_ProvideModelFactory(MainModule module,
      Provider<MainModel> mainModelProvider) {
    this.module = module;
    this.mainModelProvider = mainModelProvider;
  }

  @Override
  public MainContract.Model get() {
    // The provider runs first, so an exception while building the MainModel surfaces from this
    // call.
    return Preconditions.checkNotNull(module.provideModel(mainModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.Model> create(MainModule module,
      Provider<MainModel> mainModelProvider) {
    return new MainModule_ProvideModelFactory(module, mainModelProvider);
  }

  public static MainContract.Model proxyProvideModel(MainModule instance, MainModel mainModel) {
    return instance.provideModel(mainModel);
  }
}
