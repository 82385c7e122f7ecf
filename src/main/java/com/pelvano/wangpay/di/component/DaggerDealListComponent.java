/*
 * Dagger component implementation that injects DealListActivity with a DealListPresenter. The
 * Builder takes a DealListModule and an AppComponent. initialize() chains providers from the
 * module's view, model, map and set factories, and the model is fed the app's repository manager.
 * On inject(), a DealListActivity_MembersInjector pulls a presenter from dealListPresenterProvider
 * into the activity.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.di.module.DealListModule;
import com.pelvano.wangpay.di.module.DealListModule_ProvideMapFactory;
import com.pelvano.wangpay.di.module.DealListModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.DealListModule_ProvideSetFactory;
import com.pelvano.wangpay.di.module.DealListModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.deal.DealListActivity;
import com.pelvano.wangpay.ui.deal.DealListActivity_MembersInjector;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.model.DealListModel;
import com.pelvano.wangpay.ui.deal.model.DealListModel_Factory;
import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter;
import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter_Factory;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The view, model, the day-totals map and the set of days asked for are one per component
 * (ActivityScope), so the presenter and the screen share them.
 */
public final class DaggerDealListComponent implements DealListComponent {
  private Provider<DealListContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<DealListModel> dealListModelProvider;

  private Provider<DealListContract.Model> provideModelProvider;

  private Provider<Map<String, OrderStatistics>> provideMapProvider;

  private Provider<Set<String>> provideSetProvider;

  /**
   * Unscoped: each get() builds a new DealListPresenter, yet every one receives the same cached
   * view, model, map and set.
   */
  private Provider<DealListPresenter> dealListPresenterProvider;

  private DaggerDealListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the providers assigned on the lines above it. The
   * repository manager therefore comes before the model, and all four scoped providers come before
   * the presenter factory.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(DealListModule_ProvideViewFactory.create(builder.dealListModule));
    // The AppComponent's repository manager is exposed as a Provider so that DealListModel_Factory
    // can take it.
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    this.dealListModelProvider = DealListModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(DealListModule_ProvideModelFactory.create(builder.dealListModule, dealListModelProvider));
    // The map and the set come from the module with no inputs and are cached. A change made
    // through one reference is therefore seen through every other reference in this component.
    this.provideMapProvider = DoubleCheck.provider(DealListModule_ProvideMapFactory.create(builder.dealListModule));
    this.provideSetProvider = DoubleCheck.provider(DealListModule_ProvideSetFactory.create(builder.dealListModule));
    this.dealListPresenterProvider = DealListPresenter_Factory.create(provideViewProvider, provideModelProvider,
        provideMapProvider, provideSetProvider);
  }

  @Override
  public void inject(DealListActivity activity) {
    // A new members injector is made per call, and it reads dealListPresenterProvider, so each
    // injected activity gets a fresh presenter over the shared state.
    DealListActivity_MembersInjector.create(dealListPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private DealListModule dealListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the module or AppComponent when its setter was never
     * called; the setters themselves reject null.
     */
    public DealListComponent build() {
      if (dealListModule == null) {
        throw new IllegalStateException(DealListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDealListComponent(this);
    }

    public Builder dealListModule(DealListModule dealListModule) {
      this.dealListModule = Preconditions.checkNotNull(dealListModule);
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
      // Reads the repository manager from AppComponent on every get(). A null result throws
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
