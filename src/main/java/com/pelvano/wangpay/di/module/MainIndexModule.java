/*
 * Supplies the objects a main-index fragment screen needs through Dagger: the view and its
 * context, a vlayout layout manager with its delegate adapter, the section adapters and the lists
 * behind them, two layout helpers, the stored user info and the model. Most providers read from
 * the one view given to the constructor, so that view has to be set before the graph resolves
 * anything. The adapters get lists this module creates, starting empty or with one entry. They
 * also get click listeners that are fetched from the view at the moment each adapter is built.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.model.MainIndexModel;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MainIndexModule {

    /**
     * The screen view that every context- or listener-reading provider uses. The constructor
     * stores it unchecked, so a null view fails only later, in the first provider that touches it.
     */
    MainIndexContract.View mView;

    public MainIndexModule(MainIndexContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    MainIndexContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    Context provideContext() {
        return mView.getCurrentContext();
    }

    @FragmentScope
    @Provides
    VirtualLayoutManager provideManager() {
        // Takes its context straight from the view rather than from the injected Context binding.
        // Both come from getCurrentContext().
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
    FunctionAdapter provideFunctionAdapter(Context context,LayoutHelper layoutHelper,List<MarketManagerAdapter.MarketItem> marketItemList) {
        // The unqualified LayoutHelper parameter resolves to the 4-column grid from
        // provideGridHelper, not to the linear helper.
        return new FunctionAdapter(layoutHelper,marketItemList,context,mView.getFunctionListener());
    }

    @FragmentScope
    @Provides
    MainIndexTopAdapter provideTopAdapter(Context context, List<String> titleList) {
        return new MainIndexTopAdapter(context,titleList,mView.getTopMenuClickListener());
    }

    @FragmentScope
    @Provides
    BannerAdapter provideBannerAdapter(Context context) {
        // Builds its own one-element list on each call instead of using an injected list, so the
        // banner always starts with exactly one entry.
        List<String> list = new ArrayList<>();
        list.add("轮播图");
        return new BannerAdapter(list,context,mView.getBannerClickListener());
    }

    @FragmentScope
    @Provides
    AppletAdapter provideAppletAdapter(Context context,List<AppletBean> appletBeanList,@Named("linear") LayoutHelper layoutHelper) {
        // The @Named("linear") qualifier selects provideLinearHelper. Without it the applets would
        // receive the grid helper.
        return new AppletAdapter(layoutHelper,appletBeanList,context,mView.getAppletClickLinstener());
    }

    @FragmentScope
    @Provides
    List<MarketManagerAdapter.MarketItem> provideMarketItemList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    List<AppletBean> provideAppletBeanList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    List<DynamicFunction> provideFunctionList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    List<String> provideTitleList() {
        List<String> titleList = new ArrayList<>();
        titleList.add("全部门店");
        return titleList;
    }

    @FragmentScope
    @Provides
    LayoutHelper provideGridHelper() {
        // Unqualified, so this is the LayoutHelper that any injection point without @Named
        // receives, such as FunctionAdapter.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);
        layoutHelper.setBgColor(mView.getCurrentContext().getResources().getColor(R.color.white));
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }

    @FragmentScope
    @Named("linear")
    @Provides
    LayoutHelper provideLinearHelper() {
        return new LinearLayoutHelper();
    }

    @FragmentScope
    @Provides
    UserInfo provideUserInfo() {
        // Casts whatever DataHelper holds under "userInfo". If the lookup yields null, the
        // factory's null check turns that into an exception.
        return (UserInfo)DataHelper.getDeviceData(mView.getCurrentContext(),"userInfo");
    }

    @FragmentScope
    @Provides
    MainIndexContract.Model provideModel(MainIndexModel mainIndexModel) {
        // Binds the model interface to the MainIndexModel instance that the graph supplies.
        return mainIndexModel;
    }
}
