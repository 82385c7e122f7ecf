/*
 * Activity-scoped Dagger component that injects SettingMusicActivity from SettingMusicModule and
 * AppComponent. Scoped bindings are created once and kept for this component's lifetime.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingMusicModule;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingMusicModule.class)
public interface SettingMusicComponent {
    void inject(SettingMusicActivity settingMusicActivity);
}
