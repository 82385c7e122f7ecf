/*
 * Dagger factory for AddFeedBackContract.Model. On each get(), it takes an AddFeedBackModel from
 * the provider and hands it to provideModel, which returns it unchanged as the contract type, then
 * checks it is not null. proxyProvideModel runs the same module call with a model the caller
 * supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.model.AddFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFeedBackModule_ProvideModelFactory
    implements Factory<AddFeedBackContract.Model> {
  private final AddFeedBackModule module;

  /**
   * Despite its name, this provider supplies AddFeedBackModel instances, not modules.
   */
  private final Provider<AddFeedBackModel> addFeedBackModuleProvider;

  public AddFeedBackModule_ProvideModelFactory(
      AddFeedBackModule module, Provider<AddFeedBackModel> addFeedBackModuleProvider) {
    this.module = module;
    this.addFeedBackModuleProvider = addFeedBackModuleProvider;
  }

  @Override
  public AddFeedBackContract.Model get() {
    // The provider is asked first, then the module; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(addFeedBackModuleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddFeedBackContract.Model> create(
      AddFeedBackModule module, Provider<AddFeedBackModel> addFeedBackModuleProvider) {
    return new AddFeedBackModule_ProvideModelFactory(module, addFeedBackModuleProvider);
  }

  /** Proxies {@link AddFeedBackModule#provideModel(AddFeedBackModel)}. */
  public static AddFeedBackContract.Model proxyProvideModel(
      AddFeedBackModule instance, AddFeedBackModel addFeedBackModule) {
    return instance.provideModel(addFeedBackModule);
  }
}
