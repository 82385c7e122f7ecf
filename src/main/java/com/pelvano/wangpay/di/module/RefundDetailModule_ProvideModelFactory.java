/*
 * Builds the RefundDetailContract.Model binding. get() pulls a RefundDetailModel from the
 * provider, passes it through RefundDetailModule.provideModel and returns it. create builds the
 * factory from a module and provider, and proxyProvideModel skips the provider by taking a model
 * the caller already holds.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.model.RefundDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundDetailModule_ProvideModelFactory implements Factory<RefundDetailContract.Model> {
  private final RefundDetailModule module;

  private final Provider<RefundDetailModel> refundDetailModelProvider;

  public RefundDetailModule_ProvideModelFactory(RefundDetailModule module,
      Provider<RefundDetailModel> refundDetailModelProvider) {
    this.module = module;
    this.refundDetailModelProvider = refundDetailModelProvider;
  }

  @Override
  public RefundDetailContract.Model get() {
    // The provider is called on each get(). If provideModel yields null, this throws
    // NullPointerException with the given message instead of handing null to the consumer.
    return Preconditions.checkNotNull(module.provideModel(refundDetailModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundDetailContract.Model> create(RefundDetailModule module,
      Provider<RefundDetailModel> refundDetailModelProvider) {
    return new RefundDetailModule_ProvideModelFactory(module, refundDetailModelProvider);
  }

  public static RefundDetailContract.Model proxyProvideModel(RefundDetailModule instance,
      RefundDetailModel refundDetailModel) {
    return instance.provideModel(refundDetailModel);
  }
}
