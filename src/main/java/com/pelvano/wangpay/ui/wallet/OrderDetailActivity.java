/*
 * Shows the details of one withdrawal order, chosen by the trade number that startAction puts in
 * the intent. initView sets the title, asks BalancePresenter for that order's detail and prepares
 * a step list whose decoration draws a vertical connector between steps. onReturnChangeOrderDetail
 * then fills the status icon and message, the amounts, the three times, the bank fields and a
 * three-step timeline. Of the BalanceContract.View callbacks, only that one does work here; the
 * rest have empty bodies. mStepList and mSetpAdapter are set up in initView and refilled or
 * attached in the detail callback.
 */
package com.pelvano.wangpay.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.di.component.DaggerBalanceComponent;
import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.adapter.StepAdapter;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<BalancePresenter>
        implements BalanceContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.iv_status_type)
    ImageView mIvStatusType;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_trade_money)
    TextView mTvTradeMoney;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_grant_time)
    TextView mTvGrantTime;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.tv_change_bank)
    TextView mTvChangeBank;
    @BindView(R.id.tv_change_account)
    TextView mTvChangeAccount;
    @BindView(R.id.layout_sale)
    LinearLayout mLayoutSale;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.tv_get_money)
    TextView mTvGetMoney;
    @BindView(R.id.tv_rate)
    TextView mTvRate;
    @BindView(R.id.layout_rate)
    LinearLayout mLayoutRate;
    @BindView(R.id.recycler_view_step)
    RecyclerView mRecyclerViewStep;

    /**
     * Backing list for mSetpAdapter, refilled with exactly three steps on each detail callback.
     */
    private List<StepAdapter.Step> mStepList=new ArrayList<>();
    private StepAdapter mSetpAdapter;
    private ChangeCashOrderDetail mChangeCashOrderDetail;
    /**
     * Vertical gap in pixels above every step after the first; the connector drawn in onDraw
     * bridges this gap.
     */
    private int dividerHeight=DisplayUtil.dip2px(36);
    Paint mPaint;
    public static void startAction(Context context, String orderNum){
        // The order number travels under the "tradeNo" extra, the same key initView reads back, so
        // the two must stay in step.
        Intent intent=new Intent(context,OrderDetailActivity.class);
        intent.putExtra("tradeNo",orderNum);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showErrorTip(int errorType, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the balance component with a module that holds this activity as the view, and
        // injects it, which fills the mPresenter that initView uses.
        DaggerBalanceComponent.builder()
                .appComponent(appComponent)
                .balanceModule(new BalanceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提现详情");
        // If the activity was started without the extra, getStringExtra returns null and that null
        // is what the presenter receives.
        mPresenter.changeCashOrderDetail(getIntent().getStringExtra("tradeNo"));
        mSetpAdapter=new StepAdapter(mStepList);
        mRecyclerViewStep.setLayoutManager(new LinearLayoutManager(this));
        // One Paint is created here and reused by every onDraw pass instead of being made per
        // frame.
        mPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(DisplayUtil.dip2px(1));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(getResources().getColor(R.color.yellow_f76017));
        // Draws the connecting line between step items and spaces them apart
        mRecyclerViewStep.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                int count=parent.getChildCount();
                int left=DisplayUtil.dip2px(5);
                int right=DisplayUtil.dip2px(2)+left;
                // Stops one short of the last visible child so that no connector hangs below the
                // final step; with three steps on screen, two segments are drawn.
                for(int i=0;i<count-1;i++){
                    View view=parent.getChildAt(i);
                    // The bar runs from 5dp to 7dp across, and from 10px above the child's bottom
                    // to 5px past the gap, so it overlaps both neighbours and looks continuous.
                    // With a dividerHeight of 108px it spans bottom-10 to bottom+113, which is
                    // 123px tall.
                    c.drawRect(left,view.getBottom()-10,right,view.getBottom()+dividerHeight+5,mPaint);
                }
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed, so
                // such a view gets a zero offset, the same as the first item.
                if(parent.getChildAdapterPosition(view)>0){
                    outRect.top=dividerHeight;
                }else{
                    outRect.top=DisplayUtil.dip2px(0);
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReturnFeeAmt(FeeAmt feeAmt) {

    }

    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {

    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> changeCashOrderList) {

    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail changeCashOrderDetail) {
        mChangeCashOrderDetail=changeCashOrderDetail;
        // Only status 150 chooses the success icon and message; any other value, known or not,
        // gets the failed icon with the in-progress message.
        if(changeCashOrderDetail.getChangeCashStatus()==150){
            mIvStatusType.setImageResource(R.drawable.icon_deal_success);
            mTvStatus.setText("划款已成功,请注意查看您的银行卡月及流水记录");
        }else{
            mIvStatusType.setImageResource(R.drawable.icon_failed);
            mTvStatus.setText("正在处理中，请耐心等待");
        }
        // mTvMoney shows the label that BuildConfig.WithdraStatus maps to the status code, not an
        // amount.
        mTvMoney.setText(BuildConfig.WithdraStatus.get(mChangeCashOrderDetail.getChangeCashStatus()));
        // The trade amount, the granted amount and the fee are all formatted through the same
        // trade_money string template.
        mTvTradeMoney.setText(getString(R.string.trade_money,mChangeCashOrderDetail.getChangeCashMoney()));
        // Each of the three times shows the fixed placeholder string when it is null; otherwise it
        // is formatted with TimeUtil.dateFormatYMDHMS.
        mTvCreateTime.setText(mChangeCashOrderDetail.getCreateTime()==null ? "请耐心等待" : TimeUtil.getStringByFormat(mChangeCashOrderDetail.getCreateTime(),
                TimeUtil.dateFormatYMDHMS));
        mTvGrantTime.setText(mChangeCashOrderDetail.getGrantTime()==null ? "请耐心等待" : TimeUtil.getStringByFormat(mChangeCashOrderDetail.getGrantTime(),
                TimeUtil.dateFormatYMDHMS));
        mTvFinishTime.setText(mChangeCashOrderDetail.getFinishTime() ==
                null ? "请耐心等待" : TimeUtil.getStringByFormat(mChangeCashOrderDetail.getFinishTime(), TimeUtil.dateFormatYMDHMS));
        mTvChangeBank.setText(mChangeCashOrderDetail.getBankAccountName());
        mTvChangeAccount.setText(mChangeCashOrderDetail.getBankAccountNo());
        mTvGetMoney.setText(getString(R.string.trade_money,mChangeCashOrderDetail.getGrantMoney()));
        mTvRate.setText(getString(R.string.trade_money,mChangeCashOrderDetail.getFeeMoney()));
        mTvOrderNum.setText(mChangeCashOrderDetail.getOrderNumber());
        // Clearing first means a repeated callback replaces the three steps instead of appending.
        // The steps get the raw times, which may be null.
        mStepList.clear();
        mStepList.add(new StepAdapter.Step("发起提现",mChangeCashOrderDetail.getCreateTime()));
        mStepList.add(new StepAdapter.Step("结算时间",mChangeCashOrderDetail.getGrantTime()));
        mStepList.add(new StepAdapter.Step("提现成功",mChangeCashOrderDetail.getFinishTime()));
        // The adapter built from mStepList in initView is attached only now, after the list holds
        // its three steps.
        mRecyclerViewStep.setAdapter(mSetpAdapter);
    }

    @Override
    public void onReturnTranRecord(TranRecord tranRecord) {

    }

    @Override
    public void onReturnTranRecordList(List<TranRecord> tranRecordList) {

    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {

    }
}
