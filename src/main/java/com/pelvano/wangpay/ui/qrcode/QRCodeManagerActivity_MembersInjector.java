/*
 * Supplies QRCodeManagerActivity's presenter for Dagger. injectMembers takes a MoneyCodePresenter
 * from the provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's mPresenter. The provider is called once per injection, so whether instances are
 * shared depends on how the presenter is bound.
 */
package com.pelvano.wangpay.ui.qrcode;

import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeManagerActivity_MembersInjector
    implements MembersInjector<QRCodeManagerActivity> {
  private final Provider<MoneyCodePresenter> mPresenterProvider;

  public QRCodeManagerActivity_MembersInjector(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QRCodeManagerActivity> create(
      Provider<MoneyCodePresenter> mPresenterProvider) {
    return new QRCodeManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QRCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
