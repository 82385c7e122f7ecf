/*
 * Shows a paged list of shop stores with pull-to-refresh and load-more, backed by an injected
 * presenter. initView sets up the title bar, adapter and list, then asks the presenter for page 1.
 * The presenter answers through onLoadData, which appends rows, and through stopLoading,
 * stopRefresh and showErrorTip, which end the spinners. The field pageNo is shared by onRefresh
 * (reset to 1), onLoadMoreRequested (step forward) and showErrorTip (step back), so the next
 * request always uses the page it holds.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.component.DaggerSubbranchManagerComponent;
import com.pelvano.wangpay.di.module.SubbranchManagerModule;
import com.pelvano.wangpay.ui.subbranch.adapter.SubbranchManageAdapter;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchManageContract;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchManagePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 分店管理列表
 */
public class SubbranchManageActivity extends BaseActivity<SubbranchManagePresenter>
        implements SubbranchManageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SubbranchManageAdapter mSubbranchManageAdapter;
    /**
     * The list handed to the adapter at construction; the item click reads stores from it by
     * position and onRefresh clears it.
     */
    private List<ShopStore> data = new ArrayList<>();
    /**
     * One-based number of the last page requested.
     */
    private int pageNo = 1;


    /**
     * Opens this screen from any Context without extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, SubbranchManageActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that receives this activity as the view, then injects
        // the presenter used as mPresenter.
        DaggerSubbranchManagerComponent.builder()
                .appComponent(appComponent)
                .subbranchManagerModule(new SubbranchManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subbranch_manage;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText(getString(R.string.title_subbranch_manage));
        mTitleBar.setRightImagSrc(R.drawable.icon_add_blue);
        mTitleBar.setRightImagVisibility(true);
        mRefreshLayout.setOnRefreshListener(this);
        mSubbranchManageAdapter = new SubbranchManageAdapter(data);
        // Ties load-more to this RecyclerView, so the adapter calls onLoadMoreRequested when the
        // list scrolls to its end.
        mSubbranchManageAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a vertical divider drawn in color_line between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 5, getResources().getColor(R.color.color_line)));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter shows, so the detail screen gets
                // the store of the tapped row.
                SubbranchDetailActivity.startAction(mContext, data.get(position));
            }
        });
        mRecyclerView.setAdapter(mSubbranchManageAdapter);
        // Starts the first load with pageNo still at 1.
        mPresenter.shopStoreList(pageNo);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_right)
    void addSubbranch(View view){
        // A click on the title bar's right view (tv_right) opens the add screen with null as its
        // second argument.
        AddSubbranchActivity.startAction(this, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void stopLoading() {
        // Ends the load-more footer's loading state so the adapter can request another page.
        mSubbranchManageAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorTip(int tag, String error) {
        mRefreshLayout.setRefreshing(false);
        // A tag of -1 means there are no more pages. loadMoreEnd stops the adapter from requesting
        // further pages; other errors stop the refresh spinner and step back to the failed page.
        if (tag == -1) {
            mSubbranchManageAdapter.loadMoreEnd();
        } else if (pageNo > 1) {
            // Example: a failed request for page 3 leaves pageNo at 2, so the next scroll asks for
            // page 3 again; page 1 is never stepped below.
            pageNo--;
        }
    }

    @Override
    public void onLoadData(List<ShopStore> dataList) {
        mRefreshLayout.setRefreshing(false);
        // Appends rather than replaces, so a reload relies on onRefresh having cleared the list
        // first.
        mSubbranchManageAdapter.addData(dataList);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        data.clear();
        mSubbranchManageAdapter.notifyDataSetChanged();
        // A reload pages again: lift the end of the list a previous last page marked.
        mSubbranchManageAdapter.setEnableLoadMore(true);
        mPresenter.shopStoreList(pageNo);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the request; showErrorTip rolls it back if the
        // request fails.
        pageNo++;
        mPresenter.shopStoreList(pageNo);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 10005 reloads the list from page 1.
        if(resultCode == RESULT_OK && requestCode == 10005){
            onRefresh();
        }
    }

    @Override
    public Context getCurrentContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }
}
