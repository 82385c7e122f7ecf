/*
 * Produces the authorized-list model binding. On each get() call it takes an AuthorizedModel from
 * its provider and passes it through AuthorizedListModule.provideModel, which returns it as the
 * contract type. A null result throws a NullPointerException. create() wraps the constructor, and
 * proxyProvideModel calls the module method directly without that check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizedListModule_ProvideModelFactory implements Factory<AuthorizedContract.Model> {
  private final AuthorizedListModule module;

  private final Provider<AuthorizedModel> authorizedModelProvider;

  public AuthorizedListModule_ProvideModelFactory(
      AuthorizedListModule module, Provider<AuthorizedModel> authorizedModelProvider) {
    this.module = module;
    this.authorizedModelProvider = authorizedModelProvider;
  }

  @Override
  public AuthorizedContract.Model get() {
    // The provider is asked on every call; reuse of a single model instance comes from the
    // ActivityScope on the module binding, not from this factory.
    return Preconditions.checkNotNull(
        module.provideModel(authorizedModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.Model> create(
      AuthorizedListModule module, Provider<AuthorizedModel> authorizedModelProvider) {
    return new AuthorizedListModule_ProvideModelFactory(module, authorizedModelProvider);
  }

  /** Proxies {@link AuthorizedListModule#provideModel(AuthorizedModel)}. */
  public static AuthorizedContract.Model proxyProvideModel(
      AuthorizedListModule instance, AuthorizedModel authorizedModel) {
    return instance.provideModel(authorizedModel);
  }
}
