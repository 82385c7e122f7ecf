/*
 * Supplies the search screen's view, model and working state for injection: an empty
 * order-statistics map, an empty string set and today's date string. Every binding is
 * ActivityScope, so consumers in one component share the same map, set and date. Writes one
 * consumer makes to the map or set are therefore visible to the others.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.ui.search.contract.SearchContract;
import com.pelvano.wangpay.ui.search.model.SearchModel;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.utils.TimeUtil;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Module
public class SearchOrderModule {

    SearchContract.View mView;

    public SearchOrderModule(SearchContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideView() {
        return mView;
    }

    /**
     * Starts empty, and scoping makes this one map shared across the component rather than a fresh
     * one per consumer.
     */
    @ActivityScope
    @Provides
    Map<String, OrderStatistics> provideMap(){
        return new HashMap<>();
    }

    @ActivityScope
    @Provides
    Set<String> provideSet(){
        return new HashSet<>();
    }

    /**
     * Formats the current date with the year-month-day pattern on first request. Scoping keeps
     * that string unchanged afterwards, and since a plain String is bound, any unqualified String
     * injected here receives it.
     */
    @ActivityScope
    @Provides
    String provideToday(){
        return TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideModel(SearchModel model) {
        return model;
    }
}
