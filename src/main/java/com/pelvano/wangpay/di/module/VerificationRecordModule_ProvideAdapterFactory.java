/*
 * Turns VerificationRecordModule.provideAdapter into a Factory: get() takes the CashCouponMarket
 * list from dataProvider and the module wraps it in a new VerificationRecordAdapter. The adapter
 * is built over whichever list the provider returns, so sharing rows with the screen depends on
 * the provider giving back one instance.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the adapter over the list the provider gives.
 */
public final class VerificationRecordModule_ProvideAdapterFactory implements Factory<VerificationRecordAdapter> {
  private final VerificationRecordModule module;

  private final Provider<List<CashCouponMarket>> dataProvider;

  public VerificationRecordModule_ProvideAdapterFactory(VerificationRecordModule module, Provider<List<CashCouponMarket>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public VerificationRecordAdapter get() {
    // With an unwrapped list provider, two get() calls produce two adapters over two separate new
    // empty lists.
    return Preconditions.checkNotNull(module.provideAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationRecordAdapter> create(VerificationRecordModule module, Provider<List<CashCouponMarket>> dataProvider) {
    return new VerificationRecordModule_ProvideAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link VerificationRecordModule#provideAdapter(List)}. */
  public static VerificationRecordAdapter proxyProvideAdapter(VerificationRecordModule instance, List<CashCouponMarket> data) {
    return instance.provideAdapter(data);
  }
}
