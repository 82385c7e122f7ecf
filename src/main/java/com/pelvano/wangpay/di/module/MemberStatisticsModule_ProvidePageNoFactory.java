/*
 * Dagger factory for the starting page number. get() boxes the int from providePageNo(), which is
 * 1 in the module shown.
 */
package com.pelvano.wangpay.di.module;

import dagger.internal.Factory;

public final class MemberStatisticsModule_ProvidePageNoFactory implements Factory<Integer> {
  private final MemberStatisticsModule module;

  public MemberStatisticsModule_ProvidePageNoFactory(MemberStatisticsModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // No null check is needed because the module returns a primitive.
    return module.providePageNo();
  }

  public static Factory<Integer> create(MemberStatisticsModule module) {
    return new MemberStatisticsModule_ProvidePageNoFactory(module);
  }

  public static int proxyProvidePageNo(MemberStatisticsModule instance) {
    return instance.providePageNo();
  }
}
