/*
 * Activity-scoped Dagger component that injects MineCashierActivity from MineCashierModule and
 * AppComponent. AppComponent bindings that are not exposed as provision methods can't be reached
 * here.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MineCashierModule;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MineCashierModule.class)
public interface MineCashierComponent {
    void inject(MineCashierActivity activity);
}
