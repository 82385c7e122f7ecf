/*
 * Supplies the WeChat-binding screen with its view and model, a fixed list of recharge items, an
 * adapter built over that list, and a card-configuration map read from stored preferences. All
 * bindings are ActivityScope, so the adapter receives the list produced by provideData within the
 * same scoped component. The preference read goes through the view's context, so the view must be
 * set at construction before that binding is requested.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.model.BindWxModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.PreferenceUtil;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Module
public class BindWXModule {

    BindWxContract.View mView;

    public BindWXModule(BindWxContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    BindWxContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    Map<Long, VipCardConfig> provideVipCardConfig(){
        // Uses the constructor's view for its context, so a null view makes this call fail with a
        // NullPointerException.
        Object o = PreferenceUtil.readObject(mView.getCurrentContext(), "extra_card_color");
        if(o != null){
            // The stored object is cast to a raw Map without checking key or value types; a
            // non-Map value would throw ClassCastException here.
            return (Map)o ;
        }else {
            // Nothing stored yet, so provide an empty map instead of null.
            return new HashMap<>();
        }
    }

    @ActivityScope
    @Provides
    RechargeMoneyAdapter provideAdapter(List<RechargeItem> data) {
        // The data argument is the List<RechargeItem> binding from provideData, so the adapter
        // starts with those three entries.
        return new RechargeMoneyAdapter(data);
    }

    @ActivityScope
    @Provides
    List<RechargeItem> provideData() {
        // Builds a new mutable list of three RechargeItem entries from the pairs (30, 0), (50, 0)
        // and (100, 0), in that order.
        List<RechargeItem> data = new ArrayList<>();
        data.add(new RechargeItem(30D,0D));
        data.add(new RechargeItem(50D,0D));
        data.add(new RechargeItem(100D,0D));
        return data;
    }

    @ActivityScope
    @Provides
    BindWxContract.Model provideModel(BindWxModel model) {
        return model;
    }

}
