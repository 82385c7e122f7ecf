/*
 * Supplies GlobalConfigModule's SessionInterceptor to the graph.
 */
package com.veldeza.commonlib.di.module;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideInterceptorFactory(GlobalConfigModule module) {
    this.module = module;
  }

  // Returns the module's single SessionInterceptor field on every call, unlike ApiModule's
  // interceptor factory, which gets a new object each time; a null would make checkNotNull throw
  // NullPointerException.
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.provideInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideInterceptorFactory(module);
  }

  // Direct module call, without the null check.
  public static Interceptor proxyProvideInterceptor(GlobalConfigModule instance) {
    return instance.provideInterceptor();
  }
}
