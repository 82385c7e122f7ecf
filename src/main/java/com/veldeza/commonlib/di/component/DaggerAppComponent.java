/*
 * Builds and holds the application-wide object graph. The Builder collects three module instances,
 * the constructor wires one memoizing provider per dependency, and the interface methods hand out
 * those shared instances. Every provider is wrapped in DoubleCheck, so each object is created on
 * first request and the same instance is returned afterwards for the life of this component.
 * Dependencies flow through provider references: the OkHttp client and Retrofit builder feed
 * RepositoryManager, which feeds the IRepositoryManager binding, which feeds UploadModel. inject
 * fills an AppDelegate's fields from the same shared providers.
 */
package com.veldeza.commonlib.di.component;

import android.app.Application;
import android.util.LruCache;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.base.delegate.AppDelegate;
import com.veldeza.commonlib.base.delegate.AppDelegate_MembersInjector;
import com.veldeza.commonlib.config.GsonConfiguration;
import com.veldeza.commonlib.config.HostUrlConfiguration;
import com.veldeza.commonlib.config.NeedLoginConfiguration;
import com.veldeza.commonlib.config.OkhttpConfiguration;
import com.veldeza.commonlib.di.module.ApiModule;
import com.veldeza.commonlib.di.module.ApiModule_ProvideClientBuilderFactory;
import com.veldeza.commonlib.di.module.ApiModule_ProvideInterceptorFactory;
import com.veldeza.commonlib.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.veldeza.commonlib.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.veldeza.commonlib.di.module.AppModule;
import com.veldeza.commonlib.di.module.AppModule_ProvideApplicationFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideCacheFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideGsonFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideRepositoryManagerFactory;
import com.veldeza.commonlib.di.module.AppModule_ProvideUploadModelFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideGlobalHttpHandlerFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideGsonConfigurationFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideHostConfigurationFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideImageLoadOptionFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideInterceptorFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideInterceptorsFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideNeedConfigurationFactory;
import com.veldeza.commonlib.di.module.GlobalConfigModule_ProvideOkhttpConfigurationFactory;
import com.veldeza.commonlib.http.GlobalHttpHandler;
import com.veldeza.commonlib.http.RepositoryManager;
import com.veldeza.commonlib.http.RepositoryManager_Factory;
import com.veldeza.commonlib.manager.ActivityLifecycle;
import com.veldeza.commonlib.manager.ActivityLifecycle_Factory;
import com.veldeza.commonlib.manager.AppManager;
import com.veldeza.commonlib.manager.AppManager_Factory;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle;
import com.veldeza.commonlib.manager.lifecycle.ActivityLifecycleForRxLifecycle_Factory;
import com.veldeza.commonlib.upload.UploadModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * All provider fields are assigned once in initialize and read by the accessors and the
   * injector; the private constructor runs initialize before any instance is handed out, so
   * callers never see them null.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<NeedLoginConfiguration> provideNeedConfigurationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HostUrlConfiguration> provideHostConfigurationProvider;

  private Provider<OkHttpClient.Builder> provideClientBuilderProvider;

  private Provider<OkhttpConfiguration> provideOkhttpConfigurationProvider;

  /**
   * Interceptor supplied by ApiModule; the client factory receives it as its first Interceptor
   * argument.
   */
  private Provider<Interceptor> provideInterceptorProvider;

  /**
   * Second Interceptor binding, supplied by GlobalConfigModule; the client factory receives it as
   * comminterceptor, so the two same-typed providers are told apart only by argument position and
   * must not be swapped.
   */
  private Provider<Interceptor> provideInterceptorProvider2;

  private Provider<List<Interceptor>> provideInterceptorsProvider;

  private Provider<GlobalHttpHandler> provideGlobalHttpHandlerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConfiguration> provideGsonConfigurationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  /**
   * Concrete RepositoryManager; callers reach it only through provideRepositoryManagerProvider,
   * which passes it to AppModule to obtain the IRepositoryManager.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  private Provider<IRepositoryManager> provideRepositoryManagerProvider;

  private Provider<UploadModel> provideUploadModelProvider;

  private Provider<LruCache<String, Object>> provideCacheProvider;

  private Provider<RequestOptions> provideImageLoadOptionProvider;

  private Provider<ActivityLifecycle> activityLifecycleProvider;

  private Provider<ActivityLifecycleForRxLifecycle> activityLifecycleForRxLifecycleProvider;

  /**
   * Private so instances come only from Builder.build, which has already checked or defaulted
   * every module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the current value of the provider fields
   * it is given, so a provider must be assigned before any later line passes it on. Moving the
   * appManagerProvider assignment above provideApplicationProvider, for example, would capture
   * null and fail on the first get(). Nothing is built here, only provider wrappers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() run the module method and every later get() return that
    // same instance, using double-checked locking so concurrent first calls still produce one
    // object.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideNeedConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideNeedConfigurationFactory.create(builder.globalConfigModule));

    // AppManager gets the shared Application and NeedLoginConfiguration instances, which is why
    // those two providers are set up first.
    this.appManagerProvider =
        DoubleCheck.provider(
            AppManager_Factory.create(
                provideApplicationProvider, provideNeedConfigurationProvider));

    this.provideHostConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideHostConfigurationFactory.create(builder.globalConfigModule));

    this.provideClientBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideClientBuilderFactory.create(builder.apiModule));

    this.provideOkhttpConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideOkhttpConfigurationFactory.create(
                builder.globalConfigModule));

    this.provideInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideInterceptorFactory.create(builder.apiModule));

    this.provideInterceptorProvider2 =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideInterceptorFactory.create(builder.globalConfigModule));

    this.provideInterceptorsProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideInterceptorsFactory.create(builder.globalConfigModule));

    this.provideGlobalHttpHandlerProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGlobalHttpHandlerFactory.create(
                builder.globalConfigModule));

    // The client depends on six providers assigned just above; the first okHttpClient() or
    // repository request triggers building all of them, each exactly once.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideClientBuilderProvider,
                provideOkhttpConfigurationProvider,
                provideInterceptorProvider,
                provideInterceptorProvider2,
                provideInterceptorsProvider,
                provideGlobalHttpHandlerProvider));

    this.provideGsonConfigurationProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideGsonConfigurationFactory.create(
                builder.globalConfigModule));

    // Gson is built from the GsonConfiguration provider and then reused both by gson() and by the
    // Retrofit builder below, so both see the same configured instance.
    this.provideGsonProvider =
        DoubleCheck.provider(
            AppModule_ProvideGsonFactory.create(
                builder.appModule, provideGsonConfigurationProvider));

    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitBuilderFactory.create(
                builder.apiModule, provideGsonProvider));

    // RepositoryManager combines the host configuration, the shared OkHttpClient and the Retrofit
    // builder that carries the shared Gson.
    this.repositoryManagerProvider =
        DoubleCheck.provider(
            RepositoryManager_Factory.create(
                provideHostConfigurationProvider,
                provideOkHttpClientProvider,
                provideRetrofitBuilderProvider));

    this.provideRepositoryManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideRepositoryManagerFactory.create(
                builder.appModule, repositoryManagerProvider));

    // UploadModel receives the IRepositoryManager binding, not the concrete RepositoryManager.
    this.provideUploadModelProvider =
        DoubleCheck.provider(
            AppModule_ProvideUploadModelFactory.create(
                builder.appModule, provideRepositoryManagerProvider));

    this.provideCacheProvider =
        DoubleCheck.provider(AppModule_ProvideCacheFactory.create(builder.appModule));

    this.provideImageLoadOptionProvider =
        DoubleCheck.provider(
            GlobalConfigModule_ProvideImageLoadOptionFactory.create(builder.globalConfigModule));

    // ActivityLifecycle shares the same AppManager, Application and cache instances that the
    // accessors return.
    this.activityLifecycleProvider =
        DoubleCheck.provider(
            ActivityLifecycle_Factory.create(
                appManagerProvider, provideApplicationProvider, provideCacheProvider));

    // Its factory takes no arguments, so this provider depends on nothing else in the graph.
    this.activityLifecycleForRxLifecycleProvider =
        DoubleCheck.provider(ActivityLifecycleForRxLifecycle_Factory.create());
  }

  /**
   * Each accessor delegates to a memoizing provider: the first call builds the object along with
   * any dependencies not yet built, and later calls return the cached instance.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public AppManager appManager() {
    return appManagerProvider.get();
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return provideRepositoryManagerProvider.get();
  }

  @Override
  public NeedLoginConfiguration needLoginConfig() {
    return provideNeedConfigurationProvider.get();
  }

  @Override
  public UploadModel uploadModel() {
    return provideUploadModelProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public LruCache<String, Object> cache() {
    return provideCacheProvider.get();
  }

  @Override
  public RequestOptions imageLoadOption() {
    return provideImageLoadOptionProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Fills the AppDelegate's fields in place; the value returned by injectAppDelegate is not used.
   */
  @Override
  public void inject(AppDelegate application) {
    injectAppDelegate(application);
  }

  /**
   * Sets three members through AppDelegate_MembersInjector; the cache injected here is the same
   * LruCache instance that cache() returns.
   */
  private AppDelegate injectAppDelegate(AppDelegate instance) {
    AppDelegate_MembersInjector.injectMActivityLifecycle(
        instance, activityLifecycleProvider.get());
    AppDelegate_MembersInjector.injectMActivityLifecycleForRxLifecycle(
        instance, activityLifecycleForRxLifecycleProvider.get());
    AppDelegate_MembersInjector.injectMLruCache(instance, provideCacheProvider.get());
    return instance;
  }

  /**
   * Collects the modules: AppModule and GlobalConfigModule are required, while ApiModule is
   * optional.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private GlobalConfigModule globalConfigModule;

    private Builder() {}

    /**
     * Checks the required modules before constructing, so a missing one fails here with an
     * IllegalStateException naming the module class rather than later inside a provider.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (globalConfigModule == null) {
        throw new IllegalStateException(
            GlobalConfigModule.class.getCanonicalName() + " must be set");
      }
      // When no ApiModule was supplied, a fresh one is made with its no-argument constructor.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull (NullPointerException), so build only sees a
     * module that is either unset or non-null; calling a setter twice keeps the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder globalConfigModule(GlobalConfigModule globalConfigModule) {
      this.globalConfigModule = Preconditions.checkNotNull(globalConfigModule);
      return this;
    }
  }
}
