/*
 * Builds the Register2Contract.Model binding. get() takes a Register2Model from
 * resetPassModelProvider, passes it through Register2Module.provideModel and returns the result.
 * create wires the module and provider, and proxyProvideModel calls provideModel with a model
 * supplied by the caller.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.Register2Contract;
import com.pelvano.wangpay.ui.login.model.Register2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Register2Module_ProvideModelFactory implements Factory<Register2Contract.Model> {
  private final Register2Module module;

  private final Provider<Register2Model> resetPassModelProvider;

  public Register2Module_ProvideModelFactory(Register2Module module,
      Provider<Register2Model> resetPassModelProvider) {
    this.module = module;
    this.resetPassModelProvider = resetPassModelProvider;
  }

  @Override
  public Register2Contract.Model get() {
    // Because the binding is unscoped, the provider is asked afresh each time. A null from
    // provideModel is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(resetPassModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Register2Contract.Model> create(Register2Module module,
      Provider<Register2Model> resetPassModelProvider) {
    return new Register2Module_ProvideModelFactory(module, resetPassModelProvider);
  }

  public static Register2Contract.Model proxyProvideModel(Register2Module instance,
      Register2Model resetPassModel) {
    return instance.provideModel(resetPassModel);
  }
}
