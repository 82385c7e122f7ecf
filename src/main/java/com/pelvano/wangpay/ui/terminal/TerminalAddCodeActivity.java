/*
 * Lets the user name a payment code for a POS terminal, then either bind a new code by scanning it
 * or rename an existing one. The caller passes the terminal, and optionally a code id, through
 * startAction. initView picks the mode from that id. In edit mode the presenter loads the code,
 * onReturnMoneyCode fills the name field, and the title bar's right text saves it. In add mode the
 * submit button checks the name and opens the scanner, and onActivityResult binds the scanned
 * content. On success, onDoSuccess returns RESULT_OK and closes the screen.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.di.component.DaggerAddMoneyCodeComponent;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * 添加设备收款码
 */
public class TerminalAddCodeActivity extends BaseActivity<AddMoneyCodePresenter> implements AddMoneyCodeContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_qr_code_name)
    TextView mTvQrCodeName;
    @BindView(R.id.et_qr_code_name)
    EditText mEtQrCodeName;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    /**
     * Parcelable terminal read from the "terminal_id" extra in initData; its id is used when
     * binding a scanned code.
     */
    private PosTerminal mPosTerminal;
    /**
     * Greater than zero means edit mode; set in initView and checked again in onDoSuccess to pick
     * the toast text.
     */
    private long moneyCodeId;
    private MoneyCode mMoneyCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_add_code;
    }

    /**
     * Add mode: no code id extra is put, so initView reads the default -1.
     */
    public static void startAction(Activity activity, PosTerminal posTerminal) {
        Intent intent = new Intent(activity, TerminalAddCodeActivity.class);
        intent.putExtra("terminal_id", posTerminal);
        // Both overloads use request code 10011, so the launching activity gets the same code in
        // either mode.
        activity.startActivityForResult(intent, 10011);
    }

    public static void startAction(Activity activity, PosTerminal posTerminal, Long moneyCodeId) {
        Intent intent = new Intent(activity, TerminalAddCodeActivity.class);
        intent.putExtra("terminal_id", posTerminal);
        intent.putExtra("extra_money_code_id", moneyCodeId);
        activity.startActivityForResult(intent, 10011);
    }

    /**
     * Builds the Dagger component with this activity as the view and injects the presenter into
     * it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .addMoneyCodeModule(new AddMoneyCodeModule((this)))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPosTerminal = getIntent().getParcelableExtra("terminal_id");
    }

    @Override
    public void initView() {
        // A missing extra yields -1, so ids of 0 or less all fall into add mode. Example: the
        // two-argument startAction gives -1, which shows the submit button.
        moneyCodeId = getIntent().getLongExtra("extra_money_code_id", -1);
        if(moneyCodeId > 0) { // 编辑收款码
            mPresenter.getMoneyCode(moneyCodeId);
            mTitleBar.setTitleText("编辑设备款码");
            mTitleBar.setRightTitle("保存");
            // Editing sends only the new name: an empty material id, which the presenter sends as
            // none (it reads the argument, so null would fail there).
            mTitleBar.setOnRightTextListener((l) -> mPresenter.modifyMoneyCode(moneyCodeId, mEtQrCodeName.getText().toString(), ""));
        } else {
            mTitleBar.setTitleText("添加设备收款码");
            mBtnSubmit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Shows only the message; the code is ignored.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void onDoSuccess() {
        if(moneyCodeId > 0) {
            ToastUitl.showToastWithImg("编辑成功", R.drawable.icon_deal_success);
        } else {
            ToastUitl.showToastWithImg("添加成功", R.drawable.icon_deal_success);
        }
        // Reports success to the activity that started this one with request 10011.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onReturnMoneyCode(MoneyCode moneyCode) {
        this.mMoneyCode =  moneyCode;
        // Prefills the field, so saving without typing sends the loaded name back unchanged.
        mEtQrCodeName.setText(moneyCode.getCodeName());
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The length is not trimmed, so a name of only spaces passes this check.
        if (mEtQrCodeName.getText().length() <= 0) {
            ToastUitl.showShort("请填写收款码名称");
            return;
        }
        // The scan result comes back in onActivityResult under
        // ScanBindQrCodeActivity.REQUEST_CODE.
        ScanBindQrCodeActivity.startAction(this, getString(R.string.app_scan_code));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or any other request code does nothing.
        if (RESULT_OK == resultCode && requestCode == ScanBindQrCodeActivity.REQUEST_CODE) {
            if (data != null) {
                // The name is read from the field at the time the result arrives, not when submit
                // was pressed.
                mPresenter.posTerminalBindMoneyCode(mPosTerminal.getPosTerminalId(), mEtQrCodeName.getText().toString(), data.getStringExtra("extra_qr_code_content"));
            }
        }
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

}
