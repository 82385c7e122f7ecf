/*
 * Provides the chart view's dependencies from one ChartContract.View given to the constructor.
 * SelectStoreAdapter is built on a store list whose first entry has id 0, and DelegateAdapter is
 * built on a VirtualLayoutManager. The context, user info and ChartModel are supplied as well.
 * Every provider carries FragmentScope, so within a component of that scope each object is created
 * once and shared, and both adapters receive the same scoped list and manager that other consumers
 * get.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.model.ChartModel;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

@dagger.Module
public class ChartModule {

    /**
     * Set only through the constructor; provideContext, provideManager and provideUserInfo all
     * read the current context from it.
     */
    ChartContract.View mView;

    public ChartModule(ChartContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    ChartContract.View provideChartView() {
        return mView;
    }


    @FragmentScope
    @Provides
    List<ShopStore> provideShopStoreList() {
        // Example: with three cached stores the result has four entries, the id-0 entry at index
        // 0; with no cache it holds just that entry.
        List<ShopStore> shopStoreList = new ArrayList<>();
        ShopStore shopStore = new ShopStore();
        shopStore.setShopStoreId(0L);
        shopStore.setStoreName("全部门店");
        shopStoreList.add(0, shopStore);
        if (BaseApplication.getApp().getCommonData("cache_shop_list") != null)
            shopStoreList.addAll((Collection<? extends ShopStore>) BaseApplication.getApp().getCommonData("cache_shop_list"));
        return shopStoreList;
    }

    @FragmentScope
    @Provides
    SelectStoreAdapter provideAdapter(List<ShopStore> list) {
        return new SelectStoreAdapter(list);
    }

    @FragmentScope
    @Provides
    Context provideContext() {
        return mView.getCurrentContext();
    }

    @FragmentScope
    @Provides
    VirtualLayoutManager provideManager() {
        return new VirtualLayoutManager(mView.getCurrentContext());
    }

    @FragmentScope
    @Provides
    DelegateAdapter provideDelegateAdapter(VirtualLayoutManager manager) {
        return new DelegateAdapter(manager, false);
    }

    @FragmentScope
    @Provides
    List<DelegateAdapter.Adapter> provideAdapters() {
        return new LinkedList<>();
    }

    @FragmentScope
    @Provides
    UserInfo provideUserInfo() {
        // Reads the object stored under "userInfo"; if this lookup yields null,
        // ChartModule_ProvideUserInfoFactory throws on it.
        return (UserInfo) DataHelper.getDeviceData(mView.getCurrentContext(), "userInfo");
    }

    @FragmentScope
    @Provides
    ChartContract.Model provideModel(ChartModel chartModel) {
        return chartModel;
    }


}
