/*
 * Creates an OrderAdapter by taking a List<OrderInfo> from orderInfoListProvider and handing it to
 * MainSearchModule.provideOrderAdapter. get() resolves the list on every call and throws
 * NullPointerException on a null adapter. proxyProvideOrderAdapter takes the list directly and
 * applies no check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class MainSearchModule_ProvideOrderAdapterFactory implements Factory<OrderAdapter> {
  private final MainSearchModule module;

  /**
   * The section decoration factory takes the same kind of provider. If this one returns a shared
   * list, the adapter and the decoration observe the same orders.
   */
  private final Provider<List<OrderInfo>> orderInfoListProvider;

  public MainSearchModule_ProvideOrderAdapterFactory(MainSearchModule module,
      Provider<List<OrderInfo>> orderInfoListProvider) {
    this.module = module;
    this.orderInfoListProvider = orderInfoListProvider;
  }

  @Override
  public OrderAdapter get() {
    return Preconditions.checkNotNull(module.provideOrderAdapter(orderInfoListProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAdapter> create(MainSearchModule module,
      Provider<List<OrderInfo>> orderInfoListProvider) {
    return new MainSearchModule_ProvideOrderAdapterFactory(module, orderInfoListProvider);
  }

  public static OrderAdapter proxyProvideOrderAdapter(MainSearchModule instance,
      List<OrderInfo> orderInfoList) {
    return instance.provideOrderAdapter(orderInfoList);
  }
}
