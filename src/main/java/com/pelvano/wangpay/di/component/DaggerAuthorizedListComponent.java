/*
 * Supplies an AuthorizedPresenter to three screens: the authorized list, detail and search-list
 * activities. A Builder takes an AuthorizedListModule and an AppComponent, and initialize wires
 * the module's view, a repository manager from the AppComponent, an AuthorizedModel and the
 * module's model binding, each feeding the next. Each of the three inject overloads sets the
 * activity's inherited presenter field through BaseActivity_MembersInjector, using a presenter
 * built on demand. The required sequence is to set both Builder inputs, call build, and then
 * inject.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.di.module.AuthorizedListModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AuthorizedListModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.authorized.AuthorizedDetailActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedListActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchListActivity;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel;
import com.pelvano.wangpay.ui.authorized.model.AuthorizedModel_Factory;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthorizedListComponent implements AuthorizedListComponent {
  /**
   * DoubleCheck resolves the list module's view binding once per component. All three activities
   * injected by one instance therefore get presenters bound to the same view object.
   */
  private Provider<AuthorizedContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AuthorizedModel> authorizedModelProvider;

  private Provider<AuthorizedContract.Model> provideModelProvider;

  private DaggerAuthorizedListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(AuthorizedListModule_ProvideViewFactory.create(builder.authorizedListModule));
    // The order of these assignments matters: each factory captures the provider fields already
    // set, so the repository manager must exist before the model factory, and the model before the
    // module's model binding.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.authorizedModelProvider = AuthorizedModel_Factory.create(repositoryManagerProvider);
    // Once the cache is filled, the model is fixed for this component's lifetime, and later
    // presenters reuse it without calling AuthorizedModel_Factory again.
    this.provideModelProvider = DoubleCheck.provider(AuthorizedListModule_ProvideModelFactory.create(builder.authorizedListModule, authorizedModelProvider));
  }

  @Override
  public void inject(AuthorizedListActivity activity) {
    injectAuthorizedListActivity(activity);
  }

  @Override
  public void inject(AuthorizedDetailActivity activity) {
    injectAuthorizedDetailActivity(activity);
  }

  @Override
  public void inject(AuthorizedSearchListActivity activity) {
    injectAuthorizedSearchListActivity(activity);
  }

  /**
   * The three inject helpers differ only in activity type. Each one writes the same inherited
   * presenter field and returns the instance it was given.
   */
  private AuthorizedListActivity injectAuthorizedListActivity(AuthorizedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private AuthorizedDetailActivity injectAuthorizedDetailActivity(AuthorizedDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private AuthorizedSearchListActivity injectAuthorizedSearchListActivity(AuthorizedSearchListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAuthorizedPresenter());
    return instance;
  }

  private AuthorizedPresenter getAuthorizedPresenter() {
    // There is no caching at this level. Injecting the list and then the detail activity gives two
    // distinct presenter objects, which still share one view and one model.
    return new AuthorizedPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  public static final class Builder {
    private AuthorizedListModule authorizedListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so a component never exists with a missing module or
     * AppComponent; the first missing input is named in the exception.
     */
    public AuthorizedListComponent build() {
      if (authorizedListModule == null) {
        throw new IllegalStateException(AuthorizedListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizedListComponent(this);
    }

    public Builder authorizedListModule(AuthorizedListModule authorizedListModule) {
      // A null argument throws NullPointerException here, which is earlier than the
      // IllegalStateException in build.
      this.authorizedListModule = Preconditions.checkNotNull(authorizedListModule);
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
      // The AppComponent is queried on every get and nothing is stored, so the manager returned is
      // whatever repositoryManager() gives at that moment; a null result throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
