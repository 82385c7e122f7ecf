/*
 * Shows the details of one trade, named by a trade number in the launching intent, and lets the
 * user print it, refund it and browse earlier refunds. initData reads the trade number and the
 * from flag, and initView relies on both when it requests the detail and decides whether the
 * refund list is shown. The presenter answers through returnDealDetail or showErrorTip, and
 * upDataUi then fills every section from the stored OrderInfo. An order with status -50 also
 * triggers a refund list request that fills the recycler view. A receiver for "refresh_action"
 * requests the detail again, and onDestroy unregisters it.
 */
package com.pelvano.wangpay.ui.deal;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.RefundOrderInfo;
import com.pelvano.wangpay.commonutils.BroadcastUtils;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.di.component.DaggerDealDetailComponent;
import com.pelvano.wangpay.di.module.DealDetailModule;
import com.pelvano.wangpay.popwindow.RefundMoneyWindow;
import com.pelvano.wangpay.service.PrintService;
import com.pelvano.wangpay.ui.deal.adapter.DealDetailAdapter;
import com.pelvano.wangpay.ui.deal.contract.DealDetailContract;
import com.pelvano.wangpay.ui.deal.presenter.DealDetailPresenter;
import com.pelvano.wangpay.widget.CashierHeadView;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交易详情
 *
 */
