/*
 * Keeps one charge template in mTerminalTemplateBean, and every action depends on whether that
 * template has a nonzero id. initView asks the presenter for the business types and, through
 * upDataUi, for the template's packages; answers come back through the View callbacks.
 * returnCreateTemplate turns a newly created template into the one being edited. This screen posts
 * the tag extra_terminal_updata over EventBus after a save or a delete, and reloads its packages
 * on the tag extra_terminal_package_updata.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.di.component.DaggerTerminalTemplateComponent;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalChargeAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 设备收费模板编辑: a template's name and its packages. Without a template it creates one first;
 * with one it renames it, adds, edits and deletes its packages (TemplatePackageActivity), or deletes
 * the template.
 */
public class TerminalChargeActivity extends BaseActivity<TerminalTemplatePresenter> implements TerminalTemplateContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_template_name)
    EditText etTemplateName;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_add_package)
    Button btnAddPackage;
    @BindView(R.id.btn_delete_template)
    Button btnDeleteTemplate;

    @Inject
    TerminalChargeAdapter mTerminalChargeAdapter;

    PosTerminal mPosTerminal;
    /**
     * Null until the template exists: the first save creates it.
     */
    TerminalTemplateBean mTerminalTemplateBean;

    /**
     * 新建收费模板
     */
    public static void startAction(Context context, PosTerminal posTerminal) {
        Intent intent = new Intent(context, TerminalChargeActivity.class);
        // The PosTerminal goes under the key terminal_id; with no terminal_template extra,
        // initData reads null and the screen starts in create mode.
        intent.putExtra("terminal_id", posTerminal);
        context.startActivity(intent);
    }

    /**
     * 编辑收费模板
     */
    public static void startAction(Context context, PosTerminal posTerminal, TerminalTemplateBean terminalTemplateBean) {
        Intent intent = new Intent(context, TerminalChargeActivity.class);
        intent.putExtra("terminal_id", posTerminal);
        // Read back with getSerializableExtra and cast; a bean whose id is null or 0 still counts
        // as not created under templateExists.
        intent.putExtra("terminal_template", terminalTemplateBean);
        context.startActivity(intent);
    }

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
        mPosTerminal = getIntent().getParcelableExtra("terminal_id");
        mTerminalTemplateBean = (TerminalTemplateBean) getIntent().getSerializableExtra("terminal_template");
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设备收费模板");
        mTitleBar.setRightTitle("保存");
        mTitleBar.setOnBackListener(v -> finish());
        mTitleBar.setOnRightTextListener(v -> saveTemplate());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
                1, getResources().getColor(R.color.stroke)));
        // Inflated against the list's parent only for its layout parameters (attach is false); the
        // adapter shows it while the package list is empty, as for a new template.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        mTerminalChargeAdapter.setEmptyView(emptyView);
        recyclerView.setAdapter(mTerminalChargeAdapter);
        // Only the edit link in a row reacts; the row itself has no click handler. Rows are loaded
        // through getPosPackageList, which this class calls only for an existing template.
        mTerminalChargeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_item_charge_edit) {
                // 修改套餐
                TemplatePackageActivity.startAction(mContext, mTerminalTemplateBean,
                        (TemplatePackageBean) adapter.getData().get(position));
            }
        });

        // The server's business types replace the defaults the charge rows are drawn with.
        mPresenter.getPosPackageBusinessType();
        upDataUi();
    }

    /**
     * A template that exists shows its name, its packages and the delete button.
     */
    private void upDataUi() {
        // For a new template this only hides the delete button and leaves the name box and list
        // untouched; returnCreateTemplate calls it again after creation.
        boolean exists = templateExists();
        btnDeleteTemplate.setVisibility(exists ? View.VISIBLE : View.GONE);
        if (exists) {
            etTemplateName.setText(mTerminalTemplateBean.getPackageTemplateName());
            mPresenter.getPosPackageList(mTerminalTemplateBean.getPosPackageTemplateId());
        }
    }

    private boolean templateExists() {
        // Both null and 0 count as not yet created: a bean whose id is 0 still goes down the
        // create path in saveTemplate.
        return mTerminalTemplateBean != null && mTerminalTemplateBean.getPosPackageTemplateId() != null
                && mTerminalTemplateBean.getPosPackageTemplateId() != 0L;
    }

    private void saveTemplate() {
        // Trimmed first, so a name of only spaces is rejected like an empty one.
        String name = etTemplateName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUitl.showSnackbar("请输入模板名称");
            return;
        }
        if (templateExists()) {
            // Both calls pass the same two empty strings after the name; only edit mode adds the
            // template id.
            mPresenter.modifyPosPackageTemplate(mTerminalTemplateBean.getPosPackageTemplateId(), name, "", "");
        } else {
            mPresenter.createPosPackageTemplate(name, "", "");
        }
    }

    @OnClick({R.id.btn_add_package, R.id.btn_delete_template})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_package:
                // Packages belong to a template, so the template is saved first.
                if (!templateExists()) {
                    ToastUitl.showSnackbar("请先保存模板");
                    return;
                }
                TemplatePackageActivity.startAction(mContext, mTerminalTemplateBean);
                break;
            case R.id.btn_delete_template:
                // Without an existing template the tap does nothing. With one, deletion waits for
                // the dialog's positive button, and the negative button only dismisses the dialog.
                if (templateExists()) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("是否要删除模板？")
                            .setMessage("模板及其套餐删除不可恢复，请确认选择")
                            .setPositiveButton("确定", (dialog, which) ->
                                    mPresenter.deleteTemplate(mTerminalTemplateBean.getPosPackageTemplateId()))
                            .setNegativeButton("取消", (dialog, which) -> {
                            })
                            .show();
                }
                break;
            default:
        }
    }

    /**
     * A new template comes with its id; a saved one with 0.
     */
    @Override
    public void returnCreateTemplate(Long templateId) {
        // Posted before the id is checked, so listeners on this tag are told after both a create
        // and a modify.
        EventBus.getDefault().post("", "extra_terminal_updata");
        if (templateId != null && templateId != 0L) {
            ToastUitl.showToastWithImg("创建模板成功", R.drawable.icon_deal_success);
            // Rebuilds the bean from the returned id and the trimmed name in the box. For example,
            // id 42 and the name "Default" give a bean that templateExists accepts, so upDataUi
            // loads the packages of 42 and the next save modifies 42.
            mTerminalTemplateBean = new TerminalTemplateBean(templateId, etTemplateName.getText().toString().trim(), "", "");
            upDataUi();
        } else {
            ToastUitl.showToastWithImg("保存模板成功", R.drawable.icon_deal_success);
            // A modify closes the screen, while a create keeps it open with adding packages now
            // allowed.
            finish();
        }
    }

    @Override
    public void returnDeletePackageSuccess() {
        ToastUitl.showToastWithImg("删除模板成功", R.drawable.icon_deal_success);
        // Posts the same update tag as a save before closing, so listeners on that tag can
        // refresh.
        EventBus.getDefault().post("", "extra_terminal_updata");
        finish();
    }

    /**
     * A package was created, saved or deleted (TemplatePackageActivity).
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "extra_terminal_package_updata")
    void onReceivePackageUpdata(String message) {
        // Ignored until a template exists, because there is no id to load packages for.
        if (templateExists()) {
            mPresenter.getPosPackageList(mTerminalTemplateBean.getPosPackageTemplateId());
        }
    }

    @Override
    public void returnTemplateList() {

    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Code -1 shows no toast; every other code shows the message with an error icon.
        if (code != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    /**
     * These stay empty because this screen has no load-more footer or pull-to-refresh to stop.
     */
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_charge;
    }
}
