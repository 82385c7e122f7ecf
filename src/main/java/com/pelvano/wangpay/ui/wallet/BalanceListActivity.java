/*
 * Shows the account's transaction records in a paged list with pull-to-refresh and load-more.
 * initView requests page 1, onRefresh resets pageNo to 1, and onLoadMoreRequested advances it
 * before asking the presenter. A reply replaces the rows on page 1 and appends them otherwise. An
 * error rolls pageNo back, so the failed page is asked for again.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.pelvano.wangpay.ui.wallet.adapter.BalanceListAdapter;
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
 * 余额明细: the settlement account's income and spending, newest first, page by page.
 */
public class BalanceListActivity extends BaseActivity<BalancePresenter> implements SwipeRefreshLayout.OnRefreshListener, BalanceContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /** tranType asking for every kind of record. */
    private static final int ALL_TRAN_TYPES = 0;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    BalanceListAdapter mBalanceListAdapter;
    List<TranRecord> data = new ArrayList<>();
    /**
     * Page number of the latest request, starting at 1; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    int pageNo = 1;

    public static void startAction(Activity context) {
        context.startActivity(new Intent(context, BalanceListActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceComponent.builder().appComponent(appComponent)
                .balanceModule(new BalanceModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("余额明细");
        mRefreshLayout.setOnRefreshListener(this);
        mBalanceListAdapter = new BalanceListAdapter(data);
        mBalanceListAdapter.setEnableLoadMore(true);
        mBalanceListAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, 0, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mBalanceListAdapter);
        mPresenter.tranRecordList(AmountType.FUIOU.getType(), ALL_TRAN_TYPES, pageNo);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        mPresenter.tranRecordList(AmountType.FUIOU.getType(), ALL_TRAN_TYPES, pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so the reply, read with the new pageNo, is appended; for
        // example, on page 2 a load-more asks for page 3.
        pageNo++;
        mPresenter.tranRecordList(AmountType.FUIOU.getType(), ALL_TRAN_TYPES, pageNo);
    }

    @Override
    public void onReturnTranRecordList(List<TranRecord> tranRecordList) {
        mRefreshLayout.setRefreshing(false);
        // A pageNo of 1 means a fresh first page from start-up or a refresh, so it replaces the
        // shown rows; a copy is taken so that later addData calls do not change the list the
        // presenter passed in.
        if (pageNo == 1) {
            data = new ArrayList<>(tranRecordList);
            mBalanceListAdapter.setNewData(data);
        } else {
            mBalanceListAdapter.addData(tranRecordList);
        }
        // Called on both paths so the adapter leaves its loading state and can ask for the next
        // page.
        mBalanceListAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        mRefreshLayout.setRefreshing(false);
        if (code == -1) {
            // -1: no (more) records
            if (pageNo > 1) {
                pageNo--;
            }
            // loadMoreEnd stops further load-more requests, so after a -1 on page 3, pageNo goes
            // back to 2 and scrolling asks for no more pages.
            mBalanceListAdapter.loadMoreEnd();
        } else {
            // Any other error undoes the page step as well, so the next load-more asks for the
            // same page again: a failure on page 3 puts pageNo back to 2 and the retry requests 3.
            // On page 1, pageNo stays at 1.
            if (pageNo > 1) {
                pageNo--;
            }
            mBalanceListAdapter.loadMoreComplete();
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * These callbacks belong to other wallet screens that share BalanceContract.View, and they do
     * nothing here.
     */
    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {
    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {
    }

    @Override
    public void onReturnTranRecord(TranRecord tranRecord) {
    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> changeCashOrderList) {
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
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
