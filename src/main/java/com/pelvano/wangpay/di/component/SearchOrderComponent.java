/*
 * Activity-scoped Dagger component that injects both the order search activity and the authorized
 * search activity from SearchOrderModule, so that module must cover the dependencies of both.
 */
package com.pelvano.wangpay.di.component;

import com.pelvano.wangpay.di.module.SearchOrderModule;
import com.pelvano.wangpay.ui.authorized.AuthorizedSearchActivity;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchOrderModule.class)
public interface SearchOrderComponent {
    void inject(SearchOrderActivity activity);

    void inject(AuthorizedSearchActivity activity);
}
