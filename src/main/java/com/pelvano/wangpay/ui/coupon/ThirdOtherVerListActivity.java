/*
 * Lists third-party group coupons in two tabs, pending and written off, with pull-to-refresh and
 * paged load-more. The shared fields pageNo, loadingMore and cellationStatus steer each request
 * and decide how its reply is handled. onRefresh restarts at page 1 and reloads the pending count,
 * while onLoadMoreRequested advances the page and appends the reply. Replies arrive through
 * onReturnCashCoupon and onReturnCouponStatistic, and failures through showErrorTip. Tapping a
 * pending item opens a popup whose confirm action asks the presenter to write the coupon off;
 * success calls onRefresh again.
 */
package com.pelvano.wangpay.ui.coupon;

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
import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ThirdOtherCouponBean;
import com.pelvano.wangpay.di.component.DaggerThirdOtherVerListComponent;
import com.pelvano.wangpay.di.module.ThirdOtherVerListModule;
import com.pelvano.wangpay.popwindow.CouponThridVerPopupWindow;
import com.pelvano.wangpay.ui.coupon.adapter.ThirdOtherVerListAdapter;
import com.pelvano.wangpay.ui.coupon.contract.ThirdOtherVerListContract;
import com.pelvano.wangpay.ui.coupon.presenter.ThirdOtherVerListPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc: 第三方核销页面
 */
public class ThirdOtherVerListActivity extends BaseActivity<ThirdOtherVerListPresenter> implements
        ThirdOtherVerListContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    ThirdOtherVerListAdapter mAdapter;
    @Inject
    List<ThirdOtherCouponBean.ThirdOtherCouponDetail> mDatas;

    /**
     * Page sent with each list request: 1-based and reset to 1 by onRefresh; page 1 replaces the
     * list while later pages are appended.
     */
    private int pageNo = 1;
    /**
     * Set while a load-more request is out, so showErrorTip steps pageNo back only for a failed
     * page and not for a failed write-off, which reports through the same method.
     */
    private boolean loadingMore;
    /**
     * Sent with every list request; the tab listener sets it before reloading.
     */
    private int cellationStatus = 0; //是否核销,0否,1是

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ThirdOtherVerListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_other_ver_list;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerThirdOtherVerListComponent.builder()
                .appComponent(appComponent)
                .thirdOtherVerListModule(new ThirdOtherVerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        titleBar.setTitleText("第三方团购券核销");
        mTabLayout.addTab(mTabLayout.newTab().setText("待核销"));
        mTabLayout.addTab(mTabLayout.newTab().setText("已核销"));
        // Only a change of tab reloads; tapping the tab that is already selected does nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        //待核销
                        cellationStatus = 0;
                        break;
                    case 1:
                        //已核销
                        cellationStatus = 1;
                        break;
                }
                // Reloads from page 1 with the new status, without showing the refresh spinner.
                onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager
                .HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        recyclerView.setAdapter(mAdapter);
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it when it has no items.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup)
                recyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        // The spinner is shown by hand because onRefresh called directly does not show it.
        refreshLayout.setRefreshing(true);
        onRefresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ThirdOtherCouponBean.ThirdOtherCouponDetail detail = mAdapter.getData().get
                        (position);
                // Only items with status 0 open the popup; its confirm action passes 1 and the
                // coupon's id to the presenter.
                if (detail.getCellationStatus() == 0) {
                    new CouponThridVerPopupWindow(ThirdOtherVerListActivity.this, view, detail
                            .getCashCouponImage(),
                            () -> mPresenter.updateCashCouponWriteOff(1, detail.getCashCouponId())
                    );
                }
            }
        });
    }

    @Override
    public void showErrorTip(int code, String message) {
        // Code -1 on the first page stops the spinner and shows the empty view; on a later page
        // load-more is ended. Any other error on a load-more steps back to the failed page.
        if (code == -1) {
            if (pageNo == 1) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (loadingMore && pageNo > 1) {
            // Example: page 3 fails with code 500, pageNo drops to 2, so the next load-more asks
            // for page 3 again.
            pageNo--;
        }
        // Cleared in every case, so a later failure outside load-more does not move pageNo.
        loadingMore = false;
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
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void onReturnCashCoupon(ThirdOtherCouponBean thirdOtherCouponBean) {
        // A reply ends any load-more, so a later error will not step the page back.
        loadingMore = false;
        refreshLayout.setRefreshing(false);
        if (pageNo == 1) {
            mDatas.clear();
        }
        mDatas.addAll(thirdOtherCouponBean.getList());
        mAdapter.notifyDataSetChanged();
        // An empty page ends load-more. Example: a refresh returns 10 items, which replace the
        // list; page 2 returns 0, so no further pages are requested.
        if (thirdOtherCouponBean.getList().size() > 0) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onReturnCouponStatistic(ThirdOtherCouponBean.ThridOtherCouponStatistic
                                                thridOtherCouponStatistic) {
        // Only the pending tab's label carries a count; the other tab keeps its plain text.
        mTabLayout.getTabAt(0).setText("待核销(" + thridOtherCouponStatistic.getNoWriteNoffStatus() +
                ")");
    }

    @Override
    public void onReturnCouponWriteOff() {
        // Reloads page 1 and the pending count after a successful write-off.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // The list and the statistic are two separate requests, and their replies are handled
        // independently.
        mPresenter.getThirdCouponList(pageNo, cellationStatus, null);
        mPresenter.getThirdCouponStatistic();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the reply is treated as a later page and
        // appended. showErrorTip steps it back if the request fails.
        loadingMore = true;
        pageNo++;
        mPresenter.getThirdCouponList(pageNo, cellationStatus, null);
    }

}
