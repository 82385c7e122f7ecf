/*
 * Builds the object graph that gives AuthorizationFragment its AuthorizedPresenter. A Builder
 * collects an AuthorizedModule and an AppComponent, and initialize wires four providers in
 * dependency order: the module's view, a repository manager taken from the AppComponent, an
 * AuthorizedModel built on that manager, and the module's model binding. Each inject call creates
 * a presenter from the cached view and model and stores it in the fragment's inherited presenter
 * field. Callers must set both Builder inputs, call build, and only then inject.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedModule;
import com.pelvano.wangpay.di.module.AuthorizedModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AuthorizedModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.fragment.AuthorizationFragment;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel_Factory;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthorizedComponent implements AuthorizedComponent {
  /**
   * DoubleCheck caches the module's view binding, so every presenter from one component instance
   * holds the same view object.
   */
  private Provider<AuthorizedContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthorizedModel> authorizedModelProvider;

  private Provider<AuthorizedContract.Model> provideModelProvider;

  private DaggerAuthorizedComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(AuthorizedModule_ProvideViewFactory.create(builder.authorizedModule));
    // This must be assigned before the model factory is created on the next line, because the
    // factory captures this reference; reversing the two lines would hand it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // This provider is left uncached. Within this component its only user is the cached model
    // binding below.
    this.authorizedModelProvider = AuthorizedModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(AuthorizedModule_ProvideModelFactory.create(builder.authorizedModule, authorizedModelProvider));
  }

  @Override
  public void inject(AuthorizationFragment fragment) {
    injectAuthorizationFragment(fragment);
  }

  private AuthorizationFragment injectAuthorizationFragment(AuthorizationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private AuthorizedPresenter getAuthorizedPresenter() {
    // Each call creates a new presenter, but its view and model come from cached providers, so
    // repeated injections share both.
    return new AuthorizedPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  public static final class Builder {
    private AuthorizedModule authorizedModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the missing input. For example, calling build()
     * with only authorizedModule set reports AppComponent.
     */
    public AuthorizedComponent build() {
      if (authorizedModule == null) {
        throw new IllegalStateException(AuthorizedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizedComponent(this);
    }

    public Builder authorizedModule(AuthorizedModule authorizedModule) {
      // checkNotNull throws NullPointerException at once, so a null argument is caught here rather
      // than later in build.
      this.authorizedModule = Preconditions.checkNotNull(authorizedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks the AppComponent on every get instead of caching the result; a null result becomes a
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
