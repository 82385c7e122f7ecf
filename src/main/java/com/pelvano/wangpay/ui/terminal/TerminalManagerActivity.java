/*
 * Lists the devices in pages through TerminalPresenter and keeps one counter, pageNo, to decide
 * where each answer lands. onRefresh resets it to 1 and load-more raises it. onReturnTerminalList
 * replaces or appends by it, and showErrorTip rolls it back after a failed later page. Refreshes
 * also start from outside the list: a result from the bind screen, or a MessageAction on the event
 * bus.
 */
package com.pelvano.wangpay.ui.terminal;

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
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerTerminalComponent;
import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 设备管理: the merchant's devices page by page. A row opens the device's settings, "添加" binds a
 * cloud speaker.
 */
public class TerminalManagerActivity extends BaseActivity<TerminalPresenter> implements TerminalContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Built in initView rather than injected, so it is null before that runs.
     */
    TerminalAdapter mTerminalAdapter;

    /**
     * Page of the request in flight, starting at 1. Page 1 replaces the list; a later page appends.
     */
    int pageNo = 1;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, TerminalManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTerminalComponent.builder()
                .appComponent(appComponent)
                .terminalModule(new TerminalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设备管理");
        mTitleBar.setRightTitle("添加");
        mTitleBar.setOnBackListener(v -> finish());
        // 添加云音箱; a successful bind comes back with request 10021.
        mTitleBar.setOnRightTextListener(v -> TerminalAddVoiceActivity.startAction(this));

        mRefreshLayout.setOnRefreshListener(this);

        mTerminalAdapter = new TerminalAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                1, getResources().getColor(R.color.color_line)));
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mTerminalAdapter.setEmptyView(emptyView);
        // Load-more is tied to this list, so the adapter calls onLoadMoreRequested when the user
        // reaches the last row.
        mTerminalAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Only the tapped device's id is handed on.
        mTerminalAdapter.setOnItemClickListener((adapter, view, position) ->
                TerminalDetailActivity.startAction(mContext, mTerminalAdapter.getItem(position).getPosTerminalId()));
        mRecyclerView.setAdapter(mTerminalAdapter);

        // The first page loads as soon as the screen is built, with the spinner shown.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Turns the spinner on also when called from code, not only on a pull.
        mRefreshLayout.setRefreshing(true);
        pageNo = 1;
        mPresenter.getTerminalList(pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request, so a failure must lower it again: if page 2 fails,
        // showErrorTip returns pageNo to 1, and the next load-more asks for 2 again.
        pageNo++;
        mPresenter.getTerminalList(pageNo);
    }

    @Override
    public void onReturnTerminalList(List<PosTerminal> posTerminalList) {
        mRefreshLayout.setRefreshing(false);
        if (pageNo == 1) {
            // Copied into a new list so the adapter does not hold the list it was given.
            mTerminalAdapter.setNewData(new ArrayList<>(posTerminalList));
        } else {
            mTerminalAdapter.addData(posTerminalList);
        }
        // A full page of 10 may have a next one.
        if (posTerminalList.size() > 9) {
            // With 10 rows, load-more stays open; with 7 rows, it ends. A last page of exactly 10
            // leaves load-more open for one more request.
            mTerminalAdapter.loadMoreComplete();
        } else {
            mTerminalAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showErrorTip(int code, String msg) {
        mRefreshLayout.setRefreshing(false);
        if (code == -1) {
            // No (more) devices: an empty first page clears the list.
            if (pageNo == 1) {
                mTerminalAdapter.setNewData(new ArrayList<>());
            }
            mTerminalAdapter.loadMoreEnd();
        } else {
            // Only later pages roll back. A failed first page keeps pageNo at 1 and the old rows,
            // and loadMoreComplete lets the user ask for the next page again.
            if (pageNo > 1) {
                pageNo--;
            }
            mTerminalAdapter.loadMoreComplete();
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cloud speaker was bound.
        if (Activity.RESULT_OK == resultCode && requestCode == 10021) {
            onRefresh();
        }
    }

    /**
     * A device's settings were saved (TerminalDetailActivity posts code 10019).
     */
    @Subscriber(mode = ThreadMode.MAIN)
    void onReceive(MessageAction action) {
        // Any other code on a MessageAction is ignored here.
        if (action.getCode() == 10019) {
            onRefresh();
        }
    }

    @Override
    public void onReturnTerminal(PosTerminal posTerminal) {

    }

    @Override
    public void onDoSuccess(String msg) {

    }

    @Override
    public void stopLoading() {
        // Ends the load-more footer without marking the list as finished.
        mTerminalAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_manager;
    }
}
