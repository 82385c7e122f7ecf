/*
 * Supplies five member screens with a presenter: history score, member management, user detail,
 * and the two add-user steps. A Builder takes a MemberModule and an AppComponent, and the
 * constructor wires the providers once. Every inject() call builds a new MemberPresenter. That
 * presenter is built from a view and a model that the DoubleCheck wrappers cache for the life of
 * the component, so all screens injected by one component share the same view and model objects.
 * The model is made from the app component's repository manager, which is fetched lazily on first
 * use.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.di.module.MemberModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MemberModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.AddVipUserActivity;
import com.pelvano.wangpay.ui.vip.AddVipUserNextActivity;
import com.pelvano.wangpay.ui.vip.MemberHistoryScoreActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.pelvano.wangpay.ui.vip.VipUserDetailActivity;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.model.MemberModel;
import com.pelvano.wangpay.ui.vip.model.MemberModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberComponent implements MemberComponent {
  private Provider<MemberContract.Model> provideModelProvider;

  private Provider<MemberContract.View> provideViewProvider;

  /**
   * Not cached itself, but it is only reached through the cached provideModelProvider.
   */
  private Provider<MemberModel> memberModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private DaggerMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call. Its view and model come from cached providers, so separate
   * activities injected by this component get distinct presenters over shared view and model
   * instances.
   */
  private MemberPresenter getMemberPresenter() {
    return new MemberPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Order matters: repositoryManagerProvider must be assigned before MemberModel_Factory receives
   * it, and memberModelProvider before the model factory wraps it. Otherwise those factories would
   * capture null. No repository manager or model is requested here; that happens on the first
   * get() of the cached providers.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MemberModule_ProvideViewFactory.create(builder.memberModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.memberModelProvider = MemberModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(MemberModule_ProvideModelFactory.create(builder.memberModule, memberModelProvider));
  }

  /**
   * All five inject methods delegate to helpers that do the same thing: set mPresenter through
   * BaseActivity_MembersInjector with a freshly built MemberPresenter.
   */
  @Override
  public void inject(MemberHistoryScoreActivity memberHistoryScoreActivity) {
    injectMemberHistoryScoreActivity(memberHistoryScoreActivity);
  }

  @Override
  public void inject(VipMemberManageActivity vipMemberManageActivity) {
    injectVipMemberManageActivity(vipMemberManageActivity);
  }

  @Override
  public void inject(VipUserDetailActivity vipUserDetailActivity) {
    injectVipUserDetailActivity(vipUserDetailActivity);
  }

  @Override
  public void inject(AddVipUserActivity addVipUserActivity) {
    injectAddVipUserActivity(addVipUserActivity);
  }

  @Override
  public void inject(AddVipUserNextActivity addVipUserNextActivity) {
    injectAddVipUserNextActivity(addVipUserNextActivity);
  }

  /**
   * Returns the instance it was given, after only its presenter field has been set.
   */
  private MemberHistoryScoreActivity injectMemberHistoryScoreActivity(MemberHistoryScoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private VipMemberManageActivity injectVipMemberManageActivity(VipMemberManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private VipUserDetailActivity injectVipUserDetailActivity(VipUserDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private AddVipUserActivity injectAddVipUserActivity(AddVipUserActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  private AddVipUserNextActivity injectAddVipUserNextActivity(AddVipUserNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMemberPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberModule memberModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming whichever dependency was never supplied. Null
     * arguments are already rejected by the setters.
     */
    public MemberComponent build() {
      if (memberModule == null) {
        throw new IllegalStateException(MemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, so a null module never reaches
     * build().
     */
    public Builder memberModule(MemberModule memberModule) {
      this.memberModule = Preconditions.checkNotNull(memberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get() and throws NullPointerException if it
   * returns null. Caching happens only in the DoubleCheck wrappers above it.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
