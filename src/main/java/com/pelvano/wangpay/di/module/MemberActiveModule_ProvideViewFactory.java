/*
 * Dagger factory that returns the recharge screen's view from MemberActiveModule. Each get() calls
 * provideView() again and throws NullPointerException if the module was built with a null view. No
 * instance is stored here.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 会员充值
 */
public final class MemberActiveModule_ProvideViewFactory
    implements Factory<RechargePresentContract.View> {
  private final MemberActiveModule module;

  public MemberActiveModule_ProvideViewFactory(MemberActiveModule module) {
    this.module = module;
  }

  @Override
  public RechargePresentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RechargePresentContract.View> create(MemberActiveModule module) {
    return new MemberActiveModule_ProvideViewFactory(module);
  }

  /**
   * Static route to the module method with no null check.
   */
  public static RechargePresentContract.View proxyProvideView(MemberActiveModule instance) {
    return instance.provideView();
  }
}
