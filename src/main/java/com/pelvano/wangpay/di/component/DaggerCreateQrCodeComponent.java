/*
 * Builds a fresh CreateQrCodePresenter for each QrCodeDetailActivity injection, with no caching.
 * The component keeps only the module and AppComponent. Each inject calls the view and model
 * provider methods directly and constructs a new model and presenter.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.CreateQrCodeModule;
import com.pelvano.wangpay.di.module.CreateQrCodeModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.CreateQrCodeModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.qrcode.QrCodeDetailActivity;
import com.pelvano.wangpay.ui.qrcode.contract.CreateQrCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.CreateQrCodeModel;
import com.pelvano.wangpay.ui.qrcode.presenter.CreateQrCodePresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCreateQrCodeComponent implements CreateQrCodeComponent {
  /**
   * Copied from the Builder, whose build() guarantees this field and appComponent are non-null.
   */
  private CreateQrCodeModule createQrCodeModule;

  private AppComponent appComponent;

  private DaggerCreateQrCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * repositoryManager() is called on every request, and a null result throws NullPointerException
   * with the given message.
   */
  private CreateQrCodeModel getCreateQrCodeModel() {
    return new CreateQrCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private CreateQrCodeContract.Model getModel() {
    // Each call creates a new CreateQrCodeModel and passes it through the module's provider
    // method. A null return from that method is rejected.
    return Preconditions.checkNotNull(CreateQrCodeModule_ProvideModelFactory.proxyProvideModel(createQrCodeModule, getCreateQrCodeModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private CreateQrCodePresenter getCreateQrCodePresenter() {
    // The view comes from a fresh module call each time, and getModel() builds a new model, so two
    // injections give two independent presenters.
    return new CreateQrCodePresenter(Preconditions.checkNotNull(CreateQrCodeModule_ProvideViewFactory.proxyProvideView(createQrCodeModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  private void initialize(final Builder builder) {
    this.createQrCodeModule = builder.createQrCodeModule;
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(QrCodeDetailActivity activity) {
    injectQrCodeDetailActivity(activity);
  }

  private QrCodeDetailActivity injectQrCodeDetailActivity(QrCodeDetailActivity instance) {
    // No state is shared between injections, unlike components that wrap providers in DoubleCheck.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCreateQrCodePresenter());
    return instance;
  }

  public static final class Builder {
    private CreateQrCodeModule createQrCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked before AppComponent. Whichever check fails first throws
     * IllegalStateException naming that type.
     */
    public CreateQrCodeComponent build() {
      if (createQrCodeModule == null) {
        throw new IllegalStateException(CreateQrCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateQrCodeComponent(this);
    }

    public Builder createQrCodeModule(CreateQrCodeModule createQrCodeModule) {
      this.createQrCodeModule = Preconditions.checkNotNull(createQrCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
