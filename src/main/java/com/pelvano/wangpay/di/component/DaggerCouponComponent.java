/*
 * Supplies a single CouponPresenter to five coupon-related activities, building it from an
 * AddCouponModule and the shared AppComponent. The Builder requires both dependencies, and
 * initialize links the view and the repository-backed model into the presenter. Each public inject
 * overload delegates to a helper that only sets the activity's mPresenter field.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.di.module.AddCouponModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddCouponModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.coupon.AddCouponActivity;
import com.pelvano.wangpay.ui.coupon.CouponGetListActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.CouponVerificationActivity;
import com.pelvano.wangpay.ui.coupon.TimecardVerificationActivity;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.model.CouponModel;
import com.pelvano.wangpay.ui.coupon.model.CouponModel_Factory;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<CouponModel> couponModelProvider;

  private Provider<CouponContract.Model> provideModelProvider;

  private Provider<CouponContract.View> provideViewProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers must be assigned before the presenter factory is created, because
   * create captures the current field values. A reordering would pass null providers.
   */
  private void initialize(final Builder builder) {
    // The module's view is cached, so every presenter request sees the same view object.
    this.provideViewProvider = DoubleCheck.provider(AddCouponModule_ProvideViewFactory.create(builder.addCouponModule));
    this.repositoryManagerProvider = new AppComponentRepositoryManagerProvider(builder.appComponent);
    // This provider is uncached; only the cached model provider on the next line reads it, so one
    // CouponModel is made per component.
    this.couponModelProvider = CouponModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(AddCouponModule_ProvideModelFactory.create(builder.addCouponModule, couponModelProvider));
    // The cached presenter is the same object for every inject call on this component. If one
    // component instance injects, for example, both AddCouponActivity and CouponManagerActivity,
    // both activities hold one presenter.
    this.couponPresenterProvider = DoubleCheck.provider(CouponPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  /**
   * The overloads differ only in parameter type. Java picks the overload at compile time from the
   * argument's static type.
   */
  @Override
  public void inject(AddCouponActivity addCouponActivity) {
    injectAddCouponActivity(addCouponActivity);
  }

  @Override
  public void inject(CouponGetListActivity activity) {
    injectCouponGetListActivity(activity);
  }

  @Override
  public void inject(CouponManagerActivity activity) {
    injectCouponManagerActivity(activity);
  }

  @Override
  public void inject(CouponVerificationActivity activity) {
    injectCouponVerificationActivity(activity);
  }

  @Override
  public void inject(TimecardVerificationActivity activity) {
    injectTimecardVerificationActivity(activity);
  }

  /**
   * Only the base mPresenter field is set; no other members of these activities are injected here.
   */
  private AddCouponActivity injectAddCouponActivity(AddCouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private CouponGetListActivity injectCouponGetListActivity(CouponGetListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private CouponManagerActivity injectCouponManagerActivity(CouponManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private CouponVerificationActivity injectCouponVerificationActivity(
      CouponVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  private TimecardVerificationActivity injectTimecardVerificationActivity(
      TimecardVerificationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddCouponModule addCouponModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each missing dependency throws IllegalStateException with that type's canonical name.
     * AddCouponModule is checked first, so it is reported even when both are missing.
     */
    public CouponComponent build() {
      if (addCouponModule == null) {
        throw new IllegalStateException(AddCouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder addCouponModule(AddCouponModule addCouponModule) {
      // Null throws NullPointerException immediately, so build() only ever sees a non-null module
      // or an unset one.
      this.addCouponModule = Preconditions.checkNotNull(addCouponModule);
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
      // A null repository manager throws NullPointerException with this message when the model is
      // first built.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
