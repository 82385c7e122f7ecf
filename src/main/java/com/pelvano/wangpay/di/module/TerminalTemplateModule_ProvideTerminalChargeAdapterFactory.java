/*
 * Builds the TerminalChargeAdapter from two lists. get() takes the package list from one provider
 * and the business-type list from the other, then passes both to the module's
 * provideTerminalChargeAdapter. Java evaluates the arguments left to right, so the package list is
 * always fetched before the business-type list. If the business-type provider is the scoped one
 * also used by TemplateBusinessTypeAdapter, both adapters read the same list. A null adapter
 * raises NullPointerException in get(), while proxyProvideTerminalChargeAdapter passes
 * caller-supplied lists straight through.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideTerminalChargeAdapterFactory
    implements Factory<TerminalChargeAdapter> {
  private final TerminalTemplateModule module;

  /**
   * Supplies the List<TemplatePackageBean> passed as the adapter's first argument.
   */
  private final Provider<List<TemplatePackageBean>> terminalTemplateBeansProvider;

  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider;

  public TerminalTemplateModule_ProvideTerminalChargeAdapterFactory(
      TerminalTemplateModule module,
      Provider<List<TemplatePackageBean>> terminalTemplateBeansProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    this.module = module;
    this.terminalTemplateBeansProvider = terminalTemplateBeansProvider;
    this.templateBusinessTypeBeansProvider = templateBusinessTypeBeansProvider;
  }

  @Override
  public TerminalChargeAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTerminalChargeAdapter(
            terminalTemplateBeansProvider.get(), templateBusinessTypeBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalChargeAdapter> create(
      TerminalTemplateModule module,
      Provider<List<TemplatePackageBean>> terminalTemplateBeansProvider,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    return new TerminalTemplateModule_ProvideTerminalChargeAdapterFactory(
        module, terminalTemplateBeansProvider, templateBusinessTypeBeansProvider);
  }

  public static TerminalChargeAdapter proxyProvideTerminalChargeAdapter(
      TerminalTemplateModule instance,
      List<TemplatePackageBean> terminalTemplateBeans,
      List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
    return instance.provideTerminalChargeAdapter(terminalTemplateBeans, templateBusinessTypeBeans);
  }
}
