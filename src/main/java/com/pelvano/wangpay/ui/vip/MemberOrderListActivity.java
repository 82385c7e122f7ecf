/*
 * Shows members' recharge and spending records as a paged list with date sections and
 * pull-to-refresh. The layout manager, adapter, backing list, statistics map, section decoration
 * and starting page number are all injected by the statistics component before initView uses them.
 * initView asks the presenter for the page in pageNo, and the presenter reports back through
 * stopLoading, stopRefresh and showErrorTip. pageNo is the shared paging state: refresh resets it
 * to 1 and clears the presenter's cache, while load-more increments it before each request.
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
import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.pelvano.wangpay.bean.MemberOrder;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.di.component.DaggerMemberStatisticsComponent;
import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.ui.vip.adapter.MemberOrderAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MemberOrderListActivity extends BaseActivity<MemberStatisticsPresenter> implements MemberStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Inject
    LinearLayoutManager mManager;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    MemberOrderAdapter mAdapter;

    /**
     * Same list the adapter shows when an empty result clears it in showErrorTip.
     */
    @Inject
    List<MemberOrder> mDatas;

    @Inject
    Map<String, MemberDateStatistics> mStringOrderStatsMap;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    /**
     * Draws the date section headers; it is generic over MemberDateStatistics.
     */
    @Inject
    SectionDecoration<MemberDateStatistics> mDecoration;

    /**
     * Starting page comes from the module, not a field initializer; afterwards only onRefresh and
     * onLoadMoreRequested change it.
     */
    @Inject
    int pageNo;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MemberOrderListActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberStatisticsComponent.builder().appComponent(appComponent).memberStatisticsModule(new MemberStatisticsModule(this)).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_order_list;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员充值消费账单");

        // Uses the injected manager, so the layout comes from the module.
        RecyclerViewUtils.configRecyclerView(mRecyclerView, mManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));

        // Added after the divider, so the section headers are drawn on top of it.
        mRecyclerView.addItemDecoration(mDecoration);

        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshListener(this);
        // The spinner is shown by hand because the first load is not started by a swipe;
        // stopRefresh turns it off.
        mRefreshLayout.setRefreshing(true);
        mPresenter.getOrderList(pageNo);
    }

    @Override
    public void stopLoading() {
        // Lets the adapter accept further load-more requests after a page finishes.
        mAdapter.loadMoreComplete();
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
    public void showErrorTip(int errorCode, String msg) {
        // -1 signals that there is no (more) data
        if(errorCode==-1){
            // An empty page 1 means there are no records at all: the rows are cleared so the empty
            // view appears. On a later page it only means the end, so the footer switches to its
            // no-more state.
            if (pageNo == 1) {
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                if(mRefreshLayout!=null){
                    mRefreshLayout.setRefreshing(false);
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }else{
            // Other codes are shown to the user, and the paging state is left as it is.
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        // Drops the presenter's cache before page 1 is requested again.
        mPresenter.clearCache();
        mPresenter.getOrderList(pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call: if pageNo is 1, this requests page 2.
        pageNo++;
        mPresenter.getOrderList(pageNo);
    }

    @Override
    public void onReturnTotalStatistics(MemberTotalStatistics data) {

    }
}
