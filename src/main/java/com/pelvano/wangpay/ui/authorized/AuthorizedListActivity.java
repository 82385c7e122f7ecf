/*
 * Shows a paged list of pre-authorization orders under section headers, plus a count and money
 * total for status-20 pre-authorizations. initData reads optional filters from the launching
 * Intent, and initView wires the list and then calls onRefresh, which requests page 1 and the
 * statistics from the presenter. Presenter callbacks update the shared mDatas list and pageNo, and
 * updateListView tags each row before giving the list back to the adapter. An event-bus message
 * tagged "update_authorized_info" reloads everything from page 1.
 */
package com.pelvano.wangpay.ui.authorized;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerAuthorizedListComponent;
import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.ui.authorized.adapter.AuthorizedListAdapter;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.section.AuthorizedDecoration;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AuthorizedListActivity extends BaseActivity<AuthorizedPresenter> implements AuthorizedContract.View,
    SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

  @BindView(R.id.title_bar) NormalTitleBar titleBar;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  @BindView(R.id.layout_authorized_freeze) LinearLayout layoutAuthorizedFreeze;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout mRefreshLayout;
  @BindView(R.id.tv_freeze_count) TextView tvFreezeCount;
  @BindView(R.id.tv_freeze_money) TextView tvFreezeMoney;

  /**
   * Given to both the adapter and the section decoration in initView; the code only clears and
   * refills this same list, so both keep reading it.
   */
  private List<AuthorizedOrderInfo> mDatas = new ArrayList<>();
  private AuthorizedListAdapter mAdapter;
  /**
   * One-based page index: onRefresh resets it to 1, onLoadMoreRequested raises it, and
   * showErrorTip steps it back on failure; responses read it to decide whether to clear old rows.
   */
  private int pageNo = 1;

  private SectionDecoration<OrderInfo.OrderTag> mDecoration;

  private Long mShopStoreId;//商户门店
  private Long moneyCodeId;//收款码信息Id
  private Long cashierUserId;//收银员
  private Long saleUserId;//业务员
  private String startTime;//起始时间
  private String endTime;//截止时间
  private Integer payInterfaceChannelType;//支付通道类型
  private Integer payInterfacePartyType;//交易接口类型
  private String titleValue;//标题
  private Long mTerminalId;
  private Integer orderStatus;
  /**
   * 0, the default when the extra is missing, shows the frozen summary bar and the filter button;
   * any other value hides the bar.
   */
  private int flag;// 0 预授权详情

  /**
   * Sends no extras, so flag becomes 0 and every filter stays null.
   */
  public static void startAction(Context context) {
    Intent intent = new Intent(context, AuthorizedListActivity.class);
    context.startActivity(intent);
  }

  public static void startAction(Context context, int flag) {
    Intent intent = new Intent(context, AuthorizedListActivity.class);
    intent.putExtra("EXTRA_AUTHORIZED_from", flag);
    context.startActivity(intent);
  }

  @Override public void setupActivityComponent(AppComponent appComponent) {
    DaggerAuthorizedListComponent.builder().appComponent(appComponent)
        .authorizedListModule(new AuthorizedListModule(this))
        .build()
        .inject(this);
  }

  @Override public void initData(Bundle savedInstanceState) {
    // Each numeric extra defaults to -1 and any negative value becomes null, so an unset filter
    // reaches the presenter as null; for example, a missing "extra_shop_store" gives -1 and then
    // null.
    flag = getIntent().getIntExtra("EXTRA_AUTHORIZED_from", 0);
    Intent intent = getIntent();
    mShopStoreId = intent.getLongExtra("extra_shop_store", -1);
    mShopStoreId = mShopStoreId < 0 ? null : mShopStoreId;

    moneyCodeId = intent.getLongExtra("extra_money_code_id", -1);
    moneyCodeId = moneyCodeId < 0 ? null : moneyCodeId;

    cashierUserId = intent.getLongExtra("extra_cashier", -1);
    cashierUserId = cashierUserId < 0 ? null : cashierUserId;

    saleUserId = intent.getLongExtra("extra_sale_user", -1);
    saleUserId = saleUserId < 0 ? null : saleUserId;

    payInterfaceChannelType = intent.getIntExtra("extra_pay_interface_channel", -1);
    payInterfaceChannelType = payInterfaceChannelType < 0 ? null : payInterfaceChannelType;

    payInterfacePartyType = intent.getIntExtra("extra_pay_interface_type", -1);
    payInterfacePartyType = payInterfacePartyType < 0 ? null : payInterfacePartyType;

    mTerminalId = intent.getLongExtra("terminal_id", -1);
    mTerminalId = mTerminalId < 0 ? null : mTerminalId;

    orderStatus = intent.getIntExtra("extra_pay_order_status", -1);
    orderStatus = orderStatus < 0 ? null : orderStatus;

    // String extras are null when absent and are passed to the presenter unchanged.
    titleValue = intent.getStringExtra("title_value");
    startTime = intent.getStringExtra("extra_start_date");
    endTime = intent.getStringExtra("extra_end_date");
  }

  @Override public int getLayoutId() {
    return R.layout.activity_authorized_list;
  }

  @Override public void initView() {
    if (flag != 0) {
      layoutAuthorizedFreeze.setVisibility(View.GONE);
    } else {//预授权详情
      layoutAuthorizedFreeze.setVisibility(View.VISIBLE);
      titleBar.setRightTitle("筛选");
      titleBar.setOnRightTextListener(v -> AuthorizedSearchActivity.startAction(mContext));
    }

    titleBar.setTitleText("预授权账单");
    mRefreshLayout.setOnRefreshListener(this);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new AuthorizedListAdapter(mDatas);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1,
        getResources().getColor(R.color.color_line)));
    // Section headers are drawn from each row's tag, set in updateListView; 38dp is converted to
    // pixels for the header height.
    mRecyclerView.addItemDecoration(
        mDecoration = new SectionDecoration(mDatas).setSectionConvert(new AuthorizedDecoration())
            .setHeadHeight(DisplayUtil.dip2px(38)));
    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Skips taps whose position falls outside the current data, such as a stale position after
        // the list was replaced.
        if (position > -1 && mAdapter.getData().size() > position) {
          AuthorizedOrderInfo orderInfo = mAdapter.getItem(position);
          AuthorizedDetailActivity.startAction(AuthorizedListActivity.this, orderInfo.getTradeNo());
        }
      }
    });
    // Inflated against the list's parent for layout params but not attached, since the adapter
    // shows it itself when the data is empty.
    View emptyView =
        LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
    mAdapter.setEmptyView(emptyView);
    mAdapter.setOnLoadMoreListener(this, mRecyclerView);

    // Opens the search list with order status 20, the same status the summary statistics use in
    // onRefresh, and flag 1.
    layoutAuthorizedFreeze.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(mContext, AuthorizedSearchListActivity.class);
        intent.putExtra("extra_pay_order_status", 20);
        intent.putExtra("EXTRA_AUTHORIZED_from", 1);
        startActivity(intent);
      }
    });
    // Runs last so the adapter and listeners exist before any presenter callback arrives.
    onRefresh();
  }

  /**
   * Resets to page 1 and sends two requests: the filtered list, and statistics that ignore the
   * filters, passing null for the first three arguments and a fixed status of 20.
   */
  @Override public void onRefresh() {
    pageNo = 1;
    mPresenter.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
        moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderStatus, pageNo);
    int status = 20;
    mPresenter.orderStatisticsByPreOrder(null, null, null, status);
  }

  /**
   * pageNo is raised before the request; if it fails, showErrorTip lowers it again.
   */
  @Override public void onLoadMoreRequested() {
    pageNo++;
    mPresenter.getPreOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
        moneyCodeId, cashierUserId, saleUserId, mTerminalId, orderStatus, pageNo);
  }

  /** 刷新页面 **/
  @Override public void onReturnPreOrderInfo(List<AuthorizedOrderInfo> orderInfoList) {
    // Stops both indicators, because either a pull-to-refresh or a load-more may have produced
    // this response.
    mRefreshLayout.setRefreshing(false);
    mAdapter.loadMoreComplete();
    // Page 1 means a refresh, so old rows are dropped. This relies on pageNo not changing before
    // the response arrives.
    if (pageNo == 1) mDatas.clear();
    // Appends the page; for example, a 10-row page 2 after 20 rows leaves 30 rows.
    mDatas.addAll(orderInfoList);
    updateListView();
  }

  @Override public void onCancelPreSuccess() {

  }

  @Override public void onFinishPreSuccess() {

  }

  @Override public void onReturnSinglePre(AuthorizedOrderInfo orderInfo) {

  }

  @Override public void onReturnPreFinishOrderList(List<RefundOrderInfo> refundOrderInfoList) {

  }

  @Override public void onPaySuccess(PayResult payResult) {

  }

  @Override public void onReturnPreStatistics(AuthorizedCount authorizedCount) {
    // A null count is shown as 0.
    tvFreezeCount.setText(String.format("预授权冻结中%d笔",
            authorizedCount.getTotalCount() == null ? 0 : authorizedCount.getTotalCount().intValue()));
    // Two decimals in the default locale; for example, 1234.5 shows as "1234.50", and a null total
    // shows as "0.00".
    tvFreezeMoney.setText(String.format("%.2f",
            authorizedCount.getTotalMoney() == null ? 0d : authorizedCount.getTotalMoney().doubleValue()));
  }

  @Override public void showErrorTip(int code, String message) {
    // Code -1 on the first page shows the empty view; on a later page it ends paging. Any other
    // error stops the spinner and load-more and steps back to the failed page.
    if (code == -1) {
      if (pageNo == 1) {
        mDatas.clear();
        // Handing the adapter the emptied list makes it show the empty view set in initView.
        mAdapter.setNewData(mDatas);
        mRefreshLayout.setRefreshing(false);
      } else {
        mAdapter.loadMoreEnd();
      }
    } else {
      mRefreshLayout.setRefreshing(false);
      if (pageNo > 1) {
        // Lets the next load-more retry the failed page; for example, if page 3 fails, pageNo
        // returns to 2 and the next request asks for 3 again.
        pageNo--;
      }
      mAdapter.loadMoreComplete();
    }
  }

  /**
   * Called by the presenter to end the load-more indicator without changing the data.
   */
  @Override public void stopLoading() {
    mAdapter.loadMoreComplete();
  }

  @Override public void stopRefresh() {
    mRefreshLayout.setRefreshing(false);
  }

  @Override public Context getCurrentContext() {
    return mContext;
  }

  /**
   * 刷新列表
   */
  private void updateListView() {
    String tradeMonth;
    // Only rows without a tag get one, so rows kept from earlier pages keep theirs; the tag holds
    // the creation time formatted with dateFormatYMD, and that text drives the section headers.
    for (AuthorizedOrderInfo orderInfo : mDatas) {
      AuthorizedOrderInfo.OrderTag orderTag = orderInfo.getTag();
      if (orderTag == null) {
        tradeMonth = TimeUtil.getStringByFormat(orderInfo.getCreateTime(), TimeUtil.dateFormatYMD);
        orderInfo.setmOrderTag(new AuthorizedOrderInfo.OrderTag(tradeMonth, 0, 0));
      }
    }
    mAdapter.setNewData(mDatas);
  }

 /**
  * Runs on the main thread; the content of the action is ignored, and any message with this tag
  * reloads page 1 and the statistics.
  */
 @Subscriber(tag = "update_authorized_info",mode = ThreadMode.MAIN)
  void onReceive(MessageAction action){
    onRefresh();
  }
}
