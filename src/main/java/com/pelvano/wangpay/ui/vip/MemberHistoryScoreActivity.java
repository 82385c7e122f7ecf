/*
 * Shows a paged list of score-change records for one shop member, or for all members when no
 * member id is passed in. startAction puts the id into the Intent, initView reads it back, wires
 * the list, pull-to-refresh and load-more, and fetches the first page. The presenter answers
 * through onReturnScoreList or showErrorTip. pageNum is shared state: onRefresh resets it to 1 and
 * each successful page advances it, so a later load-more asks for the next page.
 */
package com.pelvano.wangpay.ui.vip;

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
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.vip.adapter.HistoryScoreAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class MemberHistoryScoreActivity extends BaseActivity<MemberPresenter> implements MemberContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    HistoryScoreAdapter mHistoryScoreAdapter;

    /**
     * Filled in initView from the Intent extra; -1 when the caller gave no id.
     */
    Long shopMemberId;

    /**
     * Next page to request; starts at 1 and is advanced only by onReturnScoreList.
     */
    int pageNum = 1;
    /**
     * Rows shown by the adapter; on page 1 it is replaced by a new list rather than cleared.
     */
    List<ScoreHistory> mScoreHistoryList = new ArrayList<>();

    public static void startAction(Context context, Long shopMemberId) {
        Intent intent = new Intent(context, MemberHistoryScoreActivity.class);
        // The Long is stored under the key that initView reads back.
        intent.putExtra("extra_member", shopMemberId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the member component with this activity as the view and injects mPresenter, which
        // getData needs before initView runs.
        DaggerMemberComponent.builder().appComponent(appComponent).memberModule(new MemberModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("积分操作记录");
        // -1 is the fallback when the extra is absent, and getData then sends null.
        shopMemberId = getIntent().getLongExtra("extra_member", -1);
        mHistoryScoreAdapter = new HistoryScoreAdapter(mScoreHistoryList);
        // Lets the adapter request the next page while 9 rows are still left below the visible
        // ones, before the user reaches the end.
        mHistoryScoreAdapter.setPreLoadNumber(9);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, mContext.getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mHistoryScoreAdapter);
        mHistoryScoreAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // Inflated against the list's parent only for layout params; attachToRoot is false so the
        // adapter can own the view.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mHistoryScoreAdapter.setEmptyView(emptyView);
        mRefreshLayout.setOnRefreshListener(this);
        // Loads page 1 once the adapter and listeners are in place.
        getData();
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
    public void onDoSuccess(String msg) {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Ends both the load-more footer and the refresh spinner so neither stays stuck; pageNum
        // is left unchanged, so the next request asks for the same page again.
        mHistoryScoreAdapter.loadMoreComplete();
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onReturnMemberList(List<Member> memberList) {

    }

    @Override
    public void onReturnMember(Member member) {

    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> memberCouponDetailList) {

    }

    @Override
    public void onReturnQrCode(BindQrCode data) {

    }

    @Override
    public void onReturnModifyWallet() {

    }

    private void getData() {
        // a non-positive id means no member was given, so query all members
        mPresenter.scoreHistoryList(shopMemberId <= 0 ? null : shopMemberId, pageNum);
    }

    @Override
    public void onRefresh() {
        // Back to 1 so that onReturnScoreList replaces the list instead of appending to it.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses pageNum as left by the last success: after page 1 arrives it is 2, so this asks for
        // page 2.
        getData();
    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreHistoryList) {
        mRefreshLayout.setRefreshing(false);
        // Example: refresh sets pageNum to 1, 20 rows arrive and replace the list, pageNum becomes
        // 2; the next load-more appends its rows and moves pageNum to 3.
        if (pageNum == 1) {
            mScoreHistoryList = new ArrayList<>();
        }
        mScoreHistoryList.addAll(scoreHistoryList);
        // Passes the list reference in again, which matters after page 1, where a new list
        // replaced the one the adapter was built with.
        mHistoryScoreAdapter.setNewData(mScoreHistoryList);
        pageNum++;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_history_score;
    }
}
