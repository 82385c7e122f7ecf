/*
 * Injects the presenter into AuthorizedListActivity: create wraps the presenter provider, and
 * injectMembers takes one presenter from it and stores it through the base activity's injector,
 * which sets the field the activity calls.
 */
package com.pelvano.wangpay.ui.authorized;

import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.veldeza.commonlib.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizedListActivity_MembersInjector implements MembersInjector<AuthorizedListActivity> {
    private final Provider<AuthorizedPresenter> mPresenterProvider;

    public AuthorizedListActivity_MembersInjector(Provider<AuthorizedPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AuthorizedListActivity> create(Provider<AuthorizedPresenter> mPresenterProvider) {
        return new AuthorizedListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AuthorizedListActivity instance) {
        // get() runs once per injection; whether it returns the same presenter each time depends
        // on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
