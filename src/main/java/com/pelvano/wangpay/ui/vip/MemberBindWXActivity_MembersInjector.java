/*
 * Gives MemberBindWXActivity its presenter: injectMembers takes a BindWxPresenter from the
 * provider and hands it to BaseActivity's injector, which sets the mPresenter field that the
 * activity calls.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberBindWXActivity_MembersInjector implements MembersInjector<MemberBindWXActivity> {
  private final Provider<BindWxPresenter> mPresenterProvider;

  public MemberBindWXActivity_MembersInjector(Provider<BindWxPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<MemberBindWXActivity> create(
      Provider<BindWxPresenter> mPresenterProvider) {
    return new MemberBindWXActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberBindWXActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
