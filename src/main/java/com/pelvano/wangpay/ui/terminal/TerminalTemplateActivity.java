/*
 * Lists the charge templates for one POS terminal, lets the user check one and submit it for that
 * terminal, and opens TerminalChargeActivity to edit a template or create a new one. The terminal
 * arrives as a parcelable extra read in initData. initView then wires the title bar, the list and
 * item taps, and calls onRefresh, which asks the presenter for the list. The presenter answers
 * through the contract callbacks: returnTemplateList pre-checks the terminal's current template,
 * stopRefresh ends the swipe spinner and showErrorTip reports failures. An event-bus post tagged
 * extra_terminal_updata also triggers a reload.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.TerminalTemplateBean;
import com.pelvano.wangpay.di.component.DaggerTerminalTemplateComponent;
import com.pelvano.wangpay.di.module.TerminalTemplateModule;
import com.pelvano.wangpay.ui.terminal.adapter.TerminalTemplateAdapter;
import com.pelvano.wangpay.ui.terminal.contract.TerminalTemplateContract;
import com.pelvano.wangpay.ui.terminal.presenter.TerminalTemplatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 设备收费模板界面
 */
public class TerminalTemplateActivity extends BaseActivity<TerminalTemplatePresenter> implements TerminalTemplateContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    TerminalTemplateAdapter mTerminalTemplateAdapter;
    PosTerminal mPosTerminal;
    private String newTemplateName;

    public static void startAction(Context context, PosTerminal posTerminal) {
        Intent intent = new Intent(context, TerminalTemplateActivity.class);
        // The key is named terminal_id but carries the whole PosTerminal parcel; initData reads it
        // back under the same key, so the two must stay in step.
        intent.putExtra("terminal_id", posTerminal);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTerminalTemplateComponent
            .builder()
            .appComponent(appComponent)
            .terminalTemplateModule(new TerminalTemplateModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPosTerminal = getIntent().getParcelableExtra("terminal_id");
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("设备收费模板");

        mTitleBar.setRightTitle("确定");
        mTitleBar.setOnRightTextListener(v -> {
            if (mPresenter != null) {
                // The adapter reports -1 when no row is checked, and then only a hint is shown;
                // otherwise the checked template id is sent with the terminal's id, name and store
                // id.
                if(mTerminalTemplateAdapter.getCheckForId().equals(-1L)){
                    ToastUitl.showSnackbar("请选选择模板");
                }else{
                    mPresenter.modifyTerminalTemplate(mPosTerminal.getPosTerminalId(),mPosTerminal.getPosTerminalName(),
                        mTerminalTemplateAdapter.getCheckForId(),mPosTerminal.getShopStoreId());
                }
            }
        });

        refreshLayout.setOnRefreshListener(this);
        // Inflated against the list's parent for layout params but not attached; the adapter
        // displays it while its data is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
            1, getResources().getColor(R.color.stroke)));
        recyclerView.setAdapter(mTerminalTemplateAdapter);

        mTerminalTemplateAdapter.setEmptyView(emptyView);
        mTerminalTemplateAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Opens the charge editor for the template in the tapped row, cast from the
                // adapter data at that position.
                case R.id.btn_terminal_template_edit:
                    // 进入修改设备收费信息界面
                    TerminalChargeActivity.startAction(mContext,mPosTerminal, (TerminalTemplateBean) adapter.getData().get(position));
                    break;
                // Tapping the row body moves the check mark to this row; the choice is only sent
                // when the title bar's right text is tapped.
                case R.id.layout_terminal_template_main:
                    mTerminalTemplateAdapter.setCheckPosition(position);
                    break;
                default:
            }
        });

        // The first load goes through the same path as a swipe refresh.
        onRefresh();
    }

    @OnClick(R.id.btn_create_template)
    public void onViewClicked() {
       //创建收费模板
      TerminalChargeActivity.startAction(mContext,mPosTerminal);
    }

    @Override
    public void showErrorTip(int errorCode, String message) {
        // Errors with code -1 are dropped silently; any other code shows the message with an error
        // icon.
        if (errorCode != -1) {
            ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            // Every load, whether first, swipe or event-driven, passes the same -1L argument.
            mPresenter.getTemplateList(-1L);
        }
    }


    /**
     * Delivered on the main thread so the reload can touch views; the message payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "extra_terminal_updata")
    void onReceiveUpdata(String message){
        //刷新列表
        onRefresh();
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terminal_template;
    }

    @Override
    public void returnDeletePackageSuccess() {
        //删除收费模版成功
    }

    @Override
    public void returnCreateTemplate(Long templateId) {
        //成功创建收费模版，重新刷新收费模版列表
        onRefresh();
        //生成新的收费模版成功，自动跳转收费模版编辑界面
        TerminalTemplateBean terminalTemplateBean = new TerminalTemplateBean(templateId, TextUtils.isEmpty(newTemplateName) ? "" : newTemplateName,"","");
        TerminalChargeActivity.startAction(mContext,mPosTerminal, terminalTemplateBean);
    }

    @Override
    public void returnTemplateList() {
        // Pre-checks the terminal's current template only when the terminal has a non-zero
        // template id and the list is non-empty; the first row whose id matches is checked and the
        // scan stops. For example, template id 7 against rows with ids 3, 7 and 9 checks position
        // 1; if no row matches, the check is left as it was.
        if (mPosTerminal != null && mPosTerminal.getPosPackageTemplateId() != 0L && mTerminalTemplateAdapter != null && mTerminalTemplateAdapter.getData().size() > 0) {
            for (int i = 0; i < mTerminalTemplateAdapter.getData().size(); i++) {
                if (mTerminalTemplateAdapter.getData().get(i).getPosPackageTemplateId().equals(mPosTerminal.getPosPackageTemplateId())) {
                    mTerminalTemplateAdapter.setCheckPosition(i);
                    return;
                }
            }
        }
    }
}
