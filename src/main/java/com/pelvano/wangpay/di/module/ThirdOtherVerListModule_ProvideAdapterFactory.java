/*
 * Dagger factory that builds ThirdOtherVerListAdapter. It pulls the coupon-detail list from
 * dataProvider and passes that list to the module's provideAdapter.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.ui.coupon.adapter.ThirdOtherVerListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the adapter over the list the provider gives.
 */
public final class ThirdOtherVerListModule_ProvideAdapterFactory implements Factory<ThirdOtherVerListAdapter> {
  private final ThirdOtherVerListModule module;

  private final Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> dataProvider;

  public ThirdOtherVerListModule_ProvideAdapterFactory(ThirdOtherVerListModule module, Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public ThirdOtherVerListAdapter get() {
    // dataProvider.get() runs first. The adapter the module returns must be non-null, or
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdOtherVerListAdapter> create(ThirdOtherVerListModule module, Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> dataProvider) {
    return new ThirdOtherVerListModule_ProvideAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link ThirdOtherVerListModule#provideAdapter(List)}. */
  public static ThirdOtherVerListAdapter proxyProvideAdapter(ThirdOtherVerListModule instance, List<ThirdOtherCouponBean.ThirdOtherCouponDetail> data) {
    // This skips both the provider and the null check, so the caller must supply the list
    // directly.
    return instance.provideAdapter(data);
  }
}
