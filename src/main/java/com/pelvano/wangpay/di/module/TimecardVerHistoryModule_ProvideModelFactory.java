/*
 * Wraps TimecardVerHistoryModule.provideModel as a Factory: get() asks modelProvider for a
 * TimecardVerHistoryModel, the module returns that same object typed as
 * TimecardVerHistoryContract.Model, and a null result stops with a NullPointerException. create
 * builds the factory a component keeps, while proxyProvideModel calls the module directly without
 * that null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.model.TimecardVerHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the model the module binds to TimecardVerHistoryContract.Model.
 */
public final class TimecardVerHistoryModule_ProvideModelFactory implements Factory<TimecardVerHistoryContract.Model> {
  private final TimecardVerHistoryModule module;

  private final Provider<TimecardVerHistoryModel> modelProvider;

  public TimecardVerHistoryModule_ProvideModelFactory(TimecardVerHistoryModule module, Provider<TimecardVerHistoryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TimecardVerHistoryContract.Model get() {
    // Since provideModel returns its argument unchanged, each get() hands back whatever
    // modelProvider yields, fresh or shared.
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimecardVerHistoryContract.Model> create(TimecardVerHistoryModule module, Provider<TimecardVerHistoryModel> modelProvider) {
    return new TimecardVerHistoryModule_ProvideModelFactory(module, modelProvider);
  }

  /** Proxies {@link TimecardVerHistoryModule#provideModel(TimecardVerHistoryModel)}. */
  public static TimecardVerHistoryContract.Model proxyProvideModel(TimecardVerHistoryModule instance, TimecardVerHistoryModel model) {
    return instance.provideModel(model);
  }
}
