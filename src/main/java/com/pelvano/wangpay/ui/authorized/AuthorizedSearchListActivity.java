/*
 * Shows a paged, date-sectioned list of pre-authorization orders, filtered by values read from the
 * launching intent, plus a frozen-count summary. initData turns the intent extras into nullable
 * filter fields, initView wires the title bar, refresh layout, adapter and decorations and then
 * calls onRefresh to start the first load. The presenter answers through the
 * AuthorizedContract.View callbacks: onReturnPreOrderInfo fills the list, onReturnPreStatistics
 * fills the summary texts and showErrorTip ends paging or rolls back the page number. pageNo is
 * shared by onRefresh, onLoadMoreRequested and those callbacks, which use it to decide whether to
 * replace or append the rows.
 */
package com.pelvano.wangpay.ui.authorized;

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
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.section.SectionDecoration;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AuthorizedSearchListActivity extends BaseActivity<AuthorizedPresenter> implements
        AuthorizedContract.View, SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filter fields; null means the filter is absent and is passed to the presenter as null.
     */
    private Long mShopStoreId;
    private Long moneyCodeId;
    private Long cashierUserId;
    private Long saleUserId;
    private Integer payInterfaceChannelType;
    private Integer payInterfacePartyType;
    private Long mTerminalId;
    private Integer orderStatus;
    private String titleValue;
    private String startTime;
    private String endTime;

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.layout_authorized_freeze)
    LinearLayout layoutAuthorizedFreeze;

    @BindView(R.id.tv_freeze_count)
    TextView tvFreezeCount;

    @BindView(R.id.tv_freeze_money)
    TextView tvFreezeMoney;

    /**
     * The same list object is handed to the adapter and the section decoration; it is cleared and
     * extended in place, never replaced.
     */
    private List<AuthorizedOrderInfo> mDatas = new ArrayList<>();
    private AuthorizedListAdapter mAdapter;
    private SectionDecoration<OrderInfo.OrderTag> mDecoration;
    /**
     * 1-based page last requested; reset by onRefresh, raised by load-more, lowered again on a
     * failed later page.
     */
    private int pageNo = 1;

    /**
     * Starts the list with no extras, so every filter is null and the default title is shown.
     */
    static public void startAction(Context context){
        context.startActivity(new Intent(context,AuthorizedSearchListActivity.class));
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthorizedListComponent
                .builder().appComponent(appComponent)
                .authorizedListModule(new AuthorizedListModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getLongExtra returns -1 when the extra is missing, and any negative value becomes null;
        // e.g. no "extra_shop_store" extra gives -1, so mShopStoreId stays null.
        mShopStoreId = intent.getLongExtra("extra_shop_store", -1);
        if(mShopStoreId<0) mShopStoreId = null;
        moneyCodeId = intent.getLongExtra("extra_money_code_id", -1);
        if(moneyCodeId<0) moneyCodeId = null;
        cashierUserId = intent.getLongExtra("extra_cashier", -1);
        if(cashierUserId<0) cashierUserId = null;
        saleUserId = intent.getLongExtra("extra_sale_user", -1);
        if(saleUserId<0) saleUserId = null;
        // Integer filters use the same rule through getIntExtra with default -1.
        payInterfaceChannelType = intent.getIntExtra("extra_pay_interface_channel", -1);
        if(payInterfaceChannelType<0) payInterfaceChannelType = null;
        payInterfacePartyType = intent.getIntExtra("extra_pay_interface_type", -1);
        if(payInterfacePartyType<0) payInterfacePartyType = null;
        mTerminalId = intent.getLongExtra("terminal_id", -1);
        if(mTerminalId<0) mTerminalId = null;
        orderStatus = intent.getIntExtra("extra_pay_order_status", -1);
        if(orderStatus<0) orderStatus = null;
        titleValue = intent.getStringExtra("title_value");

        // Dates are passed to the presenter unchanged and are null when the extras are absent.
        startTime = intent.getStringExtra("extra_start_date");
        endTime = intent.getStringExtra("extra_end_date");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume, so the primary status bar color is restored when returning from
        // another screen.
        Eyes.setStatusBarColor(this,mContext.getResources().getColor(R.color.colorPrimary));
    }

    @Override
    public void initView() {
        layoutAuthorizedFreeze.setVisibility(View.GONE);
        // A null or empty title_value falls back to the fixed default title.
        titleBar.setTitleText(TextUtils.isEmpty(titleValue)?"预授权账单":titleValue);
        titleBar.setBackGroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        titleBar.setTitleColor(mContext.getResources().getColor(R.color.white));
        titleBar.setRightTitleColor(mContext.getResources().getColor(R.color.white));
        titleBar.setRightTitle("筛选");
        titleBar.setLeftImagSrc(R.drawable.back_white);
        // The right title text opens the search screen and finishes this list, so it leaves the
        // back stack.
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AuthorizedSearchActivity.startAction(AuthorizedSearchListActivity.this.mContext);
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new AuthorizedListAdapter(mDatas);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                1, getResources().getColor(R.color.color_line)));
        // The assignment inside the call keeps a reference to the section decoration; the 38 dp
        // header height is converted to pixels.
        mRecyclerView.addItemDecoration(mDecoration = new SectionDecoration(mDatas)
                .setSectionConvert(new AuthorizedDecoration()).setHeadHeight(DisplayUtil.dip2px(38)));

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks whose position is negative or past the end of the current data
                // before reading the item.
                if (position > -1 && mAdapter.getData().size() > position) {
                    AuthorizedOrderInfo orderInfo = mAdapter.getItem(position);
                    AuthorizedDetailActivity.startAction(AuthorizedSearchListActivity.this, orderInfo.getTradeNo());
                }
            }
        });

        // Inflated with the recycler view's parent only for layout parameters and not attached;
        // the adapter shows it when the data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
        // Ties load-more to this recycler view, so onLoadMoreRequested runs when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // Opens a new instance of this screen with order status 20 and a fixed title, which
        // initData then reads as filters.
        layoutAuthorizedFreeze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AuthorizedSearchListActivity.class);
                intent.putExtra("extra_pay_order_status", 20);
                intent.putExtra("EXTRA_AUTHORIZED_from", 1);
                intent.putExtra("title_value", "冻结中");
                startActivity(intent);
            }
        });

        // Triggers the first load of page 1 and the statistics.
        onRefresh();
    }

    @Override
    public void onPaySuccess(PayResult payResult) {

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes onReturnPreOrderInfo clear the old rows instead of appending.
        pageNo = 1;
        mPresenter.getPreOrderList(payInterfaceChannelType,payInterfacePartyType,startTime,endTime,
                mShopStoreId,moneyCodeId,cashierUserId,saleUserId,mTerminalId,orderStatus,pageNo);
        // The statistics request uses fixed arguments, not the current filters.
        mPresenter.orderStatisticsByPreOrder(null, null, null, 20);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; if it fails with a code other than -1, showErrorTip lowers it
        // again so the same page is requested next time.
        pageNo++;
        mPresenter.getPreOrderList(payInterfaceChannelType,payInterfacePartyType,startTime,endTime,
                mShopStoreId,moneyCodeId,cashierUserId,saleUserId,mTerminalId,orderStatus,pageNo);
    }

    /**
     * Gives every order without a tag a section tag built from its creation date.
     */
    private void updateListView() {
        // Only untagged rows get a tag, so rows kept from earlier pages are not rebuilt.
        for (AuthorizedOrderInfo info : mDatas) {
            if (info.getTag() == null) {
                // Orders created on the same day get the same year-month-day text.
                String date = TimeUtil.getStringByFormat(info.getCreateTime(), TimeUtil.dateFormatYMD);
                // The tag is created with zero money and zero count.
                info.setmOrderTag(new AuthorizedOrderInfo.OrderTag(date, 0d, 0));
            }
        }
        // Passing the same list again makes the adapter redraw with the appended rows.
        mAdapter.setNewData(mDatas);
    }

    @Override
    public void onCancelPreSuccess() {

    }

    @Override
    public void onFinishPreSuccess() {

    }

    /**
     * Any post with this tag reloads page 1 and the statistics; MAIN mode delivers it on the
     * main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "update_authorized_info")
    void onReceive(MessageAction messageAction) {
        onRefresh();
    }

    @Override
    public void onReturnPreOrderInfo(List<AuthorizedOrderInfo> orderInfoList) {
        // Both the pull-to-refresh spinner and the load-more indicator are stopped whatever page
        // this is.
        mRefreshLayout.setRefreshing(false);
        mAdapter.loadMoreComplete();
        // Page 1 replaces the rows, later pages append; e.g. 10 rows from a refresh then 10 from
        // page 2 leave 20 in the list.
        if (pageNo == 1) {
            mDatas.clear();
        }
        mDatas.addAll(orderInfoList);
        updateListView();
    }

    @Override
    public void onReturnSinglePre(AuthorizedOrderInfo orderInfo) {

    }

    @Override
    public void onReturnPreStatistics(AuthorizedCount authorizedCount) {
        // A null count or money shows as 0; money is formatted with two decimals, e.g. 1234.5
        // becomes "1234.50".
        tvFreezeCount.setText(String.format("预授权冻结中%d笔",(authorizedCount.getTotalCount()==null ? 0: authorizedCount.getTotalCount().intValue())));
        tvFreezeMoney.setText(String.format("%.2f",(authorizedCount.getTotalMoney()==null ? 0d:authorizedCount.getTotalMoney().doubleValue())));
    }

    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> refundOrderInfoList) {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Code -1 on page 1 shows the empty view and stops the spinner; on a later page it marks
        // paging as finished. Any other error stops both and steps back to the failed page.
        if (code == -1) {
            if (pageNo == 1) {
                // Setting the emptied list makes the adapter show the empty view from initView.
                mDatas.clear();
                mAdapter.setNewData(mDatas);
                mRefreshLayout.setRefreshing(false);
            } else {
                // Marks the end of paging, so no further load-more request is made.
                mAdapter.loadMoreEnd();
            }
        } else {
            mRefreshLayout.setRefreshing(false);
            if (pageNo > 1) {
                // E.g. a failed page 3 moves pageNo back to 2, so the next load-more asks for page
                // 3 again; page 1 is never lowered.
                pageNo--;
            }
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void stopLoading() {
        // Ends only the load-more indicator; the refresh spinner is left as it is.
        mAdapter.loadMoreComplete();
    }

    @Override
    public void stopRefresh() {
        // Ends only the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }
}
