/*
 * Dagger members injector for TerminalAddCodeActivity. It sets only the presenter, which it gets
 * from a provider on each injectMembers call.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalAddCodeActivity_MembersInjector implements MembersInjector<TerminalAddCodeActivity> {
  private final Provider<AddMoneyCodePresenter> mPresenterProvider;

  public TerminalAddCodeActivity_MembersInjector(Provider<AddMoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TerminalAddCodeActivity> create(Provider<AddMoneyCodePresenter> mPresenterProvider) {
    return new TerminalAddCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalAddCodeActivity instance) {
    // The presenter field belongs to BaseActivity, so its shared injector performs the assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
