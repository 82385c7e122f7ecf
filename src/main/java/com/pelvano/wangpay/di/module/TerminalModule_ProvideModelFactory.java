/*
 * Supplies the terminal screen's Model. get() obtains a TerminalModel from its provider and
 * returns it through the module's provideModel, which decides the Contract-typed object actually
 * returned. create wires the module and provider into a new factory, and proxyProvideModel lets a
 * caller pass an already built TerminalModel directly.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TerminalModule_ProvideModelFactory implements Factory<TerminalContract.Model> {
  private final TerminalModule module;

  private final Provider<TerminalModel> terminalModelProvider;

  public TerminalModule_ProvideModelFactory(
      TerminalModule module, Provider<TerminalModel> terminalModelProvider) {
    this.module = module;
    this.terminalModelProvider = terminalModelProvider;
  }

  @Override
  public TerminalContract.Model get() {
    // A null from provideModel ends here as NullPointerException with this message instead of
    // reaching the screen.
    return Preconditions.checkNotNull(
        module.provideModel(terminalModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TerminalContract.Model> create(
      TerminalModule module, Provider<TerminalModel> terminalModelProvider) {
    return new TerminalModule_ProvideModelFactory(module, terminalModelProvider);
  }

  public static TerminalContract.Model proxyProvideModel(
      TerminalModule instance, TerminalModel terminalModel) {
    return instance.provideModel(terminalModel);
  }
}
