/*
 * Puts a Register2Presenter into the activity's inherited presenter field. injectMembers takes a
 * new value from the provider on every call and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.login;

import com.pelvano.wangpay.ui.login.presenter.Register2Presenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register2Activity_MembersInjector implements MembersInjector<Register2Activity> {
  private final Provider<Register2Presenter> mPresenterProvider;

  public Register2Activity_MembersInjector(Provider<Register2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the provider; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<Register2Activity> create(
      Provider<Register2Presenter> mPresenterProvider) {
    return new Register2Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Register2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
