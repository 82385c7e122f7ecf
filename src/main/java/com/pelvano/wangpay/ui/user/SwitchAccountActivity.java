/*
 * Shows the saved accounts in a list and lets the user switch to one, add a new one, or delete one
 * that is not signed in. The account list, adapter and presenter are injected through the
 * component built in setupActivityComponent. Deletions change that list in place and write it back
 * under the "accountList" key. Tapping an account either sends a login through the presenter or,
 * when no password is stored, opens SwitchNewAccountActivity with the name filled in.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.di.component.DaggerSwitvhAccountComponent;
import com.pelvano.wangpay.di.module.SwitvhAccountModule;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.user.adapter.SwitchAccountAdapter;
import com.pelvano.wangpay.ui.user.contract.SwitchAccountContract;
import com.pelvano.wangpay.ui.user.presenter.SwitchAccountPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 切换账号
 * ================================================
 */
public class SwitchAccountActivity extends BaseActivity<SwitchAccountPresenter> implements SwitchAccountContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_btn_new_account)
    TextView btnBtnNewAccount;

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;

    /**
     * Adapter positions are used as indexes into this list, so the list and the adapter need to
     * hold the same rows in the same order.
     */
    @Inject
    List<LoginInfo> list;

    @Inject
    SwitchAccountAdapter mAdapter;

    /**
     * Starts false, so the screen opens in view mode with the right title reading "编辑"; the title
     * bar's right text toggles it.
     */
    private boolean isEditAccount = false;

    /**
     * 启动切换账号页面
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, SwitchAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Fills the @Inject fields list and mAdapter along with the presenter; the module is given
        // this activity as its view.
        DaggerSwitvhAccountComponent
                .builder()
                .appComponent(appComponent)
                .switvhAccountModule(new SwitvhAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_account;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {

        titleBar.setTitleText("切换账号");
        titleBar.setRightTitleVisibility(true);
        titleBar.setRightTitle("编辑");

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(mAdapter);

        // One listener serves both row children: the delete icon and the whole row layout are told
        // apart by view id.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.comm_item_switch_account_iv_delete){
                    if (list != null){
                        // Compares the row's id with the stored "userId", so the signed-in account
                        // cannot be deleted and the user is told to switch first.
                        if (list.get(position).getId().equals(DataHelper.getLongSF(mContext,"userId"))) {
                            ToastUitl.showShort("请先切换账号再删除");
                            return;
                        }
                        //删
                        new AlertDialog.Builder(mContext).setMessage("确定删除").setTitle("提示").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // position is the index captured when the icon was tapped. With
                                // three accounts and position 1, the middle entry is removed and
                                // the remaining two are saved. The list is saved before
                                // notifyDataSetChanged, so the stored and shown data match.
                                list.remove(position);
                                DataHelper.saveObjectData(mContext,"accountList", list);
                                mAdapter.notifyDataSetChanged();
                            }
                        }).show();
                    }
                }else if (view.getId() == R.id.comm_item_switch_account_layout){
                    // Tapping the account that is already signed in does nothing.
                    if (list.get(position).getId().equals(DataHelper.getLongSF(mContext,"userId"))){
                        //当前账号
                        return;
                    }
                    // An entry stored without a password cannot log in directly, so only its user
                    // name goes to the add-account screen. Otherwise the stored name and password
                    // go to the presenter with the last flag true, whereas the add-account screen
                    // passes false.
                    if (TextUtils.isEmpty(list.get(position).getUserPassword())){
                        ///跳录入账号密码
                        SwitchNewAccountActivity.startAction(mContext, list.get(position).getUserName());
                    }else {
                        mPresenter.login(list.get(position).getUserName(), list.get(position).getUserPassword(), true);
                    }
                }
            }
        });

        // Marks the signed-in account's row using the same stored "userId" the click checks use.
        mAdapter.setChosePosition(DataHelper.getLongSF(mContext,"userId"));
        initListener();
    }

    private void initListener(){
        btnBtnNewAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SwitchNewAccountActivity.startAction(mContext);
            }
        });


        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips the mode: the right title reads "保存" while editing and "编辑"
                // otherwise, and the adapter is told the new state.
                isEditAccount = !isEditAccount;

                if (isEditAccount){
                    titleBar.setRightTitle("保存");
                }else {
                    titleBar.setRightTitle("编辑");
                }

                mAdapter.setEdit(isEditAccount);
            }
        });
    }

    @Override
    public void returnLogin(LoginInfo userInfo) {

    }

    @Override
    public void onLogin(){
        // Calls ArmsUtils.killAll() and then opens MainActivity with "isFirst" set to true before
        // finishing this screen.
        ArmsUtils.killAll();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFirst", true);
        startActivity(intent);
        finish();
    }

    /**
     * Presenter errors are not shown on this screen.
     */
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
    public void stopLoading() {

    }
}
