/*
 * Hands SettingActivity a presenter built from nothing on every inject; no provider or cache is
 * kept. The Builder checks SettingModule and AppComponent, initialize just stores them, and inject
 * calls getSettingPresenter, which builds the view and, through getModel and getSettingModel, the
 * model.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingModule;
import com.pelvano.wangpay.di.module.SettingModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.SettingModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.model.SettingModel;
import com.pelvano.wangpay.ui.setting.presenter.SettingPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
  private SettingModule settingModule;

  private AppComponent appComponent;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks AppComponent again each call; a null manager throws NullPointerException with this
   * message.
   */
  private SettingModel getSettingModel() {
    return new SettingModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Routes a new SettingModel through the module's model method; a null result there throws
   * NullPointerException.
   */
  private SettingContract.Model getModel() {
    return Preconditions.checkNotNull(SettingModule_ProvideModelFactory.proxyProvideModel(settingModule, getSettingModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SettingPresenter getSettingPresenter() {
    // Arguments run left to right, so the view is obtained and checked before any model work; a
    // null view means the repository manager is never requested on that call.
    return new SettingPresenter(Preconditions.checkNotNull(SettingModule_ProvideViewFactory.proxyProvideView(settingModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only references are copied here; nothing is built before the first inject.
    this.settingModule = builder.settingModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Each call builds a new presenter, so no two injects share one.
    BaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validates the module first, so its name appears when both inputs are missing.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
