/*
 * Turns TimecardVerHistoryModule.provideAdapter into a Factory: get() fetches the record list from
 * dataProvider and hands it to the module, which wraps it in a new VerificationTimeCardAdapter.
 * The adapter is built over whichever list the provider returns, so sharing that list with the
 * screen depends on the provider giving back the same instance on each call.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationTimeCardAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Builds the adapter over the list the provider gives.
 */
public final class TimecardVerHistoryModule_ProvideAdapterFactory implements Factory<VerificationTimeCardAdapter> {
  private final TimecardVerHistoryModule module;

  private final Provider<List<TimecardMark.TimecardDetailBean>> dataProvider;

  public TimecardVerHistoryModule_ProvideAdapterFactory(TimecardVerHistoryModule module, Provider<List<TimecardMark.TimecardDetailBean>> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public VerificationTimeCardAdapter get() {
    // Each call builds a new adapter; with an unwrapped list provider, two calls give two adapters
    // over two separate empty lists, since the list factory makes a new ArrayList every time.
    return Preconditions.checkNotNull(module.provideAdapter(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationTimeCardAdapter> create(TimecardVerHistoryModule module, Provider<List<TimecardMark.TimecardDetailBean>> dataProvider) {
    return new TimecardVerHistoryModule_ProvideAdapterFactory(module, dataProvider);
  }

  /** Proxies {@link TimecardVerHistoryModule#provideAdapter(List)}. */
  public static VerificationTimeCardAdapter proxyProvideAdapter(TimecardVerHistoryModule instance, List<TimecardMark.TimecardDetailBean> data) {
    return instance.provideAdapter(data);
  }
}
