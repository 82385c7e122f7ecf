/*
 * Supplies the SwitchAccountAdapter. get() takes the List<LoginInfo> from listProvider, passes it
 * to SwitvhAccountModule.provideCommSwitchAccountAdapter, which wraps it in a new adapter, and
 * rejects null. create() pairs a module with a list provider, and
 * proxyProvideCommSwitchAccountAdapter builds the adapter from a list the caller supplies.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory implements Factory<SwitchAccountAdapter> {
    private final SwitvhAccountModule module;
    private final Provider<List<LoginInfo>> listProvider;

    public SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory(SwitvhAccountModule module, Provider<List<LoginInfo>> listProvider) {
        this.module = module;
        this.listProvider = listProvider;
    }

    @Override
    public SwitchAccountAdapter get() {
        // The list is requested on each call, so the adapter gets whatever list that provider
        // hands out; this factory caches neither the list nor the adapter.
        return Preconditions.checkNotNull(
                module.provideCommSwitchAccountAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SwitchAccountAdapter> create(SwitvhAccountModule module, Provider<List<LoginInfo>> listProvider) {
        return new SwitvhAccountModule_ProvideCommSwitchAccountAdapterFactory(module, listProvider);
    }

    public static SwitchAccountAdapter proxyProvideCommSwitchAccountAdapter(SwitvhAccountModule instance, List<LoginInfo> list) {
        return instance.provideCommSwitchAccountAdapter(list);
    }
}
