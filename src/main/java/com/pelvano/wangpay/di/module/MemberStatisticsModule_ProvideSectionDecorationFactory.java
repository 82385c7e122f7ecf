/*
 * Dagger factory for the member statistics SectionDecoration. Each get() pulls the
 * List<MemberOrder> from the provider and passes it to
 * MemberStatisticsModule.provideSectionDecoration, which sets the section converter and the
 * 120-based header height. A null result throws NullPointerException.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MemberStatisticsModule_ProvideSectionDecorationFactory
    implements Factory<SectionDecoration<MemberDateStatistics>> {
  private final MemberStatisticsModule module;

  /**
   * Supplies the order list the decoration reads; the adapter factory uses a provider of the same
   * type.
   */
  private final Provider<List<MemberOrder>> orderInfoListProvider;

  public MemberStatisticsModule_ProvideSectionDecorationFactory(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public SectionDecoration<MemberDateStatistics> get() {
    // The provider is asked first, so the decoration is built from whatever list the provider
    // returns at this moment.
    return Preconditions.checkNotNull(
        module.provideSectionDecoration(orderInfoListProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionDecoration<MemberDateStatistics>> create(
      MemberStatisticsModule module, Provider<List<MemberOrder>> orderInfoListProvider) {
    return new MemberStatisticsModule_ProvideSectionDecorationFactory(
        module, orderInfoListProvider);
  }

  /**
   * Builds the decoration from a given list and skips the null check.
   */
  public static SectionDecoration<MemberDateStatistics> proxyProvideSectionDecoration(
      MemberStatisticsModule instance, List<MemberOrder> orderInfoList) {
    return instance.provideSectionDecoration(orderInfoList);
  }
}
