/*
 * Provides a MoneyCodePresenter to two activities, QRCodeManagerActivity and
 * TerminalCodeManagerActivity, from a MoneyCodeManagerModule and an AppComponent set on the
 * Builder. initialize stores only these two inputs. Each inject call builds the whole chain again:
 * a MoneyCodeModel over the repository manager, then the module's model and view, then a new
 * presenter. The two activities therefore never share a presenter, even when injected by one
 * component.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MoneyCodeManagerModule;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.MoneyCodeManagerModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.qrcode.contract.MoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.MoneyCodeModel;
import com.pelvano.wangpay.ui.qrcode.presenter.MoneyCodePresenter;
import com.pelvano.wangpay.ui.terminal.TerminalCodeManagerActivity;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerMoneyCodeManagerComponent implements MoneyCodeManagerComponent {
  private MoneyCodeManagerModule moneyCodeManagerModule;

  private AppComponent appComponent;

  private DaggerMoneyCodeManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Queries the AppComponent for the repository manager on each call and fails with this message
   * if it is null.
   */
  private MoneyCodeModel getMoneyCodeModel() {
    return new MoneyCodeModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passes the concrete model through the module; the returned contract model is null-checked
   * before use.
   */
  private MoneyCodeContract.Model getModel() {
    return Preconditions.checkNotNull(
        MoneyCodeManagerModule_ProvideModelFactory.proxyProvideModel(
            moneyCodeManagerModule, getMoneyCodeModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called once per injection, so every activity gets its own presenter, view and model.
   */
  private MoneyCodePresenter getMoneyCodePresenter() {
    return new MoneyCodePresenter(
        Preconditions.checkNotNull(
            MoneyCodeManagerModule_ProvideViewFactory.proxyProvideView(moneyCodeManagerModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Keeping the module and AppComponent as fields lets each getter resolve dependencies at
    // injection time.
    this.moneyCodeManagerModule = builder.moneyCodeManagerModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(QRCodeManagerActivity activity) {
    injectQRCodeManagerActivity(activity);
  }

  /**
   * Same presenter type as the QR code screen, built by the identical getMoneyCodePresenter path.
   */
  @Override
  public void inject(TerminalCodeManagerActivity activity) {
    injectTerminalCodeManagerActivity(activity);
  }

  private QRCodeManagerActivity injectQRCodeManagerActivity(QRCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMoneyCodePresenter());
    return instance;
  }

  private TerminalCodeManagerActivity injectTerminalCodeManagerActivity(
      TerminalCodeManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMoneyCodePresenter());
    return instance;
  }

  public static final class Builder {
    private MoneyCodeManagerModule moneyCodeManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory; a missing one raises IllegalStateException with its class name,
     * while the setters throw on null arguments.
     */
    public MoneyCodeManagerComponent build() {
      if (moneyCodeManagerModule == null) {
        throw new IllegalStateException(
            MoneyCodeManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMoneyCodeManagerComponent(this);
    }

    /**
     * Stores the module after a null check; calling again overwrites the previous module.
     */
    public Builder moneyCodeManagerModule(MoneyCodeManagerModule moneyCodeManagerModule) {
      this.moneyCodeManagerModule = Preconditions.checkNotNull(moneyCodeManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
