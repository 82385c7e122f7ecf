/*
 * Dagger members injector for TerminalCodeManagerActivity. It holds a provider for
 * MoneyCodePresenter, and on each injectMembers call it takes one presenter from that provider and
 * sets it through the base activity's injector, so only the inherited mPresenter field is filled.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalCodeManagerActivity_MembersInjector implements MembersInjector<TerminalCodeManagerActivity> {
  private final Provider<MoneyCodePresenter> mPresenterProvider;

  public TerminalCodeManagerActivity_MembersInjector(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TerminalCodeManagerActivity> create(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    return new TerminalCodeManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TerminalCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
