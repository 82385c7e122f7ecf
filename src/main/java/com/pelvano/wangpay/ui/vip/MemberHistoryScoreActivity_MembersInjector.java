/*
 * Supplies a MemberHistoryScoreActivity with its presenter, taking a fresh instance from the
 * provider at each injection.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberHistoryScoreActivity_MembersInjector implements MembersInjector<MemberHistoryScoreActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public MemberHistoryScoreActivity_MembersInjector(Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberHistoryScoreActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new MemberHistoryScoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberHistoryScoreActivity instance) {
    // The presenter field belongs to BaseActivity, so the base class's static injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
