/*
 * Builds the SectionDecoration for order headers by passing the List<OrderInfo> from
 * orderInfoListProvider to MainSearchModule.provideSectionDecoration, which also sets the section
 * converter and the header height. get() repeats this on every call and throws
 * NullPointerException on a null result. proxyProvideSectionDecoration takes the list directly
 * without the check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainSearchModule_ProvideSectionDecorationFactory implements Factory<SectionDecoration<OrderInfo.OrderTag>> {
  private final MainSearchModule module;

  private final Provider<List<OrderInfo>> orderInfoListProvider;

  public MainSearchModule_ProvideSectionDecorationFactory(MainSearchModule module,
      Provider<List<OrderInfo>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public SectionDecoration<OrderInfo.OrderTag> get() {
    // The list resolved here becomes the new decoration's constructor argument; the order adapter
    // factory draws its list the same way.
    return Preconditions.checkNotNull(module.provideSectionDecoration(orderInfoListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SectionDecoration<OrderInfo.OrderTag>> create(MainSearchModule module,
      Provider<List<OrderInfo>> orderInfoListProvider) {
    return new MainSearchModule_ProvideSectionDecorationFactory(module, orderInfoListProvider);
  }

  public static SectionDecoration<OrderInfo.OrderTag> proxyProvideSectionDecoration(
      MainSearchModule instance, List<OrderInfo> orderInfoList) {
    return instance.provideSectionDecoration(orderInfoList);
  }
}
