/*
 * Shows the redemption records of time cards in a pull-to-refresh list, in one of two modes picked
 * by the optional "cashCouponId" extra. With a code, each refresh asks the presenter for that
 * code's records with no page number, and paging is never enabled. Without one, records are
 * fetched page by page using pageNo. Results come back through onReturnCashCoupon, which replaces
 * the list on page 1 and appends on later pages, while showErrorTip handles failures. The title
 * bar's right text swaps this screen for the verification screen in search mode.
 */
package com.pelvano.wangpay.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TimecardMark;
import com.pelvano.wangpay.di.component.DaggerTimecardVerHistoryComponent;
import com.pelvano.wangpay.di.module.TimecardVerHistoryModule;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationTimeCardAdapter;
import com.pelvano.wangpay.ui.coupon.contract.TimecardVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.presenter.TimecardVerHistoryPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 权益卡核销记录页
 */
public class TimecardVerHistoryActivity extends BaseActivity<TimecardVerHistoryPresenter>
        implements TimecardVerHistoryContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @Inject
    VerificationTimeCardAdapter mAdapter;
    @Inject
    List<TimecardMark.TimecardDetailBean> mDatas;

    /**
     * Page requested next: onRefresh resets it to 1, onLoadMoreRequested raises it before
     * fetching, and showErrorTip lowers it again after a failed later page.
     */
    private int pageNo = 1;
    /**
     * Filter code read from the intent; empty or null means the unfiltered, paged history.
     */
    private String cashCouponCode;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, TimecardVerHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the history filtered to one code, stored under the "cashCouponId" key that initData
     * reads back.
     */
    public static void startAction(Context context, String cashCouponId) {
        Intent intent = new Intent(context, TimecardVerHistoryActivity.class);
        intent.putExtra("cashCouponId", cashCouponId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_record;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTimecardVerHistoryComponent
                .builder()
                .appComponent(appComponent)
                .timecardVerHistoryModule(new TimecardVerHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView checks this field to decide whether to enable paging, so it has to be read
        // before initView runs.
        cashCouponCode = getIntent().getStringExtra("cashCouponId");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("核销记录");
        titleBar.setRightTitle("查询");
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen for the verification screen in search mode, where a code
                // entered there comes back here through the second startAction.
                TimecardVerificationActivity.startAction(mContext, true);
                finish();
            }
        });
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.color_line)));
        recyclerView.setAdapter(mAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(view);

        // Load-more is wired only for the unfiltered list, so a filtered lookup shows one result
        // set with no further pages.
        if (TextUtils.isEmpty(cashCouponCode))
            mAdapter.setOnLoadMoreListener(this, recyclerView);
        // Calling onRefresh directly does not show the spinner, so it is switched on by hand for
        // the first load.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showErrorTip(int code, String message) {
        // Code -1 on the first page clears the list, stops the spinner and shows the empty view;
        // on a later page it ends paging. Any other error steps back to the failed page.
        if (code == -1) {
            if (pageNo == 1) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (pageNo > 1) {
            pageNo--;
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
    public void onReturnCashCoupon(TimecardMark cashCouponStatistics) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the list and later pages append; for example, page 3 adds its rows after
        // those of pages 1 and 2.
        if (pageNo == 1)
            mDatas.clear();
        mDatas.addAll(cashCouponStatistics.getList());
        mAdapter.notifyDataSetChanged();
        // An empty page ends paging, while a non-empty one lets the adapter ask for the next page.
        if (cashCouponStatistics.getList().size() > 0) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        if (!TextUtils.isEmpty(cashCouponCode)) {
            // The filtered query passes no page number.
            mPresenter.getTimecardHistory(cashCouponCode, null);
        } else
            mPresenter.getTimecardHistory(null, pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; showErrorTip steps it back if the request fails.
        pageNo++;
        if (!TextUtils.isEmpty(cashCouponCode)) {
            mPresenter.getTimecardHistory(cashCouponCode, null);
        } else
            mPresenter.getTimecardHistory(null, pageNo);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
