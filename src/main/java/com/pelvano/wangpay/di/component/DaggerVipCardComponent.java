/*
 * Builds presenters for three membership-card activities (the add, detail and manage screens) from
 * a required module and an AppComponent. After Builder.build validates both inputs, initialize
 * sets up memoized view and model providers. Each inject overload passes its activity to a helper
 * that sets only the base-class presenter. Every helper gets a fresh AddVipCardPresenter, but all
 * presenters from one component share the same view and model objects.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.di.module.VipCardModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.VipCardModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.AddVipCardActivity;
import com.pelvano.wangpay.ui.vip.VipCardDetailActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel;
import com.pelvano.wangpay.ui.vip.model.AddVipCardModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVipCardComponent implements VipCardComponent {
  /**
   * One view object per component, reused by every presenter created for any of the three
   * activities.
   */
  private Provider<AddVipCardContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<AddVipCardModel> addVipCardModelProvider;

  private Provider<AddVipCardContract.Model> provideModelProvider;

  private DaggerVipCardComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model factory needs repositoryManagerProvider already assigned, and the module's model
   * binding needs that factory, hence this order.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(VipCardModule_ProvideViewFactory.create(builder.vipCardModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unscoped factory read only through the memoized provider below, so one model is made per
    // component.
    this.addVipCardModelProvider = AddVipCardModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(VipCardModule_ProvideModelFactory.create(builder.vipCardModule, addVipCardModelProvider));
  }

  /**
   * The three inject overloads differ only in the activity type they accept.
   */
  @Override
  public void inject(AddVipCardActivity addVipCardActivity) {
    injectAddVipCardActivity(addVipCardActivity);
  }

  @Override
  public void inject(VipCardDetailActivity vipCardDetailActivity) {
    injectVipCardDetailActivity(vipCardDetailActivity);
  }

  @Override
  public void inject(VipCardManageActivity vipCardManageActivity) {
    injectVipCardManageActivity(vipCardManageActivity);
  }

  /**
   * Sets nothing besides the presenter, since no adapter or list is bound in this component.
   */
  private AddVipCardActivity injectAddVipCardActivity(AddVipCardActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddVipCardPresenter());
    return instance;
  }

  private VipCardDetailActivity injectVipCardDetailActivity(VipCardDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddVipCardPresenter());
    return instance;
  }

  private VipCardManageActivity injectVipCardManageActivity(VipCardManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddVipCardPresenter());
    return instance;
  }

  /**
   * Called once per injection and not cached, so injecting the same activity twice replaces its
   * presenter with a new one.
   */
  private AddVipCardPresenter getAddVipCardPresenter() {
    return new AddVipCardPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  public static final class Builder {
    private VipCardModule vipCardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vipCardModule(VipCardModule vipCardModule) {
      this.vipCardModule = Preconditions.checkNotNull(vipCardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, checking the module first.
     */
    public VipCardComponent build() {
      if (vipCardModule == null) {
        throw new IllegalStateException(VipCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipCardComponent(this);
    }
  }

  /**
   * Looks the repository manager up from AppComponent lazily, on each get.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Null throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
