/*
 * Wires the Dagger graph shared by AddQrCodeActivity and TerminalAddCodeActivity from an
 * AddMoneyCodeModule and an AppComponent. Apart from the shop list, nothing is held in a provider.
 * Each inject call builds a new AddMoneyCodeModel from the repository manager, asks the module for
 * a view and a model, and constructs a new AddMoneyCodePresenter. Only AddQrCodeActivity also gets
 * a store adapter, built over the cached shop list.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule_ProvideModelFactory;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule_ProvideShopListFactory;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule_ProvideViewFactory;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.AddQrCodeActivity;
import com.pelvano.wangpay.ui.qrcode.AddQrCodeActivity_MembersInjector;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.model.AddMoneyCodeModel;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.pelvano.wangpay.ui.terminal.TerminalAddCodeActivity;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;
import com.veldeza.commonlib.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAddMoneyCodeComponent implements AddMoneyCodeComponent {
  // Kept so the presenter chain can call the module directly on each inject.
  private AddMoneyCodeModule addMoneyCodeModule;

  private AppComponent appComponent;

  private Provider<List<ShopStore>> provideShopListProvider;

  private DaggerAddMoneyCodeComponent(Builder builder) {
    this.initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Fetches the repository manager on each call; a null result throws NullPointerException with
  // the message.
  private AddMoneyCodeModel getAddMoneyCodeModel() {
    return new AddMoneyCodeModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Passes the fresh AddMoneyCodeModel to the module's model method, and fails with
  // NullPointerException if the module returns null.
  private AddMoneyCodeContract.Model getModel() {
    return Preconditions.checkNotNull(AddMoneyCodeModule_ProvideModelFactory.proxyProvideModel(addMoneyCodeModule, getAddMoneyCodeModel()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // The view comes straight from the module on each call rather than from a cached provider, with
  // the same null check.
  private AddMoneyCodePresenter getAddMoneyCodePresenter() {
    return new AddMoneyCodePresenter(Preconditions.checkNotNull(AddMoneyCodeModule_ProvideViewFactory.proxyProvideView(addMoneyCodeModule), "Cannot return null from a non-@Nullable @Provides method"), getModel());
  }

  private SelectStoreAdapter getSelectStoreAdapter() {
    return new SelectStoreAdapter(provideShopListProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.addMoneyCodeModule = builder.addMoneyCodeModule;
    this.appComponent = builder.appComponent;
    // The only cached binding, so every SelectStoreAdapter built by this component wraps the same
    // shop-store list.
    this.provideShopListProvider = DoubleCheck.provider(AddMoneyCodeModule_ProvideShopListFactory.create(builder.addMoneyCodeModule));
  }

  @Override
  public void inject(AddQrCodeActivity activity) {
    injectAddQrCodeActivity(activity);
  }

  @Override
  public void inject(TerminalAddCodeActivity activity) {
    injectTerminalAddCodeActivity(activity);
  }

  private AddQrCodeActivity injectAddQrCodeActivity(AddQrCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddMoneyCodePresenter());
    AddQrCodeActivity_MembersInjector.injectMSelectStringAdapter(instance, getSelectStoreAdapter());
    return instance;
  }

  // This activity gets only a presenter; no adapter field is set here.
  private TerminalAddCodeActivity injectTerminalAddCodeActivity(TerminalAddCodeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddMoneyCodePresenter());
    return instance;
  }

  public static final class Builder {
    private AddMoneyCodeModule addMoneyCodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming whichever of the two dependencies is still unset.
     */
    public AddMoneyCodeComponent build() {
      if (addMoneyCodeModule == null) {
        throw new IllegalStateException(AddMoneyCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddMoneyCodeComponent(this);
    }

    public Builder addMoneyCodeModule(AddMoneyCodeModule addMoneyCodeModule) {
      this.addMoneyCodeModule = Preconditions.checkNotNull(addMoneyCodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
