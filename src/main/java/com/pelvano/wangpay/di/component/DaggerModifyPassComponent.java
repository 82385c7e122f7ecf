/*
 * Injects a ModifyPassPresenter into ModifyPassActivity, built from a ModifyPassModule and an
 * AppComponent given to the Builder. Nothing is cached: initialize only stores the two inputs.
 * Every inject call builds a fresh repository-backed ModifyPassModel, passes it through the
 * module's model method, asks the module for the view and hands both to a new presenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassModule;
import com.pelvano.wangpay.di.module.ModifyPassModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.ModifyPassModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.pelvano.wangpay.ui.login.contract.ModifyPassContract;
import com.pelvano.wangpay.ui.login.model.ModifyPassModel;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerModifyPassComponent implements ModifyPassComponent {
  private ModifyPassModule modifyPassModule;

  private AppComponent appComponent;

  private DaggerModifyPassComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the repository manager from the AppComponent on each call; a null result fails with a
   * NullPointerException carrying this message.
   */
  private ModifyPassModel getModifyPassModel() {
    return new ModifyPassModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the module's model method, which receives the concrete model; a null return fails here
   * rather than inside the presenter.
   */
  private ModifyPassContract.Model getModel() {
    return Preconditions.checkNotNull(
        ModifyPassModule_ProvideModelFactory.proxyProvideModel(modifyPassModule, getModifyPassModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view is requested from the module before getModel runs, because Java evaluates constructor
   * arguments left to right; both are null-checked.
   */
  private ModifyPassPresenter getModifyPassPresenter() {
    return new ModifyPassPresenter(
        Preconditions.checkNotNull(
            ModifyPassModule_ProvideViewFactory.proxyProvideView(modifyPassModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Only copies references; no objects are created until an inject call.
    this.modifyPassModule = builder.modifyPassModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(ModifyPassActivity activity) {
    injectModifyPassActivity(activity);
  }

  private ModifyPassActivity injectModifyPassActivity(ModifyPassActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getModifyPassPresenter());
    return instance;
  }

  public static final class Builder {
    private ModifyPassModule modifyPassModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build throws IllegalStateException if either input is unset; the setters below already
     * reject null arguments.
     */
    public ModifyPassComponent build() {
      if (modifyPassModule == null) {
        throw new IllegalStateException(ModifyPassModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyPassComponent(this);
    }

    public Builder modifyPassModule(ModifyPassModule modifyPassModule) {
      this.modifyPassModule = Preconditions.checkNotNull(modifyPassModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
