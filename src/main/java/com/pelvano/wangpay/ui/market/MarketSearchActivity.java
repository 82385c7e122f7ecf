/*
 * Shows coupon market records for a picked date range, one page at a time, grouped under day
 * headers that carry each day's totals, plus the range's overall amount and count at the top.
 * Requests go to the injected presenter, and results come back through the View callbacks below.
 * Pages and per-day statistics can arrive in either order, and updateListView merges whatever has
 * arrived so far. mDatas is the one list given to both the adapter and the section decoration, and
 * it is only cleared or appended, never reassigned. Picking a new range in the title bar replaces
 * the dates and reloads from page 1.
 */
package com.pelvano.wangpay.ui.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.CashCouponStatistics;
import com.pelvano.wangpay.commonutils.MoneyUtil;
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
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketSearchActivity extends BaseActivity<MarketStatisticsPresenter>
        implements MarketStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_today_money)
    TextView tvTodayMoney;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;

    private MarketStatisticsAdapter mAdapter;

    private SectionDecoration<CashCouponMarket.MarketStatisticsTag> mDecoration;

    /**
     * Range sent with every request; set from the intent, then replaced by each pick in the title
     * bar's picker.
     */
    String startDate, endDate;
    /**
     * Day statistics keyed by the day string of a row's used time; replaced as a whole by
     * onReturnCouponStats.
     */
    private Map<String, CashCouponStatistics> mStringOrderStatsMap = new HashMap<>();
    private List<CashCouponMarket> mDatas = new ArrayList<>();
    //分页
    private int pageNo = 1;

    /**
     * The extra keys must match the ones read back in initData; both dates are stored as given,
     * null included.
     */
    public static void startAction(Context context, String startDate, String endDate) {
        Intent intent = new Intent(context, MarketSearchActivity.class);
        intent.putExtra("extra_market_start_date", startDate);
        intent.putExtra("extra_market_end_date", endDate);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just once at creation, so the primary status bar colour is set
        // again each time the screen comes back.
        Eyes.setStatusBarColor(this, mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_search;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's View, then injects
        // mPresenter through MarketSearchActivity_MembersInjector.
        DaggerMarketStatisticsComponent.builder()
                .appComponent(appComponent)
                .marketStatisticsModule(new MarketStatisticsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves the date null, and that null is passed to the presenter as is.
        startDate = getIntent().getStringExtra("extra_market_start_date");
        endDate = getIntent().getStringExtra("extra_market_end_date");
    }

    @Override
    public void initView() {
        titleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        titleBar.setLeftImagRSrc(R.drawable.back_white);
        titleBar.setOnBackListener((v) -> onBackPressed());
        titleBar.setTitleText("筛选结果");
        titleBar.setRightTitle("筛选");
        titleBar.setRightTitleColor(getResources().getColor(R.color.white));
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setOnRightTextListener(view -> {
            new MarketDataPickerWindow((Activity) mContext, view, new MarketDataPickerWindow.OnSelectListener() {
                @Override
                public void onSelect(String startData, String endData) {
                    // Stores the new range and calls onRefresh, which resets pageNo to 1 and asks
                    // again for both the list and the totals.
                    startDate = startData;
                    endDate = endData;
                    onRefresh();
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
        // Built over the same mDatas as the adapter; each section header is 120 dp converted to
        // pixels.
        recyclerView.addItemDecoration(mDecoration = new SectionDecoration(mDatas)
                .setSectionConvert(new MarketItemDecoration())
                .setHeadHeight(DisplayUtil.dip2px(120)));
        // Inflated against the RecyclerView's parent only for its layout params; attachToRoot is
        // false, so the adapter shows it itself when the list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        //设置加载更多监听
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Loads page 1 and the range totals as soon as the views are ready.
        onRefresh();

    }


    @Override
    public void onReturnCashCoupon(List<CashCouponMarket> cashCouponStatistics) {
        // The spinner and the load-more footer are stopped first. On page 1 the old rows are
        // dropped so a refresh replaces the list instead of adding to it. After pages 1 to 3 are
        // shown, for example, pull-to-refresh sets pageNo to 1, and the next result clears all
        // three pages before adding its own rows.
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
        // Merges again so that rows that came in before their day's statistics can now get
        // headers.
        mStringOrderStatsMap = statisticsMap;
        updateListView();
    }

    @Override
    public void onReturnTodayStatistics(CashCouponStatistics cashCouponStatistics) {
        // The amount is converted to double and formatted to two decimals; the count becomes text
        // by string concatenation.
        tvTodayMoney.setText(MoneyUtil.MoneyFomatWithTwoPoint(cashCouponStatistics.getDeductionAmount().doubleValue()));
        tvTotalNum.setText(cashCouponStatistics.getUsedCount()+"");
    }

    @Override
    public void showErrorTip(int code, String message) {
        // Only code -1 is handled here. When page 1 fails, the list is reset so the
        // empty view shows. Otherwise load-more is marked as finished.
        if (code==-1){
            if (pageNo == 1) {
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
        // The old rows stay visible until page 1's result arrives, because the clear happens in
        // onReturnCashCoupon, not here.
        pageNo = 1;
        mPresenter.getCashCouponList(startDate,endDate, pageNo);
        mPresenter.getTodayStatistics(startDate, endDate);
    }


    @Override
    public void onLoadMoreRequested() {
        // Increments before the request, so onReturnCashCoupon sees a value above 1 and appends
        // the rows.
        pageNo++;
        mPresenter.getCashCouponList(startDate, endDate, pageNo);
    }


    private void updateListView() {
        // Each row that has no tag yet is looked up by its used time, formatted with
        // TimeUtil.dateFormatYMD. A row whose day is not in the map is skipped and tried again on
        // the next call. A row that already has a tag keeps it even when the map is replaced
        // later.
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

        // Rebinds the same list so the adapter redraws the rows and any new tags.
        mAdapter.setNewData(mDatas);
    }
}
