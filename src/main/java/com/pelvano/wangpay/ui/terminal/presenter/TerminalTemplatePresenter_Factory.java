/*
 * Builds TerminalTemplatePresenter for dependency injection. It keeps six providers. get() first
 * builds the presenter from the view and model through newTerminalTemplatePresenter, then sets the
 * four field dependencies through TerminalTemplatePresenter_MembersInjector, so each presenter it
 * returns has all four fields set. Each get() call makes a new presenter and asks every provider
 * again.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplatePresenter_Factory implements Factory<TerminalTemplatePresenter> {
  private final Provider<TerminalTemplateContract.View> rootViewProvider;

  private final Provider<TerminalTemplateContract.Model> modelProvider;

  /**
   * One provider for each injected field of the presenter, matching the four MembersInjector
   * setters.
   */
  private final Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider;

  private final Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider;

  private final Provider<TerminalChargeAdapter> terminalChargeAdapterProvider;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public TerminalTemplatePresenter_Factory(
      Provider<TerminalTemplateContract.View> rootViewProvider,
      Provider<TerminalTemplateContract.Model> modelProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider,
      Provider<TerminalChargeAdapter> terminalChargeAdapterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider) {  
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
    this.mTerminalTemplateAdapterProvider = mTerminalTemplateAdapterProvider;
    this.businessTypeAdapterProvider = businessTypeAdapterProvider;
    this.terminalChargeAdapterProvider = terminalChargeAdapterProvider;
    this.templateBusinessTypeListProvider = templateBusinessTypeListProvider;
  }

  @Override
  public TerminalTemplatePresenter get() {  
    // Construction must come first, because the field setters need an existing instance. Until the
    // four lines below run, the adapters and the business-type list are null.
    TerminalTemplatePresenter instance = newTerminalTemplatePresenter(rootViewProvider.get(), modelProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectMTerminalTemplateAdapter(instance, mTerminalTemplateAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectBusinessTypeAdapter(instance, businessTypeAdapterProvider.get());
    TerminalTemplatePresenter_MembersInjector.injectTerminalChargeAdapter(instance, terminalChargeAdapterProvider.get());
    // The business-type list is taken from its provider here; getPosPackageBusinessType later
    // clears and refills this same object.
    TerminalTemplatePresenter_MembersInjector.injectTemplateBusinessTypeList(instance, templateBusinessTypeListProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a new factory.
   */
  public static Factory<TerminalTemplatePresenter> create(
      Provider<TerminalTemplateContract.View> rootViewProvider,
      Provider<TerminalTemplateContract.Model> modelProvider,
      Provider<TerminalTemplateAdapter> mTerminalTemplateAdapterProvider,
      Provider<TemplateBusinessTypeAdapter> businessTypeAdapterProvider,
      Provider<TerminalChargeAdapter> terminalChargeAdapterProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeListProvider) {  
    return new TerminalTemplatePresenter_Factory(rootViewProvider, modelProvider, mTerminalTemplateAdapterProvider, businessTypeAdapterProvider, terminalChargeAdapterProvider, templateBusinessTypeListProvider);
  }

  /**
   * Builds a presenter from the view and model only; a caller using it directly must set the four
   * fields itself, or those fields stay null.
   */
  public static TerminalTemplatePresenter newTerminalTemplatePresenter(TerminalTemplateContract.View rootView, TerminalTemplateContract.Model model) {  
    return new TerminalTemplatePresenter(rootView, model);
  }
}
