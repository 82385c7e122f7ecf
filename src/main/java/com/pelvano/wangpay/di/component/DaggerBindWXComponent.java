/*
 * Injects the member recharge and WeChat-binding activities from one object graph built from a
 * BindWXModule and an AppComponent. Unlike the other components here, it caches the presenter
 * itself along with the model, the recharge item list, the adapter built over that list, and a map
 * of VIP card configs keyed by Long. MemberRechargeActivity receives the presenter plus the
 * adapter, list and map, while MemberBindWXActivity receives only the presenter. Set both Builder
 * inputs, call build, then inject; activities injected by one instance share one presenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideAdapterFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideDataFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideViewFactory;
import com.pelvano.wangpay.di.module.BindWXModule_ProvideVipCardConfigFactory;
import com.pelvano.wangpay.ui.vip.MemberBindWXActivity;
import com.pelvano.wangpay.ui.vip.MemberRechargeActivity;
import com.pelvano.wangpay.ui.vip.MemberRechargeActivity_MembersInjector;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.model.BindWxModel;
import com.pelvano.wangpay.ui.vip.model.BindWxModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter_Factory;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerBindWXComponent implements BindWXComponent {
  private Provider<BindWxContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BindWxModel> bindWxModelProvider;

  private Provider<BindWxContract.Model> provideModelProvider;

  /**
   * This provider is cached, so both inject helpers receive the same presenter object from a given
   * component, unlike the per-call presenters in the other components.
   */
  private Provider<BindWxPresenter> bindWxPresenterProvider;

  private Provider<List<RechargeItem>> provideDataProvider;

  private Provider<RechargeMoneyAdapter> provideAdapterProvider;

  private Provider<Map<Long, VipCardConfig>> provideVipCardConfigProvider;

  private DaggerBindWXComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(BindWXModule_ProvideViewFactory.create(builder.bindWXModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Unlike the other components, the model itself is wrapped in DoubleCheck, so one BindWxModel
    // is built per component even if something besides the module binding asks for it.
    this.bindWxModelProvider = DoubleCheck.provider(BindWxModel_Factory.create(repositoryManagerProvider));
    this.provideModelProvider = DoubleCheck.provider(BindWXModule_ProvideModelFactory.create(builder.bindWXModule, bindWxModelProvider));
    // The presenter factory captures the view and model providers, so both fields must be assigned
    // above this line or the factory would receive null.
    this.bindWxPresenterProvider = DoubleCheck.provider(BindWxPresenter_Factory.create(provideViewProvider, provideModelProvider));
    this.provideDataProvider = DoubleCheck.provider(BindWXModule_ProvideDataFactory.create(builder.bindWXModule));
    // The adapter binding draws on the cached data provider, so the list it can read is the same
    // object later injected as the recharge item list.
    this.provideAdapterProvider = DoubleCheck.provider(BindWXModule_ProvideAdapterFactory.create(builder.bindWXModule, provideDataProvider));
    // This binding has no dependencies and is resolved once per component, then shared by every
    // injected recharge activity.
    this.provideVipCardConfigProvider = DoubleCheck.provider(BindWXModule_ProvideVipCardConfigFactory.create(builder.bindWXModule));
  }

  @Override
  public void inject(MemberRechargeActivity memberRechargeActivity) {
    injectMemberRechargeActivity(memberRechargeActivity);
  }

  @Override
  public void inject(MemberBindWXActivity memberBindWXActivity) {
    injectMemberBindWXActivity(memberBindWXActivity);
  }

  private MemberRechargeActivity injectMemberRechargeActivity(MemberRechargeActivity instance) {
    // Four field writes happen here. The presenter goes into the inherited base field, and the
    // adapter, item list and card-config map go into fields that
    // MemberRechargeActivity_MembersInjector sets.
    BaseActivity_MembersInjector.injectMPresenter(instance, bindWxPresenterProvider.get());
    MemberRechargeActivity_MembersInjector.injectMRechargeMoneyAdapter(instance, provideAdapterProvider.get());
    MemberRechargeActivity_MembersInjector.injectMRechargeItemList(instance, provideDataProvider.get());
    MemberRechargeActivity_MembersInjector.injectMLongVipCardConfigMap(instance, provideVipCardConfigProvider.get());
    return instance;
  }

  private MemberBindWXActivity injectMemberBindWXActivity(MemberBindWXActivity instance) {
    // Only the presenter is set here. Because that provider is cached, this activity shares its
    // presenter with any MemberRechargeActivity injected by the same component.
    BaseActivity_MembersInjector.injectMPresenter(instance, bindWxPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BindWXModule bindWXModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first unset input, checking the module before the
     * AppComponent.
     */
    public BindWXComponent build() {
      if (bindWXModule == null) {
        throw new IllegalStateException(BindWXModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindWXComponent(this);
    }

    public Builder bindWXModule(BindWXModule bindWXModule) {
      // A null argument throws NullPointerException here, before build can run.
      this.bindWXModule = Preconditions.checkNotNull(bindWXModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The AppComponent is called afresh on each get and nothing is stored; a null manager fails
      // here with this message rather than inside the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
