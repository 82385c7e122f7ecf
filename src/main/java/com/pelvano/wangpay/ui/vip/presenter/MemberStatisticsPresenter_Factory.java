/*
 * Dagger factory for MemberStatisticsPresenter: get() constructs the presenter from the view and
 * model providers, then fills its three injected fields through
 * MemberStatisticsPresenter_MembersInjector. The map and set are wrapped with DoubleCheck.lazy, so
 * each presenter resolves them on its first get() and reuses that value afterwards. The adapter is
 * obtained right away.
 */
package com.pelvano.wangpay.ui.vip.presenter;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MemberStatisticsPresenter_Factory
    implements Factory<MemberStatisticsPresenter> {
  private final Provider<MemberStatisticsContract.View> rootViewProvider;

  private final Provider<MemberStatisticsContract.Model> modelProvider;

  private final Provider<Map<String, MemberDateStatistics>> mapProvider;

  private final Provider<Set<String>> cuurentSetProvider;

  private final Provider<MemberOrderAdapter> mMemberOrderAdapterProvider;

  public MemberStatisticsPresenter_Factory(
      Provider<MemberStatisticsContract.View> rootViewProvider,
      Provider<MemberStatisticsContract.Model> modelProvider,
      Provider<Map<String, MemberDateStatistics>> mapProvider,
      Provider<Set<String>> cuurentSetProvider,
      Provider<MemberOrderAdapter> mMemberOrderAdapterProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mapProvider = mapProvider;
    this.cuurentSetProvider = cuurentSetProvider;
    this.mMemberOrderAdapterProvider = mMemberOrderAdapterProvider;
  }

  @Override
  public MemberStatisticsPresenter get() {
    MemberStatisticsPresenter instance =
        new MemberStatisticsPresenter(rootViewProvider.get(), modelProvider.get());
    // Field injection must follow construction. The presenter's methods call map.get() and
    // cuurentSet.get() and read the adapter, and these fields stay null until the three inject
    // calls have run.
    MemberStatisticsPresenter_MembersInjector.injectMap(instance, DoubleCheck.lazy(mapProvider));
    MemberStatisticsPresenter_MembersInjector.injectCuurentSet(
        instance, DoubleCheck.lazy(cuurentSetProvider));
    // The adapter provider is queried eagerly here, once per presenter built.
    MemberStatisticsPresenter_MembersInjector.injectMMemberOrderAdapter(
        instance, mMemberOrderAdapterProvider.get());
    return instance;
  }

  public static Factory<MemberStatisticsPresenter> create(
      Provider<MemberStatisticsContract.View> rootViewProvider,
      Provider<MemberStatisticsContract.Model> modelProvider,
      Provider<Map<String, MemberDateStatistics>> mapProvider,
      Provider<Set<String>> cuurentSetProvider,
      Provider<MemberOrderAdapter> mMemberOrderAdapterProvider) {
    return new MemberStatisticsPresenter_Factory(
        rootViewProvider,
        modelProvider,
        mapProvider,
        cuurentSetProvider,
        mMemberOrderAdapterProvider);
  }

  /**
   * Builds a presenter from its constructor arguments only. Unlike get(), it injects no fields, so
   * the adapter, map and set must be supplied before any of its methods is used.
   */
  public static MemberStatisticsPresenter newMemberStatisticsPresenter(
      MemberStatisticsContract.View rootView, MemberStatisticsContract.Model model) {
    return new MemberStatisticsPresenter(rootView, model);
  }
}
