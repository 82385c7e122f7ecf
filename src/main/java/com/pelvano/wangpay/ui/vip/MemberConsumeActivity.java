/*
 * Shows shop-wide member statistics: today's cash, online and total recharge and refunds, the
 * member count, total consumption, balance and recharge, and today's activations and consumption.
 * initView asks the presenter for the totals, and onReturnTotalStatistics writes each value into
 * its label, with amounts formatted by RegexUtils. Two tappable areas open the recharge order list
 * and the score history; errors show as a toast.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberTotalStatistics;
import com.pelvano.wangpay.di.component.DaggerMemberStatisticsComponent;
import com.pelvano.wangpay.di.module.MemberStatisticsModule;
import com.pelvano.wangpay.ui.vip.contract.MemberStatisticsContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberStatisticsPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class MemberConsumeActivity extends BaseActivity<MemberStatisticsPresenter> implements MemberStatisticsContract.View {

    /**
     * 标题栏
     */
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    public static void startAction(Context mContext){
        Intent intent=new Intent(mContext,MemberConsumeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberStatisticsComponent.builder()
                .appComponent(appComponent)
                .memberStatisticsModule(new MemberStatisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Totals are requested once, when the view is set up; nothing on this screen asks for them
     * again.
     */
    @Override
    public void initView() {
        mTitleBar.setTitleText("会员充值消费统计");
        mPresenter.getTotalStatistics();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_member_consume;
    }

    /**
     * The score history opened from here is passed 0L as its argument.
     */
    @OnClick(R.id.layout_member_score_history)
    void startScoreHistory(){
        MemberHistoryScoreActivity.startAction(this,0L);
    }

    /**
     * 会员总数
     */
    @BindView(R.id.tv_total_member_num)
    TextView mTvTotalMemberNum;
    /**
     * 会员总数布局
     */
    @BindView(R.id.layout_total_member_num)
    ConstraintLayout mLayoutTotalMemberNum;
    /**
     * 会员消费总额
     */
    @BindView(R.id.tv_total_member_use)
    TextView mTvTotalMemberUse;
    /**
     * layout_member_total_use
     */
    @BindView(R.id.layout_member_total_use)
    ConstraintLayout mLayoutMemberTotalUse;
    /**
     * 会员总充值
     */
    @BindView(R.id.tv_total_recharge)
    TextView mTvTotalRecharge;
    /**
     * 充值统计
     */
    @BindView(R.id.layout_total_recharge)
    ConstraintLayout mLayoutTotalRecharge;
    /**
     * 会员总余额
     */
    @BindView(R.id.tv_total_remain)
    TextView mTvTotalRemain;
    /**
     * 今日新激活
     */
    @BindView(R.id.textView13)
    TextView mTvTodayActivationNum;
    /**
     * 今日消费
     */
    @BindView(R.id.textView10)
    TextView mTvTodayConsume;
    /**
     * 充值退款
     */
    @BindView(R.id.tv_recharge_back)
    TextView mTvRechargeBack;
    /**
     * 在线充值
     */
    @BindView(R.id.tv_online_recharge)
    TextView mTvOnlineRecharge;
    /**
     * 会员总充值
     */
    @BindView(R.id.tv_total_recharge_desc)
    TextView mTvTotalRechargeDesc;
    /**
     * 今日收入明细
     */
    @BindView(R.id.textView11)
    TextView mTextView11;
    /**
     * 会员消费统计
     */
    @BindView(R.id.textView9)
    TextView mTextView9;
    /**
     * 充值金额
     */
    @BindView(R.id.textView8)
    TextView mTextView8;
    /**
     * 在线充值
     */
    @BindView(R.id.textView7)
    TextView mTextView7;
    /**
     * 现金充值
     */
    @BindView(R.id.textView6)
    TextView mTextView6;
    /**
     * 消费金额
     */
    @BindView(R.id.textView5)
    TextView mTextView5;
    /**
     * 现金充值
     */
    @BindView(R.id.tv_cash_recharge)
    TextView mTvCashRecharge;
    /**
     * 今日充值
     */
    @BindView(R.id.tv_today_recharge_money)
    TextView mTvTodayRechargeMoney;
    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout mConstraintLayout2;

    /**
     * One MemberTotalStatistics fills every label. Money values go through formatDouble2MoneyStr.
     * The member and activation counts become text by concatenation with an empty string. Several
     * fields use ids that do not match their names: mTvTodayActivationNum reads textView13 and
     * mTvTodayConsume reads textView10.
     */
    @Override
    public void onReturnTotalStatistics(MemberTotalStatistics mMemberTotalStatistics) {
        //今日充值
        mTvCashRecharge.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getToday_cash_recharge()));
        mTvOnlineRecharge.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getToday_online_recharge()));
        mTvTodayRechargeMoney.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getToday_total_recharge()));
        // The refund label shows today's cash-back amount.
        mTvRechargeBack.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getToday_cash_back()));

        //会员统计
        mTvTotalMemberNum.setText(""+mMemberTotalStatistics.getTotal_member_num());
        mTvTotalMemberUse.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getTotal_consume()));
        mTvTotalRemain.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getTotal_member_balance()));
        mTvTotalRecharge.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getTotal_recharge()));

        //今日新激活
        mTvTodayActivationNum.setText(""+mMemberTotalStatistics.getToday_activation_num());
        mTvTodayConsume.setText(RegexUtils.formatDouble2MoneyStr(mMemberTotalStatistics.getToday_total_consume()));

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * Any error code shows the same toast with the server message.
     */
    @Override
    public void showErrorTip(int code, String error) {
        ToastUitl.showToastWithImg(error,R.drawable.ic_wrong);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }


    /**
     * Tapping the total recharge block opens the member order list.
     */
    @OnClick(R.id.layout_total_recharge)
    void seeDetail(){
        MemberOrderListActivity.startAction(this);
    }
}
