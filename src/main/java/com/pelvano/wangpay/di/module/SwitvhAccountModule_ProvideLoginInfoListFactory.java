/*
 * Supplies the List<LoginInfo> that SwitvhAccountModule.provideLoginInfoList reads from saved
 * data, or an empty list when nothing is saved. proxyProvideLoginInfoList calls the method without
 * the null check.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.LoginInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SwitvhAccountModule_ProvideLoginInfoListFactory implements Factory<List<LoginInfo>> {
    private final SwitvhAccountModule module;

    public SwitvhAccountModule_ProvideLoginInfoListFactory(SwitvhAccountModule module) {
        this.module = module;
    }

    @Override
    public List<LoginInfo> get() {
        // Each call reads the saved data again. The module already replaces null with an empty
        // list, so this check passes for its result.
        return Preconditions.checkNotNull(
                module.provideLoginInfoList(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<LoginInfo>> create(SwitvhAccountModule module) {
        return new SwitvhAccountModule_ProvideLoginInfoListFactory(module);
    }

    public static List<LoginInfo> proxyProvideLoginInfoList(SwitvhAccountModule instance) {
        return instance.provideLoginInfoList();
    }
}
