/*
 * Shows one POS terminal's settings and lets the user rename it, pick a store while none is set,
 * and save. onResume asks the injected TerminalPresenter for the terminal by the Long id in the
 * intent, and onReturnTerminal stores it while updateView fills every field. The title-bar action
 * validates the input and calls modifyTerminal; onDoSuccess then announces the change on the
 * EventBus and closes the screen. The money code and template rows open their own screens only
 * once the loaded terminal already has both a store and a name.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerTerminalComponent;
import com.pelvano.wangpay.di.module.TerminalModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

public class TerminalDetailActivity extends BaseActivity<TerminalPresenter> implements TerminalContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.layout_terminal_wang_no)
    LinearLayout mLayoutTerminalWangNo;


    @BindView(R.id.tv_terminal_no)
    TextView mTvTerminalNo;


    @BindView(R.id.iv_terminal_image)
    ImageView mIvTerminalImage;

    @BindView(R.id.layout_terminal_serial_no)
    LinearLayout mLayoutTerminalSerialNo;


    @BindView(R.id.tv_terminal_serial_no)
    TextView mTvTerminalSerialNo;


    @BindView(R.id.layout_terminal_name)
    LinearLayout mLayoutTerminalName;


    @BindView(R.id.tv_terminal_name)
    TextView mTvTerminalName;

    @Inject
    SelectStoreAdapter mSelectStringAdapter;


    @BindView(R.id.tv_select_store)
    TextView mTvSelectStore;

    @BindView(R.id.layout_terminal_store)
    LinearLayout mLayoutTerminalStore;

    @BindView(R.id.tv_terminal_template)
    TextView tvTerminalTemplate;

    @BindView(R.id.layout_terminal_template)
    LinearLayout layoutTerminalTemplate;


    @BindView(R.id.tv_terminal_code)
    TextView tvTerminalCode;

    @BindView(R.id.layout_terminal_code)
    LinearLayout layoutTerminalCode;


    @BindView(R.id.layout_terminal_info)
    LinearLayout mLayoutTerminalInfo;

    @BindView(R.id.tv_terminal_info)
    TextView mTvTerminalInfo;

    @BindView(R.id.layout_terminal_image)
    LinearLayout mLayoutTerminalImage;




    /**
     * Last terminal loaded from the presenter, null until onReturnTerminal runs; the save action,
     * the store picker and the row clicks all check it before use.
     */
    PosTerminal mPosTerminal;
    /**
     * Store picked in the dialog; while it is null, saving uses the terminal's existing store id.
     */
    ShopStore mShopStore;
    CustomDialog mEditDialog;
    EditText mTextView;



    /**
     * Passes only the terminal id, as a Long; onResume reads it back with a default of 0.
     */
    public static void startAction(Context mContext, Long terminalId) {
        Intent intent = new Intent(mContext, TerminalDetailActivity.class);
        intent.putExtra("terminal_id", terminalId);
        mContext.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {


        DaggerTerminalComponent.builder()
                .appComponent(appComponent)
                .terminalModule(new TerminalModule(this))
                .build()
                .inject(this);
    }


    // 初始化数据
    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void initView() {

        mTitleBar.setTitleText("设备设置");
        mTitleBar.setRightTitle("完成");
        mTitleBar.setOnRightTextListener(v -> {
            // Checks run in this order: a name must be shown, the terminal must have loaded, and a
            // store must be either picked or already set (non-null and non-zero). For example,
            // with no pick and a shopStoreId of 5, the save sends 5.
            if (mTvTerminalName.getText().length() <= 0) {
                ToastUitl.showShort("请填写设备名称");
                return;
            }
            if (mPosTerminal == null) {
                return;
            }
            if (mShopStore == null && (mPosTerminal.getShopStoreId() == null || mPosTerminal.getShopStoreId() == 0)) {
                ToastUitl.showShort("请选择所属门店");
                return;
            }
            mPresenter.modifyTerminal(mPosTerminal.getPosTerminalId(), mShopStore == null ? mPosTerminal.getShopStoreId() : mShopStore.getShopStoreId(), mTvTerminalName.getText().toString());
        });



        // EditText built in code to serve as the dialog body; updateView seeds it with the saved
        // name.
        mTextView = new EditText(this);
        mTextView.setHint("请输入设备名称");
        mTextView.setTextSize(16);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.black_3));
        mTextView.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        mTextView.setHeight(DisplayUtil.dip2px(60));
        int padding = DisplayUtil.dip2px(16);
        mTextView.setPadding(padding, padding, padding, padding);

        // 自定义编辑dialog
        mEditDialog = new CustomDialog
                .Builder(this)
                .setTitle("编辑名称")
                .setContentView(mTextView)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    mEditDialog.dismiss();
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> {

                    // An empty name keeps the dialog open. A valid name only changes the shown
                    // text, which the title-bar action saves later.
                    if (TextUtils.isEmpty(mTextView.getText().toString())) {
                        ToastUitl.showLong("设备名称不能为空");
                    } else {
                        mTvTerminalName.setText(mTextView.getText().toString());
                        mEditDialog.dismiss();
                    }

                }).create();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so values such as the bound code count refresh after returning
        // from a sub-screen. updateView then overwrites the shown name and store, replacing any
        // unsaved name edit.
        mPresenter.singleTerminal(getIntent().getLongExtra("terminal_id", 0L));
    }

    private void updateView() {
        if (mPosTerminal != null) {

            mTvSelectStore.setText(mPosTerminal.getStoreName());
            mTvTerminalInfo.setText(mPosTerminal.getProductName());
            mTvTerminalName.setText(mPosTerminal.getPosTerminalName());
            mTvTerminalNo.setText(mPosTerminal.getPosTerminalNo());
            mTvTerminalSerialNo.setText(mPosTerminal.getPosTerminalSerialNo());
            mTextView.setText(mPosTerminal.getPosTerminalName());
            // Any non-zero template id counts as chosen.
            tvTerminalTemplate.setText(String.valueOf(mPosTerminal.getPosPackageTemplateId() != 0 ? "已选择" : "未选择"));
            tvTerminalCode.setText(String.format("已绑定%s个", String.valueOf(mPosTerminal.getBindMoneyCodeCount())));

            GlideUtils.loadImage(this, mPosTerminal.getProductImage(), mIvTerminalImage);



            // Each row is shown only when its flag is exactly 1; any other value hides the row.
            if (mPosTerminal.getIsCanBindMoneyCode() == 1) {
                layoutTerminalCode.setVisibility(View.VISIBLE);
            } else {
                layoutTerminalCode.setVisibility(View.GONE);
            }
            if (mPosTerminal.getIsCanBindPosPackageTemplate() == 1) {
                layoutTerminalTemplate.setVisibility(View.VISIBLE);
            } else {
                layoutTerminalTemplate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onReturnTerminal(PosTerminal mPosTerminal) {
        this.mPosTerminal = mPosTerminal;
        updateView();

    }

    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        // Posts MessageAction code 10019 with no payload, so that subscribers elsewhere can react
        // before this screen closes.
        EventBus.getDefault().post(new MessageAction(10019, null, null));
        finish();
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Code -1 shows nothing; every other error is shown as a toast with its message.
        if (code != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * The list and refresh callbacks of the shared contract have nothing to do on this
     * single-terminal screen.
     */
    @Override
    public void onReturnTerminalList(List<PosTerminal> posTerminalList) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }


    @OnClick(R.id.layout_terminal_store)
    void selectStore() {
        // The picker opens only while the loaded terminal has no store (null or 0), so a store
        // that is already assigned cannot be changed here.
        if (mPosTerminal != null && (mPosTerminal.getShopStoreId() == null || mPosTerminal.getShopStoreId() == 0L)) {
            new SelectStringDialog()
                    .setTitle("所属门店")
                    .setQuickAdapter(mSelectStringAdapter)
                    .setOnSelectedListener(position -> {
                        // Skips any position beyond the adapter's current data.
                        if (mSelectStringAdapter.getData().size() > position) {
                            mShopStore = mSelectStringAdapter.getItem(position);
                            mTvSelectStore.setText(mShopStore.getStoreName());
                        }
                    }).show(getSupportFragmentManager(), "SelectStringDialog");
        }
    }


    @OnClick(R.id.tv_terminal_name)
    void editTerminalName() {
        // Relies on initView having built mEditDialog already.
        mEditDialog.show();
    }


    @OnClick({R.id.layout_terminal_code, R.id.layout_terminal_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_terminal_code:
                if (mPosTerminal != null) {


                    // These checks read the loaded terminal rather than local edits, so a newly
                    // picked store or a new name must be saved first.
                    if (mPosTerminal.getShopStoreId() == null || mPosTerminal.getShopStoreId() == 0) {
                        ToastUitl.showSnackbar("请先选择所属门店并保存");
                        return;
                    }

                    if (TextUtils.isEmpty(mPosTerminal.getPosTerminalName())) {
                        ToastUitl.showSnackbar("请先填写设备名称并保存");
                        return;
                    }

                    TerminalCodeManagerActivity.startAction(this, mPosTerminal);
                }



                break;
            // Same preconditions as the money code row.
            case R.id.layout_terminal_template:
                if (mPosTerminal != null) {
                    if (mPosTerminal.getShopStoreId() == null || mPosTerminal.getShopStoreId() == 0) {
                        ToastUitl.showSnackbar("请先选择所属门店并保存");
                        return;
                    }
                    if (TextUtils.isEmpty(mPosTerminal.getPosTerminalName())) {
                        ToastUitl.showSnackbar("请先填写设备名称并保存");
                        return;
                    }
                    TerminalTemplateActivity.startAction(this, mPosTerminal);
                }

                break;
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_detail;
    }


}
