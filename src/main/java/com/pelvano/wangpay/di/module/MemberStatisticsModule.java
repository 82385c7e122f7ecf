/*
 * Dagger module for member statistics. Besides the view and the model binding, it creates empty
 * working containers (a map, an order list and a string set), a layout manager built from the
 * view's context, a page number starting at 1, and an order adapter and a section decoration that
 * both receive a List<MemberOrder> from the graph. Each provider is marked @ActivityScope.
 */
package com.pelvano.wangpay.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.model.MemberStatisticsModel;
import com.pelvano.wangpay.widget.MemberOrderItemDecoration;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import dagger.Provides;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@dagger.Module
public class MemberStatisticsModule {
    MemberStatisticsContract.View mView;

    public MemberStatisticsModule(MemberStatisticsContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    MemberStatisticsContract.View provideView() {
        return mView;
    }

    @ActivityScope
    @Provides
    Map<String, MemberDateStatistics> provideMap(){
        // Starts empty; it is filled after injection.
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    List<MemberOrder> provideOrderList(){
        // If the graph hands out one list for the scope, the adapter and the decoration below read
        // the same list, so orders added to it reach both.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    Set<String> provideSet(){
        return new HashSet<>();
    }

    @ActivityScope
    @Provides
    MemberOrderAdapter provideOrderAdapter(List<MemberOrder> orderInfoList){
        return new MemberOrderAdapter(orderInfoList);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLayoutManager(){
        // Calls into the view when the manager is first provided, so the view must be able to
        // supply a context at that time.
        return new LinearLayoutManager(mView.getCurrentContext());
    }

    @ActivityScope
    @Provides
    SectionDecoration<MemberDateStatistics> provideSectionDecoration(List<MemberOrder> orderInfoList){
        return new SectionDecoration<>(orderInfoList)
                .setSectionConvert(new MemberOrderItemDecoration())
                .setHeadHeight(DisplayUtil.dip2px(120.f));
    }

    @ActivityScope
    @Provides
    MemberStatisticsContract.Model provideModel(MemberStatisticsModel model){
        return model;
    }

    @ActivityScope
    @Provides
    int providePageNo(){return 1;}
}
