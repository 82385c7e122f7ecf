/*
 * Dagger component scoped to one activity that takes shared bindings from AppComponent, adds those
 * of TimecardVerHistoryModule, and injects the result into TimecardVerHistoryActivity.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.TimecardVerHistoryModule;
import com.pelvano.wangpay.ui.coupon.TimecardVerHistoryActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = TimecardVerHistoryModule.class)
public interface TimecardVerHistoryComponent {
    /**
     * Fills the activity's injectable members, so it must run before the activity uses any of
     * them.
     */
    void inject(TimecardVerHistoryActivity activity);
}
