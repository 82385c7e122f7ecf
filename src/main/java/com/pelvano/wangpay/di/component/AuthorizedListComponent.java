/*
 * Dagger component scoped to one activity whose AuthorizedListModule bindings are shared by three
 * screens: the authorized list, its detail page and its search list. Each screen has its own
 * inject overload, and AppComponent supplies the app-wide bindings.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.ui.authorized.AuthorizedDetailActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedListActivity;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchListActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthorizedListModule.class)
public interface AuthorizedListComponent {
    void inject(AuthorizedListActivity activity);

    void inject(AuthorizedDetailActivity activity);

    void inject(AuthorizedSearchListActivity activity);
}
