/*
 * Supplies the terminal screen's View from the module's provideView. Each get() call asks the
 * module again and throws NullPointerException if it returns null, while proxyProvideView calls
 * the module with no check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideViewFactory implements Factory<TerminalContract.View> {
  private final TerminalModule module;

  public TerminalModule_ProvideViewFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public TerminalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes only the module, since provideView needs no other bindings.
   */
  public static Factory<TerminalContract.View> create(TerminalModule module) {
    return new TerminalModule_ProvideViewFactory(module);
  }

  public static TerminalContract.View proxyProvideView(TerminalModule instance) {
    return instance.provideView();
  }
}
