/*
 * Fills MemberRechargeActivity's injected fields from four Providers: the presenter through
 * BaseActivity_MembersInjector, and the adapter, tier list and colour map through the static
 * setters below. injectMembers calls get() on each provider once per activity, so the providers
 * alone decide whether screens share these objects. The static create method lets a component
 * build the injector from its providers.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class MemberRechargeActivity_MembersInjector
    implements MembersInjector<MemberRechargeActivity> {
  private final Provider<BindWxPresenter> mPresenterProvider;

  private final Provider<RechargeMoneyAdapter> mRechargeMoneyAdapterProvider;

  private final Provider<List<RechargeItem>> mRechargeItemListProvider;

  private final Provider<Map<Long, VipCardConfig>> mLongVipCardConfigMapProvider;

  public MemberRechargeActivity_MembersInjector(
      Provider<BindWxPresenter> mPresenterProvider,
      Provider<RechargeMoneyAdapter> mRechargeMoneyAdapterProvider,
      Provider<List<RechargeItem>> mRechargeItemListProvider,
      Provider<Map<Long, VipCardConfig>> mLongVipCardConfigMapProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRechargeMoneyAdapterProvider = mRechargeMoneyAdapterProvider;
    this.mRechargeItemListProvider = mRechargeItemListProvider;
    this.mLongVipCardConfigMapProvider = mLongVipCardConfigMapProvider;
  }

  public static MembersInjector<MemberRechargeActivity> create(
      Provider<BindWxPresenter> mPresenterProvider,
      Provider<RechargeMoneyAdapter> mRechargeMoneyAdapterProvider,
      Provider<List<RechargeItem>> mRechargeItemListProvider,
      Provider<Map<Long, VipCardConfig>> mLongVipCardConfigMapProvider) {
    return new MemberRechargeActivity_MembersInjector(mPresenterProvider, mRechargeMoneyAdapterProvider, mRechargeItemListProvider, mLongVipCardConfigMapProvider);
  }

  /**
   * The presenter is set first through the base class injector, then the three fields declared on
   * the activity; until this runs those fields are null.
   */
  @Override
  public void injectMembers(MemberRechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRechargeMoneyAdapter(instance, mRechargeMoneyAdapterProvider.get());
    injectMRechargeItemList(instance, mRechargeItemListProvider.get());
    injectMLongVipCardConfigMap(instance, mLongVipCardConfigMapProvider.get());
  }

  /**
   * Plain field writes, possible because the activity's fields are package-private and this class
   * is in the same package.
   */
  public static void injectMRechargeMoneyAdapter(
      MemberRechargeActivity instance, RechargeMoneyAdapter mRechargeMoneyAdapter) {
    instance.mRechargeMoneyAdapter = mRechargeMoneyAdapter;
  }

  public static void injectMRechargeItemList(
      MemberRechargeActivity instance, List<RechargeItem> mRechargeItemList) {
    instance.mRechargeItemList = mRechargeItemList;
  }

  public static void injectMLongVipCardConfigMap(
      MemberRechargeActivity instance, Map<Long, VipCardConfig> mLongVipCardConfigMap) {
    instance.mLongVipCardConfigMap = mLongVipCardConfigMap;
  }
}
