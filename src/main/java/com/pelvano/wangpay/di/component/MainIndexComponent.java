/*
 * Declares a fragment-scoped component that injects both main index fragments from MainIndexModule
 * and AppComponent bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.ui.main.fragment.MainIndex2Fragment;
import com.pelvano.wangpay.ui.main.fragment.MainIndexFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MainIndexModule.class)
public interface MainIndexComponent {
    /**
     * Two overloads let one component type serve either fragment class.
     */
    void inject(MainIndexFragment fragment);

    void inject(MainIndex2Fragment fragment);
}
