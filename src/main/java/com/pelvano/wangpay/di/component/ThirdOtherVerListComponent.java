/*
 * Dagger component scoped to one activity that takes shared bindings from AppComponent, adds those
 * of ThirdOtherVerListModule, and injects the result into ThirdOtherVerListActivity.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ThirdOtherVerListModule;
import com.pelvano.wangpay.ui.coupon.ThirdOtherVerListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ThirdOtherVerListModule.class)
public interface ThirdOtherVerListComponent {
    /**
     * Fills the activity's injectable members, so it must run before the activity uses any of
     * them.
     */
    void inject(ThirdOtherVerListActivity activity);
}
