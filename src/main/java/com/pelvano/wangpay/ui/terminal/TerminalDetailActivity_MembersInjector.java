/*
 * Dagger members injector for TerminalDetailActivity that fills two fields from providers: first
 * the inherited presenter through the base activity's injector, then the SelectStoreAdapter field
 * directly.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalDetailActivity_MembersInjector implements MembersInjector<TerminalDetailActivity> {
  private final Provider<TerminalPresenter> mPresenterProvider;

  private final Provider<SelectStoreAdapter> mSelectStringAdapterProvider;

  /**
   * Providers are stored as given, and nothing is fetched from them until injectMembers runs.
   */
  public TerminalDetailActivity_MembersInjector(
      Provider<TerminalPresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mSelectStringAdapterProvider = mSelectStringAdapterProvider;
  }

  public static MembersInjector<TerminalDetailActivity> create(
      Provider<TerminalPresenter> mPresenterProvider,
      Provider<SelectStoreAdapter> mSelectStringAdapterProvider) {
    return new TerminalDetailActivity_MembersInjector(mPresenterProvider, mSelectStringAdapterProvider);
  }

  @Override
  public void injectMembers(TerminalDetailActivity instance) {
    // Each call takes one instance from each provider, presenter first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMSelectStringAdapter(instance, mSelectStringAdapterProvider.get());
  }

  public static void injectMSelectStringAdapter(TerminalDetailActivity instance,
      SelectStoreAdapter mSelectStringAdapter) {
    // Writes the field directly, so mSelectStringAdapter must stay non-private in the activity.
    instance.mSelectStringAdapter = mSelectStringAdapter;
  }
}
