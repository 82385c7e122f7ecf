/*
 * Fragment-scoped Dagger component for SetPassFragment. Any scoped binding in ModifyPassWordModule
 * must carry @FragmentScope, since Dagger rejects a component that holds bindings of another
 * scope.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.ModifyPassWordModule;
import com.pelvano.wangpay.ui.login.fragment.SetPassFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ModifyPassWordModule.class)
public interface ModifyPassWordComponent {
    void inject(SetPassFragment fragment);
}
