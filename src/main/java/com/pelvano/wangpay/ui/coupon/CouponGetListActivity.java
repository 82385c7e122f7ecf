/*
 * Shows a paged list of coupon records for one coupon batch, split into two tabs whose titles
 * carry counts. initView sets up the title bar, tabs and adapter, then calls onRefresh. onRefresh
 * resets pageNo to 1 and asks CouponPresenter for the first page and for the batch counts. Results
 * return through the CouponContract.View callbacks: onReturnCashCouponGetList replaces or appends
 * rows depending on pageNo, and onReturnCcashCouponBatchCount relabels the tabs. pageNo is paging
 * state shared by onRefresh, onLoadMoreRequested and showErrorTip.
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
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.adapter.VerificationRecordAdapter;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券批次记录明细
 */
public class CouponGetListActivity extends BaseActivity<CouponPresenter> implements
    CouponContract.View, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  /**
   * The adapter is built on this same list, so any change made here appears after
   * notifyDataSetChanged.
   */
  List<CashCouponMarket> mCashCouponGetList = new ArrayList<>();
  VerificationRecordAdapter mAdapter;
  CashCoupon mCashCoupon;
  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.recycler_tab_layout)
  TabLayout mTabLayout;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  /**
   * 1-based number of the most recently requested page.
   */
  int pageNo = 1;

  /**
   * The coupon travels under the key that initData reads. It must not be null, because onRefresh
   * reads its batch order id.
   */
  public static void startAction(Context context, CashCoupon cashCoupon) {
    Intent intent = new Intent(context, CouponGetListActivity.class);
    intent.putExtra("extra_cash_coupon", cashCoupon);
    context.startActivity(intent);
  }

  @Override
  public void onDoSuccess(String applySuccessStr) {

  }

  @Override
  public void onReturnCashCouponList(List<CashCoupon> cashCouponList) {
  }

  @Override
  public void onReturnCashCouponGetList(List<CashCouponMarket> cashCouponGetList) {
    // Page 1, from a refresh or a tab switch, replaces the rows; later pages are appended. For
    // example, two pages of 10 leave 20 rows.
    if (pageNo == 1) {
      mCashCouponGetList.clear();
      mCashCouponGetList.addAll(cashCouponGetList);
    } else {
      mCashCouponGetList.addAll(cashCouponGetList);
    }
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {
    // The first tab shows totalCount minus overCount, so a total of 100 with 30 over reads 70.
    // Both tabs must already exist, which initView ensures.
    mTabLayout.getTabAt(0).setText("已领取("+(cashCouponBatch.getTotalCount() - cashCouponBatch.getOverCount())+")");
    mTabLayout.getTabAt(1).setText("已使用("+cashCouponBatch.getUseCount()+")");
  }

  @Override
  public void onGetShopInfo(ShopInfo shopInfo) {

  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerCouponComponent
        .builder()
        .appComponent(appComponent)
        .addCouponModule(new AddCouponModule(this))  //请将当前UI页面通过此方法(如果设计到多个,请重载方法)传到Module中
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // initView and onRefresh read this coupon, so it has to be set before they run.
    mCashCoupon = getIntent().getParcelableExtra("extra_cash_coupon");
  }

  @Override
  public void stopRefresh() {
    mRefreshLayout.setRefreshing(false);
  }

  @Override
  public void stopLoading() {
    // Releases the adapter's loading state so the next scroll to the end can request another page.
    mAdapter.loadMoreComplete();
  }

  @Override
  public void showErrorTip(int what, String msg) {
    if (mRefreshLayout != null) {
      mRefreshLayout.setRefreshing(false);
    }
    // On a first-page error of type -1 the old rows are cleared, so the empty view shows instead
    // of stale data. On a later page -1 ends paging, and another error steps back to that page.
    if (what == -1) {
      if (pageNo == 1) {
        mCashCouponGetList.clear();
        mAdapter.notifyDataSetChanged();
      } else {
        mAdapter.loadMoreEnd();
      }
    } else if (pageNo > 1) {
      pageNo--;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  public Context getCurrentContext() {
    return this;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_coupon_get_list;
  }

  @Override
  public void initView() {
    // The fixed title is replaced by the coupon's own title when a coupon was passed in.
    mTitleBar.setTitleText("优惠券领用情况");
    if (mCashCoupon != null){
      mTitleBar.setTitleText(mCashCoupon.getTitle());
    }
    mTitleBar.setRightTitle("查询");
    mTitleBar.setOnRightTextListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CouponVerificationActivity.startAction(mContext,true);
      }
    });

    mTabLayout.addTab(mTabLayout.newTab().setText("已领取"));
    mTabLayout.addTab(mTabLayout.newTab().setText("已使用"));
    // Selecting a tab reloads from page 1 with that tab's filter. Reselecting the current tab does
    // nothing.
    mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        onRefresh();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    mRefreshLayout.setOnRefreshListener(this);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(new RecycleViewDivider(
        this, 0, 1, getResources().getColor(R.color.color_line)));
    mAdapter = new VerificationRecordAdapter(mCashCouponGetList);
    // A load-more request fires once the list scrolls to within 8 items of its end.
    mAdapter.setPreLoadNumber(8);
    mAdapter.setEnableLoadMore(true);
    mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    // The empty view is inflated with the RecyclerView's parent only for layout params; it is not
    // attached there, and the adapter shows it when the list has no rows.
    View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
    mAdapter.setEmptyView(view);
    mRecyclerView.setAdapter(mAdapter);

    onRefresh();
  }

  @Override
  public void onRefresh() {
    pageNo = 1;
    // The first tab sends a null filter and the second sends 2. The counts are fetched on each
    // refresh as well, so the tab titles stay current.
    mPresenter.cashCouponGetList(mCashCoupon.getCashCouponBatchOrderId(), mTabLayout.getSelectedTabPosition() == 0 ? null : 2,pageNo);
    mPresenter.cashCouponBatchCount(mCashCoupon.getCashCouponBatchOrderId());
  }

  @Override
  public void onLoadMoreRequested() {
    // The page number goes up before the request is sent. If the request fails with an error other
    // than -1, showErrorTip steps it back.
    pageNo++;
    mPresenter.cashCouponGetList(mCashCoupon.getCashCouponBatchOrderId(), mTabLayout.getSelectedTabPosition() == 0 ?null :2 ,pageNo);

  }

  @Override
  public void onReturnCcashCouponBatchDelete() {

  }
}
