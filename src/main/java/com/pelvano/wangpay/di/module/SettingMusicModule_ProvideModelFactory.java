/*
 * Supplies SettingMusicContract.Model. get() obtains a SettingMusicModel from
 * settingMusicModelProvider, hands it to SettingMusicModule.provideModel, which returns the same
 * object, and rejects null. create() pairs a module with a provider, and proxyProvideModel runs
 * provideModel on a model the caller supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.model.SettingMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingMusicModule_ProvideModelFactory implements Factory<SettingMusicContract.Model> {
    private final SettingMusicModule module;
    private final Provider<SettingMusicModel> settingMusicModelProvider;

    public SettingMusicModule_ProvideModelFactory(SettingMusicModule module, Provider<SettingMusicModel> settingMusicModelProvider) {
        this.module = module;
        this.settingMusicModelProvider = settingMusicModelProvider;
    }

    @Override
    public SettingMusicContract.Model get() {
        // Each call asks the provider again, so whether the same SettingMusicModel comes back
        // depends on that provider and not on this factory.
        return Preconditions.checkNotNull(
                module.provideModel(settingMusicModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettingMusicContract.Model> create(SettingMusicModule module, Provider<SettingMusicModel> settingMusicModelProvider) {
        return new SettingMusicModule_ProvideModelFactory(module, settingMusicModelProvider);
    }

    public static SettingMusicContract.Model proxyProvideModel(SettingMusicModule instance, SettingMusicModel settingMusicModel) {
        return instance.provideModel(settingMusicModel);
    }
}
