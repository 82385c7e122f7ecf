/*
 * Dagger factory for ThirdOtherVerListModule's coupon-detail list binding, which is the list the
 * adapter factory consumes as its data.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Each get() asks the module for a new, empty list.
 */
public final class ThirdOtherVerListModule_ProvideCashCouponMarketFactory implements Factory<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> {
  private final ThirdOtherVerListModule module;

  public ThirdOtherVerListModule_ProvideCashCouponMarketFactory(ThirdOtherVerListModule module) {
    this.module = module;
  }

  @Override
  public List<ThirdOtherCouponBean.ThirdOtherCouponDetail> get() {
    // provideCashCouponMarket returns a new ArrayList, so this check passes. Keeping one list per
    // component comes from the binding's @ActivityScope, which Dagger applies outside this
    // factory.
    return Preconditions.checkNotNull(module.provideCashCouponMarket(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> create(ThirdOtherVerListModule module) {
    return new ThirdOtherVerListModule_ProvideCashCouponMarketFactory(module);
  }

  /** Proxies {@link ThirdOtherVerListModule#provideCashCouponMarket()}. */
  public static List<ThirdOtherCouponBean.ThirdOtherCouponDetail> proxyProvideCashCouponMarket(ThirdOtherVerListModule instance) {
    // This returns a new empty list on every call, with no scoping applied.
    return instance.provideCashCouponMarket();
  }
}
