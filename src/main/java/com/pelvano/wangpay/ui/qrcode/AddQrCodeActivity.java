/*
 * Screen for adding a new payment QR code or editing an existing one, chosen by the id extra. A
 * positive id loads the code through the injected presenter, and saving is done from the title
 * bar. Otherwise the user enters a name, picks a store from a dialog and scans a code. Adding
 * follows a fixed order: submit validates the input, ScanBindQrCodeActivity returns the scanned
 * content, then onActivityResult calls addMoneyCode. The presenter reports back through the
 * AddMoneyCodeContract.View callbacks, and success returns RESULT_OK to the caller.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.component.DaggerAddMoneyCodeComponent;
import com.pelvano.wangpay.di.module.AddMoneyCodeModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.qrcode.contract.AddMoneyCodeContract;
import com.pelvano.wangpay.ui.qrcode.presenter.AddMoneyCodePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.ToastUitl;

import javax.inject.Inject;

public class AddQrCodeActivity extends BaseActivity<AddMoneyCodePresenter> implements AddMoneyCodeContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_qr_code_name)
    TextView mTvQrCodeName;
    @BindView(R.id.et_qr_code_name)
    EditText mEtQrCodeName;
    @BindView(R.id.et_qr_code_dy_id)
    EditText mEtQrCodeDyId;
    @BindView(R.id.tv_qr_code_location)
    TextView mTvQrCodeLocation;
    @BindView(R.id.et_qr_code_location)
    TextView mEtQrCodeLocation;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Positive means edit mode. The extra's default of -1, or any value of 0 or below, means add
     * mode.
     */
    private long moneyCodeId;
    /**
     * Set only by the store dialog; add mode requires it before scanning can start.
     */
    private ShopStore mShopStore;
    private MoneyCode mMoneyCode;

    @Inject
    SelectStoreAdapter mSelectStringAdapter;
    @BindView(R.id.layoutDyId)
    LinearLayout mLayoutDyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_qr_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Starts the screen for a result with request code 10011, so the caller gets RESULT_OK in its
     * onActivityResult. A null moneyCodeId is stored as a null extra, which getLongExtra reads
     * back as -1, so the screen opens in add mode.
     */
    public static void startAction(Activity activity, Long moneyCodeId){
        Intent intent = new Intent(activity, AddQrCodeActivity.class);
        intent.putExtra("extra_money_code_id", moneyCodeId);
        activity.startActivityForResult(intent, 10011);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMoneyCodeComponent
                .builder()
                .appComponent(appComponent)
                .addMoneyCodeModule(new AddMoneyCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        moneyCodeId = getIntent().getLongExtra("extra_money_code_id", -1);
        if (moneyCodeId > 0){
            mPresenter.getMoneyCode(moneyCodeId);
            mTitleBar.setTitleText("编辑信息");
            mTitleBar.setRightTitle("保存");
            // In edit mode, the title bar's right text saves the name as typed and the material id
            // trimmed of surrounding spaces.
            mTitleBar.setOnRightTextListener(v -> mPresenter.modifyMoneyCode(moneyCodeId, mEtQrCodeName.getText().toString(), mEtQrCodeDyId.getText().toString().trim()));
            mLayoutDyId.setVisibility(View.VISIBLE);
        }else {
            mTitleBar.setTitleText("添加收款码");
            mBtnSubmit.setVisibility(View.VISIBLE);
            mLayoutDyId.setVisibility((View.GONE));
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void onDoSuccess() {
        // Uses the same moneyCodeId test as initView to choose between the edit and add success
        // messages.
        if (moneyCodeId > 0){
            ToastUitl.showToastWithImg("编辑成功", R.drawable.icon_deal_success);
        }else {
            ToastUitl.showToastWithImg("添加成功", R.drawable.icon_deal_success);
        }
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onReturnMoneyCode(MoneyCode moneyCode) {
        // Fills the form from the loaded code. The store field's touch listener then consumes
        // every touch and shows a toast saying the store cannot be changed, so the selectStore
        // click never fires in edit mode.
        mMoneyCode = moneyCode;
        mEtQrCodeName.setText(moneyCode.getCodeName());
        mEtQrCodeLocation.setText(mMoneyCode.getStoreName());
        mEtQrCodeDyId.setText(mMoneyCode.getDylifeMaterialId());
        mEtQrCodeLocation.setOnTouchListener((v, event) -> {
            ToastUitl.showShort("收款码所属门店无法修改");
            return true;
        });
    }

    @OnClick(R.id.btn_submit)
    void submit(){
        // The checks run in order, name before store, and stop at the first missing value. The
        // name is not trimmed, so a name of only spaces passes.
        if (mEtQrCodeName.getText().length() <= 0){
            ToastUitl.showShort("请填写收款码名称");
            return;
        }
        if (mShopStore == null){
            ToastUitl.showShort("请选择所属门店");
            return;
        }

        ScanBindQrCodeActivity.startAction(this, getString(R.string.app_scan_code));

    }

    @OnClick(R.id.et_qr_code_location)
    void selectStore(){
        new SelectStringDialog()
                .setTitle("所属门店")
                .setQuickAdapter(mSelectStringAdapter)
                .setOnSelectedListener(position -> {
                    // A position beyond the adapter's data is ignored, and the previous store
                    // choice is kept.
                    if (mSelectStringAdapter.getData().size() > position){
                        mShopStore = mSelectStringAdapter.getItem(position);
                        mEtQrCodeLocation.setText(mShopStore.getStoreName());
                    }
                })
                .show(getSupportFragmentManager(), "SelectStringDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to the scanner's request code that carries data triggers the add.
        // It uses the store and name as they are at that moment, together with the scanned
        // content.
        if (Activity.RESULT_OK == resultCode && requestCode == ScanBindQrCodeActivity.REQUEST_CODE && data != null){
            mPresenter.addMoneyCode(mShopStore.getShopStoreId(), mEtQrCodeName.getText().toString(), data.getStringExtra("extra_qr_code_content"));
        }
    }

}
