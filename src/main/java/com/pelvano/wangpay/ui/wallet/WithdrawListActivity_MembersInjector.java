/*
 * Fills the presenter of a WithdrawListActivity: injectMembers takes a value from the provider on
 * each call and passes it to the base activity's injector, which sets mPresenter.
 */
package com.pelvano.wangpay.ui.wallet;

import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawListActivity_MembersInjector implements MembersInjector<WithdrawListActivity> {
  private final Provider<BalancePresenter> mPresenterProvider;

  public WithdrawListActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithdrawListActivity> create(
      Provider<BalancePresenter> mPresenterProvider) {
    // Only wraps the constructor, so both ways of building the injector behave the same.
    return new WithdrawListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
