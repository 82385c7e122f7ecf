/*
 * Declares the activity-scoped component that injects Register2Activity from Register2Module and
 * AppComponent bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.Register2Module;
import com.pelvano.wangpay.ui.login.Register2Activity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = Register2Module.class)
public interface Register2Component {
    /**
     * Only this activity type can be injected through it.
     */
    void inject(Register2Activity registerActivity);
}
