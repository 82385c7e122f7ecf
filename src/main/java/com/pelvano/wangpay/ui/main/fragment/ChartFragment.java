/*
 * Shows order statistics in one RecyclerView made of stacked vlayout sections: a top section with
 * a day or month choice, a sticky header, a two-column payment-type grid, a second sticky header
 * that carries 30-day totals, and a chart section with line and pie data. Dagger supplies the
 * layout manager, the delegate adapter, the section list, the store list and the user info.
 * initView fills in zero placeholders, registers the sections in order and calls initData, which
 * calls getData. getData asks the presenter for four result sets, and each onReturn callback or
 * showErrorTip updates the matching section. Every request shares the selected store id, which is
 * null until a store is chosen.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsCashier;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.component.DaggerChartComponent;
import com.pelvano.wangpay.di.module.ChartModule;
import com.pelvano.wangpay.popwindow.FiltratePopWindow;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.main.adapter.ChartAdapter;
import com.pelvano.wangpay.ui.main.adapter.ChartTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.SelectionAdapter;
import com.pelvano.wangpay.ui.main.adapter.StatisticsTypeAdapter;
import com.pelvano.wangpay.ui.main.contract.ChartContract;
import com.pelvano.wangpay.ui.main.presenter.ChartPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ChartFragment extends BaseFragment<ChartPresenter> implements ChartContract.View,
        SwipeRefreshLayout.OnRefreshListener, ChartTopAdapter.OnStatisticsTypeChangeListener {

    /**
     * Sections are shown in the order they are added in initView.
     */
    @Inject
    List<DelegateAdapter.Adapter> adapters;

    @Inject
    DelegateAdapter delegateAdapter;

    @Inject
    VirtualLayoutManager manager;

    @Inject
    SelectStoreAdapter mSelectWorkTypeAdapter;

    ChartTopAdapter mChartTopAdapter;
    SelectionAdapter mSelectionAdapter;
    StatisticsTypeAdapter mStatisticsTypeAdapter;
    private ChartAdapter mChartAdapter;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;

    /**
     * This is set only from the store picker. While it is null, the title shows the all-stores
     * text and shopStoreId stays null in every request.
     */
    private ShopStore mCurrentShop;
    /**
     * A fixed 30-day range for the line and pie charts. It is computed once in initView and used
     * by getData and by the error placeholder.
     */
    private String startDate, endDate;
    private int totalCount;
    private double totalMoney;

    /**
     * Placeholder rows shown in the type grid until real data arrives, and again after a
     * type-stats error.
     */
    List<OrderStats> defultTypeList;
    private List<OrderStatistics> mStatisticsList = new ArrayList<>();

    private List<OrderStatisticsType> mOrderStatisticsTypeList = new ArrayList<>();

    List<OrderStats> mOrderStatsList;
    private List<OrderInfo> mOrderInfoList = new ArrayList<>();
    @Inject
    List<ShopStore> mArrayList;
    @Inject
    UserInfo mUserInfo;
    private int shopNo = 1;
    private Long shopStoreId = null;

    String today;
    /**
     * today and currentDate start from the same TimeUtil value. onDayChange and onMonthChange
     * switch currentDate and currentMonth, so at most one of them is non-null after either call.
     */
    String currentDate = today = TimeUtil.getCurrentDateByOffset(TimeUtil.dateFormatYMD, 5, -1);
    String currentMonth = null;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChartComponent
                .builder()
                .appComponent(appComponent)
                .chartModule(new ChartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mSelectWorkTypeAdapter = new SelectStoreAdapter(mArrayList);

        mNormalTitleBar.setBackVisibility(true);
        mNormalTitleBar.setLeftImagRSrc(R.drawable.back_white);
        // The back button finishes the hosting activity rather than popping this fragment.
        mNormalTitleBar.setOnBackListener(v -> getActivity().finish());
        mNormalTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mNormalTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Only view type 0 gets the limit of 20 recycled views; other view types keep the pool's
        // default.
        viewPool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(viewPool);
        // startDate is offset -29 from now and endDate is now, which gives a 30-entry range
        // counting both ends. This matches the 30 placeholders below.
        startDate = TimeUtil.getStringByOffset(new Date(), TimeUtil.dateFormatYMD, 5, -29);
        endDate = TimeUtil.getStringByFormat(new Date(), TimeUtil.dateFormatYMD);
        //用来填数据
        mStatisticsList = new ArrayList<>();
        // Each placeholder is offset i from startDate in the same TimeUtil unit. So i = 0 gives
        // startDate and i = 29 lands back on the current date, and the chart shows a full axis of
        // zeros before any reply arrives.
        for (int i = 0; i < 30; i++) {
            String dateString = TimeUtil.getStringByOffset(startDate, TimeUtil.dateFormatYMD, 5, i);
            OrderStatistics orderStatistics = new OrderStatistics();
            orderStatistics.setOrderDate(dateString);
            orderStatistics.setTotalCount(0);
            orderStatistics.setTotalMoney(0.0);
            mStatisticsList.add(orderStatistics);
        }

        defultTypeList = new ArrayList<>();
        // Eight placeholders are made, one for each type code from 2 to 9 that
        // StatisticsTypeAdapter can show. They use the order 3, 2, 6, 7, 5, 4, 8, 9, which fixes
        // the grid order until real data replaces it.
        for (int i = 0; i < 8; i++) {
            OrderStats orderStats = new OrderStats();
            orderStats.setTotalCount(0);
            orderStats.setTotalMoney(0.0);
            switch (i) {
                case 0: {
                    orderStats.setPayInterfacePartyType(3);
                    break;
                }
                case 1: {
                    orderStats.setPayInterfacePartyType(2);
                    break;
                }
                case 2: {
                    orderStats.setPayInterfacePartyType(6);
                    break;
                }
                case 3: {
                    orderStats.setPayInterfacePartyType(7);
                    break;
                }
                case 4: {
                    orderStats.setPayInterfacePartyType(5);
                    break;
                }
                case 5: {
                    orderStats.setPayInterfacePartyType(4);
                    break;
                }
                case 6: {
                    orderStats.setPayInterfacePartyType(8);
                    break;
                }
                case 7: {
                    orderStats.setPayInterfacePartyType(9);
                    break;
                }
            }
            defultTypeList.add(orderStats);
        }

        // The delegate adapter is attached first and receives the section list afterwards through
        // setAdapters. The sections therefore appear in the order they are added: top, sticky
        // header, type grid, sticky header, chart.
        mRecyclerView.setAdapter(delegateAdapter);
        adapters.add(mChartTopAdapter = new ChartTopAdapter(getActivity(), this));
        adapters.add(new SelectionAdapter(getActivity(), "交易统计", null, null, new StickyLayoutHelper()));
        adapters.add(mStatisticsTypeAdapter = new StatisticsTypeAdapter(getActivity(), defultTypeList));
        // Only this second header is kept in a field, because onReturnOrderByDate writes the
        // 30-day totals into its right title.
        adapters.add(mSelectionAdapter = new SelectionAdapter(getActivity(), "近30天交易趋势", null, null, new StickyLayoutHelper()));
        adapters.add(mChartAdapter = new ChartAdapter(getActivity(), new LinearLayoutHelper(), mStatisticsList, mOrderStatisticsTypeList));
        delegateAdapter.setAdapters(adapters);
        initData();
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    private void initData() {
        // User info is read again from device storage here, and it replaces the injected value.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(getActivity(), "userInfo");
        // The store picker is wired up only for user type 101. For any other user the title keeps
        // its default and every request uses the null store id.
        if (mUserInfo != null && mUserInfo.getUserType() == 101) {
            mNormalTitleBar.setTitleWithImage(mCurrentShop == null ? "全部门店" : mCurrentShop.getStoreName(), R.drawable.icon_white_down);
            mNormalTitleBar.setTitleListener(v -> {
                new FiltratePopWindow(getActivity(), v, mSelectWorkTypeAdapter, position -> {
                    // The size check skips any position that the store list does not hold. A valid
                    // pick switches the store, updates the title and reloads all four requests.
                    if (mArrayList.size() > position) {
                        mCurrentShop = mArrayList.get(position);
                        shopStoreId = mCurrentShop.getShopStoreId();
                        mNormalTitleBar.setTitleWithImage(mCurrentShop.getStoreName(), R.drawable.icon_white_down);
                        getData();
                    }
                });
            });
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // This runs for every user, so data loads even when there is no store picker.
        getData();
    }

    private void getData() {
        // The first two calls cover the fixed 30-day range for the charts. The last two cover the
        // selected day or month for the top section and the type grid.
        mPresenter.getOrderByDate(shopStoreId, startDate, endDate);
        mPresenter.getOrderByType(shopStoreId, startDate, endDate);
        mPresenter.getOrderStatsByDate(shopStoreId,currentDate,currentMonth);
        mPresenter.orderStatsByPayPartyType(shopStoreId,currentDate,currentMonth);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Every error stops the refresh spinner, and the null check covers the case where the view
        // is already gone.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // Each known error code resets only the section it belongs to. Any other code leaves all
        // sections as they are.
        switch (code) {
            case ChartContract.ERROR_RANGE:
                // Rebuilds the zero-filled 30 days from the same startDate and clears the pie
                // data, so both charts fall back to empty instead of keeping earlier values.
                mStatisticsList = new ArrayList<>();
                for (int i = 0; i < 30; i++) {
                    String dateString = TimeUtil.getStringByOffset(startDate, TimeUtil.dateFormatYMD, 5, i);
                    OrderStatistics orderStatistics = new OrderStatistics();
                    orderStatistics.setOrderDate(dateString);
                    orderStatistics.setTotalCount(0);
                    orderStatistics.setTotalMoney(0.0);
                    mStatisticsList.add(orderStatistics);
                }
                mOrderStatisticsTypeList.clear();
                mChartAdapter.setLineData(mStatisticsList);
                mChartAdapter.setPieData(mOrderStatisticsTypeList);
                mOrderInfoList.clear();
                break;
            case ChartContract.ERROR_DATE_STATS:
                mChartTopAdapter.setOrderStats(null);
                break;
            case ChartContract.ERROR_TYPE_STATS:
                // Falls back to the eight zero placeholders.
                mStatisticsTypeAdapter.setOrderStatisticsList(defultTypeList);

                break;

        }
    }

    @Override
    public void onReturnDateStats(OrderStats orderStats) {
        mChartTopAdapter.setOrderStats(orderStats);
    }

    @Override
    public void onReturnTypeStats(List<OrderStats> orderStats) {
        mOrderStatsList = orderStats;
        mStatisticsTypeAdapter.setOrderStatisticsList(orderStats);
    }

    @Override
    public void onReturnOrderByDate(List<OrderStatistics> orderStatistics) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // Replaces the placeholder list with the returned days.
        mStatisticsList = orderStatistics;
        mChartAdapter.setLineData(orderStatistics);
        // The totals are reset before summing so that a refresh does not add to the last result.
        // For example, one day with 3 orders and 10.5 plus one day with 2 orders and 4.25 gives
        // "5笔" and "14.75元" in the header.
        totalMoney = 0;
        totalCount = 0;
        for (OrderStatistics item : orderStatistics){
            totalMoney += item.getTotalMoney();
            totalCount += item.getTotalCount();
        }
        mSelectionAdapter.setRightTitle(totalCount+"笔",String.format("%.2f元",totalMoney));
    }

    @Override
    public void onReturnOrderByType(List<OrderStatisticsType> orderStatisticsTypes) {
        mOrderStatisticsTypeList = orderStatisticsTypes;

        mChartAdapter.setPieData(orderStatisticsTypes);
    }

    @Override
    public void onReturnOrderByCashier(List<OrderStatisticsCashier> orderStatisticsCashiers) {

    }

    @Override
    public void onReturnOrderInfo(List<OrderInfo> orderInfoList) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        mOrderInfoList = orderInfoList;
    }

    @Override
    public void onDayChange(String date) {
        // Choosing a day clears the month, so getData and later refreshes keep asking for the same
        // day. Only the top section and the type grid reload here, and the 30-day charts stay as
        // they are.
        currentDate = date;
        currentMonth = null;
        mPresenter.getOrderStatsByDate(shopStoreId,date,null);
        mPresenter.orderStatsByPayPartyType(shopStoreId,date,null);
    }

    @Override
    public void onMonthChange(String month) {
        // Works like onDayChange, except the month replaces the day.
        currentDate = null;
        currentMonth = month;
        mPresenter.getOrderStatsByDate(shopStoreId,null,month);
        mPresenter.orderStatsByPayPartyType(shopStoreId,null,month);
    }

    @Override
    public void onRefresh() {
        // Reloads all four result sets. The spinner is stopped by onReturnOrderByDate,
        // onReturnOrderInfo or showErrorTip, and not by the day-stats or type-stats callbacks.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that the base class inflated from getLayoutId.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onReturnShopList(List<ShopStore> shopStoreList) {

    }
}
