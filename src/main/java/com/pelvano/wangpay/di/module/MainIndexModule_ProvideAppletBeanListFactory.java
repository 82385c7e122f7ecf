/*
 * Supplies the empty applet list from MainIndexModule.provideAppletBeanList. get() runs the module
 * method each time and rejects a null result with a NullPointerException carrying the message
 * shown.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.AppletBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class MainIndexModule_ProvideAppletBeanListFactory
    implements Factory<List<AppletBean>> {
  private final MainIndexModule module;

  public MainIndexModule_ProvideAppletBeanListFactory(MainIndexModule module) {
    this.module = module;
  }

  @Override
  public List<AppletBean> get() {
    return Preconditions.checkNotNull(module.provideAppletBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AppletBean>> create(MainIndexModule module) {
    return new MainIndexModule_ProvideAppletBeanListFactory(module);
  }

  /** Proxies {@link MainIndexModule#provideAppletBeanList()}. */
  public static List<AppletBean> proxyProvideAppletBeanList(MainIndexModule instance) {
    // A direct call with no null check, for callers that already hold the module.
    return instance.provideAppletBeanList();
  }
}
