/*
 * Supplies GlobalConfigModule's HTTP handler, which ApiModule wraps in an interceptor around each
 * call.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideGlobalHttpHandlerFactory implements Factory<GlobalHttpHandler> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideGlobalHttpHandlerFactory(GlobalConfigModule module) {
    this.module = module;
  }

  // Yields the same handler on every call, the EMPTY pass-through, because the module returns a
  // field; checkNotNull would throw NullPointerException on null.
  @Override
  public GlobalHttpHandler get() {
    return Preconditions.checkNotNull(
        module.provideGlobalHttpHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalHttpHandler> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  // Direct module call with no null check, returning the same EMPTY instance.
  public static GlobalHttpHandler proxyProvideGlobalHttpHandler(GlobalConfigModule instance) {
    return instance.provideGlobalHttpHandler();
  }
}
