/*
 * Shows one refund's details. startAction puts the trade number and an optional origin flag in the
 * Intent, initData reads them, and initView sets the title, renders once and asks the presenter
 * for the refund by tradeNo. The presenter answers through returnRefundDetail, which caches the
 * OrderInfo and renders it, or through showErrorTip, which swaps the content for the empty view.
 * setUiUpdata does all rendering from the cached detail. The original-order row opens
 * DealDetailActivity for the refunded trade.
 */
package com.pelvano.wangpay.ui.deal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.di.component.DaggerRefundDetailComponent;
import com.pelvano.wangpay.di.module.RefundDetailModule;
import com.pelvano.wangpay.ui.deal.contract.RefundDetailContract;
import com.pelvano.wangpay.ui.deal.presenter.RefundDetailPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * 退款详情
 */
public class RefundDetailActivity extends BaseActivity<RefundDetailPresenter> implements RefundDetailContract.View {

    /** 来源，为0时隐藏原订单入口，默认为1*/
    private int from = 1;

    /**
     * Stays null until returnRefundDetail runs; rendering and the original-order click both check
     * it first.
     */
    private OrderInfo detail;

    /**
     * initData overwrites this; if the Intent lacks the "tradeNo" extra, getStringExtra yields
     * null here.
     */
    private String tradeNo = "";

    @BindView(R.id.layout_original)
    LinearLayout layoutOriginal;
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_refund_state)
    TextView tvRefundState;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.tv_refund_shop_name)
    TextView tvRefundShopName;
    @BindView(R.id.tv_refund_people)
    TextView tvRefundPeople;
    @BindView(R.id.tv_refund_forme_num)
    TextView tvRefundFormeNum;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills mPresenter through the component; initView dereferences mPresenter, so injection
        // must happen before it.
        DaggerRefundDetailComponent.builder()
                .appComponent(appComponent)
                .refundDetailModule(new RefundDetailModule(this))
                .build().inject(this);
    }

    /**
     * Passing from = 0 hides the original-order row; any other value shows it.
     */
    public static void startAction(Context context, String tradeNo, int from) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("extra_refund_from", from);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }

    /**
     * Leaves out the origin extra, so initData falls back to 1 and the original-order row is
     * shown.
     */
    public static void startAction(Context context, String tradeNo) {
        Intent intent = new Intent(context, RefundDetailActivity.class);
        intent.putExtra("tradeNo", tradeNo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        from = getIntent().getIntExtra("extra_refund_from", 1);
        tradeNo = getIntent().getStringExtra("tradeNo");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("退款详情");
        // At this point detail is still null, so this call only sets the original-order row's
        // visibility.
        setUiUpdata();
        mPresenter.getRefundDetail(tradeNo);
    }

    private void setUiUpdata() {
        if (from == 0) {
            layoutOriginal.setVisibility(View.GONE);
        } else {
            layoutOriginal.setVisibility(View.VISIBLE);
        }
        if (detail != null) {
            // Only statuses 10 and 40 have labels; any other status leaves tvRefundState as it
            // was.
            switch (detail.getOrderStatus()) {
                case 10:
                    tvRefundState.setText("未处理");
                    break;
                case 40:
                    tvRefundState.setText("退款成功");
                    break;
            }
            tvRefundTime.setText(detail.getCreateTime());
            // The amount is formatted with the trade_money string resource, then prefixed with
            // "-".
            tvMoney.setText(String.format("-%s", getString(R.string.trade_money, detail.getPayMoney())));
            // Channel codes 2 through 9 each get a refund label; any other code leaves tvStatus
            // unchanged.
            switch (detail.getPayInterfacePartyType()) {
                case 2: // 支付宝
                    tvStatus.setText("支付宝退款");
                    break;
                case 3: // 微信
                    tvStatus.setText("微信支付退款");
                    break;
                case 4: // 银联
                    tvStatus.setText("银联退款");
                    break;
                case 5: // 百度钱包
                    tvStatus.setText("百度钱包退款");
                    break;
                case 6: // QQ
                    tvStatus.setText("QQ钱包退款");
                    break;
                case 7: // 京东
                    tvStatus.setText("京东钱包退款");
                    break;
                case 8: // 翼支付
                    tvStatus.setText("翼支付退款");
                    break;
                case 9://和包支付
                    tvStatus.setText("和包支付退款");
                    break;
            }
            tvRefundShopName.setText(detail.getStoreName());
            tvRefundFormeNum.setText(detail.getOriginalTradeNo());
            tvRefundNum.setText(detail.getTradeNo());
            // A null or empty cashier name shows as "无".
            tvRefundPeople.setText(TextUtils.isEmpty(detail.getCashierFullName()) ? "无" : detail.getCashierFullName());
        }
    }


    @OnClick(R.id.layout_original)
    public void onViewClicked() {
        // Taps before the detail loads are ignored.
        if (detail != null) {
            DealDetailActivity.startAction(this, detail.getOriginalTradeNo(), 0);
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void returnRefundDetail(OrderInfo detail) {
        // Shows the content and hides the empty view before rendering, reversing what showErrorTip
        // did.
        layoutContent.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        this.detail = detail;
        setUiUpdata();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // The code and message are not shown; any error just replaces the content with the empty
        // view.
        layoutContent.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
    }
}
