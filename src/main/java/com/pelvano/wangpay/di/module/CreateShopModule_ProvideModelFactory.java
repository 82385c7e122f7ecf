/*
 * Supplies SubmitShopInfoContract.Model for injection. get obtains a SubmitShopInfoModel from its
 * provider and passes it to CreateShopModule.provideModel, which returns it unchanged as the
 * contract; get throws NullPointerException with the message if that is null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.model.SubmitShopInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateShopModule_ProvideModelFactory
    implements Factory<SubmitShopInfoContract.Model> {
  private final CreateShopModule module;

  /**
   * Queried on each get; this factory keeps no result, so the once-per-ActivityScope behaviour of
   * provideModel must come from caching applied around the factory.
   */
  private final Provider<SubmitShopInfoModel> submitShopInfoModelProvider;

  public CreateShopModule_ProvideModelFactory(
      CreateShopModule module, Provider<SubmitShopInfoModel> submitShopInfoModelProvider) {
    this.module = module;
    this.submitShopInfoModelProvider = submitShopInfoModelProvider;
  }

  @Override
  public SubmitShopInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideModel(submitShopInfoModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitShopInfoContract.Model> create(
      CreateShopModule module, Provider<SubmitShopInfoModel> submitShopInfoModelProvider) {
    return new CreateShopModule_ProvideModelFactory(module, submitShopInfoModelProvider);
  }

  /** Proxies {@link CreateShopModule#provideModel(SubmitShopInfoModel)}. */
  public static SubmitShopInfoContract.Model proxyProvideModel(
      CreateShopModule instance, SubmitShopInfoModel submitShopInfoModel) {
    // No null check here, unlike get.
    return instance.provideModel(submitShopInfoModel);
  }
}
