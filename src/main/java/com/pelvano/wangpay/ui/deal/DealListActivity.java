/*
 * Shows a paged list of orders that match the filters passed in the launching Intent, with overall
 * totals at the top and per-day figures attached to each order as a tag. initData reads the
 * filters, and initView builds the list and calls onRefresh, which asks the presenter for page one
 * and for the statistics; load-more asks only for the next page. Replies come back through
 * onReturnOrderInfo, onReturnOrderStats and onReturnOrderStatistics. updateListView reruns after
 * each orders or per-day reply, so tags get filled whichever reply comes first. The print button
 * turns the displayed totals into a summary slip.
 */
package com.pelvano.wangpay.ui.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStats;
import com.pelvano.wangpay.di.component.DaggerDealListComponent;
import com.pelvano.wangpay.di.module.DealListModule;
import com.pelvano.wangpay.print.FuiouPrintUtils;
import com.pelvano.wangpay.print.SummarizeNote;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.deal.contract.DealListContract;
import com.pelvano.wangpay.ui.deal.presenter.DealListPresenter;
import com.pelvano.wangpay.ui.main.adapter.OrderAdapter;
import com.pelvano.wangpay.ui.print.PrintManagerActivity;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.section.OrderItemDecoration;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 汇总账单界面
 */
