/*
 * Injects a DealDetailPresenter into DealDetailActivity from a DealDetailModule and the shared
 * AppComponent. initialize caches the view, the concrete model and the module-provided model with
 * DoubleCheck. Each injection still builds a new presenter, but from the same cached view and
 * model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.DealDetailModule;
import com.pelvano.wangpay.di.module.DealDetailModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.DealDetailModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel;
import com.pelvano.wangpay.ui.deal.model.DealDetailModel_Factory;
import com.pelvano.wangpay.ui.deal.presenter.DealDetailPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDealDetailComponent implements DealDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DealDetailModel> dealDetailModelProvider;

  private Provider<DealDetailContract.Model> provideModelProvider;

  private Provider<DealDetailContract.View> provideViewProvider;

  private DaggerDealDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made per call. For example, injecting two activities gives two presenters
   * holding the same view and model objects.
   */
  private DealDetailPresenter getDealDetailPresenter() {
    return new DealDetailPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Order matters: each create call captures provider fields assigned on earlier lines, so the
   * repository provider precedes the model factories.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(DealDetailModule_ProvideViewFactory.create(builder.dealDetailModule));
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // Unlike the other components, the concrete model is also cached here, so repeated gets return
    // one DealDetailModel built with a single repositoryManager() call.
    this.dealDetailModelProvider = DoubleCheck.provider(DealDetailModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(DealDetailModule_ProvideModelFactory.create(builder.dealDetailModule, dealDetailModelProvider));
  }

  @Override
  public void inject(DealDetailActivity activity) {
    injectDealDetailActivity(activity);
  }

  private DealDetailActivity injectDealDetailActivity(DealDetailActivity instance) {
    // Only mPresenter is set; the presenter is not reused across injections.
    BaseActivity_MembersInjector.injectMPresenter(instance, getDealDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private DealDetailModule dealDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing dependencies are reported one at a time, module first, as IllegalStateException with
     * the type's canonical name.
     */
    public DealDetailComponent build() {
      if (dealDetailModule == null) {
        throw new IllegalStateException(DealDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealDetailComponent(this);
    }

    public Builder dealDetailModule(DealDetailModule dealDetailModule) {
      // Passing null throws NullPointerException at once rather than deferring the failure to
      // build().
      this.dealDetailModule = Preconditions.checkNotNull(dealDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppComponentRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Reached once per component, because the model that reads it is cached; a null manager
      // throws here.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
