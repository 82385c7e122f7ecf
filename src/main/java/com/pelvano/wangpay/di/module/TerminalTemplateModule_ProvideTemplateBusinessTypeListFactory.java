/*
 * Supplies the business-type list from the module's provideTemplateBusinessTypeList, which returns
 * a new ArrayList with three seeded entries each time it is called. get() therefore builds a fresh
 * list on every call unless the component caches it, and throws NullPointerException on null.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory
    implements Factory<List<TemplateBusinessTypeBean>> {
  private final TerminalTemplateModule module;

  public TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory(
      TerminalTemplateModule module) {
    this.module = module;
  }

  @Override
  public List<TemplateBusinessTypeBean> get() {
    return Preconditions.checkNotNull(
        module.provideTemplateBusinessTypeList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TemplateBusinessTypeBean>> create(TerminalTemplateModule module) {
    return new TerminalTemplateModule_ProvideTemplateBusinessTypeListFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check.
   */
  public static List<TemplateBusinessTypeBean> proxyProvideTemplateBusinessTypeList(
      TerminalTemplateModule instance) {
    return instance.provideTemplateBusinessTypeList();
  }
}
