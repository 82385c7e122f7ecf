/*
 * Supplies InformationContract.View by returning the view that SetInformationModule stored at
 * construction. proxyProvideView reaches the same method without the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.information.contract.InformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetInformationModule_ProvideViewFactory implements Factory<InformationContract.View> {
    private final SetInformationModule module;

    public SetInformationModule_ProvideViewFactory(SetInformationModule module) {
        this.module = module;
    }

    @Override
    public InformationContract.View get() {
        // If the module was built with a null view, this throws NullPointerException instead of
        // handing null to the caller.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InformationContract.View> create(SetInformationModule module) {
        return new SetInformationModule_ProvideViewFactory(module);
    }

    public static InformationContract.View proxyProvideView(SetInformationModule instance) {
        return instance.provideView();
    }
}
