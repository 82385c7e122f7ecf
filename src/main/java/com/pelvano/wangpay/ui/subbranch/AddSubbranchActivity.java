/*
 * Screen that creates a store, or edits an existing one when a ShopStore arrives in the launching
 * intent. startAction opens it for a result with request code 10005. initView reads the extra,
 * fills the fields in edit mode and wires the submit button, which checks both fields and calls
 * the presenter's modify or create method. On success, doSuccess writes the edited values back
 * into the store, returns it under the same extra key with RESULT_OK, and finishes.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.di.component.DaggerAddSubbranchComponent;
import com.pelvano.wangpay.di.module.AddSubbranchModule;
import com.pelvano.wangpay.ui.subbranch.contract.AddSubbranchContract;
import com.pelvano.wangpay.ui.subbranch.presenter.AddSubbranchPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.concurrent.TimeUnit;

/**
 * 创建门店
 */
public class AddSubbranchActivity extends BaseActivity<AddSubbranchPresenter>
        implements AddSubbranchContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.et_shop_store_name)
    EditText mEtShopStoreName;
    @BindView(R.id.et_shop_store_loaction)
    EditText mEtShopStoreLoaction;
    /**
     * Store being edited, or null when creating; read from the intent in initView and returned to
     * the caller in doSuccess.
     */
    private ShopStore mShopStore;

    /**
     * @param shopStore 创建门店时为null
     */
    public static void startAction(Activity context,ShopStore shopStore){
        // The extra is put even when shopStore is null, and the result comes back to the caller's
        // onActivityResult under request code 10005.
        Intent intent=new Intent(context, AddSubbranchActivity.class);
        intent.putExtra("extra_shop_store",shopStore);
        context.startActivityForResult(intent,10005);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddSubbranchComponent.builder()
                .appComponent(appComponent) //⬅️也必须添加
                .addSubbranchModule(new AddSubbranchModule(this)) //⬅️必须添加
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_subbranch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("创建门店");
        // This extra decides the mode: the default title set above stays only when no store was
        // passed.
        mShopStore=getIntent().getParcelableExtra("extra_shop_store");
        if(mShopStore!=null){
            mTitleBar.setTitleText("修改门店");
            mEtShopStoreName.setText(mShopStore.getStoreName());
            mEtShopStoreLoaction.setText(mShopStore.getStoreAddress());
            mBtnSubmit.setSelected(true);
            mBtnSubmit.setText("保存");
        }
        // throttleFirst lets the first tap through and drops further taps for two seconds, so a
        // quick double tap sends one request; the subscription goes to the presenter through
        // addDispose.
        mPresenter.addDispose(RxView.clicks(mBtnSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Name is checked before address, and the first empty field shows its toast
                    // and stops the submit, so a tap shows at most one toast.
                    if(TextUtils.isEmpty(mEtShopStoreName.getText().toString())){
                        ToastUitl.showLong("请输入门店名称");
                        return;
                    }
                    if(TextUtils.isEmpty(mEtShopStoreLoaction.getText().toString())){
                        ToastUitl.showLong("请输入门店地址");
                        return;
                    }
                    // With a store present the existing id is sent for an update; otherwise a new
                    // store is created from the two texts.
                    if(mShopStore!=null){
                        mPresenter.modifyShopStore(mShopStore.getShopStoreId(),mEtShopStoreName.getText().toString(),
                                mEtShopStoreLoaction.getText().toString());
                    }else {
                        mPresenter.createShopStore(mEtShopStoreName.getText().toString(),
                                mEtShopStoreLoaction.getText().toString());
                    }

                }));
    }

    @Override
    public void showErrorTip(int code, String msg) {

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
    public void doSuccess() {
        // Copies the edited text into the store so the caller gets the new name and address
        // without reloading; in create mode mShopStore stays null and the extra carries null.
        if(mShopStore!=null){
            mShopStore.setStoreName(mEtShopStoreName.getText().toString());
            mShopStore.setStoreAddress(mEtShopStoreLoaction.getText().toString());
        }
        Intent mIntent=getIntent();
        mIntent.putExtra("extra_shop_store",mShopStore);
        setResult(RESULT_OK,mIntent);
        finish();
    }
}
