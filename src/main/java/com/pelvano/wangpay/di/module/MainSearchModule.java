/*
 * Assembles the search screen's dependencies from one SearchContract.View. It supplies empty
 * containers (a statistics map, an order list and a string set), the stored UserInfo, and a
 * LinearLayoutManager on the view's context. An OrderAdapter and a SectionDecoration are each
 * built around the List<OrderInfo> they receive, so when both get the same instance, orders added
 * to it reach the adapter and the section headers alike.
 */
package com.pelvano.wangpay.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.model.SearchModel;
import com.pelvano.wangpay.widget.section.OrderItemDecoration;
import com.veldeza.commonlib.di.scope.FragmentScope;
import com.veldeza.commonlib.utils.DataHelper;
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
public class MainSearchModule {
    /**
     * Set by the constructor and read by provideView, provideUserInfo and provideLayoutManager;
     * the last two need a view that can already report its context.
     */
    SearchContract.View mView;

    public MainSearchModule(SearchContract.View view) {
        mView = view;
    }

    @FragmentScope
    @Provides
    SearchContract.View provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    Map<String, OrderStatistics> provideMap() {
        return new HashMap<>();
    }

    @FragmentScope
    @Provides
    List<OrderInfo> provideOrderList() {
        return new ArrayList<>();
    }

    @FragmentScope
    @Provides
    Set<String> provideSet() {
        return new HashSet<>();
    }

    @FragmentScope
    @Provides
    UserInfo provideUserInfo() {
        // Casts whatever is stored under the key "userInfo". A value of another type throws
        // ClassCastException, and a null is rejected by the factory's get().
        return (UserInfo) DataHelper.getDeviceData(mView.getCurrentContext(), "userInfo");
    }

    @FragmentScope
    @Provides
    OrderAdapter provideOrderAdapter(List<OrderInfo> orderInfoList) {
        return new OrderAdapter(orderInfoList);
    }

    @FragmentScope
    @Provides
    LinearLayoutManager provideLayoutManager() {
        return new LinearLayoutManager(mView.getCurrentContext());
    }

    @FragmentScope
    @Provides
    SectionDecoration<OrderInfo.OrderTag> provideSectionDecoration(List<OrderInfo> orderInfoList) {
        // The converter and the header height are set by chaining on the new decoration; the
        // height is 120 dp passed through DisplayUtil.dip2px.
        return new SectionDecoration<>(orderInfoList).setSectionConvert(new OrderItemDecoration()).setHeadHeight(DisplayUtil.dip2px(120.0F));
    }

    @FragmentScope
    @Provides
    SearchContract.Model provideModel(SearchModel model) {
        // Returns the injected SearchModel unchanged as the contract's Model.
        return model;
    }
}
