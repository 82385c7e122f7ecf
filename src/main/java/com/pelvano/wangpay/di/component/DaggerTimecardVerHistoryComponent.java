/*
 * Builds the object graph for the timecard verification history activity from a required module
 * and an AppComponent. The Builder validates both inputs, initialize links the providers in
 * dependency order, and inject fills the activity's presenter, adapter and data list. The
 * presenter here is wrapped in DoubleCheck, unlike a per-call presenter. As a result, every
 * activity injected by one component instance shares the same presenter, view, model, adapter and
 * list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.di.module.TimecardVerHistoryModule;
import com.pelvano.wangpay.di.module.TimecardVerHistoryModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.TimecardVerHistoryModule_ProvideCashCouponMarketFactory;
import com.pelvano.wangpay.di.module.TimecardVerHistoryModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.TimecardVerHistoryModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.TimecardVerHistoryActivity;
import com.pelvano.wangpay.ui.coupon.TimecardVerHistoryActivity_MembersInjector;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationTimeCardAdapter;
import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.model.TimecardVerHistoryModel;
import com.pelvano.wangpay.ui.coupon.model.TimecardVerHistoryModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.TimecardVerHistoryPresenter;
import com.pelvano.wangpay.ui.coupon.presenter.TimecardVerHistoryPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerTimecardVerHistoryComponent implements TimecardVerHistoryComponent {
  private Provider<TimecardVerHistoryContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<TimecardVerHistoryModel> timecardVerHistoryModelProvider;

  private Provider<TimecardVerHistoryContract.Model> provideModelProvider;

  /**
   * Memoized: the first get builds the presenter from the view and model providers, and later gets
   * return that same object.
   */
  private Provider<TimecardVerHistoryPresenter> timecardVerHistoryPresenterProvider;

  /**
   * One list per component, read both by the adapter factory and by the mDatas injection.
   */
  private Provider<List<TimecardMark.TimecardDetailBean>> provideCashCouponMarketProvider;

  private Provider<VerificationTimeCardAdapter> provideAdapterProvider;

  private DaggerTimecardVerHistoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned after the ones they take, since each factory keeps the provider
   * reference it is given; the presenter line therefore follows both the view and the model lines.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(TimecardVerHistoryModule_ProvideViewFactory.create(builder.timecardVerHistoryModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unscoped, but read only through the memoized model provider on the next line, so a model is
    // made once per component.
    this.timecardVerHistoryModelProvider = TimecardVerHistoryModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(TimecardVerHistoryModule_ProvideModelFactory.create(builder.timecardVerHistoryModule, timecardVerHistoryModelProvider));
    this.timecardVerHistoryPresenterProvider = DoubleCheck.provider(TimecardVerHistoryPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideCashCouponMarketProvider = DoubleCheck.provider(TimecardVerHistoryModule_ProvideCashCouponMarketFactory.create(builder.timecardVerHistoryModule));
    this.provideAdapterProvider = DoubleCheck.provider(TimecardVerHistoryModule_ProvideAdapterFactory.create(builder.timecardVerHistoryModule, provideCashCouponMarketProvider));
  }

  @Override
  public void inject(TimecardVerHistoryActivity activity) {
    injectTimecardVerHistoryActivity(activity);
  }

  /**
   * Injects the base-class presenter, then the adapter and list; a second call on another activity
   * reuses all three objects.
   */
  private TimecardVerHistoryActivity injectTimecardVerHistoryActivity(
      TimecardVerHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, timecardVerHistoryPresenterProvider.get());
    TimecardVerHistoryActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    TimecardVerHistoryActivity_MembersInjector.injectMDatas(instance, provideCashCouponMarketProvider.get());
    return instance;
  }

  public static final class Builder {
    private TimecardVerHistoryModule timecardVerHistoryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder timecardVerHistoryModule(TimecardVerHistoryModule timecardVerHistoryModule) {
      // Fails fast with NullPointerException on a null module.
      this.timecardVerHistoryModule = Preconditions.checkNotNull(timecardVerHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the module if it is missing, otherwise naming
     * AppComponent if that is missing.
     */
    public TimecardVerHistoryComponent build() {
      if (timecardVerHistoryModule == null) {
        throw new IllegalStateException(TimecardVerHistoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimecardVerHistoryComponent(this);
    }
  }

  /**
   * Looks up the repository manager from AppComponent on every get, not once at construction.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
