/*
 * Builds the object graph for the third-party verification list activity from a required module
 * and an AppComponent. Builder.build checks that both were set, the constructor runs initialize
 * once to chain the providers, and inject then pushes a presenter, an adapter and a data list into
 * the activity. View, model, list and adapter are memoized per component instance. Each injection
 * still creates a new presenter around the shared view and model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.di.module.ThirdOtherVerListModule;
import com.pelvano.wangpay.di.module.ThirdOtherVerListModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.ThirdOtherVerListModule_ProvideCashCouponMarketFactory;
import com.pelvano.wangpay.di.module.ThirdOtherVerListModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ThirdOtherVerListModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.ThirdOtherVerListActivity;
import com.pelvano.wangpay.ui.coupon.ThirdOtherVerListActivity_MembersInjector;
import com.pelvano.wangpay.ui.coupon.adapter.ThirdOtherVerListAdapter;
import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;
import com.pelvano.wangpay.ui.coupon.model.ThirdOtherVerListModel;
import com.pelvano.wangpay.ui.coupon.model.ThirdOtherVerListModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.ThirdOtherVerListPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerThirdOtherVerListComponent implements ThirdOtherVerListComponent {
  /**
   * Memoized by DoubleCheck, so every presenter built by this component receives the same view
   * object.
   */
  private Provider<ThirdOtherVerListContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<ThirdOtherVerListModel> thirdOtherVerListModelProvider;

  private Provider<ThirdOtherVerListContract.Model> provideModelProvider;

  /**
   * One list instance per component, read both by the adapter factory and by the activity's mDatas
   * injection.
   */
  private Provider<List<ThirdOtherCouponBean.ThirdOtherCouponDetail>> provideCashCouponMarketProvider;

  private Provider<ThirdOtherVerListAdapter> provideAdapterProvider;

  private DaggerThirdOtherVerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory keeps the provider fields it is given when created, so a
   * provider must be assigned before any factory that takes it, for example
   * repositoryManagerProvider before the model factory.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(ThirdOtherVerListModule_ProvideViewFactory.create(builder.thirdOtherVerListModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unscoped, but read only through the memoized provideModelProvider below, so one model is
    // made per component.
    this.thirdOtherVerListModelProvider = ThirdOtherVerListModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(ThirdOtherVerListModule_ProvideModelFactory.create(builder.thirdOtherVerListModule, thirdOtherVerListModelProvider));
    this.provideCashCouponMarketProvider = DoubleCheck.provider(ThirdOtherVerListModule_ProvideCashCouponMarketFactory.create(builder.thirdOtherVerListModule));
    this.provideAdapterProvider = DoubleCheck.provider(ThirdOtherVerListModule_ProvideAdapterFactory.create(builder.thirdOtherVerListModule, provideCashCouponMarketProvider));
  }

  @Override
  public void inject(ThirdOtherVerListActivity activity) {
    injectThirdOtherVerListActivity(activity);
  }

  /**
   * Sets the base-class presenter first, then the adapter and list; a second call on another
   * activity reuses the same adapter and list but gets a new presenter.
   */
  private ThirdOtherVerListActivity injectThirdOtherVerListActivity(
      ThirdOtherVerListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getThirdOtherVerListPresenter());
    ThirdOtherVerListActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    ThirdOtherVerListActivity_MembersInjector.injectMDatas(instance, provideCashCouponMarketProvider.get());
    return instance;
  }

  /**
   * Not cached: each call builds a fresh presenter, though its view and model come from memoized
   * providers.
   */
  private ThirdOtherVerListPresenter getThirdOtherVerListPresenter() {
    return new ThirdOtherVerListPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  public static final class Builder {
    private ThirdOtherVerListModule thirdOtherVerListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder thirdOtherVerListModule(ThirdOtherVerListModule thirdOtherVerListModule) {
      // Null is rejected here with a NullPointerException instead of waiting for build.
      this.thirdOtherVerListModule = Preconditions.checkNotNull(thirdOtherVerListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * AppComponent.
     */
    public ThirdOtherVerListComponent build() {
      if (thirdOtherVerListModule == null) {
        throw new IllegalStateException(ThirdOtherVerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerThirdOtherVerListComponent(this);
    }
  }

  /**
   * Defers the lookup to AppComponent.repositoryManager on each get, so nothing is fetched until a
   * model is first requested.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager throws NullPointerException with this message, instead of
      // failing later inside the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
