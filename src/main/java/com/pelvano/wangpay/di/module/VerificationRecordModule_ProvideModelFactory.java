/*
 * Wraps VerificationRecordModule.provideModel as a Factory: get() asks modelProvider for a
 * VerificationRecordModel, the module returns that same object typed as
 * VerificationRecordContract.Model, and a null result ends in a NullPointerException. create
 * builds the factory a component keeps, while proxyProvideModel calls the module directly and
 * skips the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the model the module binds to VerificationRecordContract.Model.
 */
public final class VerificationRecordModule_ProvideModelFactory implements Factory<VerificationRecordContract.Model> {
  private final VerificationRecordModule module;

  private final Provider<VerificationRecordModel> modelProvider;

  public VerificationRecordModule_ProvideModelFactory(VerificationRecordModule module, Provider<VerificationRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VerificationRecordContract.Model get() {
    // Because provideModel passes its argument through untouched, whether get() gives fresh or
    // shared models is decided only by modelProvider.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationRecordContract.Model> create(VerificationRecordModule module, Provider<VerificationRecordModel> modelProvider) {
    return new VerificationRecordModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link VerificationRecordModule#provideModel(VerificationRecordModel)}. */
  public static VerificationRecordContract.Model proxyProvideModel(VerificationRecordModule instance, VerificationRecordModel model) {
    return instance.provideModel(model);
  }
}
