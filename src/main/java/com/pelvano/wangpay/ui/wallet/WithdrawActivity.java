/*
 * Lets the user withdraw a balance to a bank card, capped at a maximum passed in by the caller.
 * initView reads that cap, keeps typed amounts at or below it, shows the next-working-day deadline
 * and asks the presenter for bank info, which onReturnBankInfo renders. Submitting first asks the
 * presenter for the fee. onReturnFeeAmt either confirms a positive fee in a dialog or goes
 * straight to the withdrawal call, and onReturnTranOrder then returns RESULT_OK to the caller and
 * closes. Of the onReturn callbacks, only these three do any work here.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 提现
 */
public class WithdrawActivity extends BaseActivity<BalancePresenter> implements BalanceContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.iv_bank_logo)
    ImageView mIvBankLogo;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.layout_withdraw_bank)
    LinearLayout mLayoutWithdrawBank;
    @BindView(R.id.et_withdraw_money)
    EditText mEtWithdrawMoney;
    @BindView(R.id.btn_all)
    TextView mBtnAll;
    @BindView(R.id.layout_withdraw_money)
    LinearLayout mLayoutWithdrawMoney;
    @BindView(R.id.tv_withdraw_tip)
    TextView mTvWithdrawTip;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private CustomDialog mCustomDialog;
    /**
     * Upper bound on the amount; it stays 0 until initView reads the extra.
     */
    private Double max = Double.valueOf(0);

    /**
     * Starts the screen for a result with request code 10013, so the caller's onActivityResult
     * sees RESULT_OK under that code once a withdrawal order comes back; the cap travels as the
     * "max" extra.
     */
    public static void startAction(Activity context, Double max) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("max", max);
        context.startActivityForResult(intent, 10013);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the balance component with a module bound to this view and injects it, which sets
        // the mPresenter used by initView, the click handlers and the fee dialog.
        DaggerBalanceComponent.builder().appComponent(appComponent)
                .balanceModule(new BalanceModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("提现");
        // If the extra is absent the cap defaults to 0, and the watcher below would then clamp any
        // positive amount to "0.0".
        max = getIntent().getDoubleExtra("max", 0);
        mEtWithdrawMoney.setFilters(new InputFilter[]{new CashInputFilter()});
        mEtWithdrawMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    // The clamp is skipped while the text ends with a dot, so an amount being
                    // typed as "12." is left alone until a digit follows.
                    if (!editable.toString().endsWith(".")) {
                        Double cash = Double.valueOf(editable.toString());
                        // Over the cap the text is replaced by max itself, e.g. typing 150 with
                        // max 100.0 gives "100.0". setText fires this watcher again, but 100.0 is
                        // not greater than 100.0, so it stops there.
                        if (cash > max) {
                            mEtWithdrawMoney.setText("" + String.valueOf(max));
                        }
                    }
                }

            }
        });
        mEtWithdrawMoney.setHint(getString(R.string.withdraw_max, max));
        // The deadline shown is 23:59 on the date checkWorkDay returns for today, formatted as
        // HTML.
        mTvWithdrawTip.setText(Html.fromHtml(getString(R.string.withdraw_end_time, checkWorkDay(new Date()))));
        mPresenter.getBankInfo(AmountType.FUIOU.getType());


    }

    //日历对象
    Calendar mCalendar = new GregorianCalendar();

    /**
     * Returns the next working day after today as a Chinese-format date plus " 23:59". Calendar
     * numbers Friday as 6 and Saturday as 7: Friday adds 3 days and Saturday adds 2, both landing
     * on Monday. Every other day, Sunday included, adds 1, so Sunday gives Monday and Thursday
     * gives Friday.
     */
    private String checkWorkDay(Date today) {
        mCalendar.setTime(today);
        switch (mCalendar.get(Calendar.DAY_OF_WEEK)) {
            case 6:
                mCalendar.add(Calendar.DAY_OF_MONTH, 3);
                break;
            case 7:
                mCalendar.add(Calendar.DAY_OF_MONTH, 2);
                break;
            default:
                mCalendar.add(Calendar.DAY_OF_MONTH, 1);
                break;


        }
        return TimeUtil.getStringByFormat(mCalendar.getTime(), TimeUtil.dateFormatYMDofChinese) + " 23:59";
    }

    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {

    }

    @Override
    public void onReturnBankInfo(BankInfo bankInfo) {
        // Fills the bank logo and short name from the info requested at the end of initView.
        GlideUtils.loadImage(this, bankInfo.getBankLogo(), mIvBankLogo);
        mTvBankName.setText(bankInfo.getAccountSimpleName());


    }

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
        // A positive fee needs the user's confirmation before withdrawing; a fee of zero or less
        // withdraws at once. Either path passes the fee to chagngeCash together with the amount.
        if (feeAmt.getFeeMoney() > 0) {
            mCustomDialog = new CustomDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(feeAmt.getFeeDesc() + ",本次提现收取" + feeAmt.getFeeMoney() + "元")
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        mCustomDialog.dismiss();
                    })
                    .setPositiveButton(R.string.ok, (dialog, which) -> {

                        // The amount is read from the field again when OK is pressed, not taken
                        // from the value sent to the fee query.
                        mPresenter.chagngeCash(AmountType.FUIOU.getType(),
                                Double.valueOf(mEtWithdrawMoney.getText().toString()),
                                feeAmt.getFeeMoney());
                        mCustomDialog.dismiss();
                    }).create();
            mCustomDialog.show();
        } else {
            mPresenter.chagngeCash(AmountType.FUIOU.getType(),
                    Double.valueOf(mEtWithdrawMoney.getText().toString()),
                    feeAmt.getFeeMoney());
        }

    }

    @Override
    public void onReturnTranOrder(TranOrder tranOrder) {
        // An arriving order ends the flow: the caller is told with RESULT_OK and this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReturnChangeOrderDetail(ChangeCashOrderDetail changeCashOrderDetail) {

    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Blank or whitespace-only input is stopped here with a toast. Anything else is parsed and
        // sent for a fee query, whose answer arrives in onReturnFeeAmt.
        if (TextUtils.isEmpty(mEtWithdrawMoney.getText().toString().trim())) {
            ToastUitl.showShort("请输入提现金额");
            return;
        }
        mPresenter.changeCashQueryFeeAmt(AmountType.FUIOU.getType(),
                Double.valueOf(mEtWithdrawMoney.getText().toString()));
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @OnClick(R.id.btn_all)
    void setAll() {
        // Fills the field with the whole cap, e.g. "100.0"; the watcher leaves it unchanged
        // because it equals max.
        mEtWithdrawMoney.setText("" + max);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
