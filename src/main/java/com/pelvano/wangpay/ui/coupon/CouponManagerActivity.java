/*
 * Lists the shop's coupon batches page by page and lets the user add or edit a batch, save a QR
 * code, or share the shop. initView builds the adapter and list, requests the shop info and calls
 * onRefresh. Results return through CouponContract.View: onReturnCashCouponList fills the list and
 * advances pageNo, and onGetShopInfo stores the shop that the save and share buttons use. pageNo
 * advances only after a page arrives, so onLoadMoreRequested reuses it as the next page to fetch.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.UMShareAPI;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.popwindow.CouponSharePopupWindow;
import com.pelvano.wangpay.popwindow.SaveQrCodePopWindow;
import com.pelvano.wangpay.ui.coupon.adapter.CouponManagerAdapter;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

public class CouponManagerActivity extends BaseActivity<CouponPresenter> implements
    CouponContract.View, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout mRefreshLayout;

  List<CashCoupon> mData = new ArrayList<>();
  CouponManagerAdapter mCouponManagerAdapter;

  /**
   * Stays null until onGetShopInfo runs. Until then, the save and share buttons do nothing.
   */
  ShopInfo mShopInfo;

  /**
   * Number of the next page to request.
   */
  int pageNo = 1;

  public static void startAction(Context context) {
    context.startActivity(new Intent(context, CouponManagerActivity.class));
  }

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerCouponComponent
        .builder()
        .appComponent(appComponent)
        .addCouponModule(new AddCouponModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {

  }

  @Override
  public void stopRefresh() {

  }

  @Override
  public void stopLoading() {
    mCouponManagerAdapter.loadMoreComplete();
  }

  @Override
  public void showErrorTip(int what, String msg) {
    if (mRefreshLayout != null) {
      mRefreshLayout.setRefreshing(false);
    }
    // -1 ends paging. 13 shows the message with an error icon and closes the screen. Any other
    // code only stops the refresh spinner.
    if (what == -1) {
      mCouponManagerAdapter.loadMoreEnd();
    } else if (what == 13) {
      ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
      finish();
    }
  }

  @Override
  public void initView() {
    mTitleBar.setTitleText("红包营销");

    mTitleBar.setRightTitle("添加");
    // Opens the add screen with a null coupon, while a row click passes the chosen batch.
    mTitleBar.setOnRightTextListener(v -> AddCouponActivity.startAction(this, null));

    mRefreshLayout.setOnRefreshListener(this);

    mCouponManagerAdapter = new CouponManagerAdapter(mData);

    View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
    mCouponManagerAdapter.setEmptyView(view);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mCouponManagerAdapter);
    mCouponManagerAdapter.setOnLoadMoreListener(this, mRecyclerView);

    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The batch at the tapped position is handed to the same screen as the add button.
        AddCouponActivity.startAction(CouponManagerActivity.this, mCouponManagerAdapter.getItem(position));
      }

      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CashCoupon cashCoupon = mCouponManagerAdapter.getItem(position);
        switch (view.getId()) {
          case R.id.btn_save_code:
            if (null != mShopInfo) {
              // Builds the shop page address from the shop id; the share button below builds the
              // same address.
              String shopUrl = "https://www.market.example/shop/" + mShopInfo.getShopId() + ".html";
              String couponName = cashCoupon.getTitle();
              new SaveQrCodePopWindow(CouponManagerActivity.this, view, shopUrl, couponName);
            }
            break;
          case R.id.btn_share:
            if (null != mShopInfo) {
              String shopLogo = mShopInfo.getShopLogo();
              // The share title puts the shop name inside brackets at the start of a fixed
              // invitation text.
              String shareTitle = "【" + mShopInfo.getShopName() + "】,喊你一起来领红包啦！";
              String shopUrl = "https://www.market.example/shop/" + mShopInfo.getShopId() + ".html";
              new CouponSharePopupWindow(CouponManagerActivity.this, view, shopLogo, shareTitle,
                  "一大波红包等你来撩，手快有，手慢无~", shopUrl);
            }
            break;
        }
      }
    });

    // The shop info and the first page are requested together, and either may arrive first; this
    // is why the button handlers check mShopInfo for null.
    mPresenter.getShopInfo();
    onRefresh();

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_coupon_manager;
  }

  @Override
  public Context getCurrentContext() {
    return this;
  }

  @Override
  public void onRefresh() {
    pageNo = 1;
    // Re-enables loading more, which an earlier loadMoreEnd may have switched off, so paging works
    // again after a refresh.
    mCouponManagerAdapter.setEnableLoadMore(true);
    mPresenter.cashCouponBatchList(pageNo);
  }

  @Override
  public void onLoadMoreRequested() {
    // pageNo is not incremented here. The last successful onReturnCashCouponList already advanced
    // it, so after page 1 arrives this call asks for page 2.
    mPresenter.cashCouponBatchList(pageNo);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result to the share SDK so that share callbacks started from the popups are
    // delivered.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    // A RESULT_OK reply for this request code reloads the list from page 1.
    if (resultCode == RESULT_OK && requestCode == 10016) {
      onRefresh();
    }
  }

  @Override
  public void onDoSuccess(String applySuccessStr) {

  }

  @Override
  public void onReturnCashCouponList(List<CashCoupon> cashCouponList) {
    if (null != mRefreshLayout) {
      mRefreshLayout.setRefreshing(false);
    }
    // Page 1 clears the old rows; addData then appends the new ones and notifies the adapter.
    if (pageNo == 1) {
      mData.clear();
    }
    mCouponManagerAdapter.addData(cashCouponList);
    // The page number advances only on success, so a failed load asks for the same page again.
    pageNo++;
  }

  @Override
  public void onReturnCashCouponGetList(List<CashCouponMarket> cashCouponGetList) {
  }

  @Override
  public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {

  }

  @Override
  public void onReturnCcashCouponBatchDelete() {

  }

  @Override
  public void onGetShopInfo(ShopInfo shopInfo) {
    this.mShopInfo = shopInfo;
  }
}
