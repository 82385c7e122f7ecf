/*
 * Builds the RegisterContract.Model binding. get() asks registerModelProvider for a RegisterModel,
 * passes it through RegisterModule.provideModel and returns it. create pairs module and provider,
 * and proxyProvideModel calls provideModel with a model the caller passes in.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> registerModelProvider;

  public RegisterModule_ProvideModelFactory(RegisterModule module,
      Provider<RegisterModel> registerModelProvider) {
    this.module = module;
    this.registerModelProvider = registerModelProvider;
  }

  @Override
  public RegisterContract.Model get() {
    // The provider is consulted on every get(). A null from provideModel throws
    // NullPointerException with this message rather than being returned.
    return Preconditions.checkNotNull(module.provideModel(registerModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(RegisterModule module,
      Provider<RegisterModel> registerModelProvider) {
    return new RegisterModule_ProvideModelFactory(module, registerModelProvider);
  }

  public static RegisterContract.Model proxyProvideModel(RegisterModule instance,
      RegisterModel registerModel) {
    return instance.provideModel(registerModel);
  }
}
