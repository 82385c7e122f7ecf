/*
 * Wires a BalancePresenter into five wallet screens: the balance list, mine-wallet, withdraw,
 * withdraw list and order detail activities. A Builder gathers a BalanceModule and an
 * AppComponent, and initialize chains providers from the module's view and a repository manager to
 * a BalanceModel and the module's model binding. Every inject overload routes to a helper that
 * builds a presenter from the cached view and model and stores it in the activity's inherited
 * presenter field through BaseActivity_MembersInjector. Both Builder inputs must be set before
 * build, and inject runs only on a built component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.di.module.BalanceModule_ProviceViewFactory;
import com.pelvano.wangpay.di.module.BalanceModule_ProvideModelFactory;
import com.pelvano.wangpay.ui.wallet.BalanceListActivity;
import com.pelvano.wangpay.ui.wallet.MineWalletActivity;
import com.pelvano.wangpay.ui.wallet.OrderDetailActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawActivity;
import com.pelvano.wangpay.ui.wallet.WithdrawListActivity;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel;
import com.pelvano.wangpay.ui.wallet.model.BalanceModel_Factory;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBalanceComponent implements BalanceComponent {
  /**
   * Held by DoubleCheck, so the module's view binding is resolved once per component instance and
   * shared by every BalancePresenter this component builds.
   */
  private Provider<BalanceContract.View> proviceViewProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BalanceModel> balanceModelProvider;

  private Provider<BalanceContract.Model> provideModelProvider;

  private DaggerBalanceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.proviceViewProvider = DoubleCheck.provider(BalanceModule_ProviceViewFactory.create(builder.balanceModule));
    // This must precede BalanceModel_Factory.create on the next line, which captures this field;
    // if it ran later, the model factory would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // This provider is uncached, but its only use here is the cached model binding on the next
    // line.
    this.balanceModelProvider = BalanceModel_Factory.create(repositoryManagerProvider);
    // The cache means the model handed to presenters stays the same object for as long as this
    // component lives.
    this.provideModelProvider = DoubleCheck.provider(BalanceModule_ProvideModelFactory.create(builder.balanceModule, balanceModelProvider));
  }

  @Override
  public void inject(BalanceListActivity balanceListActivity) {
    injectBalanceListActivity(balanceListActivity);
  }

  @Override
  public void inject(MineWalletActivity mineWalletActivity) {
    injectMineWalletActivity(mineWalletActivity);
  }

  @Override
  public void inject(WithdrawActivity withdrawActivity) {
    injectWithdrawActivity(withdrawActivity);
  }

  @Override
  public void inject(WithdrawListActivity withdrawListActivity) {
    injectWithdrawListActivity(withdrawListActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    injectOrderDetailActivity(orderDetailActivity);
  }

  private BalanceListActivity injectBalanceListActivity(BalanceListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private MineWalletActivity injectMineWalletActivity(MineWalletActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private WithdrawListActivity injectWithdrawListActivity(WithdrawListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getBalancePresenter());
    return instance;
  }

  private BalancePresenter getBalancePresenter() {
    // A fresh presenter is made for every injection. For example, injecting WithdrawActivity and
    // then WithdrawListActivity creates two presenters that share one view and one model.
    return new BalancePresenter(proviceViewProvider.get(), provideModelProvider.get());
  }

  public static final class Builder {
    private BalanceModule balanceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing input. The module is checked before
     * the AppComponent, so a builder with neither set reports BalanceModule.
     */
    public BalanceComponent build() {
      if (balanceModule == null) {
        throw new IllegalStateException(BalanceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBalanceComponent(this);
    }

    public Builder balanceModule(BalanceModule balanceModule) {
      // A null argument throws NullPointerException immediately and leaves the builder unchanged.
      this.balanceModule = Preconditions.checkNotNull(balanceModule);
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
      // The lookup is deferred to each get and not stored; a null from the AppComponent becomes a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
