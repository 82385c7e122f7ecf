/*
 * Produces the add-subbranch model binding. On each get() call it takes an AddSubbranchModel from
 * the provider it was built with and hands it to AddSubbranchModule.provideModel, which returns it
 * unchanged as the contract type. A null result throws a NullPointerException. create() wraps the
 * constructor, and proxyProvideModel calls the module method directly with no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.model.AddSubbranchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSubbranchModule_ProvideModelFactory implements Factory<AddSubbranchContract.Model> {
  private final AddSubbranchModule module;

  private final Provider<AddSubbranchModel> addSubbranchModelProvider;

  public AddSubbranchModule_ProvideModelFactory(
      AddSubbranchModule module, Provider<AddSubbranchModel> addSubbranchModelProvider) {
    this.module = module;
    this.addSubbranchModelProvider = addSubbranchModelProvider;
  }

  @Override
  public AddSubbranchContract.Model get() {
    // The provider is asked on every call; any reuse of one model instance comes from the
    // ActivityScope on the module binding, not from this factory.
    return Preconditions.checkNotNull(
        module.provideModel(addSubbranchModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddSubbranchContract.Model> create(
      AddSubbranchModule module, Provider<AddSubbranchModel> addSubbranchModelProvider) {
    return new AddSubbranchModule_ProvideModelFactory(module, addSubbranchModelProvider);
  }

  /** Proxies {@link AddSubbranchModule#provideModel(AddSubbranchModel)}. */
  public static AddSubbranchContract.Model proxyProvideModel(
      AddSubbranchModule instance, AddSubbranchModel addSubbranchModel) {
    return instance.provideModel(addSubbranchModel);
  }
}
