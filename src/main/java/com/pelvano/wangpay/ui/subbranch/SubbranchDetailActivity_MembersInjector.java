/*
 * Supplies SubbranchDetailActivity with its presenter by implementing Dagger's MembersInjector
 * around a presenter provider.
 */
package com.pelvano.wangpay.ui.subbranch;

import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubbranchDetailActivity_MembersInjector implements MembersInjector<SubbranchDetailActivity> {
  private final Provider<SubbranchDetailPresenter> mPresenterProvider;

  public SubbranchDetailActivity_MembersInjector(Provider<SubbranchDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that wraps the provider in a new injector.
   */
  public static MembersInjector<SubbranchDetailActivity> create(Provider<SubbranchDetailPresenter> mPresenterProvider) {
    return new SubbranchDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Gets a presenter from the provider for each injection and passes it, with the activity, to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  @Override
  public void injectMembers(SubbranchDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
