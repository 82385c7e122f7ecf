/*
 * Dagger factory for ActivityLifecycle. It holds one provider per constructor argument. On each
 * get() it asks every provider for its value and builds the instance from them.
 */
package com.veldeza.commonlib.manager;

import android.app.Application;
import android.util.LruCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycle_Factory implements Factory<ActivityLifecycle> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LruCache<String, Object>> cacheProvider;

  public ActivityLifecycle_Factory(
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<LruCache<String, Object>> cacheProvider) {
    this.appManagerProvider = appManagerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ActivityLifecycle get() {
    // get() keeps nothing between calls, so each call builds a new ActivityLifecycle. A single
    // shared instance has to come from whatever wraps this factory.
    return new ActivityLifecycle(appManagerProvider.get(), applicationProvider.get(), cacheProvider.get());
  }

  /**
   * Static entry used when wiring the graph. It only wraps the three providers in a new factory.
   */
  public static ActivityLifecycle_Factory create(
      Provider<AppManager> appManagerProvider,
      Provider<Application> applicationProvider,
      Provider<LruCache<String, Object>> cacheProvider) {
    return new ActivityLifecycle_Factory(appManagerProvider, applicationProvider, cacheProvider);
  }
}
