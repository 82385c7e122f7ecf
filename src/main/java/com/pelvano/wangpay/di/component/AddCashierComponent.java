/*
 * Dagger component for AddCashierActivity, scoped to one activity, that combines the app-wide
 * bindings of AppComponent with those of AddCashierModule.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AddCashierModule;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddCashierModule.class)
public interface AddCashierComponent {
    void inject(AddCashierActivity activity);
}
