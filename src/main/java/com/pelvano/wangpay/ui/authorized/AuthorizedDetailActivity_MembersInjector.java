/*
 * Supplies the presenter to an AuthorizedDetailActivity for the DI container. create wraps a
 * presenter provider. Each injectMembers call takes a presenter from that provider and passes it
 * to the base class's injector, which sets the activity's mPresenter.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AuthorizedDetailActivity_MembersInjector
    implements MembersInjector<AuthorizedDetailActivity> {
  private final Provider<AuthorizedPresenter> mPresenterProvider;

  public AuthorizedDetailActivity_MembersInjector(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizedDetailActivity> create(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    return new AuthorizedDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizedDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
