/*
 * Binds the music setting screen at activity scope: SettingMusicModule returns the constructor's
 * view unchanged and serves SettingMusicModel as SettingMusicContract.Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.setting.contract.SettingMusicContract;
import com.pelvano.wangpay.ui.setting.model.SettingMusicModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SettingMusicModule {
    /**
     * Held from the constructor and returned as is by provideView.
     */
    SettingMusicContract.View mView;

    public SettingMusicModule(SettingMusicContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SettingMusicContract.View provideView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    SettingMusicContract.Model provideModel(SettingMusicModel settingMusicModel) {
        return settingMusicModel;
    }
}
