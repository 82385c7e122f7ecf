/*
 * Supplies AddVipUserNextActivity's presenter for Dagger: create wraps a Provider of
 * MemberPresenter, and injectMembers takes an instance from it and passes it, with the activity,
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.vip;

import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVipUserNextActivity_MembersInjector
    implements MembersInjector<AddVipUserNextActivity> {
  private final Provider<MemberPresenter> mPresenterProvider;

  public AddVipUserNextActivity_MembersInjector(
      Provider<MemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddVipUserNextActivity> create(
      Provider<MemberPresenter> mPresenterProvider) {
    return new AddVipUserNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddVipUserNextActivity instance) {
    // get() is called on each injection, so each activity receives whatever the provider returns
    // at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
