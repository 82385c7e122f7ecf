/*
 * Screen where a shop member's card is recharged, either in cash or by scan payment, with an
 * optional salesperson attached. On start it reads the member id, card id and a step-mode flag
 * from the intent, then asks the presenter for the card's promotion, the salesperson list and the
 * card details. The presenter answers through the View callbacks, which fill the tier grid, the
 * salesperson list and the card view. Both pay buttons first run gatheringMoney, which parses the
 * entered amount into money and adds any bonus to get totalMoney, and only then call
 * memberRecharge. Success, whether reported by the presenter or by an EventBus message, posts a
 * MessageAction and closes the screen.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.MemberActive;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.RechargeItem;
import com.pelvano.wangpay.bean.SaleShopUserBean;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.commonutils.PayUtils;
import com.pelvano.wangpay.di.component.DaggerBindWXComponent;
import com.pelvano.wangpay.di.module.BindWXModule;
import com.pelvano.wangpay.ui.vip.adapter.RechargeMoneyAdapter;
import com.pelvano.wangpay.ui.vip.adapter.SelectSaleAdapter;
import com.pelvano.wangpay.ui.vip.contract.BindWxContract;
import com.pelvano.wangpay.ui.vip.presenter.BindWxPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.RecyclerViewUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.CustomDialog;
import com.veldeza.commonlib.widget.RecycleViewDivider;
import com.veldeza.commonlib.widget.step.StepView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Description:会员充值-扫码-输入充值界面
 */
