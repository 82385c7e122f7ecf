/*
 * Dagger members injector for TerminalTemplateActivity: injectMembers obtains a presenter and a
 * TerminalTemplateAdapter from their providers and places both in the activity. The presenter goes
 * through the base activity's injector and the adapter through the static method below.
 */
package com.pelvano.wangpay.ui.terminal;

import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminalTemplateActivity_MembersInjector implements MembersInjector<TerminalTemplateActivity> {
  private final Provider<TerminalTemplatePresenter> mPresenterProvider;

  private final Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider;

  public TerminalTemplateActivity_MembersInjector(
      Provider<TerminalTemplatePresenter> mPresenterProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTerminalTemplateAdapterProvider = mTerminalTemplateAdapterProvider;
  }

  public static MembersInjector<TerminalTemplateActivity> create(
      Provider<TerminalTemplatePresenter> mPresenterProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider) {
    return new TerminalTemplateActivity_MembersInjector(mPresenterProvider, mTerminalTemplateAdapterProvider);
  }

  @Override
  public void injectMembers(TerminalTemplateActivity instance) {
    // The presenter field is declared on BaseActivity, so the base class's injector is the one
    // that sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMTerminalTemplateAdapter(instance, mTerminalTemplateAdapterProvider.get());
  }

  /**
   * Writes the package-private adapter field directly, which is why this class sits in the
   * activity's package; because it is static, a component can call it without an injector
   * instance.
   */
  public static void injectMTerminalTemplateAdapter(TerminalTemplateActivity instance,
      TerminalTemplateAdapter mTerminalTemplateAdapter) {
    instance.mTerminalTemplateAdapter = mTerminalTemplateAdapter;
  }
}
