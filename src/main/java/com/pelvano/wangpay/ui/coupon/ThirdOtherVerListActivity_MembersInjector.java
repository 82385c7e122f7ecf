/*
 * Injects this activity's presenter, adapter and coupon list. Each injectMembers call takes one
 * value from each of the three providers, in the order presenter, adapter, list. The presenter
 * goes through the base activity's injector, and the adapter and list are written straight into
 * the activity's package-visible fields by the two static helpers, which can also be called on
 * their own.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.ui.coupon.adapter.ThirdOtherVerListAdapter;
import com.pelvano.wangpay.ui.coupon.presenter.ThirdOtherVerListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ThirdOtherVerListActivity_MembersInjector implements MembersInjector<ThirdOtherVerListActivity> {
  private final Provider<ThirdOtherVerListPresenter> mPresenterProvider;

  private final Provider<ThirdOtherVerListAdapter> mAdapterProvider;

  private final Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> mDatasProvider;

  public ThirdOtherVerListActivity_MembersInjector(
      Provider<ThirdOtherVerListPresenter> mPresenterProvider,
      Provider<ThirdOtherVerListAdapter> mAdapterProvider,
      Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ThirdOtherVerListActivity> create(
      Provider<ThirdOtherVerListPresenter> mPresenterProvider,
      Provider<ThirdOtherVerListAdapter> mAdapterProvider,
      Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> mDatasProvider) {
    return new ThirdOtherVerListActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(ThirdOtherVerListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * Writes the field directly; this works because the field is not private and this class is in
   * the same package.
   */
  public static void injectMAdapter(
      ThirdOtherVerListActivity instance, ThirdOtherVerListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDatas(
      ThirdOtherVerListActivity instance,
      List<ThirdOtherCouponBean.ThirdOtherCouponDetail> mDatas) {
    instance.mDatas = mDatas;
  }
}
