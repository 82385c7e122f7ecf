/*
 * Shows the wallet balance and links to withdrawing, the withdrawal list, the balance history and
 * the bank card. initView wires the back button and asks the presenter for the account, and
 * onReturnAmountAccount stores the reply in mBalance and shows it. clickMenu hands mBalance to
 * WithdrawActivity, and the account is read again after a RESULT_OK return with request code
 * 10013. Of the BalanceContract.View callbacks, only the account, bank card and error ones act
 * here.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AmountType;
import com.pelvano.wangpay.bean.BankInfo;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.ChangeCashOrderDetail;
import com.pelvano.wangpay.bean.FeeAmt;
import com.pelvano.wangpay.bean.TranOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.di.component.DaggerBalanceComponent;
import com.pelvano.wangpay.di.module.BalanceModule;
import com.pelvano.wangpay.ui.wallet.contract.BalanceContract;
import com.pelvano.wangpay.ui.wallet.presenter.BalancePresenter;
import com.pelvano.wangpay.widget.NumberView;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

/**
 * 我的钱包: the balance of the settlement account and the way to withdraw it, the withdrawals, the
 * balance history and the bound bank card.
 */
public class MineWalletActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.tv_wallet_money)
    NumberView mTvWalletMoney;
    @BindView(R.id.layout_withdraw)
    LinearLayout mLayoutWithdraw;
    @BindView(R.id.layout_withdraw_list)
    LinearLayout mLayoutWithdrawList;
    @BindView(R.id.layout_balance_list)
    LinearLayout mLayoutBalanceList;
    @BindView(R.id.layout_withdraw_bank)
    LinearLayout mLayoutWithdrawBank;

    /** The balance last read from the server; what can be withdrawn. */
    private Double mBalance = 0d;

    public static void startAction(Activity context) {
        context.startActivity(new Intent(context, MineWalletActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBalanceComponent.builder().appComponent(appComponent)
                .balanceModule(new BalanceModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mBtnBack.setOnClickListener(v -> finish());
        mPresenter.amountAccount(AmountType.FUIOU.getType());
    }

    /**
     * Maps each menu row's id to its action; any other id falls to default and does nothing.
     */
    void clickMenu(View view) {
        switch (view.getId()) {
            case R.id.layout_withdraw:
                // Passes the balance last read, which is 0 until the first account reply arrives.
                WithdrawActivity.startAction(this, mBalance);
                break;
            case R.id.layout_withdraw_list:
                WithdrawListActivity.startAction(this);
                break;
            case R.id.layout_balance_list:
                BalanceListActivity.startAction(this);
                break;
            case R.id.layout_withdraw_bank:
                // Unlike the other rows, this one opens no screen; it only asks for the bank info,
                // which onReturnBankInfo shows as a toast.
                mPresenter.getBankInfo(AmountType.FUIOU.getType());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A withdrawal lowers the balance: read it again.
        if (requestCode == 10013 && resultCode == RESULT_OK) {
            mPresenter.amountAccount(AmountType.FUIOU.getType());
        }
    }

    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {
        // A null balance is taken as 0, so mBalance is never null after a reply and floatValue()
        // below cannot fail on it.
        mBalance = amountAccount.getBalanceAmount() == null ? 0d : amountAccount.getBalanceAmount();
        // The first argument is half the balance and the second is the full balance: for 80.0 the
        // call gets 40.0f, 80.0f and 1000.
        mTvWalletMoney.start(mBalance.floatValue() / 2.0f, mBalance.floatValue(), 1000);
    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {
        // Only the account's short name is shown; no other BankInfo data is used here.
        ToastUitl.showShort("结算银行卡: " + bankInfo.getAccountSimpleName());
    }

    /**
     * These callbacks serve other wallet screens and are left empty here.
     */
    @Override
    public void onReturnTranRecordList(List<TranRecord> tranRecordList) {
    }

    @Override
    public void onReturnTranRecord(TranRecord tranRecord) {
    }

    @Override
    public void onReturnCashOrderList(List<ChangeCashOrder> changeCashOrderList) {
    }

    @Override
    public void onReturnFeeAmt(FeeAmt feeAmt) {
    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail changeCashOrderDetail) {
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Every error, whatever its code, is shown only as a short toast, and the balance on
        // screen stays as it was.
        ToastUitl.showShort(msg);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
