/*
 * Supplies SubbranchManageContract.View by returning the view that SubbranchManagerModule stored
 * at construction. create() builds the factory, and proxyProvideView calls provideView without the
 * null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubbranchManagerModule_ProvideViewFactory implements Factory<SubbranchManageContract.View> {
    private final SubbranchManagerModule module;

    public SubbranchManagerModule_ProvideViewFactory(SubbranchManagerModule module) {
        this.module = module;
    }

    @Override
    public SubbranchManageContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException with the
        // given message rather than return null.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubbranchManageContract.View> create(SubbranchManagerModule module) {
        return new SubbranchManagerModule_ProvideViewFactory(module);
    }

    public static SubbranchManageContract.View proxyProvideView(SubbranchManagerModule instance) {
        return instance.provideView();
    }
}
