/*
 * Declares Dagger bindings for the terminal-voice screen: the View given to the constructor, a
 * SelectStoreAdapter built over a shop list, and the Model backed by TerminalVoiceModel. The shop
 * list is not created here. It is read from the application's shared data under the key
 * cache_shop_list, so the adapter wraps whatever was stored there earlier.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.model.TerminalVoiceModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

import java.util.List;

@dagger.Module
public class TerminalVoiceModule {

    TerminalVoiceContract.View mView;

    public TerminalVoiceModule(TerminalVoiceContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TerminalVoiceContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    SelectStoreAdapter provideAdapter(List<ShopStore> shopStoreList) {
        return new SelectStoreAdapter(shopStoreList);
    }

    @ActivityScope
    @Provides
    List<ShopStore> provideShopList() {
        // The cast is unchecked, so the stored object must already be a List<ShopStore>. Otherwise
        // a ClassCastException surfaces later, when elements are read.
        return (List<ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list");
    }

    @ActivityScope
    @Provides
    TerminalVoiceContract.Model provideModel(TerminalVoiceModel terminalVoiceModel) {
        return terminalVoiceModel;
    }
}
