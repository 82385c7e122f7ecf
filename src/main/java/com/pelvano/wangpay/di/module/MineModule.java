/*
 * Supplies the dependencies of the MineContract screen from one view given to the constructor: the
 * view itself, the context and upload listener it reports, a UserInfo read from device storage,
 * the contract model, and two MarketManagerAdapter instances. Each adapter is paired with its item
 * list through matching @Named qualifiers: "market" with "marketData", and "YiMimarket" with
 * "YiMiMarketData". The first list takes its enable flag from provideEnable, which returns true.
 * Every binding here is marked @FragmentScope.
 */
package com.pelvano.wangpay.di.module;

import android.content.Context;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.model.MineModel;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.DataHelper;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

@dagger.Module
public class MineModule {
    /**
     * Every view-derived binding reads this field, so the module must hold its view before any of
     * them is requested.
     */
    MineContract.View mView;

    public MineModule(MineContract.View view) {
        this.mView = view;
    }

    @Provides
    @FragmentScope
    MineContract.View provideView() {
        return mView;
    }

    @Provides
    @FragmentScope
    MineContract.Model provideModel(MineModel model) {
        return model;
    }

    @Provides
    @FragmentScope
    @Named("market")
    MarketManagerAdapter provideMarketAdapter(@Named("marketData") List<MarketManagerAdapter.MarketItem> list) {
        return new MarketManagerAdapter(list);
    }

    @Provides
    @FragmentScope
    @Named("marketData")
    List<MarketManagerAdapter.MarketItem> provideMarketData(boolean enable) {
        List<MarketManagerAdapter.MarketItem> mMarketList = new ArrayList<>();
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_subbranch_selectoer, "门店管理", 1, enable));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_worker_selectoer, "员工管理", 2, enable));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_qr_code_selectoer, "收款码管理", 3, enable));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_terminal_selectoer, "设备管理", 22, enable));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_tong_selectoer, "统计报表", 4, enable));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_rate_selectoer, "签约信息", 6, enable));
        return mMarketList;
    }

    @Provides
    @FragmentScope
    @Named("YiMimarket")
    MarketManagerAdapter provideYiMiAdapter(@Named("YiMiMarketData") List<MarketManagerAdapter.MarketItem> list) {
        return new MarketManagerAdapter(list);
    }

    @Provides
    @FragmentScope
    @Named("YiMiMarketData")
    List<MarketManagerAdapter.MarketItem> provideYiMiMarketData() {
        List<MarketManagerAdapter.MarketItem> mMarketList = new ArrayList<>();
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_mine_broacast, "台卡设置", 36, true));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_broatcast_tip, "播报锦囊", 21, true));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_print, "打印", 20, true));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_feed_back_selectoer, "问题反馈", 7, true));
        mMarketList.add(new MarketManagerAdapter.MarketItem(R.drawable.btn_connect_selectoer, "联系客服", 8, true));
        return mMarketList;
    }

    @Provides
    @FragmentScope
    Context provideContext() {
        return mView.getCurrentContext();
    }

    @Provides
    @FragmentScope
    UploadListener provideListener() {
        return mView.getUploadListener();
    }

    @Provides
    @FragmentScope
    UserInfo provideUserInfo() {
        // Fetches the object stored under "userInfo" for the view's context and casts it, so a
        // stored object of another type throws ClassCastException here.
        Context context = mView.getCurrentContext();
        UserInfo res = (UserInfo) DataHelper.getDeviceData(context, "userInfo");
        return res;
    }


    @Provides
    @FragmentScope
    boolean provideEnable() {
        // Feeds the enable flag that provideMarketData takes as its parameter.
        return true;
    }
}
