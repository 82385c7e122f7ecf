/*
 * Gives MemberConsumeActivity its presenter: injectMembers takes a MemberStatisticsPresenter from
 * the provider and passes it to BaseActivity's injector, which stores it in mPresenter for
 * initView to call.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberConsumeActivity_MembersInjector implements MembersInjector<MemberConsumeActivity> {
  private final Provider<MemberStatisticsPresenter> mPresenterProvider;

  public MemberConsumeActivity_MembersInjector(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MemberConsumeActivity> create(
      Provider<MemberStatisticsPresenter> mPresenterProvider) {
    return new MemberConsumeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberConsumeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
