/*
 * Injects SetTelephoneFragment's presenter: injectMembers takes a RegisterPresenter from the
 * provider given at construction and stores it through BaseFragment's presenter injector, the same
 * pattern SetPassFragment uses with its own presenter type.
 */
package com.pelvano.wangpay.ui.login.fragment;

import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetTelephoneFragment_MembersInjector
    implements MembersInjector<SetTelephoneFragment> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public SetTelephoneFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetTelephoneFragment> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new SetTelephoneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetTelephoneFragment instance) {
    // One provider lookup per injected instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
