/*
 * Injects SettingMusicActivity by taking one presenter from the Provider it was created with and
 * passing it, together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.pelvano.wangpay.ui.setting;

import com.pelvano.wangpay.ui.setting.presenter.SettingMusicPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingMusicActivity_MembersInjector implements MembersInjector<SettingMusicActivity> {
  private final Provider<SettingMusicPresenter> mPresenterProvider;

  public SettingMusicActivity_MembersInjector(Provider<SettingMusicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingMusicActivity> create(
      Provider<SettingMusicPresenter> mPresenterProvider) {
    return new SettingMusicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingMusicActivity instance) {
    // Calls get() on every injection; whether repeated calls return the same presenter depends on
    // how the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
