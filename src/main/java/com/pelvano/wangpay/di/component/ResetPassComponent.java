/*
 * Activity-scoped Dagger component that fills ResetPassActivity's @Inject fields from
 * ResetPassModule and the bindings AppComponent exposes. Scoped objects live as long as this
 * component instance.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ResetPassModule;
import com.pelvano.wangpay.ui.login.ResetPassActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ResetPassModule.class)
public interface ResetPassComponent {
    void inject(ResetPassActivity activity);
}
