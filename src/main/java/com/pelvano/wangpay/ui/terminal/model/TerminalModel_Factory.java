/*
 * Dagger factory that builds a new TerminalModel on every get call, each time taking a repository
 * manager from the injected provider. No instance is cached here, and create only wraps a provider
 * in a new factory.
 */
package com.pelvano.wangpay.ui.terminal.model;

import com.veldeza.commonlib.base.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TerminalModel_Factory implements Factory<TerminalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TerminalModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TerminalModel get() {
    return new TerminalModel(repositoryManagerProvider.get());
  }

  public static Factory<TerminalModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TerminalModel_Factory(repositoryManagerProvider);
  }
}
