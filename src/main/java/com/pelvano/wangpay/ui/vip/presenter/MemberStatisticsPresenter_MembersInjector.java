/*
 * Performs field injection for MemberStatisticsPresenter: the constructor or create() stores three
 * providers, and injectMembers() copies values from them into the presenter's fields through the
 * static inject methods. The adapter is fetched at once with get(). The map and set providers are
 * wrapped with DoubleCheck.lazy, so each value is created on its first get() and the same instance
 * is returned after that.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Sets the field-injected adapter and the lazily built day-totals cache (map and the set of days
 * already asked for) on a MemberStatisticsPresenter that already exists.
 */
public final class MemberStatisticsPresenter_MembersInjector implements MembersInjector<MemberStatisticsPresenter> {
  private final Provider<MemberOrderAdapter> mMemberOrderAdapterProvider;

  private final Provider<Map<String, MemberDateStatistics>> mapProvider;

  private final Provider<Set<String>> cuurentSetProvider;

  public MemberStatisticsPresenter_MembersInjector(
      Provider<MemberOrderAdapter> mMemberOrderAdapterProvider,
      Provider<Map<String, MemberDateStatistics>> mapProvider,
      Provider<Set<String>> cuurentSetProvider) {
    this.mMemberOrderAdapterProvider = mMemberOrderAdapterProvider;
    this.mapProvider = mapProvider;
    this.cuurentSetProvider = cuurentSetProvider;
  }

  public static MembersInjector<MemberStatisticsPresenter> create(
      Provider<MemberOrderAdapter> mMemberOrderAdapterProvider,
      Provider<Map<String, MemberDateStatistics>> mapProvider,
      Provider<Set<String>> cuurentSetProvider) {
    return new MemberStatisticsPresenter_MembersInjector(
        mMemberOrderAdapterProvider, mapProvider, cuurentSetProvider);
  }

  @Override
  public void injectMembers(MemberStatisticsPresenter instance) {
    // Runs on an instance that already exists, so the presenter's constructor cannot use any of
    // these three fields.
    injectMMemberOrderAdapter(instance, mMemberOrderAdapterProvider.get());
    // Each injectMembers call makes new Lazy wrappers, so two presenters share the cached map or
    // set only if the provider itself returns one shared instance.
    injectMap(instance, DoubleCheck.lazy(mapProvider));
    injectCuurentSet(instance, DoubleCheck.lazy(cuurentSetProvider));
  }

  public static void injectMMemberOrderAdapter(
      MemberStatisticsPresenter instance, MemberOrderAdapter mMemberOrderAdapter) {
    instance.mMemberOrderAdapter = mMemberOrderAdapter;
  }

  public static void injectMap(
      MemberStatisticsPresenter instance, Lazy<Map<String, MemberDateStatistics>> map) {
    instance.map = map;
  }

  public static void injectCuurentSet(MemberStatisticsPresenter instance, Lazy<Set<String>> cuurentSet) {
    instance.cuurentSet = cuurentSet;
  }
}
