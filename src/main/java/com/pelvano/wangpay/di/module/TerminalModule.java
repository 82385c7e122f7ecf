package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-scoped bindings for the device screens: the view, the model, and the store picker's
 * adapter over the cached store list.
 */
@dagger.Module
public class TerminalModule {

    TerminalContract.View mView;

    public TerminalModule(TerminalContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TerminalContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    TerminalContract.Model provideModel(TerminalModel terminalModel) {
        return terminalModel;
    }

    /**
     * The stores the "我" tab cached under "cache_shop_list"; an empty list while none is cached.
     */
    @ActivityScope
    @Provides
    @SuppressWarnings("unchecked")
    List<ShopStore> provideShopList() {
        List<ShopStore> cached = (List<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list");
        return cached == null ? new ArrayList<ShopStore>() : cached;
    }

    @ActivityScope
    @Provides
    SelectStoreAdapter provideAdapter(List<ShopStore> shopStoreList) {
        return new SelectStoreAdapter(shopStoreList);
    }
}
