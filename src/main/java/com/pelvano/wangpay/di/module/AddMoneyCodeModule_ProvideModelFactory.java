/*
 * Produces the add-money-code model binding. On each get() call it pulls an AddMoneyCodeModel from
 * the supplied provider and passes it through AddMoneyCodeModule.provideModel. It throws a
 * NullPointerException if the result is null. create() wraps the constructor, and
 * proxyProvideModel calls the module method directly without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.AddMoneyCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMoneyCodeModule_ProvideModelFactory implements Factory<AddMoneyCodeContract.Model> {
  private final AddMoneyCodeModule module;

  private final Provider<AddMoneyCodeModel> addMoneyCodeModelProvider;

  public AddMoneyCodeModule_ProvideModelFactory(
      AddMoneyCodeModule module, Provider<AddMoneyCodeModel> addMoneyCodeModelProvider) {
    this.module = module;
    this.addMoneyCodeModelProvider = addMoneyCodeModelProvider;
  }

  @Override
  public AddMoneyCodeContract.Model get() {
    // The provider is queried on every call, so whether one model instance is shared depends only
    // on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideModel(addMoneyCodeModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddMoneyCodeContract.Model> create(
      AddMoneyCodeModule module, Provider<AddMoneyCodeModel> addMoneyCodeModelProvider) {
    return new AddMoneyCodeModule_ProvideModelFactory(module, addMoneyCodeModelProvider);
  }

  /** Proxies {@link AddMoneyCodeModule#provideModel(AddMoneyCodeModel)}. */
  public static AddMoneyCodeContract.Model proxyProvideModel(
      AddMoneyCodeModule instance, AddMoneyCodeModel addMoneyCodeModel) {
    return instance.provideModel(addMoneyCodeModel);
  }
}
