/*
 * Lets a user create, edit or delete one package belonging to a terminal template. The launching
 * intent carries the template and, in edit mode only, an existing package. With a package present,
 * the form is pre-filled, the delete button is shown, and save sends that package's id; without
 * one, null is sent as the id. Picking a business type from the injected list sets businessType
 * and shows or hides the coin, price and duration rows, and save requires only the rows that are
 * visible. Presenter success callbacks show a toast, post an EventBus event tagged
 * "extra_terminal_package_updata" with an empty payload, and finish the screen.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplateBusinessTypeBean;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.commonutils.EditTextUtils;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.di.component.DaggerTerminalTemplateComponent;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.ui.terminal.adapter.TemplateBusinessTypeAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * 创建套餐
 */
public class TemplatePackageActivity extends BaseActivity<TerminalTemplatePresenter> implements TerminalTemplateContract.View {

    /**
     * These view fields are assigned by TemplatePackageActivity_ViewBinding and set back to null
     * by its unbind, so they are usable only while bound.
     */
    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.et_terminal_package_name)
    EditText etTerminalPackageName;
    @BindView(R.id.et_terminal_package_price)
    EditText etTerminalPackagePrice;//价格
    /**
     * Shows the chosen business type name; save treats empty text here as "no type chosen", rather
     * than checking businessType.
     */
    @BindView(R.id.tv_terminal_package_business)
    TextView tvTerminalPackageBusiness;//业务类型
    @BindView(R.id.layout_terminal_package_business)
    LinearLayout layoutTerminalPackageBusiness;

    @BindView(R.id.et_terminal_package_time)
    EditText etTerminalPackageTime;//定时时长
    @BindView(R.id.et_terminal_package_description)
    EditText etTerminalPackageDescription;//简介
    @BindView(R.id.et_terminal_package_coins)
    EditText etTerminalPackageCoins;//投币数
    /**
     * The visibility of each of these three rows decides whether its field is required on save.
     */
    @BindView(R.id.layout_terminal_package_price)
    LinearLayout layoutTerminalPackagePrice;
    @BindView(R.id.layout_terminal_package_time)
    LinearLayout layoutTerminalPackageTime;
    @BindView(R.id.layout_terminal_package_coins)
    LinearLayout layoutTerminalPackageCoins;

    @BindView(R.id.btn_delete)
    Button btnDelete;


    /**
     * The dialog's selected position is used as an index into templateBusinessTypeList, so this
     * adapter must list the same items in the same order.
     */
    @Inject
    TemplateBusinessTypeAdapter businessTypeAdapter;
    @Inject
    List<TemplateBusinessTypeBean> templateBusinessTypeList;
    /**
     * Parent template read from the intent; its getPosPackageTemplateId is sent with every save.
     */
    private TerminalTemplateBean mTerminalTemplateBean;
    /**
     * Null means create mode; non-null means edit mode, which pre-fills the form, shows delete and
     * sends this package's id.
     */
    private TemplatePackageBean mTemplatePackageBean;

    /**
     * Stays -1 until a type is picked in the dialog or loaded from an existing package, and is
     * sent as it stands.
     */
    private int businessType = -1;

    /**
     * Create mode: only the template extra is set, so initData reads the package extra back as
     * null.
     */
    public static void startAction(Context context, TerminalTemplateBean terminalTemplateBean) {
        Intent intent = new Intent(context, TemplatePackageActivity.class);
        intent.putExtra("terminal_template", terminalTemplateBean);
        context.startActivity(intent);
    }

    /**
     * Edit mode: both extras are set, so the form opens filled from packageBean.
     */
    public static void startAction(Context context, TerminalTemplateBean templateBean, TemplatePackageBean packageBean) {
        Intent intent = new Intent(context, TemplatePackageActivity.class);
        intent.putExtra("terminal_template", templateBean);
        intent.putExtra("terminal_template_package", packageBean);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_template_package;
    }

    /**
     * Builds the injection component with a module bound to this view, which fills the presenter,
     * the business type list and the adapter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTerminalTemplateComponent.builder()
                .appComponent(appComponent)
                .terminalTemplateModule(new TerminalTemplateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getSerializableExtra returns null for a missing key, which is how create mode ends up
        // with a null mTemplatePackageBean.
        mTerminalTemplateBean = (TerminalTemplateBean) getIntent().getSerializableExtra("terminal_template");
        mTemplatePackageBean = (TemplatePackageBean) getIntent().getSerializableExtra("terminal_template_package");
    }

    @Override
    public void initView() {
        titleBar.setTitleText("增加套餐");
        titleBar.setRightTitle("保存");
        // The title bar's right-hand text acts as the save button.
        titleBar.setOnRightTextListener(v -> saveOrEditPackage());
        EditTextUtils.afterDotOne(etTerminalPackageCoins);
        EditTextUtils.afterDotOne(etTerminalPackageTime);
        EditTextUtils.afterDotOne(etTerminalPackagePrice);
        upDataUi();
    }

    /**
     * Relies on initData having read the extras and on injection having filled
     * templateBusinessTypeList; delete is hidden first so create mode never shows it.
     */
    private void upDataUi() {
        btnDelete.setVisibility(View.GONE);
        if (mTemplatePackageBean != null) {
            btnDelete.setVisibility(View.VISIBLE);
            etTerminalPackageName.setText(TextUtils.isEmpty(mTemplatePackageBean.getPackageName()) ? "" :
                    mTemplatePackageBean.getPackageName());
            // Null numeric values become empty text, so in a visible row they must be re-entered
            // before save passes.
            etTerminalPackageTime.setText(mTemplatePackageBean.getBusinessDurationSecond() == null ? "" :
                    String.valueOf(mTemplatePackageBean.getBusinessDurationSecond()));
            etTerminalPackagePrice.setText(mTemplatePackageBean.getRetailPrice() == null ? "" :
                    String.valueOf(mTemplatePackageBean.getRetailPrice()));
            etTerminalPackageDescription.setText(TextUtils.isEmpty(mTemplatePackageBean.getPackageDescription()) ? "" :
                    mTemplatePackageBean.getPackageDescription());
            etTerminalPackageCoins.setText(mTemplatePackageBean.getBusinessNum() == null ? "" :
                    String.valueOf(mTemplatePackageBean.getBusinessNum()));

            // Also copies the type into businessType, so an edited package can be saved again
            // without reopening the type dialog.
            tvTerminalPackageBusiness.setText(BuildConfig.TerminalBusinessType.get(mTemplatePackageBean.getBusinessType().intValue()));
            businessType = mTemplatePackageBean.getBusinessType();

            // Applies the flags of the list entry whose type matches. For example, a type with
            // coins true, price false and time true shows the coin and duration rows and hides
            // price. With no match, the rows keep their layout visibility.
            if (templateBusinessTypeList != null && templateBusinessTypeList.size() > 0) {
                for (TemplateBusinessTypeBean bean : templateBusinessTypeList) {
                    if (bean.getType() == businessType) {
                        layoutTerminalPackageCoins.setVisibility(bean.getCoins() ? View.VISIBLE : View.GONE);
                        layoutTerminalPackagePrice.setVisibility(bean.getPrice() ? View.VISIBLE : View.GONE);
                        layoutTerminalPackageTime.setVisibility(bean.getTime() ? View.VISIBLE : View.GONE);
                    }
                }

            }
        }

    }

    /**
     * Checks run in a fixed order (name, type, description, then coins, price and time only if
     * their row is visible); the first failure shows a snackbar and stops. For example, an empty
     * price passes while the price row is hidden.
     */
    private void saveOrEditPackage() {
        if (TextUtils.isEmpty(etTerminalPackageName.getText())) {
            ToastUitl.showSnackbar("请输入套餐名称");
        } else if (TextUtils.isEmpty(tvTerminalPackageBusiness.getText())) {
            ToastUitl.showSnackbar("请选择业务类型");
        } else if (TextUtils.isEmpty(etTerminalPackageDescription.getText())) {
            ToastUitl.showSnackbar("请输入简介");
        } else if (layoutTerminalPackageCoins.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTerminalPackageCoins.getText())) {
            ToastUitl.showSnackbar("请输入投币数");
        } else if (layoutTerminalPackagePrice.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTerminalPackagePrice.getText())) {
            ToastUitl.showSnackbar("请输入价格");
        } else if (layoutTerminalPackageTime.getVisibility() == View.VISIBLE && TextUtils.isEmpty(etTerminalPackageTime.getText())) {
            ToastUitl.showSnackbar("请输入定时时长");
        } else {
            // With no presenter, nothing is sent and no message is shown.
            if (mPresenter != null) {
                // A hidden row still sends any text left in it; only an empty field becomes 0.
                // Price parses as a double, while coins and time parse as whole numbers; a number
                // past the int range is refused with that field's toast instead of crashing.
                int coins;
                int time;
                try {
                    coins = TextUtils.isEmpty(etTerminalPackageCoins.getText()) ? 0 : Integer.valueOf(etTerminalPackageCoins.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUitl.showSnackbar("请输入投币数");
                    return;
                }
                try {
                    time = !TextUtils.isEmpty(etTerminalPackageTime.getText()) ? Integer.valueOf(etTerminalPackageTime.getText().toString()) : 0;
                } catch (NumberFormatException e) {
                    ToastUitl.showSnackbar("请输入定时时长");
                    return;
                }
                // Both branches pass identical arguments except the first, which is the existing
                // posPackageId in edit mode and null in create mode; an empty price becomes 0.0.
                if (mTemplatePackageBean != null)
                    mPresenter.createOrModifyPackage(mTemplatePackageBean.getPosPackageId(), mTerminalTemplateBean.getPosPackageTemplateId(), etTerminalPackageName.getText().toString(),
                            etTerminalPackageDescription.getText().toString(), !TextUtils.isEmpty(etTerminalPackagePrice.getText()) ? Double.valueOf(etTerminalPackagePrice.getText().toString()) : 0.0
                            , businessType, coins,
                            time);
                else

                    mPresenter.createOrModifyPackage(null, mTerminalTemplateBean.getPosPackageTemplateId(), etTerminalPackageName.getText().toString(),
                            etTerminalPackageDescription.getText().toString(), !TextUtils.isEmpty(etTerminalPackagePrice.getText()) ? Double.valueOf(etTerminalPackagePrice.getText().toString()) : 0.0
                            , businessType, coins,
                            time);
            }


        }
    }

    /**
     * This and the following view callbacks are empty, so a failed request leaves the form as it
     * is and shows no message.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String message) {

    }

    @Override
    public Context getCurrentContext() {
        return mContext;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void returnTemplateList() {

    }


    /**
     * Serves both create and modify; templateId is not used, and only the toast text depends on
     * the mode.
     */
    @Override
    public void returnCreateTemplate(Long templateId) {
        if (mTemplatePackageBean != null)
            ToastUitl.showToastWithImg("修改套餐成功", R.drawable.icon_deal_success);
        else
            ToastUitl.showToastWithImg("创建套餐成功", R.drawable.icon_deal_success);
        // Subscribers registered for this tag are told the package list changed; the payload is an
        // empty string.
        EventBus.getDefault().post("", "extra_terminal_package_updata");
        finish();
    }

    /**
     * Ends the same way as a save, posting the same tag so listeners refresh after a delete.
     */
    @Override
    public void returnDeletePackageSuccess() {
        ToastUitl.showToastWithImg("删除套餐成功", R.drawable.icon_deal_success);
        EventBus.getDefault().post("", "extra_terminal_package_updata");
        finish();
    }

    /**
     * Reached through the debouncing click listeners set up in
     * TemplatePackageActivity_ViewBinding.
     */
    @OnClick({R.id.layout_terminal_package_business, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_terminal_package_business:
                // A null or empty type list shows a short toast instead of opening the dialog.
                if (templateBusinessTypeList != null && templateBusinessTypeList.size() > 0) {
                    SelectStringDialog selectStringDialog = new SelectStringDialog();
                    selectStringDialog.setTitle("选择业务类型")
                            .setQuickAdapter(businessTypeAdapter)
                            .setOnSelectedListener(item -> {
                                // item is the selected position and is used to read name, type and
                                // row flags from the same list entry.
                                tvTerminalPackageBusiness.setText(templateBusinessTypeList.get(item).getTypeName());
                                businessType = templateBusinessTypeList.get(item).getType();

                                layoutTerminalPackageCoins.setVisibility(templateBusinessTypeList.get(item).getCoins() ? View.VISIBLE : View.GONE);
                                layoutTerminalPackagePrice.setVisibility(templateBusinessTypeList.get(item).getPrice() ? View.VISIBLE : View.GONE);
                                layoutTerminalPackageTime.setVisibility(templateBusinessTypeList.get(item).getTime() ? View.VISIBLE : View.GONE);

                            })
                            .show(getSupportFragmentManager(), "SelectStringDialog");
                } else {
                    ToastUitl.showShort("当前没有业务员类型");
                }
                break;
            case R.id.btn_delete:
                // Delete acts only in edit mode and first asks for confirmation; confirming calls
                // deletePosPackage with the package id, and cancelling does nothing.
                if (mTemplatePackageBean != null) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("是否要删除套餐？")
                            .setMessage("套餐删除不可恢复，请确认选择")
                            .setPositiveButton("确定", (dialog1, which) -> {
                                if (mPresenter != null) {
                                    mPresenter.deletePosPackage(mTemplatePackageBean.getPosPackageId());
                                }
                            })
                            .setNegativeButton("取消", (dialog1, which) -> {

                            })
                            .show();
                }
                break;
        }
    }
}
