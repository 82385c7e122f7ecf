/*
 * Supplies SubbranchDetailContract.View by returning the view that SubbranchDetailModule stored at
 * construction. create() builds the factory, and proxyProvideView calls provideView without the
 * null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubbranchDetailModule_ProvideViewFactory implements Factory<SubbranchDetailContract.View> {
    private final SubbranchDetailModule module;

    public SubbranchDetailModule_ProvideViewFactory(SubbranchDetailModule module) {
        this.module = module;
    }

    @Override
    public SubbranchDetailContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException with the
        // given message rather than return null.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubbranchDetailContract.View> create(SubbranchDetailModule module) {
        return new SubbranchDetailModule_ProvideViewFactory(module);
    }

    public static SubbranchDetailContract.View proxyProvideView(SubbranchDetailModule instance) {
        return instance.provideView();
    }
}
