/*
 * Supplies the OkhttpConfiguration that ApiModule applies to the client builder after adding every
 * interceptor.
 */
package com.veldeza.commonlib.di.module;

import com.veldeza.commonlib.config.OkhttpConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalConfigModule_ProvideOkhttpConfigurationFactory implements Factory<OkhttpConfiguration> {
  private final GlobalConfigModule module;

  public GlobalConfigModule_ProvideOkhttpConfigurationFactory(GlobalConfigModule module) {
    this.module = module;
  }

  // Yields the module's single no-op configuration on each call, so the client keeps ApiModule's
  // timeouts and interceptors; a null result would make checkNotNull throw NullPointerException.
  @Override
  public OkhttpConfiguration get() {
    return Preconditions.checkNotNull(
        module.provideOkhttpConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkhttpConfiguration> create(GlobalConfigModule module) {
    return new GlobalConfigModule_ProvideOkhttpConfigurationFactory(module);
  }

  // Direct call, without the null check.
  public static OkhttpConfiguration proxyProvideOkhttpConfiguration(GlobalConfigModule instance) {
    return instance.provideOkhttpConfiguration();
  }
}
