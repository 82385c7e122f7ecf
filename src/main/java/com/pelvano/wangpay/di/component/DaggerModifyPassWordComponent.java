/*
 * Supplies SetPassFragment with a ModifyPassWordPresenter assembled from a ModifyPassWordModule
 * and an AppComponent passed to the Builder. initialize just keeps those two references. Each
 * inject call constructs a new ModifyPassWordModel over the repository manager, routes it through
 * the module's model method, takes the view from the module and builds a fresh presenter, so no
 * instance is reused between injections.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassWordModule;
import com.pelvano.wangpay.di.module.ModifyPassWordModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ModifyPassWordModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.fragment.SetPassFragment;
import com.pelvano.wangpay.ui.login.model.ModifyPassWordModel;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassWordPresenter;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerModifyPassWordComponent implements ModifyPassWordComponent {
  private ModifyPassWordModule modifyPassWordModule;

  private AppComponent appComponent;

  private DaggerModifyPassWordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the repository manager each time; if the AppComponent returns null, a
   * NullPointerException with this message stops construction.
   */
  private ModifyPassWordModel getModifyPassWordModel() {
    return new ModifyPassWordModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The module's model method receives the concrete model, and its result is what the presenter
   * sees; a null result throws here.
   */
  private ModifyPassWordContract.Model getModel() {
    return Preconditions.checkNotNull(
        ModifyPassWordModule_ProvideModelFactory.proxyProvideModel(
            modifyPassWordModule, getModifyPassWordModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right, so the module's view method runs before the model chain
   * is built.
   */
  private ModifyPassWordPresenter getModifyPassWordPresenter() {
    return new ModifyPassWordPresenter(
        Preconditions.checkNotNull(
            ModifyPassWordModule_ProvideViewFactory.proxyProvideView(modifyPassWordModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.modifyPassWordModule = builder.modifyPassWordModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(SetPassFragment fragment) {
    injectSetPassFragment(fragment);
  }

  /**
   * Sets the presenter through the shared BaseFragment injector rather than a
   * SetPassFragment-specific one.
   */
  private SetPassFragment injectSetPassFragment(SetPassFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getModifyPassWordPresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyPassWordModule modifyPassWordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names the
     * module.
     */
    public ModifyPassWordComponent build() {
      if (modifyPassWordModule == null) {
        throw new IllegalStateException(
            ModifyPassWordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPassWordComponent(this);
    }

    public Builder modifyPassWordModule(ModifyPassWordModule modifyPassWordModule) {
      this.modifyPassWordModule = Preconditions.checkNotNull(modifyPassWordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
