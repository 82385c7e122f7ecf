/*
 * Lists coupon verification records in a pull-to-refresh list. It shows either all records page by
 * page, or only the records for one coupon code passed in the Intent. Dagger fills the adapter,
 * the backing list and the presenter, and initView then wires up the list and starts the first
 * refresh. onRefresh and onLoadMoreRequested ask the presenter for data using the shared pageNo.
 * Results come back through the View callbacks onReturnCashCoupon and showErrorTip, which replace
 * or extend mDatas and roll pageNo back when a later page fails.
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
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.di.component.DaggerVerificationRecordComponent;
import com.pelvano.wangpay.di.module.VerificationRecordModule;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.VerificationRecordContract;
import com.pelvano.wangpay.ui.coupon.presenter.VerificationRecordPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：核销记录(查询)
 */

public class CouponVerHistoryActivity extends BaseActivity<VerificationRecordPresenter> implements VerificationRecordContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Inject
    VerificationRecordAdapter mAdapter;

    /**
     * Backing rows for the list: cleared on page one and extended on later pages, with mAdapter
     * notified after each change.
     */
    @Inject
    List<CashCouponMarket> mDatas;

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * One-based page of the paged query: onRefresh resets it to 1, onLoadMoreRequested increments
     * it before requesting, and showErrorTip decrements it when a later page fails.
     */
    private int pageNo = 1;

    /**
     * @param context context
     */
    public static void startAction(Context context) {
        context.startActivity(new Intent(context, CouponVerHistoryActivity.class));
    }

    /**
     * @param context
     * @param cashCouponCode 卡券编码
     */
    public static void startAction(Context context, String cashCouponCode) {
        Intent intent = new Intent(context, CouponVerHistoryActivity.class);
        // The extra key must match the one initData reads; a non-empty code switches the screen to
        // a single-code query with no load-more.
        intent.putExtra("cashCouponId", cashCouponCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_record;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVerificationRecordComponent.builder()
                .appComponent(appComponent)
                .verificationRecordModule(new VerificationRecordModule(this))
                .build().inject(this);
    }

    private String cashCouponCode;

    @Override
    public void initData(Bundle savedInstanceState) {
        cashCouponCode = getIntent().getStringExtra("cashCouponId");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("核销记录");

        titleBar.setRightTitle("查询");
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner in search mode and closes this screen, so a new query replaces
                // the current list instead of stacking on top of it.
                CouponVerificationActivity.startAction(mContext, true);
                finish();
            }
        });

        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1, getResources().getColor(R.color.color_line)));
        recyclerView.setAdapter(mAdapter);

        //设置空界面
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // The empty view is inflated against the RecyclerView's parent only to get layout
        // parameters (attach is false), because the adapter attaches it itself.
        mAdapter.setEmptyView(view);
        if (TextUtils.isEmpty(cashCouponCode)) {
            // Load-more is registered only for the paged listing; a coupon-code query is requested
            // once, with no page number.
            mAdapter.setOnLoadMoreListener(this, recyclerView);
        }
        // setRefreshing(true) only shows the spinner and does not fire the listener, so onRefresh
        // is called directly to issue the first request.
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        if (code == -1) {
            // When the first page returns -1, clear and notify so the empty
            // view appears. Otherwise -1 ends load-more, and pageNo keeps its incremented value.
            if (pageNo == 1) {
                //刷新界面
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                refreshLayout.setRefreshing(false);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (pageNo > 1) {
            // Undoes the increment made by onLoadMoreRequested so the next load-more asks for the
            // same page: a failure while loading page 3 leaves pageNo at 2, and the retry requests
            // 3 again.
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
    public void onReturnCashCoupon(List<CashCouponMarket> cashCouponStatistics) {
        // The same callback serves both refresh and load-more, so it ends whichever spinner is
        // running.
        refreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        //刷新界面
        if (pageNo == 1) {
            // Page one replaces the rows; later pages append to them.
            mDatas.clear();
        }

        mDatas.addAll(cashCouponStatistics);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        if (!TextUtils.isEmpty(cashCouponCode)) {
            // A code query ignores pageNo and passes null as the page.
            mPresenter.getCashCouponList(null, null, cashCouponCode, null);
        } else {
            mPresenter.getCashCouponList(null, null, null, pageNo);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so that the result callbacks see the page being loaded;
        // showErrorTip undoes it on failure.
        pageNo++;
        if (!TextUtils.isEmpty(cashCouponCode)) {
            mPresenter.getCashCouponList(null, null, cashCouponCode, null);
        } else {
            mPresenter.getCashCouponList(null, null, null, pageNo);
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
