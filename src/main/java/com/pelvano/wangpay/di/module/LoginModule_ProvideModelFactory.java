/*
 * Builds the login Model binding. get() takes a LoginModel from loginModelProvider, passes it to
 * LoginModule.provideModel(), and throws a NullPointerException if that returns null. create()
 * pairs a module with the provider, and proxyProvideModel() calls the module with a
 * caller-supplied LoginModel and does no null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.login.contract.LoginContract;
import com.pelvano.wangpay.ui.login.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  /**
   * Read once per get() call, so the LoginModel given to the module is whatever this provider
   * returns at that moment.
   */
  private final Provider<LoginModel> loginModelProvider;

  public LoginModule_ProvideModelFactory(LoginModule module, Provider<LoginModel> loginModelProvider) {
    this.module = module;
    this.loginModelProvider = loginModelProvider;
  }

  @Override public LoginContract.Model get() {
    // The provider is called before the module, and only the module's result is checked for null.
    return Preconditions.checkNotNull(
        module.provideModel(loginModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.Model> create(LoginModule module, Provider<LoginModel> loginModelProvider) {
    return new LoginModule_ProvideModelFactory(module, loginModelProvider);
  }

  /** Proxies {@link LoginModule#provideModel(LoginModel)}. */
  public static LoginContract.Model proxyProvideModel(LoginModule instance, LoginModel loginModel) {
    return instance.provideModel(loginModel);
  }
}
