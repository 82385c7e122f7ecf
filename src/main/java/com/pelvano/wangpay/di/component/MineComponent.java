/*
 * Declares a fragment-scoped component that injects both MineFragment and Mine2Fragment with
 * MineModule and AppComponent bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.MineModule;
import com.pelvano.wangpay.ui.main.fragment.Mine2Fragment;
import com.pelvano.wangpay.ui.main.fragment.MineFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

/**
 * The generated builder requires an AppComponent because it is listed as a dependency.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    void inject(Mine2Fragment fragment);
}
