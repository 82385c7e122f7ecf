/*
 * Shows one pre-authorized order, named by the trade number passed in the starting intent, and
 * lets the user print it, finish it or revoke it. The order is loaded through the presenter's
 * singlePreOrder in three cases: on every onResume, on each "refresh_action" broadcast, and three
 * seconds after a successful revocation. Each result arrives in onReturnSinglePre, which stores it
 * in mOrderInfo and redraws the screen through upDataUi. mOrderInfo stays null until that first
 * result, so print and finish check it first. For a finished order opened with from equal to 0,
 * upDataUi also asks for the linked collection records, which onReturnPreFinishOrderList shows in
 * a list. The receiver and the print-click subscription set up in initView are released in
 * onDestroy.
 */
package com.pelvano.wangpay.ui.authorized;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AuthorizedCount;
import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerAuthorizedListComponent;
import com.pelvano.wangpay.di.module.AuthorizedListModule;
import com.pelvano.wangpay.popwindow.AuthorizedRevocationWindow;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.authorized.adapter.AuthorizedGatheringAdapter;
import com.pelvano.wangpay.ui.authorized.contract.AuthorizedContract;
import com.pelvano.wangpay.ui.authorized.presenter.AuthorizedPresenter;
import com.pelvano.wangpay.ui.deal.DealDetailActivity;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class AuthorizedDetailActivity extends BaseActivity<AuthorizedPresenter> implements AuthorizedContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.iv_status_type)
    ImageView ivStatusType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_trade_money)
    TextView tvTradeMoney;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.cashier_head_view)
    CashierHeadView cashierHeadView;
    @BindView(R.id.tv_cashier_full_name)
    TextView tvCashierFullName;
    @BindView(R.id.layout_cashier)
    LinearLayout layoutCashier;
    @BindView(R.id.tv_terminal_name)
    TextView tvTerminalName;
    @BindView(R.id.layout_terminal)
    LinearLayout layoutTerminal;
    @BindView(R.id.tv_pay_user)
    TextView tvPayUser;
    @BindView(R.id.tv_pay_channel)
    TextView tvPayChannel;
    @BindView(R.id.layout_channel)
    LinearLayout layoutChannel;
    @BindView(R.id.tv_shop_id)
    TextView tvShopId;
    @BindView(R.id.tv_device_code)
    TextView tvDeviceCode;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_device_id)
    TextView tvDeviceId;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_trade_num)
    TextView tvTradeNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_authorized_finish)
    TextView tvAuthorizedFinish;
    @BindView(R.id.tv_authorized_revocation)
    TextView tvAuthorizedRevocation;
    @BindView(R.id.layout_authorized)
    LinearLayout layoutAuthorized;

    /**
     * Latest order from the presenter. It is null until the first onReturnSinglePre and is
     * replaced on every reload.
     */
    AuthorizedOrderInfo mOrderInfo;
    private String tradeNo;
    private AuthorizedRevocationWindow mAuthorizedRevocationWindow;
    /**
     * Caller-supplied origin, read with a default of 0 when the extra is absent. Only 0 lets a
     * finished order load its collection list.
     */
    private int from;
    RefreshReceiver mRefreshReceiver;
    /**
     * Clicks on the title bar's print text are pushed here so they can be throttled before a print
     * starts.
     */
    private final PublishSubject<Object> mPrintClicks = PublishSubject.create();
    private Disposable mPrintDisposable;

    /**
     * Reloads the order whenever a "refresh_action" broadcast arrives. It is registered from
     * initView until onDestroy.
     */
    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.singlePreOrder(tradeNo);
        }
    }

    /**
     * Starts the screen without a from extra, so from reads as 0 and finished orders load their
     * collection list.
     */
    public static void startAction(Context context, String tradeNo) {
        Intent intent = new Intent(context, AuthorizedDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String tradeNo, int from) {
        Intent intent = new Intent(context, AuthorizedDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Builds the DI component, binds this activity into the module as the contract's view, and
     * injects this activity's members, including the presenter that every load call uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthorizedListComponent
                .builder()
                .appComponent(appComponent)
                .authorizedListModule(new AuthorizedListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tradeNo = getIntent().getStringExtra("tradeNo");
        from = getIntent().getIntExtra("from",0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized_detail;
    }

    @Override
    public void initView() {
        titleBar.setTitleText("交易详情");
        titleBar.setOnBackListener(v -> onBackPressed());
        titleBar.setRightTitle("打印");
        titleBar.setOnRightTextListener(v -> mPrintClicks.onNext(v));
        // throttleFirst lets the first click through and drops the others for the next 3 seconds.
        // For example, clicks at 0 s, 1 s and 3.5 s print twice, at 0 s and at 3.5 s.
        mPrintClicks.throttleFirst(3, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can dispose of the subscription.
                mPrintDisposable = d;
            }

            @Override
            public void onNext(Object o) {
                // A print click before the first load completes shows a toast instead of printing.
                if (mOrderInfo == null) {
                    ToastUitl.showLong("当前没有订单信息，请稍后再打印");
                    return;
                }
                PrintService.startAction(mContext, mOrderInfo);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        mRefreshReceiver = new RefreshReceiver();
        registerReceiver(mRefreshReceiver, new IntentFilter("refresh_action"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the status is current after the finish
        // screen or any other screen closes.
        mPresenter.singlePreOrder(tradeNo);
    }

    /**
     * Fills the views from mOrderInfo and does nothing while it is null. Rows here are only ever
     * made visible, never hidden again, so a later redraw keeps whatever rows an earlier one
     * showed.
     */
    private void upDataUi() {
        if (mOrderInfo == null) {
            return;
        }
        tvTradeMoney.setText(getString(R.string.trade_money, mOrderInfo.getPayMoney()));
        tvShopName.setText(mOrderInfo.getStoreName());
        tvAccountName.setText(mOrderInfo.getBusinessName());
        tvMoney.setText(getString(R.string.money, mOrderInfo.getPayMoney()));
        tvTime.setText(TextUtils.isEmpty(mOrderInfo.getCreateTime()) ? "" : mOrderInfo.getCreateTime());
        tvTradeNum.setText(TextUtils.isEmpty(mOrderInfo.getTradeNo()) ? "" : mOrderInfo.getTradeNo());
        tvDeviceId.setText(TextUtils.isEmpty(mOrderInfo.getOutTradeNo()) ? "" : mOrderInfo.getOutTradeNo());
        tvRemark.setText(TextUtils.isEmpty(mOrderInfo.getOrderMark()) ? "" : mOrderInfo.getOrderMark());

        //设置收银员信息
        if (mOrderInfo.getCashierUserId() != 0) {
            tvCashierFullName.setText(mOrderInfo.getCashierFullName());
            cashierHeadView.setCashierImage(mOrderInfo.getCashierHeadLogo())
                    .setCashierName(mOrderInfo.getCashierFullName());

            layoutCashier.setVisibility(View.VISIBLE);
        }

        //通道信息
        Object object = PreferenceUtil.readObject(this, "extra_pay_channel");
        // The stored channel is copied into the shared WangApplication.mPayChannel on each redraw.
        // The channel row appears only when that channel's type is 200 and the order's type is 0
        // or 300.
        if (object != null) {
            WangApplication.mPayChannel = (PayChannel) object;
            //如果是官方通道则显示通道信息
            if (WangApplication.mPayChannel.getPayInterfaceChannelType() == 200
                    && (mOrderInfo.getPayInterfaceChannelType() == 0
                    || mOrderInfo.getPayInterfaceChannelType() == 300)) {
                tvPayChannel.setText("官方通道");
                layoutChannel.setVisibility(View.VISIBLE);
            }
        }

        //交易来源
        if (mOrderInfo.getPosTerminalId() != null && mOrderInfo.getPosTerminalId() > 0) {
            layoutTerminal.setVisibility(View.VISIBLE);
            tvTerminalName.setText(TextUtils.isEmpty(mOrderInfo.getPosTerminalName()) ? mOrderInfo.getPosTerminalNo() : mOrderInfo.getPosTerminalName());
        }


        // Status 20 keeps the finish and revoke buttons visible. Statuses 40 and -50 hide them.
        // Any other value hides them too and shows the failure icon with an empty status.
        switch (mOrderInfo.getOrderStatus()) {
            case 20:
                ivStatusType.setImageResource(R.drawable.icon_authorized_success);
                layoutAuthorized.setVisibility(View.VISIBLE);
                tvStatus.setText("冻结中");
                break;
            case 40:
                ivStatusType.setImageResource(R.drawable.icon_deal_success);
                layoutAuthorized.setVisibility(View.GONE);
                // Shows the amount left after refunds; for example, a pay amount of 100 with a
                // refund of 30 gives 70.
                tvStatus.setText(String.format(mContext.getString(R.string.authorize_finish),
                        (mOrderInfo.getPayMoney() - mOrderInfo.getRefundMoney())));
                break;
            case -50:
                ivStatusType.setImageResource(R.drawable.icon_deal_success);
                layoutAuthorized.setVisibility(View.GONE);
                tvStatus.setText("已撤销");
                break;
            default:
                ivStatusType.setImageResource(R.drawable.icon_failed);
                layoutAuthorized.setVisibility(View.GONE);
                tvStatus.setText("");
                break;
        }

        // Party type codes 2 to 9 map to wallet names. Any other code leaves the previous text
        // unchanged.
        switch (mOrderInfo.getPayInterfacePartyType()) {
            case 2:
                tvPayType.setText("支付宝");
                break;
            case 3:
                tvPayType.setText("微信支付");
                break;
            case 4:
                tvPayType.setText("银联支付");
                break;
            case 5:
                tvPayType.setText("百度钱包");
                break;
            case 6:
                tvPayType.setText("QQ钱包");
                break;
            case 7:
                tvPayType.setText("京东钱包");
                break;
            case 8:
                tvPayType.setText("翼支付");
                break;
            case 9:
                tvPayType.setText("和包支付");
                break;
        }

        // Runs only for a finished order opened with from 0, and the answer comes back in
        // onReturnPreFinishOrderList. Because upDataUi runs on every reload, this request is
        // repeated each time.
        if(mOrderInfo.getOrderStatus() == 40 && from == 0){
            mPresenter.preFinishOrderList(mOrderInfo.getTradeNo());
        }

    }

    /**
     * The list, statistics, payment and finish callbacks belong to the shared contract and do
     * nothing on this screen.
     */
    @Override
    public void onReturnPreOrderInfo(List<AuthorizedOrderInfo> orderInfoList) {

    }

    @Override
    public void onReturnPreStatistics(AuthorizedCount authorizedCount) {

    }

    @Override
    public void onReturnPreFinishOrderList(List<RefundOrderInfo> refundOrderInfoList) {
        // A null or empty result leaves the list untouched; otherwise a new adapter is set on each
        // call. Tapping an entry opens that entry's own deal detail, looked up by its trade
        // number.
        if (refundOrderInfoList != null && refundOrderInfoList.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            AuthorizedGatheringAdapter adapter = new AuthorizedGatheringAdapter(refundOrderInfoList);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> DealDetailActivity.startAction(
                    mContext, refundOrderInfoList.get(position).getTradeNo(), 2)
            );
        }
    }

    @Override
    public void onPaySuccess(PayResult payResult) {

    }

    @Override
    public void onReturnSinglePre(AuthorizedOrderInfo orderInfo) {
        // The list-update event is posted only when a previous order exists and its status has
        // changed, so the first load never posts it. The new order is stored before the redraw.
        if (mOrderInfo != null && orderInfo.getOrderStatus() != mOrderInfo.getOrderStatus()) {
            //通知列表更新订单信息
            EventBus.getDefault().post(new MessageAction(1, null, null), "update_authorized_info");
        }

        mOrderInfo = orderInfo;
        upDataUi();
    }

    /**
     * Closes the revocation popup if it is open, then reloads the order after 3000 ms. The Handler
     * is bound to the calling thread's looper.
     */
    @Override
    public void onCancelPreSuccess() {
        if (mAuthorizedRevocationWindow != null && mAuthorizedRevocationWindow.isShowing()) {
            mAuthorizedRevocationWindow.dismiss();
        }
        ToastUitl.showToastWithImg("撤销成功", R.drawable.icon_deal_success);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.singlePreOrder(tradeNo);
            }
        }, 3000);
    }

    @Override
    public void onFinishPreSuccess() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * The error code is ignored; only the message is shown.
     */
    @Override
    public void showErrorTip(int code, String message) {
        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    /**
     * Finish passes the pay amount and trade number to AuthorizedActivity, and onResume reloads
     * the order when this screen returns. Revocation opens a popup built around the order's pay
     * amount.
     */
    @OnClick({R.id.tv_authorized_finish, R.id.tv_authorized_revocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authorized_finish:
                //预授权结单
                if (mOrderInfo != null) {
                    AuthorizedActivity.startAction(mContext, AuthorizedActivity.AUTHORIEZD_TYPE_FINISH, mOrderInfo.getPayMoney(), mOrderInfo.getTradeNo());
                } else {
                    ToastUitl.showToastWithImg("当前未获取订单信息", R.drawable.img_server_error);
                }
                break;
            case R.id.tv_authorized_revocation:
                //预授撤销
                mAuthorizedRevocationWindow = new AuthorizedRevocationWindow(this, view,
                        mOrderInfo.getPayMoney(), new AuthorizedRevocationWindow.OnSubmitListener() {
                    @Override
                    public void onSubmit(double refundMoney, String psd) {
                        // The entered password is sent as its upper-case MD5 hash. The refundMoney
                        // argument is not used.
                        mPresenter.cancelPreAuthOrder(mOrderInfo.getTradeNo(), MD5Utils.getUpperCaseStringMD5(psd));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters the receiver and disposes of the print subscription, so neither runs against a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRefreshReceiver != null) {
            unregisterReceiver(mRefreshReceiver);
            mRefreshReceiver = null;
        }
        if (mPrintDisposable != null) {
            mPrintDisposable.dispose();
            mPrintDisposable = null;
        }
    }
}
