/*
 * Activity-scoped Dagger component that fills ModifyPassActivity's @Inject fields from
 * ModifyPassModule and takes any remaining dependencies from the supplied AppComponent.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassModule;
import com.pelvano.wangpay.ui.login.ModifyPassActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyPassModule.class)
public interface ModifyPassComponent {
    void inject(ModifyPassActivity activity);
}
