/*
 * Keeps one Provider per injected field, all fixed at construction. injectMembers calls get() on
 * each in turn and assigns the result straight to the fragment, presenter first. Because the
 * fields are written directly, the fragment's fields must stay visible to this package. The static
 * inject methods each set one field and can be called on their own, apart from injectMembers.
 */
package com.pelvano.wangpay.ui.main.fragment;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

/**
 * Fills ChartFragment's injected fields: the presenter through the base injector, then the
 * vlayout pieces, the store picker's adapter and list, and the user.
 */
public final class ChartFragment_MembersInjector implements MembersInjector<ChartFragment> {
  private final Provider<ChartPresenter> mPresenterProvider;
  /**
   * The adapter list, the DelegateAdapter and the VirtualLayoutManager come from three separate
   * providers. Nothing here links them to one another, so any wiring between them is left to the
   * fragment.
   */
  private final Provider<List<DelegateAdapter.Adapter>> adaptersProvider;
  private final Provider<DelegateAdapter> delegateAdapterProvider;
  private final Provider<VirtualLayoutManager> managerProvider;
  private final Provider<SelectStoreAdapter> mSelectWorkTypeAdapterProvider;
  /**
   * Two providers yield lists, but their element types differ, so passing them swapped to the
   * constructor or to create fails to compile.
   */
  private final Provider<List<ShopStore>> mArrayListProvider;
  private final Provider<UserInfo> mUserInfoProvider;

  public ChartFragment_MembersInjector(Provider<ChartPresenter> mPresenterProvider,
      Provider<List<DelegateAdapter.Adapter>> adaptersProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<VirtualLayoutManager> managerProvider,
      Provider<SelectStoreAdapter> mSelectWorkTypeAdapterProvider,
      Provider<List<ShopStore>> mArrayListProvider, Provider<UserInfo> mUserInfoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adaptersProvider = adaptersProvider;
    this.delegateAdapterProvider = delegateAdapterProvider;
    this.managerProvider = managerProvider;
    this.mSelectWorkTypeAdapterProvider = mSelectWorkTypeAdapterProvider;
    this.mArrayListProvider = mArrayListProvider;
    this.mUserInfoProvider = mUserInfoProvider;
  }

  /**
   * Takes parameters in the same order as the constructor, because it passes them straight
   * through.
   */
  public static MembersInjector<ChartFragment> create(Provider<ChartPresenter> mPresenterProvider,
      Provider<List<DelegateAdapter.Adapter>> adaptersProvider,
      Provider<DelegateAdapter> delegateAdapterProvider,
      Provider<VirtualLayoutManager> managerProvider,
      Provider<SelectStoreAdapter> mSelectWorkTypeAdapterProvider,
      Provider<List<ShopStore>> mArrayListProvider, Provider<UserInfo> mUserInfoProvider) {
    return new ChartFragment_MembersInjector(mPresenterProvider, adaptersProvider,
        delegateAdapterProvider, managerProvider, mSelectWorkTypeAdapterProvider,
        mArrayListProvider, mUserInfoProvider);
  }

  @Override
  public void injectMembers(ChartFragment instance) {
    // The presenter field belongs to the base fragment, so the base injector sets it, before any
    // field specific to this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapters(instance, adaptersProvider.get());
    injectDelegateAdapter(instance, delegateAdapterProvider.get());
    injectManager(instance, managerProvider.get());
    injectMSelectWorkTypeAdapter(instance, mSelectWorkTypeAdapterProvider.get());
    injectMArrayList(instance, mArrayListProvider.get());
    injectMUserInfo(instance, mUserInfoProvider.get());
  }

  /**
   * Each setter is a plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectAdapters(ChartFragment instance, List<DelegateAdapter.Adapter> adapters) {
    instance.adapters = adapters;
  }

  public static void injectDelegateAdapter(ChartFragment instance, DelegateAdapter delegateAdapter) {
    instance.delegateAdapter = delegateAdapter;
  }

  public static void injectManager(ChartFragment instance, VirtualLayoutManager manager) {
    instance.manager = manager;
  }

  public static void injectMSelectWorkTypeAdapter(ChartFragment instance,
      SelectStoreAdapter mSelectWorkTypeAdapter) {
    instance.mSelectWorkTypeAdapter = mSelectWorkTypeAdapter;
  }

  public static void injectMArrayList(ChartFragment instance, List<ShopStore> mArrayList) {
    instance.mArrayList = mArrayList;
  }

  public static void injectMUserInfo(ChartFragment instance, UserInfo mUserInfo) {
    instance.mUserInfo = mUserInfo;
  }
}
