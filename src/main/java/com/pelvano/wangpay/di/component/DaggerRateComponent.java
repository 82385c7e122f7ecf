/*
 * Builds a RatePresenter and sets it on a RateActivity, using a RateModule for the view and model
 * adapter and an AppComponent for the repository manager. initialize links these into providers
 * once, and each inject call then makes a new presenter from the cached view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.RateModule;
import com.pelvano.wangpay.di.module.RateModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.RateModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.rate.RateActivity;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.model.RateModel;
import com.pelvano.wangpay.ui.rate.model.RateModel_Factory;
import com.pelvano.wangpay.ui.rate.presenter.RatePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRateComponent implements RateComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RateModel> rateModelProvider;

  private Provider<RateContract.Model> provideModelProvider;

  private Provider<RateContract.View> provideViewProvider;

  private DaggerRateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call, but its view and model come from DoubleCheck providers,
   * so repeated calls on one component get the same two instances.
   */
  private RatePresenter getRatePresenter() {
    return new RatePresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each provider takes ones assigned above it, so reordering these lines would
    // hand a factory a provider that is still null.
    this.provideViewProvider = DoubleCheck.provider(RateModule_ProvideViewFactory.create(builder.rateModule));
    this.repositoryManagerProvider = new com_veldeza_commonlib_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The RateModel provider is not cached here; only the DoubleCheck wrapper on the next line
    // caches the adapted model.
    this.rateModelProvider = RateModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(RateModule_ProvideModelFactory.create(builder.rateModule, rateModelProvider));
  }

  @Override
  public void inject(RateActivity activity) {
    injectRateActivity(activity);
  }

  private RateActivity injectRateActivity(RateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRatePresenter());
    return instance;
  }

  public static final class Builder {
    private RateModule rateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing input fails here with IllegalStateException naming its class, rather than
     * surfacing later as a null inside the providers.
     */
    public RateComponent build() {
      if (rateModule == null) {
        throw new IllegalStateException(RateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRateComponent(this);
    }

    public Builder rateModule(RateModule rateModule) {
      // Null is rejected at once with NullPointerException, so build's checks only catch a setter
      // that was never called.
      this.rateModule = Preconditions.checkNotNull(rateModule);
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
      // The repository manager is looked up on every get(); a null one from the AppComponent
      // throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
