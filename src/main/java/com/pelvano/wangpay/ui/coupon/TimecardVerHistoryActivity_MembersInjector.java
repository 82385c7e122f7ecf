/*
 * Dagger members injector for TimecardVerHistoryActivity: it holds one provider per injected
 * field, and on injectMembers it takes a value from each and writes it into the activity. The
 * presenter goes through BaseActivity_MembersInjector because that field lives in the base class,
 * while the adapter and the data list are set by the static helpers here.
 */
package com.pelvano.wangpay.ui.coupon;

import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationTimeCardAdapter;
import com.pelvano.wangpay.ui.coupon.presenter.TimecardVerHistoryPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class TimecardVerHistoryActivity_MembersInjector
    implements MembersInjector<TimecardVerHistoryActivity> {
  private final Provider<TimecardVerHistoryPresenter> mPresenterProvider;

  private final Provider<VerificationTimeCardAdapter> mAdapterProvider;

  private final Provider<List<TimecardMark.TimecardDetailBean>> mDatasProvider;

  public TimecardVerHistoryActivity_MembersInjector(
      Provider<TimecardVerHistoryPresenter> mPresenterProvider,
      Provider<VerificationTimeCardAdapter> mAdapterProvider,
      Provider<List<TimecardMark.TimecardDetailBean>> mDatasProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mDatasProvider = mDatasProvider;
  }

  public static MembersInjector<TimecardVerHistoryActivity> create(
      Provider<TimecardVerHistoryPresenter> mPresenterProvider,
      Provider<VerificationTimeCardAdapter> mAdapterProvider,
      Provider<List<TimecardMark.TimecardDetailBean>> mDatasProvider) {
    return new TimecardVerHistoryActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mDatasProvider);
  }

  @Override
  public void injectMembers(TimecardVerHistoryActivity instance) {
    // Sets the presenter first, then the adapter, then the list; each get() call on a provider
    // supplies the instance written into the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMDatas(instance, mDatasProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter and mDatas must stay non-private for this class in the
   * same package to reach them.
   */
  public static void injectMAdapter(
      TimecardVerHistoryActivity instance, VerificationTimeCardAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMDatas(
      TimecardVerHistoryActivity instance, List<TimecardMark.TimecardDetailBean> mDatas) {
    instance.mDatas = mDatas;
  }
}
