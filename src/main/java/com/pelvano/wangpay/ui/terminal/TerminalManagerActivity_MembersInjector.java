/*
 * Dagger members injector for TerminalManagerActivity: injectMembers takes a TerminalPresenter
 * from the provider and passes it to the base activity's injector, which assigns the presenter
 * field.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalManagerActivity_MembersInjector implements MembersInjector<TerminalManagerActivity> {
  private final Provider<TerminalPresenter> mPresenterProvider;

  public TerminalManagerActivity_MembersInjector(Provider<TerminalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TerminalManagerActivity> create(
      Provider<TerminalPresenter> mPresenterProvider) {
    return new TerminalManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalManagerActivity instance) {
    // Calls get() on every injection; whether that yields a new presenter or a shared one is up to
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
