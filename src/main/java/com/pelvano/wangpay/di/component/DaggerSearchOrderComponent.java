/*
 * Sets a SearchPresenter on two screens, SearchOrderActivity and AuthorizedSearchActivity.
 * initialize chains a SearchOrderModule and an AppComponent into providers: the repository manager
 * feeds a cached SearchModel, and the module adapts it to the contract model and supplies the
 * view, both cached too. Each inject call creates a new presenter, but within one component every
 * presenter gets the same view and model instances, whichever activity it goes to.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SearchOrderModule;
import com.pelvano.wangpay.di.module.SearchOrderModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SearchOrderModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchActivity;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.model.SearchModel;
import com.pelvano.wangpay.ui.search.model.SearchModel_Factory;
import com.pelvano.wangpay.ui.search.presenter.SearchPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchOrderComponent implements SearchOrderComponent {
  /**
   * Asks the AppComponent on every get(); this provider holds no value of its own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideModelProvider;

  private Provider<SearchContract.View> provideViewProvider;

  private DaggerSearchOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Used by both injectors; only the presenter object differs between calls, while its view and
   * model are the component's cached ones.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Dependency order: the repository provider comes before the model factory, and the model
    // provider before the module's model factory; reordering passes null providers.
    this.provideViewProvider = DoubleCheck.provider(SearchOrderModule_ProvideViewFactory.create(builder.searchOrderModule));
    this.repositoryManagerProvider = new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The SearchModel is cached, so one instance serves every presenter this component creates.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(SearchOrderModule_ProvideModelFactory.create(builder.searchOrderModule, searchModelProvider));
  }

  @Override
  public void inject(SearchOrderActivity activity) {
    injectSearchOrderActivity(activity);
  }

  @Override
  public void inject(AuthorizedSearchActivity activity) {
    injectAuthorizedSearchActivity(activity);
  }

  private SearchOrderActivity injectSearchOrderActivity(SearchOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  /**
   * Gets its own presenter, though that presenter shares its view and model with any
   * SearchOrderActivity injected by the same component.
   */
  private AuthorizedSearchActivity injectAuthorizedSearchActivity(AuthorizedSearchActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchOrderModule searchOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs fail with IllegalStateException naming the class; the module is checked
     * first.
     */
    public SearchOrderComponent build() {
      if (searchOrderModule == null) {
        throw new IllegalStateException(SearchOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchOrderComponent(this);
    }

    public Builder searchOrderModule(SearchOrderModule searchOrderModule) {
      // Null is rejected here with NullPointerException, so build only catches setters never
      // called.
      this.searchOrderModule = Preconditions.checkNotNull(searchOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_veldeza_commonlib_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_veldeza_commonlib_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null from the AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
