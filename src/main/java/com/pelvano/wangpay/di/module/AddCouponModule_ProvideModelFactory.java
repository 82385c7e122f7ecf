/*
 * Dagger factory for CouponContract.Model. On each get(), it pulls a CouponModel from the
 * provider, passes it through AddCouponModule.provideModel, and checks the result is not null.
 * create() builds the factory from the module and the provider, while proxyProvideModel calls the
 * module with a model the caller supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.model.CouponModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCouponModule_ProvideModelFactory implements Factory<CouponContract.Model> {
  private final AddCouponModule module;

  private final Provider<CouponModel> modelProvider;

  public AddCouponModule_ProvideModelFactory(
      AddCouponModule module, Provider<CouponModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponContract.Model get() {
    // The provider is asked on every get(), so this class caches nothing; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.Model> create(
      AddCouponModule module, Provider<CouponModel> modelProvider) {
    return new AddCouponModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddCouponModule#provideModel(CouponModel)}. */
  public static CouponContract.Model proxyProvideModel(
      AddCouponModule instance, CouponModel model) {
    return instance.provideModel(model);
  }
}
