/*
 * Supplies the terminal-template screen's Model. get() pulls a TerminalTemplateModel from its
 * provider and returns it through the module's provideModel, which hands the same object back
 * typed as the contract's Model. create wires the module and provider together. proxyProvideModel
 * makes the same call for a caller that already holds a TerminalTemplateModel.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalTemplateModule_ProvideModelFactory
    implements Factory<TerminalTemplateContract.Model> {
  private final TerminalTemplateModule module;

  private final Provider<TerminalTemplateModel> terminalTemplateModelProvider;

  public TerminalTemplateModule_ProvideModelFactory(
      TerminalTemplateModule module, Provider<TerminalTemplateModel> terminalTemplateModelProvider) {
    this.module = module;
    this.terminalTemplateModelProvider = terminalTemplateModelProvider;
  }

  @Override
  public TerminalTemplateContract.Model get() {
    // Rejects a null result with NullPointerException. Because provideModel returns its argument,
    // this happens only if the provider itself yielded null.
    return Preconditions.checkNotNull(
        module.provideModel(terminalTemplateModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalTemplateContract.Model> create(
      TerminalTemplateModule module, Provider<TerminalTemplateModel> terminalTemplateModelProvider) {
    return new TerminalTemplateModule_ProvideModelFactory(module, terminalTemplateModelProvider);
  }

  public static TerminalTemplateContract.Model proxyProvideModel(
      TerminalTemplateModule instance, TerminalTemplateModel terminalTemplateModel) {
    return instance.provideModel(terminalTemplateModel);
  }
}
