/*
 * Supplies AuthorizationFragment with its presenter for Dagger: a Provider is held from
 * construction, and each injectMembers call takes one presenter from it and hands it to the base
 * fragment injector.
 */
package com.pelvano.wangpay.ui.authorized.fragment;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationFragment_MembersInjector implements MembersInjector<AuthorizationFragment> {
  private final Provider<AuthorizedPresenter> mPresenterProvider;

  public AuthorizationFragment_MembersInjector(Provider<AuthorizedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorizationFragment> create(
      Provider<AuthorizedPresenter> mPresenterProvider) {
    return new AuthorizationFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Takes a new get() from the provider on every call; whether that returns a shared instance
   * depends on the provider's binding.
   */
  @Override
  public void injectMembers(AuthorizationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
