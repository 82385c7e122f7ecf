/*
 * Supplies PubRechargePresentActivity with its presenter. A Builder collects a MemberActiveModule
 * and an AppComponent, and the private constructor wires the Dagger providers once. inject() then
 * sets the activity's presenter from those providers. The view and model come from
 * DoubleCheck-wrapped module factories, so one component keeps returning the same view and model,
 * while each injection gets a new RechargePresentPresenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MemberActiveModule;
import com.pelvano.wangpay.di.module.MemberActiveModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MemberActiveModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.vip.PubRechargePresentActivity;
import com.pelvano.wangpay.ui.vip.contract.RechargePresentContract;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel;
import com.pelvano.wangpay.ui.vip.model.RechargePresentModel_Factory;
import com.pelvano.wangpay.ui.vip.presenter.RechargePresentPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberActiveComponent implements MemberActiveComponent {
  private Provider<RechargePresentContract.Model> provideModelProvider;

  private Provider<RechargePresentContract.View> provideViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RechargePresentModel> rechargePresentModelProvider;

  private DaggerMemberActiveComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call. The view and model it receives are cached by their
   * DoubleCheck providers, so two injections from one component share them.
   */
  private RechargePresentPresenter getRechargePresentPresenter() {
    return new RechargePresentPresenter(provideViewProvider.get(), provideModelProvider.get());
  }

  /**
   * Each provider is created before the one that takes it as an argument, because a factory
   * receives the field's current value and would get null if the order changed. Nothing is
   * resolved yet: the repository manager and the model are fetched on the first get().
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MemberActiveModule_ProvideViewFactory.create(builder.memberActiveModule));
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.rechargePresentModelProvider = RechargePresentModel_Factory.create(repositoryManagerProvider);
    this.provideModelProvider = DoubleCheck.provider(MemberActiveModule_ProvideModelFactory.create(builder.memberActiveModule, rechargePresentModelProvider));
  }

  @Override
  public void inject(PubRechargePresentActivity pubRechargePresentActivity) {
    injectPubRechargePresentActivity(pubRechargePresentActivity);
  }

  /**
   * Writes the presenter into the activity's mPresenter field and returns the same instance.
   */
  private PubRechargePresentActivity injectPubRechargePresentActivity(PubRechargePresentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getRechargePresentPresenter());
    return instance;
  }

  public static final class Builder {
    private MemberActiveModule memberActiveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The setters already refuse null, so these checks only catch a setter that was never called.
     */
    public MemberActiveComponent build() {
      if (memberActiveModule == null) {
        throw new IllegalStateException(MemberActiveModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberActiveComponent(this);
    }

    public Builder memberActiveModule(MemberActiveModule memberActiveModule) {
      this.memberActiveModule = Preconditions.checkNotNull(memberActiveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider with no caching of its own. A null
   * result throws NullPointerException with the given message.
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
