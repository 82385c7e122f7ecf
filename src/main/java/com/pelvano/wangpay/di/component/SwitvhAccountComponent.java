/*
 * Activity-scoped Dagger component that injects SwitchAccountActivity and SwitchNewAccountActivity
 * from SwitvhAccountModule and AppComponent, so that module must satisfy the dependencies of both
 * screens.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.ui.user.SwitchAccountActivity;
import com.pelvano.wangpay.ui.user.SwitchNewAccountActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SwitvhAccountModule.class)
public interface SwitvhAccountComponent {
    void inject(SwitchAccountActivity activity);

    void inject(SwitchNewAccountActivity activity);
}
