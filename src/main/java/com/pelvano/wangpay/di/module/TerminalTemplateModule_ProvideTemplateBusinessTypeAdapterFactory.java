/*
 * Builds the TemplateBusinessTypeAdapter. get() takes the business-type list from its provider and
 * passes it to the module, which wraps it in a new adapter. When the module's
 * provideTemplateBusinessTypeList backs that provider, the list holds the three seeded entries
 * with ids 0, 1 and 5 unless something has changed it. get() turns a null adapter into
 * NullPointerException, whereas proxyProvideTemplateBusinessTypeAdapter returns the module's
 * result directly.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory
    implements Factory<TemplateBusinessTypeAdapter> {
  private final TerminalTemplateModule module;

  /**
   * This provider may hand out the same list that TerminalChargeAdapter receives, depending on how
   * the component scopes it.
   */
  private final Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider;

  public TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory(
      TerminalTemplateModule module,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    this.module = module;
    this.templateBusinessTypeBeansProvider = templateBusinessTypeBeansProvider;
  }

  @Override
  public TemplateBusinessTypeAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTemplateBusinessTypeAdapter(templateBusinessTypeBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TemplateBusinessTypeAdapter> create(
      TerminalTemplateModule module,
      Provider<List<TemplateBusinessTypeBean>> templateBusinessTypeBeansProvider) {
    return new TerminalTemplateModule_ProvideTemplateBusinessTypeAdapterFactory(
        module, templateBusinessTypeBeansProvider);
  }

  public static TemplateBusinessTypeAdapter proxyProvideTemplateBusinessTypeAdapter(
      TerminalTemplateModule instance, List<TemplateBusinessTypeBean> templateBusinessTypeBeans) {
    return instance.provideTemplateBusinessTypeAdapter(templateBusinessTypeBeans);
  }
}
