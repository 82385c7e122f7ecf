/*
 * Builds the object graph that the coupon verification history activity is injected from, using a
 * required module and an AppComponent. Builder.build validates both, and initialize chains the
 * providers so that each one is created after those it consumes. Inject then sets the presenter,
 * adapter and CashCouponMarket list on the activity. Every provider field except the repository
 * lookup and the raw model factory is wrapped in DoubleCheck, so one component instance hands out
 * a single presenter, adapter and list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.di.module.VerificationRecordModule;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideCashCouponMarketFactory;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.VerificationRecordModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.CouponVerHistoryActivity;
import com.pelvano.wangpay.ui.coupon.CouponVerHistoryActivity_MembersInjector;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel;
import com.pelvano.wangpay.ui.coupon.model.VerificationRecordModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DaggerVerificationRecordComponent implements VerificationRecordComponent {
  private Provider<VerificationRecordContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<VerificationRecordModel> verificationRecordModelProvider;

  private Provider<VerificationRecordContract.Model> provideModelProvider;

  /**
   * Built on the first get from the memoized view and model, then returned unchanged on every
   * later get.
   */
  private Provider<VerificationRecordPresenter> verificationRecordPresenterProvider;

  /**
   * CashCouponMarket list shared by the adapter factory and the activity's mDatas field within one
   * component.
   */
  private Provider<List<CashCouponMarket>> provideCashCouponMarketProvider;

  private Provider<VerificationRecordAdapter> provideAdapterProvider;

  private DaggerVerificationRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies because factories capture provider references when
   * created: the view and model come before the presenter, and the list comes before the adapter.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(VerificationRecordModule_ProvideViewFactory.create(builder.verificationRecordModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Each get would create a new model, but only the memoized provider on the next line reads it.
    this.verificationRecordModelProvider = VerificationRecordModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(VerificationRecordModule_ProvideModelFactory.create(builder.verificationRecordModule, verificationRecordModelProvider));
    this.verificationRecordPresenterProvider = DoubleCheck.provider(VerificationRecordPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideCashCouponMarketProvider = DoubleCheck.provider(VerificationRecordModule_ProvideCashCouponMarketFactory.create(builder.verificationRecordModule));
    this.provideAdapterProvider = DoubleCheck.provider(VerificationRecordModule_ProvideAdapterFactory.create(builder.verificationRecordModule, provideCashCouponMarketProvider));
  }

  @Override
  public void inject(CouponVerHistoryActivity activity) {
    injectCouponVerHistoryActivity(activity);
  }

  /**
   * The presenter goes in through the base activity injector, while the adapter and list go in
   * through the activity's own injector.
   */
  private CouponVerHistoryActivity injectCouponVerHistoryActivity(CouponVerHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, verificationRecordPresenterProvider.get());
    CouponVerHistoryActivity_MembersInjector.injectMAdapter(instance, provideAdapterProvider.get());
    CouponVerHistoryActivity_MembersInjector.injectMDatas(instance, provideCashCouponMarketProvider.get());
    return instance;
  }

  public static final class Builder {
    private VerificationRecordModule verificationRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder verificationRecordModule(VerificationRecordModule verificationRecordModule) {
      // Null throws NullPointerException at once, so build only has to catch a setter that was
      // never called.
      this.verificationRecordModule = Preconditions.checkNotNull(verificationRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Requires both setters to have run; the module is checked first, so if both are missing only
     * its name appears in the exception.
     */
    public VerificationRecordComponent build() {
      if (verificationRecordModule == null) {
        throw new IllegalStateException(VerificationRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerificationRecordComponent(this);
    }
  }

  /**
   * Bridges the AppComponent's repositoryManager method into a Provider that the model factory can
   * take.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each get calls the AppComponent again; a null result throws NullPointerException with this
      // message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
