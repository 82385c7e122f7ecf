/*
 * Produces the authorized model binding for the fragment-scoped module. On each get() call it
 * takes an AuthorizedModel from its provider and passes it through AuthorizedModule.provideModel.
 * A null result throws a NullPointerException. create() wraps the constructor, and
 * proxyProvideModel calls the module method without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizedModule_ProvideModelFactory implements Factory<AuthorizedContract.Model> {
  private final AuthorizedModule module;

  private final Provider<AuthorizedModel> authorizedModelProvider;

  public AuthorizedModule_ProvideModelFactory(
      AuthorizedModule module, Provider<AuthorizedModel> authorizedModelProvider) {
    this.module = module;
    this.authorizedModelProvider = authorizedModelProvider;
  }

  @Override
  public AuthorizedContract.Model get() {
    // The provider is queried on every call; reuse of one model instance comes from the
    // FragmentScope on the module binding, not from this factory.
    return Preconditions.checkNotNull(
        module.provideModel(authorizedModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizedContract.Model> create(
      AuthorizedModule module, Provider<AuthorizedModel> authorizedModelProvider) {
    return new AuthorizedModule_ProvideModelFactory(module, authorizedModelProvider);
  }

  /** Proxies {@link AuthorizedModule#provideModel(AuthorizedModel)}. */
  public static AuthorizedContract.Model proxyProvideModel(
      AuthorizedModule instance, AuthorizedModel authorizedModel) {
    return instance.provideModel(authorizedModel);
  }
}
