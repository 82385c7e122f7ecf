/*
 * Builds TerminalVoicePresenter instances for Dagger from two providers, one for the view and one
 * for the model. Each get() call asks both providers again and constructs a new presenter, so
 * nothing is cached in this class. create() is a static shorthand for the constructor.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalVoicePresenter_Factory implements Factory<TerminalVoicePresenter> {
  private final Provider<TerminalVoiceContract.View> rootViewProvider;

  private final Provider<TerminalVoiceContract.Model> modelProvider;

  public TerminalVoicePresenter_Factory(
          Provider<TerminalVoiceContract.View> rootViewProvider,
          Provider<TerminalVoiceContract.Model> modelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TerminalVoicePresenter get() {
    // Argument order matches the presenter's constructor: view first, then model.
    return new TerminalVoicePresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<TerminalVoicePresenter> create(
          Provider<TerminalVoiceContract.View> rootViewProvider,
          Provider<TerminalVoiceContract.Model> modelProvider) {
    return new TerminalVoicePresenter_Factory(rootViewProvider, modelProvider);
  }
}