public class DealListActivity extends BaseActivity<DealListPresenter> implements DealListContract.View,
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_total_num)
  TextView mTvTotalNum;
  @BindView(R.id.title_bar)
  NormalTitleBar mTitleBar;
  @BindView(R.id.layout_left)
  LinearLayout mLayoutLeft;
  @BindView(R.id.tv_left_title)
  TextView mTvLeftTitle;
  @BindView(R.id.tv_today_money)
  TextView mTvTodayMoney;
  @BindView(R.id.layout_right)
  LinearLayout mLayoutRight;
  @BindView(R.id.tv_right_title)
  TextView mTvRightTitle;
  @BindView(R.id.refresh_layout)
  SwipeRefreshLayout mRefreshLayout;

  /**
   * key：按 TimeUtil.dateFormatYMD 格式化的日期
   */
  private Map<String, OrderStatistics> mStringOrderStatsMap = new HashMap<>();

  /**
   * Section decoration built over mDatas; it is kept in a field but not otherwise used here.
   */
  private SectionDecoration<OrderInfo.OrderTag> mDecoration;

  /**
   * The one list shared by the adapter and the section decoration. It is changed in place, so all
   * of them see the same rows.
   */
  private List<OrderInfo> mDatas = new ArrayList<>();
  private OrderAdapter mAdapter;
  private OrderStats mOrderStats;
  /**
   * 1 after a refresh and raised by each load-more; onReturnOrderInfo and showErrorTip read it to
   * choose between replacing and appending rows.
   */
  private int pageNo = 1;
  /**
   * Built on the first print attempt that finds no printer, then reused.
   */
  private CustomDialog mCustomDialog;

  /**
   * 门店id
   */
  private Long mShopStoreId;
  /**
   * 二维码id
   */
  private Long moneyCodeId;
  /**
   * 收银员id
   */
  private Long cashierUserId;

  /**
   * 终端id
   */
  private Long mTerminalId;
  /**
   * 业务员
   */
  private Long saleUserId;
  /**
   * 支付渠道
   */
  private Integer payInterfaceChannelType;
  /**
   * 支付方式
   */
  private Integer payInterfacePartyType;
  /**
   * 顶部标题
   */
  private String titleValue;
  /**
   * 开始日期
   */
  private String startTime;
  /**
   * 结束日期
   */
  private String endTime;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerDealListComponent.builder()
        .appComponent(appComponent)
        .dealListModule(new DealListModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Intent intent = getIntent();
    // -1 is the default when the extra is absent, and any negative value becomes null, so the
    // presenter gets null for a filter that was not set. Every id and type below follows the same
    // rule.
    mShopStoreId = intent.getLongExtra("extra_shop_store", -1);
    if (mShopStoreId < 0) mShopStoreId = null;
    /*二维码、收银员、业务员*/
    moneyCodeId = intent.getLongExtra("extra_money_code_id", -1);
    if (moneyCodeId < 0) moneyCodeId = null;
    cashierUserId = intent.getLongExtra("extra_cashier", -1);
    if (cashierUserId < 0) cashierUserId = null;
    saleUserId = intent.getLongExtra("extra_sale_user", -1);
    if (saleUserId < 0) saleUserId = null;
    /*交易收款类型及收款方式*/
    payInterfaceChannelType = intent.getIntExtra("extra_pay_interface_channel", -1);
    if (payInterfaceChannelType < 0) payInterfaceChannelType = null;
    payInterfacePartyType = intent.getIntExtra("extra_pay_interface_type", -1);
    if (payInterfacePartyType < 0) payInterfacePartyType = null;
    /*终端*/
    mTerminalId = intent.getLongExtra("terminal_id", -1);
    if (mTerminalId < 0) mTerminalId = null;
    /*标题*/
    titleValue = intent.getStringExtra("title_value");
    /*开始结束时间*/
    startTime = intent.getStringExtra("extra_start_date");
    // The start and end dates stay null when they are not supplied, and they go as they are to the
    // presenter requests and to the printed slip.
    endTime = intent.getStringExtra("extra_end_date");
  }

  /**
   * Sets only the store extra, so the title, dates and every other filter read in initData come
   * out null.
   */
  public static void startAction(Context context, Long mShopStoreId) {
    Intent intent = new Intent(context, DealListActivity.class);
    intent.putExtra("extra_shop_store", mShopStoreId);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields; they stay null until this call.
    ButterKnife.bind(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_deal_list;
  }

  @Override
  public void initView() {
    mTitleBar.setTitleText(titleValue);
    mTitleBar.setTitleColor(getResources().getColor(R.color.white));
    mTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
    mTitleBar.setLeftImagRSrc(R.drawable.back_white);
    mTitleBar.setOnBackListener(v -> onBackPressed());

    mTvLeftTitle.setText("总交易金额(元)");
    mTvRightTitle.setText("总成功交易笔数");

    mTitleBar.setRightTitle("筛选");
    mTitleBar.setRightTitleColor(getResources().getColor(R.color.white));
    // The right-hand text closes this screen, which returns to whatever screen launched it.
    mTitleBar.setOnRightTextListener(v -> finish());

    mRefreshLayout.setOnRefreshListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    // The adapter and the section decoration both get mDatas itself, so later edits to that list
    // reach both.
    mAdapter = new OrderAdapter(mDatas);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.addItemDecoration(
        new RecycleViewDivider(this, 0, 1, getResources().getColor(R.color.color_line)));
    // The header height is 120dp converted to pixels for this display.
    mRecyclerView.addItemDecoration(
        mDecoration = new SectionDecoration(mDatas).setSectionConvert(new OrderItemDecoration())
            .setHeadHeight(DisplayUtil.dip2px(120)));

    mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
      @Override
      public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions outside the loaded data, such as the rows past the end of the order
        // list.
        if (position > -1 && mAdapter.getData().size() > position) {
          OrderInfo orderInfo = mAdapter.getItem(position);
          // Category 1002 opens the refund detail screen and any other value opens the ordinary
          // deal detail; both screens are keyed by the trade number.
          if (orderInfo.getOrderCategory() == 1002) {
            //退款详情
            RefundDetailActivity.startAction(DealListActivity.this, orderInfo.getTradeNo());
          } else {
            //账单详情
            DealDetailActivity.startAction(DealListActivity.this, orderInfo.getTradeNo());
          }
        }
      }
    });

    // Inflating against the list's parent gives the view correct layout params. Passing false
    // leaves attaching it to the adapter.
    View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
    mAdapter.setEmptyView(view);
    mAdapter.setOnLoadMoreListener(this, mRecyclerView);

    // Triggers the first load once the list and its listeners are ready.
    onRefresh();
  }

  /**
   * 打印汇总单
   */
  @OnClick(R.id.print)
  void printSummarize() {
    String deviceAddress = PreferenceUtil.readStringValue(this, "extra_device");
    /*检测是否是富友一体机*/
    if (TextUtils.isEmpty(deviceAddress) && !FuiouPrintUtils.checkAidl(this)) {
      // The dialog is created once, and each later tap without a printer shows the same instance.
      if (mCustomDialog == null) {
        mCustomDialog = new CustomDialog.Builder(this).setTitle("提示")
            .setMessage("打印机未连接-是否前往打印小票连接打印机？")
            .setPositiveButton("设置", (dialog, which) -> {
              PrintManagerActivity.startAction(mContext);
              mCustomDialog.dismiss();
            })
            .setNegativeButton("取消", (dialog, which) -> {
              mCustomDialog.dismiss();
            })
            .create();
      }
      mCustomDialog.show();
    } else {
      // Reads the totals back from the two text views, so their text must parse as plain numbers,
      // for example "12.50" and "3". The third text argument is passed empty, and the slip is
      // stamped with the current time.
      SummarizeNote leftTitleNote =
          new SummarizeNote(Double.valueOf(mTvTodayMoney.getText().toString()), Integer.valueOf(mTvTotalNum.getText()
              .toString()), startTime, endTime, "", titleValue, TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHM));
      PrintService.startAction(this, leftTitleNote);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Eyes.setStatusBarColor(this, mContext.getResources().getColor(R.color.colorPrimary));
  }

  @Override
  public void showErrorTip(int resultId, String message) {
    // Only a result of -1 is handled; any other code leaves the list as it is.
    if (resultId == -1) {
      // An empty first page resets the adapter so its empty view shows and the spinner stops.
      // Otherwise load-more is ended, so no further pages are asked for.
      if (pageNo == 1 && mDatas.size() == 0) {
        mDatas.clear();
        mAdapter.setNewData(mDatas);
        mRefreshLayout.setRefreshing(false);
      } else {
        mAdapter.loadMoreEnd();
      }
    }
  }

  @Override
  public void onReturnOrderInfo(List<OrderInfo> orderInfoList) {
    // Stops both indicators, whether this reply answers a refresh or a load-more.
    mRefreshLayout.setRefreshing(false);
    mAdapter.loadMoreComplete();

    // Page 1 replaces the rows and later pages append to them.
    if (pageNo == 1) {
      mDatas.clear();
    }

    mDatas.addAll(orderInfoList);
    updateListView();
  }

  @Override
  public void onReturnOrderStats(Map<String, OrderStatistics> orderStatsMap) {
    // Replaces the whole map. Orders that already have a tag keep it, because updateListView only
    // tags orders whose tag is null.
    mStringOrderStatsMap = orderStatsMap;
    updateListView();
  }

  @Override
  public void onReturnOrderStatistics(OrderStats orderStats) {
    this.mOrderStats = orderStats;
    // A null result keeps the totals that were shown before.
    if (orderStats != null) {
      mTvTodayMoney.setText(getString(R.string.money, orderStats.getTotalMoney()));
      mTvTotalNum.setText(mOrderStats.getTotalCount() + "");//成功交易笔数
    }
  }

  /**
   * 更新列表
   */
  private void updateListView() {
    // The lookup key is the order's createTime formatted as dateFormatYMD, so all orders on the
    // same day get tags with the same date, money and count. Each order is tagged at most once.
    for (OrderInfo orderInfo : mDatas) {
      if (orderInfo.getTag() == null) {
        String key = TimeUtil.getStringByFormat(orderInfo.getCreateTime(), TimeUtil.dateFormatYMD);
        OrderStatistics orderStatistics = mStringOrderStatsMap.get(key);
        // 统计数据尚未返回时跳过，待 onReturnOrderStats 再补齐
        if (orderStatistics == null) {
          continue;
        }
        OrderInfo.OrderTag orderTag =
            new OrderInfo.OrderTag(orderStatistics.getOrderDate(), orderStatistics.getTotalMoney(),
                orderStatistics.getTotalCount());
        orderInfo.setOrderTag(orderTag);
      }
    }
    // Hands the same list back to the adapter so that it redraws with the new rows and tags.
    mAdapter.setNewData(mDatas);
  }

  @Override
  public void stopLoading() {
    mAdapter.loadMoreComplete();
  }

  @Override
  public void stopRefresh() {
    mRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onRefresh() {
    // Resetting the counter first makes this reply replace the rows rather than append to them.
    pageNo = 1;
    mPresenter.getOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
        moneyCodeId, cashierUserId, saleUserId, mTerminalId, pageNo);
    // The statistics are fetched only on refresh, not for each page.
    mPresenter.getListStatistics(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
        moneyCodeId, cashierUserId, saleUserId, mTerminalId);
  }

  @Override
  public void onLoadMoreRequested() {
    // Raised before the request, so the first load-more after a refresh asks for page 2.
    pageNo++;
    mPresenter.getOrderList(payInterfaceChannelType, payInterfacePartyType, startTime, endTime, mShopStoreId,
        moneyCodeId, cashierUserId, saleUserId, mTerminalId, pageNo);
  }

  @Override
  public Context getCurrentContext() {
    return this;
  }
}
