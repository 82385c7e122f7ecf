/*
 * Supplies the template package list from the module's provideTemplatePackageList, which returns a
 * new empty ArrayList on each call. get() adds a null check that raises NullPointerException, and
 * proxyProvideTemplatePackageList returns the module's list unchecked. The list stays empty until
 * a holder of it adds items.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TemplatePackageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TerminalTemplateModule_ProvideTemplatePackageListFactory
    implements Factory<List<TemplatePackageBean>> {
  private final TerminalTemplateModule module;

  public TerminalTemplateModule_ProvideTemplatePackageListFactory(TerminalTemplateModule module) {
    this.module = module;
  }

  @Override
  public List<TemplatePackageBean> get() {
    return Preconditions.checkNotNull(
        module.provideTemplatePackageList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<TemplatePackageBean>> create(TerminalTemplateModule module) {
    return new TerminalTemplateModule_ProvideTemplatePackageListFactory(module);
  }

  public static List<TemplatePackageBean> proxyProvideTemplatePackageList(
      TerminalTemplateModule instance) {
    return instance.provideTemplatePackageList();
  }
}
