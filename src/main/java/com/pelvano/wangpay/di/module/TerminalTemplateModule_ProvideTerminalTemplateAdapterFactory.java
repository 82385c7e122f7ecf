/*
 * Builds the TerminalTemplateAdapter. get() takes the terminal-template list from its provider and
 * passes it to the module's provideTerminalTemplateAdapter, which wraps it in a new adapter. When
 * the module's provideTerminalTemplateList backs that provider, the adapter is handed an empty
 * list. A null adapter raises NullPointerException, while proxyProvideTerminalTemplateAdapter
 * returns the module result without checking.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory
    implements Factory<TerminalTemplateAdapter> {
  private final TerminalTemplateModule module;

  /**
   * Fetched again on each get(), so whether the list is shared with other holders depends on the
   * component's scoping.
   */
  private final Provider<List<TerminalTemplateBean>> terminalTemplateBeansProvider;

  public TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory(
      TerminalTemplateModule module,
      Provider<List<TerminalTemplateBean>> terminalTemplateBeansProvider) {
    this.module = module;
    this.terminalTemplateBeansProvider = terminalTemplateBeansProvider;
  }

  @Override
  public TerminalTemplateAdapter get() {
    return Preconditions.checkNotNull(
        module.provideTerminalTemplateAdapter(terminalTemplateBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalTemplateAdapter> create(
      TerminalTemplateModule module,
      Provider<List<TerminalTemplateBean>> terminalTemplateBeansProvider) {
    return new TerminalTemplateModule_ProvideTerminalTemplateAdapterFactory(
        module, terminalTemplateBeansProvider);
  }

  public static TerminalTemplateAdapter proxyProvideTerminalTemplateAdapter(
      TerminalTemplateModule instance, List<TerminalTemplateBean> terminalTemplateBeans) {
    return instance.provideTerminalTemplateAdapter(terminalTemplateBeans);
  }
}
