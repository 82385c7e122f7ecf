/*
 * Fills a SearchFragment's injected fields from seven providers, one per field, including the
 * presenter held by the base fragment. The constructor, or create, stores the providers, and
 * injectMembers calls get on each one and assigns the result. The order is presenter first, then
 * list, adapter, stats map, layout manager, decoration and user info. Each static inject method
 * writes a single field, so one field can also be set on its own. Injection has to finish before
 * the fragment's initView uses these fields.
 */
package com.pelvano.wangpay.ui.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them again. Whether
   * that yields a new or a shared object depends on each provider.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  private final Provider<List<OrderInfo>> mDatasProvider;

  private final Provider<OrderAdapter> mAdapterProvider;

  private final Provider<Map<String, OrderStatistics>> mStringOrderStatsMapProvider;

  private final Provider<LinearLayoutManager> mManagerProvider;

  private final Provider<SectionDecoration<OrderInfo.OrderTag>> mDecorationProvider;

  private final Provider<UserInfo> mUserInfoProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider,
      Provider<List<OrderInfo>> mDatasProvider, Provider<OrderAdapter> mAdapterProvider,
      Provider<Map<String, OrderStatistics>> mStringOrderStatsMapProvider,
      Provider<LinearLayoutManager> mManagerProvider,
      Provider<SectionDecoration<OrderInfo.OrderTag>> mDecorationProvider,
      Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDatasProvider = mDatasProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mStringOrderStatsMapProvider = mStringOrderStatsMapProvider;
    this.mManagerProvider = mManagerProvider;
    this.mDecorationProvider = mDecorationProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchPresenter> mPresenterProvider, Provider<List<OrderInfo>> mDatasProvider,
      Provider<OrderAdapter> mAdapterProvider,
      Provider<Map<String, OrderStatistics>> mStringOrderStatsMapProvider,
      Provider<LinearLayoutManager> mManagerProvider,
      Provider<SectionDecoration<OrderInfo.OrderTag>> mDecorationProvider,
      Provider<UserInfo> mUserInfoProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider, mDatasProvider,
        mAdapterProvider, mStringOrderStatsMapProvider, mManagerProvider, mDecorationProvider,
        mUserInfoProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The presenter field belongs to the base fragment, so it is set through the base class's
    // injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMStringOrderStatsMap(instance, mStringOrderStatsMapProvider.get());
    injectMManager(instance, mManagerProvider.get());
    injectMDecoration(instance, mDecorationProvider.get());
    // The mUserInfo set here is replaced in onResume by the copy read from device storage.
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  public static void injectMDatas(SearchFragment instance, List<OrderInfo> mDatas) {
    instance.mDatas = mDatas;
  }

  public static void injectMAdapter(SearchFragment instance, OrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMStringOrderStatsMap(SearchFragment instance,
      Map<String, OrderStatistics> mStringOrderStatsMap) {
    instance.mStringOrderStatsMap = mStringOrderStatsMap;
  }

  public static void injectMManager(SearchFragment instance, LinearLayoutManager mManager) {
    instance.mManager = mManager;
  }

  public static void injectMDecoration(SearchFragment instance,
      SectionDecoration<OrderInfo.OrderTag> mDecoration) {
    instance.mDecoration = mDecoration;
  }

  public static void injectMUserInfo(SearchFragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
