/*
 * Puts TerminalVoiceModule's provideModel behind Dagger's Factory type, so a
 * TerminalVoiceContract.Model can be requested like any other binding; create and the constructor
 * build the same object, while proxyProvideModel skips it.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TerminalVoiceContract.Model by passing the TerminalVoiceModel from its provider through the
 * module's provideModel.
 */
public final class TerminalVoiceModule_ProvideModelFactory implements Factory<TerminalVoiceContract.Model> {
  private final TerminalVoiceModule module;

  /**
   * The TerminalVoiceModel handed to provideModel comes from this provider; the factory never
   * builds one itself.
   */
  private final Provider<TerminalVoiceModel> terminalVoiceModelProvider;

  public TerminalVoiceModule_ProvideModelFactory(
      TerminalVoiceModule module, Provider<TerminalVoiceModel> terminalVoiceModelProvider) {
    this.module = module;
    this.terminalVoiceModelProvider = terminalVoiceModelProvider;
  }

  @Override
  public TerminalVoiceContract.Model get() {
    // Asks terminalVoiceModelProvider for a value on each call, and a null from provideModel throws.
    return Preconditions.checkNotNull(
        module.provideModel(terminalVoiceModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<TerminalVoiceContract.Model> create(
      TerminalVoiceModule module, Provider<TerminalVoiceModel> terminalVoiceModelProvider) {
    return new TerminalVoiceModule_ProvideModelFactory(module, terminalVoiceModelProvider);
  }

  /**
   * Unlike get, the caller supplies the TerminalVoiceModel, and a null from provideModel comes
   * back unchecked.
   */
  public static TerminalVoiceContract.Model proxyProvideModel(
      TerminalVoiceModule instance, TerminalVoiceModel terminalVoiceModel) {
    return instance.provideModel(terminalVoiceModel);
  }
}
