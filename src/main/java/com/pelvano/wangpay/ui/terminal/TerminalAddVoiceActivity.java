/*
 * Registers a cloud speaker terminal under a shop store. The user picks a store from a dialog that
 * is backed by the injected adapter and store list. The user then enters a device name and a
 * serial number, either typed or filled from a QR scan. The right title text checks the three
 * inputs and calls the presenter's bindPosTerminal. onDoSuccess shows the returned message, sets
 * RESULT_OK and finishes.
 */
package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.di.component.DaggerTerminalVoiceComponent;
import com.pelvano.wangpay.di.module.TerminalVoiceModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.terminal.contract.TerminalVoiceContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalVoicePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;

import java.util.List;

import javax.inject.Inject;

public class TerminalAddVoiceActivity extends BaseActivity<TerminalVoicePresenter> implements TerminalVoiceContract.View {
    /**
     * The dialog position is checked against this adapter's data but used to index mShopStores, so
     * the two must hold the same stores in the same order.
     */
    @Inject
    SelectStoreAdapter mSelectStringAdapter;
    @Inject
    List<ShopStore> mShopStores;
    /**
     * Null until a store is chosen in the dialog; submitting is blocked while it is null.
     */
    private ShopStore mShopStore;


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.ed_terminal_no)
    EditText edTerminalNo;
    @BindView(R.id.ed_terminal_name)
    EditText edTerminalName;

    @Override
    public int getLayoutId() {
        return R.layout.ac_perminal_add_voice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, TerminalAddVoiceActivity.class);
        // Started for result with request code 10021; no extras are passed.
        activity.startActivityForResult(intent, 10021);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTerminalVoiceComponent
                .builder()
                .appComponent(appComponent)
                .terminalVoiceModule(new TerminalVoiceModule((this)))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("添加云音箱");
        mTitleBar.setRightTitle("完成");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_2893FE));
        mTitleBar.setOnRightTextListener((l) -> {

            // The checks run in order (store, then name, then serial), and only the first failure
            // shows a toast.
            if (mShopStore == null) {
                SCToastUtil.showToast(mContext, "请选择门店");
                return;
            }
            // Trimming rejects input that is only spaces, but the untrimmed text is what gets
            // sent. Example: " A1 " passes and is sent with its spaces.
            if (edTerminalName.getText().toString().trim().isEmpty()) {
                SCToastUtil.showToast(mContext, "请填写设备名称");
                return;
            }
            if (edTerminalNo.getText().toString().trim().isEmpty()) {
                SCToastUtil.showToast(mContext, "请填写设备序列号");
                return;
            }
            mPresenter.bindPosTerminal(mShopStore.getShopStoreId(), edTerminalName.getText().toString(), edTerminalNo.getText().toString());


        });
    }

    @OnClick({R.id.tv_store_name, R.id.iv_sao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_store_name:
                new SelectStringDialog().setTitle("所属门店")
                        .setQuickAdapter(mSelectStringAdapter)
                        .setOnSelectedListener((position -> {
                            // Ignores a position past the end of the list. Example: with 3 stores,
                            // position 3 changes nothing.
                            if (mSelectStringAdapter.getData().size() > position) {

                                mShopStore = mShopStores.get(position);
                                tvStoreName.setText(mShopStore.getStoreName());
                            }
                        }))
                        .show(getSupportFragmentManager(), "SelectStringDialog");
                break;
            case R.id.iv_sao:
                // The scanned text comes back through onActivityResult and fills the serial field.
                ScanBindQrCodeActivity.startAction(TerminalAddVoiceActivity.this, "扫描", "请扫描云音箱上的二维码");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == ScanBindQrCodeActivity.REQUEST_CODE) {
            if (data != null) {
                // Replaces whatever serial number was typed with the scanned content.
                edTerminalNo.setText(data.getStringExtra("extra_qr_code_content"));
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

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void onDoSuccess(String info) {

        // Shows the text supplied by the presenter before returning RESULT_OK to the caller.
        SCToastUtil.showToast(mContext, info);
        setResult(RESULT_OK);
        finish();
    }
}