public class MemberRechargeActivity extends BaseActivity<BindWxPresenter> implements BindWxContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.step_view)
    StepView mStepView;
    /**
     * Card colour settings keyed by colour id; updateCard looks up each card's colour id here.
     */
    @Inject
    Map<Long, VipCardConfig> mLongVipCardConfigMap;

    @BindView(R.id.card_view_manager)
    VipCardViewLayout mCardViewManager;

    @BindView(R.id.tv_recharge_money_desc)
    TextView mTvRechargeMoneyDesc;
    @BindView(R.id.et_recharge_money)
    EditText mEtRechargeMoney;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.btn_scan_recharge)
    Button mBtnScanRecharge;

    @BindView(R.id.btn_cash_recharge)
    Button mBtnCashRecharge;

    @BindView(R.id.tv_jurisdiction)
    TextView mTvSaleman;

    @Inject
    RechargeMoneyAdapter mRechargeMoneyAdapter;
    /**
     * Recharge tiers of the current promotion, refilled by onReturnActiveList and searched from
     * the end by gatheringMoney to find the bonus.
     */
    @Inject
    List<RechargeItem> mRechargeItemList;

    /**
     * Member and card ids from the intent; getLongExtra yields 0 when the caller passed none.
     */
    Long shopMemberId;
    Long shopMemberCardId;
    /**
     * Amount last parsed by gatheringMoney, and that amount plus bonus; both are only current
     * after gatheringMoney returns true, and money is also what goGathering charges.
     */
    Double money=0.0;
    Double totalMoney=money;

    MemberActive mMemberActive;

    //是否显示步骤条与跳过按钮
    boolean flag=false;


    /**
     * Salespeople from the last onRetuenSaleShopList; mSaleAdapter stays null until then, and
     * while mSaler is null the recharge sends 0 as the worker id.
     */
    private ArrayList<SaleShopUserBean> mSaleShopUser=new ArrayList<>();
    private SelectSaleAdapter mSaleAdapter =null;

    private SaleShopUserBean mSaler=null;


    /**
     * Extras written here are read back by initData under the same keys.
     */
    public static void startAction(Context context,Long shopMemberId,Long shopMemberCardId,boolean flag){
        Intent intent = new Intent(context, MemberRechargeActivity.class);
        intent.putExtra("extra_member", shopMemberId);
        intent.putExtra("extra_member_card", shopMemberCardId);
        intent.putExtra("extra_mode",flag);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindWXComponent.builder()
                .appComponent(appComponent)
                .bindWXModule(new BindWXModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //接收参数
        Intent intent = getIntent();
        // Missing extras fall back to 0 ids and step mode off.
        shopMemberId = intent.getLongExtra("extra_member", 0);
        shopMemberCardId = intent.getLongExtra("extra_member_card", 0);
        flag = intent.getBooleanExtra("extra_mode", false);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员充值");
        // The skip text appears only in step mode, but the listener is set either way; skipping
        // posts the same message as a successful recharge and closes.
        if (flag){
            mTitleBar.setRightTitle("跳过");
        }
        mTitleBar.setOnRightTextListener(v->{
            EventBus.getDefault().post(new MessageAction(10018, null, null));
            finish();
        });
        // These three requests answer asynchronously through onReturnActiveList,
        // onRetuenSaleShopList and updateCard.
        mPresenter.getActiveList(shopMemberCardId);
        mPresenter.findSaleShopWorks();
        mStepView.setVisibility(flag?View.VISIBLE:View.GONE);
        RecyclerViewUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(mContext, 3));
        // One divider per orientation gives 10dp white gaps both between columns and between rows
        // of the three-column grid.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.HORIZONTAL, DisplayUtil.dip2px( 10), Color.WHITE));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                mContext, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px( 10), Color.WHITE));
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a tier only copies its threshold into the amount field; the user still
                // has to press a pay button.
                mEtRechargeMoney.setText(mRechargeMoneyAdapter.getItem(position).getRechargeMoney() + "");
            }
        });
        mRecyclerView.setAdapter(mRechargeMoneyAdapter);

        mPresenter.getCardDetail(shopMemberCardId);
        //现金支付
        mPresenter.addDispose(RxView.clicks(mBtnCashRecharge).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // throttleFirst lets one click through per second, so a fast double tap does
                    // not send two recharges; the subscription is handed to the presenter to
                    // dispose.
                    if (gatheringMoney()) {
                        // Cash needs confirmation: the dialog shows money and totalMoney as just
                        // computed, and only the positive button sends the request, with payment
                        // type 1.
                        new CustomDialog.Builder(mContext)
                                .setTitle("请确认")
                                .setMessage(mContext.getString(R.string.cash_recharge, money, totalMoney))
                                .setNegativeButton("取消", (dialog, which) -> {
                                    dialog.dismiss();
                                    mEtRechargeMoney.setEnabled(true);
                                })
                                .setPositiveButton("确认", (dialog, which) -> {
                                    mPresenter.memberRecharge(shopMemberId, money, 1, mSaler == null ? 0 : mSaler.getShopWorkerUserId());
                                    mEtRechargeMoney.setEnabled(true);
                                    dialog.dismiss();
                                })
                                .create().show();
                    }
                }));

        //扫码支付
        mPresenter.addDispose(RxView.clicks(mBtnScanRecharge).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (gatheringMoney()) {
                        // Scan payment sends type 2 at once; the presenter then answers through
                        // goGathering.
                        mPresenter.memberRecharge(shopMemberId, money, 2, mSaler == null ? 0 : mSaler.getShopWorkerUserId());
                    }
                }));

        // CashInputFilter filters the input as it is typed; gatheringMoney still checks the full
        // text before parsing.
        mEtRechargeMoney.setFilters(new InputFilter[]{new CashInputFilter()});
    }

    /**
     * Validates the typed amount, stores it in money and adds one tier's bonus to get totalMoney;
     * on empty or rejected input it shows a toast, returns false and leaves both fields unchanged.
     */
    private boolean gatheringMoney() {
        String sMoney = mEtRechargeMoney.getText().toString();
        if (TextUtils.isEmpty(sMoney)) {
            ToastUitl.showToastWithImg("请填写充值送金额", R.drawable.ic_wrong);
            return false;
        }
        if (!RegexUtils.checkDecimals(sMoney)) {
            ToastUitl.showToastWithImg("请填写正确的充值金额", R.drawable.ic_wrong);
            mEtRechargeMoney.requestFocus();
            return false;
        }
        money = Double.valueOf(sMoney);
        totalMoney=money;
        // Walks the tiers from last to first and takes the first whose threshold money reaches:
        // with tiers 100 (+10) and 300 (+50), 350 gives 400, 150 gives 160, and 50 matches none
        // and stays 50. An empty list skips the loop.
        for(int i=mRechargeItemList.size()-1;i>-1&&i<mRechargeItemList.size();i--){
            RechargeItem rechargeItem = mRechargeItemList.get(i);
            if (money>=rechargeItem.getRechargeMoney()) {
                totalMoney+=rechargeItem.getHandselMoney();
                break;
            }
        }
        return true;
    }

    @OnClick(R.id.layout_sale)
    void selectSaler(View view){
        // A non-empty list means onRetuenSaleShopList has already run and built mSaleAdapter.
        if (mSaleShopUser.size()>0) {
            new SelectStringDialog()
                    .setTitle("选择销售员")
                    .setQuickAdapter(mSaleAdapter)
                    .setOnSelectedListener(position -> {
                        // Ignores a position outside the current list instead of picking a
                        // salesperson.
                        if (position < mSaleShopUser.size()) {
                            mSaler = mSaleShopUser.get(position);
                            mTvSaleman.setText(mSaler.getFullName());
                        }
                    })
                    .show(getSupportFragmentManager(), "SelectStringDialog");
        }else{
            ToastUitl.showLong("没有销售员可供选择");
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Shows success, posts the same message as skipping and closes; rechargeResult also routes
     * here.
     */
    @Override
    public void onSuccess() {
        ToastUitl.showToastWithImg("充值成功", R.drawable.icon_deal_success);
        EventBus.getDefault().post(new MessageAction(10018, null, null));
        finish();
    }

    @Override
    public void stopLoading() {}

    @Override
    public void stopRefresh() {}

    @Override
    public void onReturnActiveList(List<MemberActive> list) {
        // Only the first promotion is used; an empty list leaves the current tiers unchanged.
        if (list.size()>0) {
            mMemberActive = list.get(0);
            mRechargeItemList.clear();
            mRechargeItemList.addAll(mPresenter.getMoneyList(mMemberActive));
            mRechargeMoneyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hands the code to PayUtils with the amount from the last gatheringMoney call, which is why
     * both pay buttons parse the amount before requesting.
     */
    @Override
    public void goGathering(String code) {
        PayUtils.memberRechargeGathering(this, code, money);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Errors with a negative code are not shown to the user.
        if (code>-1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void updateCard(MemberCard memberCard) {
        mCardViewManager.setCardName(memberCard.getCardName());
        mCardViewManager.setDiscount(memberCard.getDiscount());
        mCardViewManager.setExpireTime(memberCard.getExpireType(),memberCard.getExpireDayNum(),memberCard.getEndTime());
        // An unknown colour id leaves the card view's colours as they were; name, discount and
        // expiry are set regardless.
        VipCardConfig vipCardConfig = mLongVipCardConfigMap.get(memberCard.getShopMemberCardColorId());
        if (vipCardConfig != null) {
            mCardViewManager.setBackGroundColor(vipCardConfig.getStartBackGroundColor(), vipCardConfig.getEndBckGroundColor());
            mCardViewManager.setNameColor(vipCardConfig.getNameColor());
        }
    }

    @Override
    public void onRetuenSaleShopList(List<SaleShopUserBean> list) {
        mSaleShopUser.clear();
        mSaleShopUser.addAll(list);
        // The adapter is rebuilt for each new list, so selectSaler shows the latest salespeople.
        mSaleAdapter=new SelectSaleAdapter(mSaleShopUser);
    }

    @Override
    public void onReturnQrCode(BindQrCode qrCode) {}

    /**
     * Receives EventBus messages of this type on the main thread; only code 40 leads to onSuccess.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    void rechargeResult(MessageAction<Intent> action) {
        if (action.getCode() == 40) {
            onSuccess();
        }
    }
}