public class DealDetailActivity extends BaseActivity<DealDetailPresenter> implements DealDetailContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_shop_id)
    TextView mTvShopId;
    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;
    @BindView(R.id.tv_cashier_full_name)
    TextView mTvCashierName;
    @BindView(R.id.tv_money_code_name)
    TextView mTvMoneyCodeName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_trade_num)
    TextView mTvTradeNum;
    @BindView(R.id.tv_device_code)
    TextView mTvDeviceCode;
    @BindView(R.id.tv_device_id)
    TextView mTvDeviceId;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.iv_status_type)
    ImageView mIvStatusType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.btn_refund)
    TextView mBtnRefund;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.tv_pay_user)
    TextView mTvPayUser;
    @BindView(R.id.tv_terminal_name)
    TextView mTvTerminalName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_icon)
    ImageView mEmptyIcon;
    @BindView(R.id.empty_name)
    TextView mEmptyName;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.tv_trade_money)
    TextView mTvTradeMoney;
    @BindView(R.id.tv_close_money)
    TextView mTvCloseMoney;
    @BindView(R.id.layout_cashier)
    LinearLayout mLayoutCashier;
    @BindView(R.id.layout_channel)
    LinearLayout mLayoutChannel;
    @BindView(R.id.cashier_head_view)
    CashierHeadView mIvCashierHead;
    @BindView(R.id.layout_terminal)
    LinearLayout mLayoutTerminal;
    @BindView(R.id.tv_pay_channel)
    TextView mTvPayChannel;
    @BindView(R.id.layout_money_code)
    LinearLayout mLayoutMoneyCode;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.tv_rate_money)
    TextView mTvRateMoney;
    @BindView(R.id.layout_rate)
    LinearLayout mLayoutRate;

    @BindView(R.id.layout_sale)
    LinearLayout layoutSale;
    @BindView(R.id.tv_sale_name)
    TextView tvSaleName;
    @BindView(R.id.tv_discount_money)
    TextView tvDiscountMoney;
    @BindView(R.id.tv_gain_money)
    TextView tvGainMoney;
    @BindView(R.id.discount_layout)
    LinearLayout discountLayout;
    @BindView(R.id.gain_layout)
    LinearLayout gainLayout;
    /**
     * Set by returnDealDetail. It stays null until the first detail arrives, which is why the
     * print handler checks it first.
     */
    OrderInfo mOrderInfo;
    /**
     * 退款弹窗
     */
    private RefundMoneyWindow mRefundMoneyWindow;
    private BluetoothAdapter mBluetoothAdapter;
    RefreshReceiver mRefreshReceiver;
    private String tradeNo;
    /**
     * Defaults to 1 when the extra is missing, which shows both the refund button and the refund
     * list.
     */
    private int from = 1;//为2时不显示退款按钮，为0时不显示退款列表

    /**
     * Launching without a from value leaves from at its default of 1.
     */
    public static void startAction(Context context, String tradeNo) {
        Intent intent = new Intent(context, DealDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }

    /**
     * from is stored under "extra_refund_from". A value of 0 hides the refund list and 2 hides the
     * refund button.
     */
    public static void startAction(Context context, String tradeNo, int from) {
        Intent intent = new Intent(context, DealDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("extra_refund_from", from);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_detail;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("交易详情");
        mTitleBar.setOnBackListener(v -> onBackPressed());
        mTitleBar.setRightTitle("打印");
        // throttleFirst lets only the first click in each 3-second window through, so fast
        // repeated taps start a single print rather than several.
        RxView.clicks(mTitleBar.findViewById(R.id.tv_right))
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Object o) {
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
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // tradeNo must already have been read by initData. The answer arrives in returnDealDetail
        // or showErrorTip.
        mPresenter.getDealDetailRequest(tradeNo);
        mRefreshReceiver = new RefreshReceiver();
        // The matching unregisterReceiver call is in onDestroy.
        registerReceiver(mRefreshReceiver, new IntentFilter("refresh_action"));
        // Only from == 0 hides the refund list. Any other value, including the default 1, shows
        // it.
        if (from == 0) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDealDetailComponent
                .builder()
                .appComponent(appComponent)
                .dealDetailModule(new DealDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tradeNo = getIntent().getStringExtra("tradeNo");
        // 1 is used when the launcher did not supply a from value.
        from = getIntent().getIntExtra("extra_refund_from", 1);
    }

    @Override
    public void showErrorTip(int code, String message) {
        // The code and message are ignored. The screen only swaps the content for the empty view.
        mLayoutContent.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void returnDealDetail(OrderInfo orderInfo) {
        // Swaps the empty view back out, because an earlier error may have hidden the content.
        mLayoutContent.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mOrderInfo = orderInfo;
        upDataUi();

    }

    /**
     * Rebuilds the screen from mOrderInfo. It runs after each detail response and again after a
     * successful refund.
     */
    private void upDataUi() {
        mTvTradeMoney.setText(getString(R.string.trade_money, mOrderInfo.getPayMoney()));

        mTvShopName.setText(mOrderInfo.getStoreName());
        mTvAccountName.setText(mOrderInfo.getBusinessName());

        if (mOrderInfo.getShopPromotionTotalPrice()>0){
            // The flag is ORed into the existing paint flags, so strike-through is added without
            // clearing other flags.
            mTvTradeMoney.getPaint().setFlags(mTvTradeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountLayout.setVisibility(View.VISIBLE);
            tvDiscountMoney.setText(String.format("-%.2f",mOrderInfo.getShopPromotionTotalPrice()));
            gainLayout.setVisibility(View.VISIBLE);
            // Gain equals pay money minus the promotion. For example, a pay of 100.00 with a 20.00
            // promotion shows -20.00 as the discount and 80.00 as the gain.
            tvGainMoney.setText(String.format("%.2f",mOrderInfo.getPayMoney()-mOrderInfo.getShopPromotionTotalPrice()));
        }

        mTvTime.setText(mOrderInfo.getCreateTime());
        mTvTradeNum.setText(mOrderInfo.getTradeNo());
        mTvDeviceId.setText(mOrderInfo.getOutTradeNo());
        mTvRemark.setText(mOrderInfo.getOrderMark());
        if (mOrderInfo.getCashierUserId() != 0) {
            mTvCashierName.setText(mOrderInfo.getCashierFullName());
            mIvCashierHead.setCashierImage(mOrderInfo.getCashierHeadLogo())
                    .setCashierName(mOrderInfo.getCashierFullName());
            mLayoutCashier.setVisibility(View.VISIBLE);
            mLayoutMoneyCode.setVisibility(View.GONE);
        }
        // This check runs after the cashier check. When an order has both a cashier and a positive
        // money code id, the money code row is shown and the cashier row is hidden.
        if (mOrderInfo.getMoneyCodeId() != null && mOrderInfo.getMoneyCodeId() > 0) {
            mLayoutMoneyCode.setVisibility(View.VISIBLE);
            mLayoutCashier.setVisibility(View.GONE);
            mTvMoneyCodeName.setText(mOrderInfo.getCodeName());
        }
        // The saved pay channel is also copied into WangApplication.mPayChannel. The channel row
        // appears only when the saved channel type is 200 and the order's channel type is 0 or
        // 300.
        Object object = PreferenceUtil.readObject(this, "extra_pay_channel");
        if (object != null) {
            WangApplication.mPayChannel = ((PayChannel) object);
            if (WangApplication.mPayChannel.getPayInterfaceChannelType() == 200) {
                if (mOrderInfo.getPayInterfaceChannelType() == 0
                        || mOrderInfo.getPayInterfaceChannelType() == 300) {
                    mTvPayChannel.setText("官方通道");
                    mLayoutChannel.setVisibility(View.VISIBLE);
                }
            }
        }
        if (mOrderInfo.getPosTerminalId()!=null&&mOrderInfo.getPosTerminalId()>0){
            mLayoutTerminal.setVisibility(View.VISIBLE);
            // Falls back to the terminal number when the terminal name is empty.
            mTvTerminalName.setText(TextUtils.isEmpty(mOrderInfo.getPosTerminalName())?mOrderInfo.getPosTerminalNo():mOrderInfo.getPosTerminalName());
        }
        mTvCloseMoney.setText(getString(R.string.trade_money, mOrderInfo.getGainMoney()));

        if (mOrderInfo.getFeeRates()>0){
            // The "0.00%" pattern multiplies by 100, so a rate of 0.0038 shows as "0.38%".
            DecimalFormat decimalFormat=new DecimalFormat("0.00%");
            mTvRate.setText("手续费("+decimalFormat.format(mOrderInfo.getFeeRates())+")");
            mTvRateMoney.setText(getString(R.string.trade_money, mOrderInfo.getFeeMoney()));
        }
        if (mOrderInfo.getSaleUserId()>0){
            tvSaleName.setText(mOrderInfo.getSaleFullName());
            layoutSale.setVisibility(View.VISIBLE);
        }else {
            layoutSale.setVisibility(View.GONE);
        }
        // Only status 40 gets the success icon. Every other status, including -50 after a refund,
        // gets the failed icon.
        if (mOrderInfo.getOrderStatus() != 40) {
            mIvStatusType.setImageResource(R.drawable.icon_failed);
        } else {
            mIvStatusType.setImageResource(R.drawable.icon_deal_success);
        }
        mTvMoney.setText("+" + getString(R.string.money, mOrderInfo.getPayMoney()));
        // The status label is looked up from BuildConfig.OrderStatus by the status code.
        mTvStatus.setText(BuildConfig.OrderStatus.get(mOrderInfo.getOrderStatus()));
        // Party types 2 through 9 each map to a payment name. Any other value leaves the label as
        // it was.
        switch (mOrderInfo.getPayInterfacePartyType()) {
            case 2:
                mTvPayType.setText("支付宝");
                break;
            case 3:
                mTvPayType.setText("微信支付");
                break;
            case 4:
                mTvPayType.setText("银联");
                break;
            case 5:
                mTvPayType.setText("百度钱包");
                break;
            case 6:
                mTvPayType.setText("QQ钱包");
                break;

            case 7:
                mTvPayType.setText("京东钱包");
                break;
            case 8:
                mTvPayType.setText("翼支付");
                break;
            case 9:
                mTvPayType.setText("和包支付");
                break;
        }
        // Refunded orders fetch their refund list, which returnRefundList puts into the recycler
        // view.
        if (mOrderInfo.getOrderStatus()==-50){
            mPresenter.getRefundListRequest(mOrderInfo.getTradeNo());
        }
        // The refund button appears only for category 2 orders with status 40. The from == 2 check
        // that follows overrides this and hides it.
        if (mOrderInfo.getOrderCategory() == 2 && mOrderInfo.getOrderStatus() == 40) {
            mBtnRefund.setVisibility(View.VISIBLE);
        } else {
            mBtnRefund.setVisibility(View.GONE);
        }
        if (from == 2) {
            mBtnRefund.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnRefundSuccess() {
        ToastUitl.showToastWithImg("退款成功", R.drawable.icon_deal_success);
        // Tells other screens to reload their order lists so they show the refund.
        BroadcastUtils.refreshOrderList();//刷新订单列表
        mOrderInfo.setOrderStatus(-50);
        upDataUi();

        // The window is dismissed only after a success. After a failure it stays open, so the user
        // can try again.
        if (mRefundMoneyWindow != null && mRefundMoneyWindow.isShowing()) {
            mRefundMoneyWindow.dismiss();
            mRefundMoneyWindow = null;
        }

    }

    @Override
    public void returnRefundFail() {
        ToastUitl.showLong("退款失败");
    }

    @Override
    public void returnRefundList(List<RefundOrderInfo> data) {
        // A null or empty list leaves the recycler view without an adapter, so nothing is drawn.
        if (data!=null&&data.size()>0){
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            DealDetailAdapter adapter = new DealDetailAdapter(data);
            mRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                // Opens the refund detail for the clicked row's trade number, passing 0 as its
                // third argument.
                RefundDetailActivity.startAction(this,data.get(position).getTradeNo(),0);
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep the receiver from being unregistered twice.
        if (mRefreshReceiver != null) {
            unregisterReceiver(mRefreshReceiver);
            mRefreshReceiver = null;
        }
    }

    /**
     * Opens the refund window with the order's pay money. On submit, the entered amount and
     * password go to the presenter with this trade number, and the outcome returns through
     * returnRefundSuccess or returnRefundFail.
     */
    @OnClick(R.id.btn_refund)
    public void onViewClicked(View view) {
        //点击退款
        mRefundMoneyWindow = new RefundMoneyWindow(this, view, mOrderInfo.getPayMoney(),
                new RefundMoneyWindow.OnSubmitListener() {
                    @Override
                    public void onSubmit(double currentRefundMoney, String passWord) {
                        mPresenter.createRefundOrder(passWord, mOrderInfo.getTradeNo(), currentRefundMoney);
                    }
                });
    }

    /**
     * 接收刷新广播，重新请求交易详情
     */
    class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-requests the same tradeNo, so the refreshed order comes back through
            // returnDealDetail and upDataUi.
            mPresenter.getDealDetailRequest(tradeNo);
        }
    }



}
