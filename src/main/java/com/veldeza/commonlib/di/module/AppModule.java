/*
 * Provides the app-wide objects that need the Application or other bindings: the Application
 * itself, the repository bound to its interface, the upload model built on that repository, a
 * shared cache and the configured Gson.
 */
package com.veldeza.commonlib.di.module;

import android.app.Application;
import android.util.LruCache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.config.GsonConfiguration;
import com.veldeza.commonlib.http.RepositoryManager;
import com.veldeza.commonlib.upload.UploadModel;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide objects: the Application, the repository, the upload model, the shared cache and Gson.
 */
@Module
public class AppModule {
    private final Application mApplication;

    public AppModule(Application application) {
        this.mApplication = application;
    }

    @Singleton
    @Provides
    public Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    public IRepositoryManager provideRepositoryManager(RepositoryManager repositoryManager) {
        return repositoryManager;
    }

    @Singleton
    @Provides
    public UploadModel provideUploadModel(IRepositoryManager repositoryManager) {
        return new UploadModel(repositoryManager);
    }

    @Singleton
    @Provides
    public LruCache<String, Object> provideCache() {
        // Android's LruCache counts each entry as one unless sizeOf is overridden, so this holds
        // at most 150 objects and evicts the least recently used.
        return new LruCache<>(150);
    }

    @Singleton
    @Provides
    public Gson provideGson(GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        // Lets GsonConfiguration adjust the builder before create; GlobalConfigModule's version
        // turns on serializeNulls.
        configuration.configGson(mApplication, builder);
        return builder.create();
    }
}
