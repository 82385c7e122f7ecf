/*
 * Activity-scoped Dagger component that injects SettingActivity with SettingModule's view binding
 * and its SettingModel binding, plus whatever AppComponent exposes.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SettingModule;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
