/*
 * Dagger module for the settings screen. It binds the view given to its constructor as
 * SettingContract.View and the graph's SettingModel as SettingContract.Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingContract;
import com.pelvano.wangpay.ui.setting.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {

    SettingContract.View mView;

    public SettingModule(SettingContract.View view) {
        this.mView = view;
    }

    @Provides
    SettingContract.View provideView() {
        // Unscoped, so this runs on every request, but it always hands back the same
        // constructor-supplied view.
        return mView;
    }

    @Provides
    SettingContract.Model provideModel(SettingModel settingModel) {
        return settingModel;
    }
}
