/*
 * Supplies the presenter to a GoldOreActivity after the activity is created. injectMembers takes a
 * value from the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.pelvano.wangpay.ui.goldore;

import com.pelvano.wangpay.ui.goldore.presenter.GoldOrePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoldOreActivity_MembersInjector implements MembersInjector<GoldOreActivity> {
  private final Provider<GoldOrePresenter> mPresenterProvider;

  public GoldOreActivity_MembersInjector(Provider<GoldOrePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoldOreActivity> create(
      Provider<GoldOrePresenter> mPresenterProvider) {
    return new GoldOreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoldOreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
