/*
 * Injects a PolyPresenter into PolyCaptureActivity and FragmentPolyGatheringCode using a
 * PolyModule and an AppComponent supplied to the Builder. initialize only keeps the two
 * references. Every inject call builds a PolyModel over the repository manager, passes it through
 * the module's model method, and constructs a new presenter from the module's view, that model and
 * the module's channel. Nothing is cached, so the activity and the fragment each receive a
 * separate presenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.di.module.PolyModule_ProvideChannelFactory;
import com.pelvano.wangpay.di.module.PolyModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.PolyModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentPolyGatheringCode;
import com.pelvano.wangpay.ui.gathering.model.PolyModel;
import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.base.BaseFragment_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerPolyComponent implements PolyComponent {
  private PolyModule polyModule;

  private AppComponent appComponent;

  private DaggerPolyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the repository manager for every new model; a null result throws a
   * NullPointerException with this message.
   */
  private PolyModel getPolyModel() {
    return new PolyModel(
        Preconditions.checkNotNull(
            appComponent.repositoryManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private PolyContract.Model getModel() {
    return Preconditions.checkNotNull(
        PolyModule_ProvideModelFactory.proxyProvideModel(polyModule, getPolyModel()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated in order: view, then model, then channel. The view and model are
   * null-checked, while the channel value is passed to the presenter as the module returns it.
   */
  private PolyPresenter getPolyPresenter() {
    return new PolyPresenter(
        Preconditions.checkNotNull(
            PolyModule_ProvideViewFactory.proxyProvideView(polyModule),
            "Cannot return null from a non-@Nullable @Provides method"),
        getModel(),
        PolyModule_ProvideChannelFactory.proxyProvideChannel(polyModule));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.polyModule = builder.polyModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(PolyCaptureActivity activity) {
    injectPolyCaptureActivity(activity);
  }

  @Override
  public void inject(FragmentPolyGatheringCode fragment) {
    injectFragmentPolyGatheringCode(fragment);
  }

  /**
   * The activity and fragment paths differ only in which base-class injector sets the presenter.
   */
  private PolyCaptureActivity injectPolyCaptureActivity(PolyCaptureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPolyPresenter());
    return instance;
  }

  private FragmentPolyGatheringCode injectFragmentPolyGatheringCode(
      FragmentPolyGatheringCode instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPolyPresenter());
    return instance;
  }

  public static final class Builder {
    private PolyModule polyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for whichever required input is unset, checking the module
     * first.
     */
    public PolyComponent build() {
      if (polyModule == null) {
        throw new IllegalStateException(PolyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPolyComponent(this);
    }

    public Builder polyModule(PolyModule polyModule) {
      this.polyModule = Preconditions.checkNotNull(polyModule);
      return this;
    }

    /**
     * Rejects a null AppComponent immediately with a NullPointerException, and returns the builder
     * for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
