/*
 * Shows a paged order list for a store, grouped under day headers that carry per-day totals, with
 * store switching, pull to refresh and paging. Dependencies arrive through setupFragmentComponent
 * and views through ButterKnife in onCreateView, and initView then wires up the list. Every
 * onResume reads the saved user, sets the title bar according to worker type and calls onRefresh,
 * which resets paging and asks the presenter for page 1. Results come back through
 * onReturnOrderList and onReturnOrderStats, which share mDatas and mStringOrderStatsMap and both
 * finish in updateListView. pageNo is the state shared by the refresh, load-more, error and result
 * handlers.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.content.BroadcastReceiver;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerMainSearchComponent;
import com.pelvano.wangpay.di.module.MainSearchModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.main.contract.SearchContract;
import com.pelvano.wangpay.ui.main.presenter.SearchPresenter;
import com.pelvano.wangpay.ui.search.SearchOrderActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SearchFragment extends BaseFragment<SearchPresenter> implements SearchContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        SelectStringDialog.OnSelectedListener {
    @Inject
    OrderAdapter mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;
    @Inject
    List<OrderInfo> mDatas;
    @Inject
    SectionDecoration<OrderInfo.OrderTag> mDecoration;
    @Inject
    LinearLayoutManager mManager;
    OrderStatistics mOrderStats;
    @Inject
    UserInfo mUserInfo;
    SelectStoreAdapter mSelectWorkTypeAdapter;
    List<ShopStore> shopStores;

    /**
     * 1-based page index. Refresh and store selection reset it to 1 and load-more increments it.
     * The result and error handlers check it to decide between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Stays null until a store is picked, and is passed to the presenter as is; the title shows
     * the all-stores label in that state.
     */
    private Long shopStoreId = null;
    private ShopStore mCurrentShop = null;
    /**
     * Date key in dateFormatYMD used to find today's entry in the stats map. onRefresh recomputes
     * it, so a fragment left open past midnight uses the new day.
     */
    String today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
    private RefreshReceiver mBroadcastReceiver;
    private boolean needRefresh = false;

    @Inject
    Map<String, OrderStatistics> mStringOrderStatsMap;

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();

        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This has to run before initView, which uses the injected adapter, list, layout manager
        // and decoration.
        DaggerMainSearchComponent
                .builder()
                .appComponent(appComponent)
                .mainSearchModule(new MainSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        // List setup runs only when mDatas holds no orders; if the view is recreated while orders
        // remain, this block is skipped.
        if (mDatas.size() <= 0) {
            mNormalTitleBar.setBackVisibility(false);
            mNormalTitleBar.setRightTitle("筛选");
            mNormalTitleBar.setRightTitleVisibility(true);
            mRecyclerView.setLayoutManager(mManager);
            mRecyclerView.setAdapter(mAdapter);

            mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                    LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
            mRecyclerView.addItemDecoration(mDecoration);
            mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A position at or beyond the adapter's item count is ignored before getItem
                    // is called.
                    if (position < mAdapter.getItemCount()) {
                        OrderInfo order = mAdapter.getItem(position);
                        DealDetailActivity.startAction(getActivity(), order.getTradeNo());
                    }
                }
            });
            // With a preload number of 9, onLoadMoreRequested fires once the list scrolls within 9
            // items of its end.
            mAdapter.setPreLoadNumber(9);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            View emptyView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            needRefresh = true;
        }
    }

    public class RefreshReceiver extends BroadcastReceiver {

        public static final String Action = "refresh_action";

        @Override
        public void onReceive(Context context, Intent intent) {
            needRefresh = true;
        }
    }

    @Override
    public ViewGroup getRvParent() {
        return mRecyclerView == null ? null : (ViewGroup) mRecyclerView.getParent();
    }

    @Override
    public void onSelectedPosition(int position) {
        // The index comes from the dialog and is checked against the adapter's current data, so an
        // index past the end changes nothing.
        if (mSelectWorkTypeAdapter.getData().size() > position) {
            mCurrentShop = mSelectWorkTypeAdapter.getData().get(position);
            shopStoreId = mCurrentShop.getShopStoreId();
            mNormalTitleBar.setTitleWithImage(mCurrentShop.getStoreName(),
                    R.drawable.ic_expand_more_black_24dp);
            // Switching store restarts paging and clears presenter and local stats before
            // requesting page 1 and today's totals for the new store.
            pageNo = 1;
            mPresenter.clearCache();
            mOrderStats = null;
            mPresenter.getOrderList(shopStoreId, pageNo);
            mPresenter.getTodayStats(shopStoreId, today);
        }
    }

    @Override
    public void onReturnShopList(List<ShopStore> shopStoreList) {

    }

    @Override
    public SelectStringDialog.OnSelectedListener getSelectedListener() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded from device storage on every resume, which replaces the injected value.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(getActivity(), "userInfo");
        // worker type 101 may only see the current store
        if (mUserInfo == null || mUserInfo.getWorkerType() == null
                || mUserInfo.getWorkerType().intValue() == 101) {
            mNormalTitleBar.setTitleWithImage("当前门店", 0);
            mNormalTitleBar.setBackVisibility(false);
            mNormalTitleBar.setTitleListener(null);
        } else {
            // Other worker types get a title that opens a store picker when tapped. The picker's
            // adapter is built from the cached shop list at tap time and kept in
            // mSelectWorkTypeAdapter, where onSelectedPosition reads it.
            mNormalTitleBar.setTitleWithImage(mCurrentShop == null ? "全部门店" : mCurrentShop.getStoreName(),
                    R.drawable.ic_expand_more_black_24dp);
            mNormalTitleBar.setTitleListener(v -> {
                new SelectStringDialog()
                        .setTitle("选择门店")
                        .setQuickAdapter(mSelectWorkTypeAdapter = SelectStoreAdapter.create((List) WangApplication.getApp()
                                .getCommonData("cache_shop_list"), true))
                        .setOnSelectedListener(getSelectedListener())
                        .show(getChildFragmentManager(), "SelectStringDialog");
            });
        }
        // Every resume reloads page 1.
        onRefresh();
    }

    @OnClick(R.id.iv_right_title)
    void filtrate(View view) {
        startActivityForResult(new Intent(getActivity(), SearchOrderActivity.class), 10008);
    }

    @Override
    public void stopLoading() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void onReturnOrderStats(Map<String, OrderStatistics> orderStats) {
        // The whole map replaces the previous one, and then only the entry under the current today
        // key goes into mOrderStats.
        mStringOrderStatsMap = orderStats;
        mOrderStats = orderStats.get(today);
        updateListView();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only code -1 is handled. On page 1 the list is emptied so the empty view shows and the
        // spinner stops. On later pages loadMoreEnd tells the adapter there is no more data, so
        // paging stops.
        if (code == -1) {
            if (pageNo == 1) {
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onReturnOrderList(List<OrderInfo> orderInfoList) {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list and later pages append. For example, after onLoadMoreRequested
        // raises pageNo to 2, the new orders go after the existing ones and the loading footer is
        // completed.
        if (pageNo == 1) {
            mDatas.clear();
            mDatas.addAll(orderInfoList);
        } else {
            mDatas.addAll(orderInfoList);
            mAdapter.loadMoreComplete();
        }
        updateListView();
    }

    private void updateListView() {
        OrderStatistics orderStats;
        // Each order's createTime is formatted with dateFormatYMD and used as the key into the
        // stats map. An order whose day has no stats keeps any tag it already had. The tags feed
        // the section headers drawn by mDecoration.
        for (OrderInfo info : mDatas) {
            orderStats =
                    mStringOrderStatsMap.get(TimeUtil.getStringByFormat(info.getCreateTime(),
                            TimeUtil.dateFormatYMD));
            if (orderStats != null) {
                info.setOrderTag(new OrderInfo.OrderTag(orderStats.getOrderDate(),
                        orderStats.getTotalMoney(), orderStats.getTotalCount()));
            }
        }
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before the request, so a -1 failure reaches showErrorTip with pageNo
        // above 1 and ends load-more instead of clearing the list.
        pageNo++;
        mPresenter.getOrderList(shopStoreId, pageNo);
    }

    @Override
    public void onRefresh() {
        // Clearing and notifying before the request empties the screen at once, and mOrderStats is
        // dropped so no earlier day's totals remain.
        pageNo = 1;
        today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        mOrderStats = null;
        mPresenter.clearCache();
        mPresenter.getOrderList(shopStoreId, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the view the base class returns, which sets the @BindView fields on
        // this fragment.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A posted MessageAction with the update_trade_info tag reloads page 1 on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "update_trade_info")
    void onReceive(MessageAction messageAction) {
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
