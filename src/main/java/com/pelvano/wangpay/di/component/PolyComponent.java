/*
 * Activity-scoped Dagger component that injects PolyCaptureActivity and the
 * FragmentPolyGatheringCode fragment from PolyModule and AppComponent.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentPolyGatheringCode;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PolyModule.class)
public interface PolyComponent {
    void inject(PolyCaptureActivity activity);

    void inject(FragmentPolyGatheringCode fragment);
}
