/*
 * Copies three dependencies into a MainActivity. injectMembers calls get() on each Provider it was
 * built with and assigns each result: the presenter goes through BaseActivity_MembersInjector, and
 * the fragment adapter and the polling helper are set directly. The providers are fixed when the
 * injector is made, through the constructor or create, and every injectMembers call asks them
 * again.
 */
package com.pelvano.wangpay.ui.main.activity;

import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<SimpleFragmentAdapter> mFragmentAdapterProvider;

  private final Provider<PollingUtils> mPollingUtilsProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<SimpleFragmentAdapter> mFragmentAdapterProvider,
      Provider<PollingUtils> mPollingUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentAdapterProvider = mFragmentAdapterProvider;
    this.mPollingUtilsProvider = mPollingUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<SimpleFragmentAdapter> mFragmentAdapterProvider,
      Provider<PollingUtils> mPollingUtilsProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mFragmentAdapterProvider, mPollingUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter field is declared in the base activity, so the base injector's setter writes
    // it, before the other two assignments.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentAdapter(instance, mFragmentAdapterProvider.get());
    injectMPollingUtils(instance, mPollingUtilsProvider.get());
  }

  /**
   * This writes the field directly, so MainActivity.mFragmentAdapter and mPollingUtils must stay
   * non-private for this package; making either private breaks compilation here.
   */
  public static void injectMFragmentAdapter(MainActivity instance, SimpleFragmentAdapter mFragmentAdapter) {
    instance.mFragmentAdapter = mFragmentAdapter;
  }

  public static void injectMPollingUtils(MainActivity instance, PollingUtils mPollingUtils) {
    instance.mPollingUtils = mPollingUtils;
  }
}
