/*
 * Shows coupon market records page by page, with null dates in every request, under day headers
 * that carry each day's totals. A date range picked here is not applied on this screen but is
 * passed to MarketSearchActivity. Results come back through the View callbacks, and updateListView
 * merges pages and per-day statistics into mDatas, the one list shared by the adapter and the
 * section decoration. Unlike the search screen, this one never requests totals for a range and
 * does nothing in onReturnTodayStatistics.
 */
package com.pelvano.wangpay.ui.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.veldeza.commonlib.utils.TimeUtil;
import com.pelvano.wangpay.di.component.DaggerMarketStatisticsComponent;
import com.pelvano.wangpay.di.module.MarketStatisticsModule;
import com.pelvano.wangpay.popwindow.MarketDataPickerWindow;
import com.pelvano.wangpay.ui.market.adapter.MarketStatisticsAdapter;
import com.pelvano.wangpay.ui.market.contract.MarketStatisticsContract;
import com.pelvano.wangpay.ui.market.presenter.MarketStatisticsPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.pelvano.wangpay.widget.section.MarketItemDecoration;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketStatisticsActivity extends BaseActivity<MarketStatisticsPresenter>
        implements MarketStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MarketStatisticsAdapter mAdapter;

    private SectionDecoration<CashCouponMarket.MarketStatisticsTag> mDecoration;

    /**
     * Day statistics keyed by the day string of a row's used time; replaced as a whole by
     * onReturnCouponStats.
     */
    private Map<String, CashCouponStatistics> mStringOrderStatsMap = new HashMap<>();
    private List<CashCouponMarket> mDatas = new ArrayList<>();
    //分页
    private int pageNo = 1;

    /**
     * No extras are added, which is why initData has nothing to read.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MarketStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_statistics;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Same component and module as the search screen, with this activity passed as the View.
        DaggerMarketStatisticsComponent.builder()
                .appComponent(appComponent)
                .marketStatisticsModule(new MarketStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        titleBar.setTitleText("红包营销统计");
        titleBar.setRightTitle("日期筛选");
        titleBar.setOnRightTextListener(view -> {
            new MarketDataPickerWindow((Activity) mContext,view, new MarketDataPickerWindow.OnSelectListener() {
                @Override
                public void onSelect(String startData, String endData) {
                    // Opens the search screen with the picked range; this screen's list and page
                    // number stay as they are.
                    MarketSearchActivity.startAction(mContext, startData, endData);
                }

                @Override
                public void onSelectDate(Date startDate, Date endDate) {

                }
            });
        });

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MarketStatisticsAdapter(mDatas);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL,
                1, getResources().getColor(R.color.color_line)));
        // Built over the same mDatas as the adapter; each header is 120 dp converted to pixels.
        recyclerView.addItemDecoration(mDecoration = new SectionDecoration(mDatas)
                .setSectionConvert(new MarketItemDecoration())
                .setHeadHeight(DisplayUtil.dip2px(120)));
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Loads page 1 as soon as the views are ready.
        onRefresh();
    }


    @Override
    public void onReturnCashCoupon(List<CashCouponMarket> cashCouponStatistics) {
        // Stops both indicators, then drops the old rows only when page 1 is the page that
        // arrived, so a refresh replaces the list while load-more appends to it.
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        if (pageNo == 1) {
            mDatas.clear();
        }

        mDatas.addAll(cashCouponStatistics);
        updateListView();
    }

    @Override
    public void onReturnCouponStats(Map<String, CashCouponStatistics> statisticsMap) {
        // Merges again so that rows that arrived earlier without statistics can now get their
        // headers.
        mStringOrderStatsMap = statisticsMap;
        updateListView();
    }

    @Override
    public void onReturnTodayStatistics(CashCouponStatistics cashCouponStatistics) {

    }

    @Override
    public void showErrorTip(int code, String message) {
        // Only code -1 is handled. The list is reset to show the empty view only when page 1 fails
        // while no rows are loaded. Any other -1 failure, a failed refresh over rows that are
        // already shown included, marks load-more as ended.
        if (code==-1){
            if (pageNo == 1 && mDatas.size() == 0) {
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                refreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1; the old rows are cleared only when that page's result arrives.
        pageNo = 1;
        mPresenter.getCashCouponList(null, null, pageNo);
    }


    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so the result is appended; for example, the third scroll
        // to the bottom requests page 4.
        pageNo++;
        mPresenter.getCashCouponList(null, null, pageNo);
    }


    private void updateListView() {
        // Tags each untagged row with its day's totals, using its used time formatted with
        // TimeUtil.dateFormatYMD as the key. Days not in the map are skipped and tried again on
        // the next call, and rows that already have a tag keep it.
        for (CashCouponMarket marketStatisticsBean : mDatas) {
            if (marketStatisticsBean.getMarketStatisticsTag() == null) {
                CashCouponStatistics couponStatistics = mStringOrderStatsMap.get(TimeUtil.getStringByFormat(marketStatisticsBean.getUsedTime(), TimeUtil.dateFormatYMD));
                if (couponStatistics == null) {
                    continue;
                }
                marketStatisticsBean.setMarketStatisticsTag(new CashCouponMarket.MarketStatisticsTag(TimeUtil.getStringByFormat(marketStatisticsBean.getUsedTime(), TimeUtil.dateFormatYMD),
                        couponStatistics.getDeductionAmount(),
                        couponStatistics.getUsedCount()));
            }
        }

        // Rebinds the same list so that the adapter redraws the rows and their new headers.
        mAdapter.setNewData(mDatas);
    }
}
