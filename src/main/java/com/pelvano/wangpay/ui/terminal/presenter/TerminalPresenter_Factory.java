/*
 * Builds TerminalPresenter for dependency injection. It holds a view provider and a model
 * provider, and on each get() it asks both for a value and passes them to the presenter's
 * constructor.
 */
package com.pelvano.wangpay.ui.terminal.presenter;

import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalPresenter_Factory implements Factory<TerminalPresenter> {
  private final Provider<TerminalContract.View> rootViewProvider;

  private final Provider<TerminalContract.Model> modelProvider;

  public TerminalPresenter_Factory(Provider<TerminalContract.View> rootViewProvider, Provider<TerminalContract.Model> modelProvider) {  
    this.rootViewProvider = rootViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TerminalPresenter get() {  
    // Returns a new presenter on every call; whether the view and model are shared depends on the
    // providers.
    return new TerminalPresenter(rootViewProvider.get(), modelProvider.get());
  }

  public static Factory<TerminalPresenter> create(Provider<TerminalContract.View> rootViewProvider, Provider<TerminalContract.Model> modelProvider) {  
    return new TerminalPresenter_Factory(rootViewProvider, modelProvider);
  }
}
