/*
 * Shows the withdrawal order history as a paged list with pull-to-refresh and load-more. initView
 * builds the adapter and asks the presenter for page 1. onRefresh resets to page 1 and
 * onLoadMoreRequested moves to the next page; both results arrive in onReturnCashOrderList, which
 * replaces the list for page 1 and appends otherwise. pageNo is the shared state tying requests to
 * results, and showErrorTip rolls it back when a later page fails. Tapping a row opens
 * OrderDetailActivity for that order's number.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AmountType;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.di.component.DaggerBalanceComponent;
import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.adapter.WithdrawListAdapter;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawListActivity extends BaseActivity<BalancePresenter> implements SwipeRefreshLayout.OnRefreshListener, BalanceContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    WithdrawListAdapter mWithdrawListAdapter;

    public static void startAction(Activity context) {
        context.startActivity(new Intent(context, WithdrawListActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceComponent.builder().appComponent(appComponent)
                .balanceModule(new BalanceModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提现记录");
        mRefreshLayout.setOnRefreshListener(this);
        mWithdrawListAdapter = new WithdrawListAdapter(data);
        // Load-more fires once the user scrolls within 8 items of the end, rather than only at the
        // last row.
        mWithdrawListAdapter.setPreLoadNumber(8);
        // Registering with mRecyclerView lets the adapter watch that list's scrolling and call
        // onLoadMoreRequested.
        mWithdrawListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mWithdrawListAdapter.setEnableLoadMore(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, 0, 1, this.mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mWithdrawListAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped order, passing its order number.
                OrderDetailActivity.startAction(mContext, mWithdrawListAdapter.getItem(position).getOrderNumber());
            }
        });
        // The first page is requested here, and its result goes through onReturnCashOrderList with
        // pageNo still 1.
        mPresenter.changeCashOrderListr(AmountType.FUIOU.getType(), pageNo);


    }

    /**
     * Field initializers run when the activity is constructed, before initView, so the adapter is
     * handed a non-null empty list.
     */
    List<ChangeCashOrder> data = new ArrayList<>();
    /**
     * Page to request next, starting at 1. onRefresh resets it, onLoadMoreRequested raises it, and
     * showErrorTip lowers it after a failed later page.
     */
    int pageNo = 1;

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the result replace the whole list instead of appending to it.
        pageNo = 1;
        mPresenter.changeCashOrderListr(AmountType.FUIOU.getType(), pageNo);
    }

    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {

    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {

    }

    @Override
    public void onReturnTranRecordList(List<TranRecord> tranRecordList) {

    }

    @Override
    public void onReturnTranRecord(TranRecord tranRecord) {

    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> changeCashOrderList) {
        mRefreshLayout.setRefreshing(false);
        if (pageNo == 1) {
            // On page 1 a new list replaces the old one, so a refresh drops everything loaded
            // before; e.g. after pages 1 to 3, only the fresh page 1 remains.
            data = new ArrayList<>();
            data.addAll(changeCashOrderList);
            mWithdrawListAdapter.setNewData(data);
        } else {
            mWithdrawListAdapter.addData(changeCashOrderList);
        }
        // Marks this load as done so that further scrolling can fire onLoadMoreRequested again; an
        // empty later page also ends up here.
        mWithdrawListAdapter.loadMoreComplete();
    }

    @Override
    public void onReturnFeeAmt(FeeAmt feeAmt) {

    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {

    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail changeCashOrderDetail) {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Errors also stop the refresh spinner, so it does not keep spinning after a failed load.
        // A failed page is asked for again; -1 (no more records) ends paging without a toast.
        mRefreshLayout.setRefreshing(false);
        // For example, a failure loading page 3 sets pageNo back to 2, so the next load-more asks
        // for 3 again; a failure on page 1 leaves it at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        if (code == -1) {
            mWithdrawListAdapter.loadMoreEnd();
        } else {
            mWithdrawListAdapter.loadMoreComplete();
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo is raised before the request, so onReturnCashOrderList sees a value above 1 and
        // appends.
        pageNo++;
        mPresenter.changeCashOrderListr(AmountType.FUIOU.getType(), pageNo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_list;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
