/*
 * Shows a form that creates a staff member or, when a Worker arrives in the launching Intent,
 * edits one, and passes every server action to the injected presenter. startAction packs the
 * worker, store and store id as extras, and initData reads them back. initView then fills the
 * form, chooses which buttons appear from the stored user's worker type and the edited worker's
 * type, and asks the presenter for page 1 of stores. onLoadData collects store pages into the
 * injected mShopStores list, which the store picker reads by position. Photos taken through the
 * pop fragment go to PhotoManager, whose upload callback sets headUrl, and doSuccess returns
 * RESULT_OK and closes the screen.
 */
package com.pelvano.wangpay.ui.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.di.component.DaggerAddCashierComponent;
import com.pelvano.wangpay.di.module.AddCashierModule;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.cashier.adapter.SelectWorkTypeAdapter;
import com.pelvano.wangpay.ui.cashier.contract.AddCashierContract;
import com.pelvano.wangpay.ui.cashier.presenter.AddCashierPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.devio.takephoto.model.TResult;

/**
 * Acts as both the contract's View and the upload listener, so presenter callbacks and
 * PhotoManager callbacks both land on this one instance.
 */
public class AddCashierActivity extends BaseActivity<AddCashierPresenter> implements AddCashierContract.View, UploadListener {

    /**
     * Next store page to fetch; initView asks for page 1 directly and onLoadData increments this
     * before each follow-up request, so the first follow-up asks for page 2.
     */
    private int pageNo = 1;

    @BindView(R.id.title_bar)
    NormalTitleBar      mTitleBar;
    @BindView(R.id.iv_cashier_head)
    ImageView           mIvCashierHead;
    @BindView(R.id.et_cashier_name)
    EditText            mEtCashierName;
    @BindView(R.id.et_cashier_tel)
    EditText            mEtCashierTel;
    @BindView(R.id.btn_submit)
    TextView            mBtnSubmit;
    @BindView(R.id.tv_tip)
    TextView            mTvTip;
    @BindView(R.id.tv_m_shop)
    TextView            mTvMShop;
    @BindView(R.id.tv_jurisdiction)
    TextView            mTvJurisdiction;
    @BindView(R.id.btn_reset_pass)
    TextView            mBtnResetPass;
    @BindView(R.id.et_cashier_pass)
    EditText            mEtCashierPass;
    /**
     * Drives the reset-password button label; it is kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Filled by onLoadData; positions from the store dialog index into this list and are checked
     * only against its size.
     */
    @Inject
    List<ShopStore>         mShopStores;
    /**
     * Worker type codes, read by position when the type dialog reports a choice.
     */
    @Inject
    List<Integer>           mWorkerTypes;
    @Inject
    SelectStoreAdapter      mSelectStoreAdapter;
    @Inject
    SelectWorkTypeAdapter   mSelectWorkTypeAdapter;
    @Inject
    PhotoManager            mPhotoManager;

    /**
     * Non-null only in edit mode; most branches switch between create and edit on this field.
     */
    private Worker mWorker;
    private ShopStore mShopStore;
    /**
     * Avatar URL sent with create or modify; it starts as the edited worker's logo and is replaced
     * after each completed upload.
     */
    private String headUrl;
    CustomDialog mCustomDialog;
    /**
     * Store id from the caller, 0 when absent; a non-zero value narrows onLoadData to that one
     * store.
     */
    private long shopStoreId;
    /**
     * Boxed so that null can mean no type chosen yet, which both the save and the create paths
     * reject.
     */
    private Integer workerType;

    private UserInfo mUserInfo;

    /**
     * Opens the screen for a result with request code 10006; pass a null worker to create, a
     * worker to edit, and shopStoreId 0 to list every store.
     */
    public static void startAction(Activity context, Worker worker, ShopStore shopStore, long shopStoreId){
        Intent intent = new Intent(context, AddCashierActivity.class);
        intent.putExtra("extra_cashier", worker);
        intent.putExtra("extra_shop_store", shopStore);
        intent.putExtra("extra_shop_store_id", shopStoreId);
        context.startActivityForResult(intent, 10006);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cashier;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity handed to the module, then injects the
        // @Inject fields and the presenter.
        DaggerAddCashierComponent
                .builder()
                .appComponent(appComponent)
                .addCashierModule(new AddCashierModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the signed-in user cached under the "userInfo" key; its worker type drives
        // checkPermission and which buttons edit mode shows.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(this, "userInfo");
        mWorker = getIntent().getParcelableExtra("extra_cashier");
        mShopStore = getIntent().getParcelableExtra("extra_shop_store");
        shopStoreId = getIntent().getLongExtra("extra_shop_store_id", 0);
    }

    @Override
    public void initView() {
        // Starts the paged store load; the results come back through onLoadData.
        mPresenter.shopStoreList(1);
        mTitleBar.setOnBackListener(v-> onBackPressed());
        mTitleBar.setTitleText("添加员工");
        if (mWorker != null){
            mTitleBar.setTitleText("编辑员工");
            headUrl = mWorker.getHeadLogo();
            if (!TextUtils.isEmpty(headUrl))
                GlideUtils.loadImage430(this, headUrl,mIvCashierHead);
            mEtCashierName.setText(mWorker.getFullName());
            mEtCashierTel.setText(mWorker.getPhoneNum());
            // The phone number cannot change once a worker exists, since modifyWorker takes no
            // phone argument.
            mEtCashierTel.setEnabled(false);
            mTvTip.setVisibility(View.GONE);
            // 此时 workerType 不能为空
            workerType = mWorker.getWorkerType();
            // setWorkerType switches on workerType, so the field must be assigned before this
            // call.
            setWorkerType();

            // 修改信息
            mTitleBar.setRightTitle("保存");
            // Save checks in this order: the target is not type 100, the caller is permitted, then
            // name, store and type; the first failure shows a toast and stops.
            mTitleBar.setOnRightTextListener(v->{
                if (mWorker.getWorkerType() == 100){
                    ToastUitl.showToastWithImg("店主信息无法修改", R.drawable.ic_wrong);
                    return;
                }
                if (!checkPermission()){
                    ToastUitl.showToastWithImg("当前权限无法修改", R.drawable.ic_wrong);
                    return;
                }
                if (TextUtils.isEmpty(mEtCashierName.getText().toString())){
                    ToastUitl.showLong("请填写员工姓名");
                    return;
                }
                if (mShopStore == null){
                    ToastUitl.showLong("请选择员工所属门店");
                    return;
                }
                if (workerType == null){
                    ToastUitl.showLong("请选择员工权限");
                    return;
                }
                mPresenter.modifyWorker(mWorker.getShopWorkerUserId(), mShopStore.getShopStoreId(), mEtCashierName.getText().toString(),
                        headUrl, workerType);
            });
            // A type 100 user gets the delete/disable button for anyone but another type 100;
            // types 103 and 104 get it only for workers outside 100, 103 and 104; for any other
            // user type the button keeps its layout state.
            if (mUserInfo.getWorkerType() == 100){
                // 店主
                if (mWorker.getWorkerType() == 100){
                    mBtnSubmit.setVisibility(View.GONE);
                }else {
                    mBtnSubmit.setVisibility(View.VISIBLE);
                    mBtnSubmit.setSelected(true);
                    mBtnSubmit.setText("删除/停用");
                }
            }else if (mUserInfo.getWorkerType() == 103 || mUserInfo.getWorkerType() == 104) {
                // 管理员
                if (mWorker.getWorkerType() == 100 || mWorker.getWorkerType() == 103 || mWorker.getWorkerType() == 104){
                    mBtnSubmit.setVisibility(View.GONE);
                }else {
                    mBtnSubmit.setVisibility(View.VISIBLE);
                    mBtnSubmit.setSelected(true);
                    mBtnSubmit.setText("删除/停用");
                }
            }
            // Reset-password is offered only when the worker's status is 1 and its type is 101 or
            // 102; the selected state is what clickReset checks before sending.
            if (mWorker.getWorkerStatus() == 1 && (mWorker.getWorkerType() == 101 || mWorker.getWorkerType() == 102)){
                mBtnResetPass.setVisibility(View.VISIBLE);
                mBtnResetPass.setSelected(true);
            }else {
                mBtnResetPass.setVisibility(View.GONE);
            }
        }
        // Built in both modes, but only submit in edit mode shows it, so removeWorker never runs
        // with a null mWorker.
        mCustomDialog = new CustomDialog.Builder(this)
                .setTitle("提示")
                .setMessage("删除店员为不可逆操作，请谨慎！")
                .setNegativeButton(R.string.cancel, (dialog, which) -> mCustomDialog.dismiss())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    mPresenter.removeWorker(mWorker.getShopWorkerUserId());
                    mCustomDialog.dismiss();
                })
                .create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the running countdown so its ticks stop updating the button after the screen is
        // gone.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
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
    public void showErrorTip(int position, String errorTip) {
        ToastUitl.showToastWithImg(errorTip, R.drawable.ic_wrong);
    }

    /**
     * Any success the presenter reports here closes the screen, and the launching activity
     * receives RESULT_OK for request 10006.
     */
    @Override
    public void doSuccess(String message) {
        ToastUitl.showToastWithImg(message, R.drawable.icon_deal_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public UploadListener getUploadListener() {
        return this;
    }

    @Override
    public void onStartUpload() {

    }

    @Override
    public void onUploadComplete() {
        // takeSuccess clears earlier photos before adding one, so the first URL is the latest
        // avatar.
        headUrl = mPhotoManager.getFirstImageUrl();
        GlideUtils.loadImage430(mContext, headUrl, mIvCashierHead);
    }

    @Override
    public void onUploadError(Throwable throwable) {
        ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
    }

    @Override
    public void onResetPass() {
        // Deselecting the button makes clickReset ignore taps until the countdown finishes.
        mBtnResetPass.setSelected(false);
        // 开始120s倒计时
        mCountDownTimer = new CountDownTimer(2 * 60 * 1000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                mBtnResetPass.setText(millisUntilFinished/1000 + "秒后可重新发送");
            }

            @Override
            public void onFinish() {
                mBtnResetPass.setText("重新发送激活密码");
                mBtnResetPass.setSelected(true);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * With a fixed store id, keeps only the matching store from this page and makes it current;
     * otherwise it appends the whole page. Either way it then requests the next page, and in edit
     * mode with no store yet it looks for the worker's store id among everything gathered so far.
     */
    @Override
    public void onLoadData(List<ShopStore> shopStores) {
        if (shopStoreId != 0){
            for (ShopStore store : shopStores){
                if (store.getShopStoreId() == shopStoreId){
                    mShopStore = store;
                    mShopStores.add(store);
                    break;
                }
            }
        }else {
            mShopStores.addAll(shopStores);
        }
        // Advances before requesting so each call asks for the page after the one just handled,
        // e.g. 1, then 2, then 3.
        pageNo += 1;
        mPresenter.shopStoreList(pageNo);

        // Runs after every page, so a store found on a later page can still match the edited
        // worker.
        if (mShopStore == null && mWorker != null){
            for (ShopStore store : mShopStores){
                if (store.getShopStoreId() == mWorker.getShopStoreId()){
                    mShopStore = store;
                    break;
                }
            }
        }
        if (mShopStore != null){
            mTvMShop.setText(mShopStore.getStoreName());
        }
    }

    @OnClick(R.id.btn_reset_pass)
    void clickReset(View view){
        // The button is deselected while the countdown runs, so repeated taps do not resend.
        if (mBtnResetPass.isSelected()){
            mPresenter.resetPass(mWorker.getShopWorkerUserId());
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (null != result) {
            // 创建头像之前先清除记录
            mPhotoManager.clearUploadPhoto();
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    /**
     * Maps the five known type codes to their label strings; any other code leaves the label
     * unchanged, and workerType is unboxed here, so it must not be null.
     */
    private void setWorkerType(){
        switch (workerType){
            case 100:
                mTvJurisdiction.setText(getString(R.string.worker_lead));
                break;
            case 101:
                mTvJurisdiction.setText(getString(R.string.worker_cashier));
                break;
            case 102:
                mTvJurisdiction.setText(getString(R.string.worker_sale));
                break;
            case 103:
                mTvJurisdiction.setText(getString(R.string.worker_cfo));
                break;
            case 104:
                mTvJurisdiction.setText(getString(R.string.worker_shopowner));
                break;
        }
    }

    /**
     *  是否可以操作
     * @return
     */
    private boolean checkPermission(){
        // This returns false when no user info is stored or the user is a cashier (type 101).
        if (mUserInfo == null){
            return false;
        }
        if (mUserInfo.getWorkerType() == 101){
            if (mUserInfo.getWorkerType() == 101){
                return false;
            }else {
                return true;
            }
        }else {
            return true;
        }
    }

    @OnClick(R.id.tv_jurisdiction)
    void selectWorkerType(View view){
        if (!checkPermission()){
            ToastUitl.showToastWithImg("当前权限无法操作", R.drawable.ic_wrong);
            return;
        }
        // The type is chosen only when creating; in edit mode the tap does nothing after the
        // permission check.
        if (mWorker == null){
            // 创建则选择
            SelectStringDialog dialog = new SelectStringDialog()
                    .setTitle("选择权限类型")
                    .setQuickAdapter(mSelectWorkTypeAdapter)
                    .setOnSelectedListener(position -> {
                        // Checks the position against the list size before reading it.
                        if (position < mWorkerTypes.size()){
                            workerType = mWorkerTypes.get(position);
                            setWorkerType();
                        }
                    });
            dialog.show(getSupportFragmentManager(), "SelectStringDialog");
        }
    }

    @OnClick(R.id.tv_m_shop)
    void selectShopStore(View view){
        if (!checkPermission()){
            ToastUitl.showToastWithImg("当前权限无法操作", R.drawable.ic_wrong);
            return;
        }
        // The store is chosen only when creating; in edit mode it stays as onLoadData matched it.
        if (mWorker == null){
            // 创建则选择
            SelectStringDialog dialog = new SelectStringDialog()
                    .setTitle("选择所属门店")
                    .setQuickAdapter(mSelectStoreAdapter)
                    .setOnSelectedListener(position -> {
                        if (position < mShopStores.size()){
                            mShopStore = mShopStores.get(position);
                            mTvMShop.setText(mShopStore.getStoreName());
                        }
                    });
            dialog.show(getSupportFragmentManager(), "SelectStringDialog");
        }
    }

    @OnClick(R.id.iv_cashier_head)
    void selectImage(View view){
        if (!checkPermission()){
            ToastUitl.showToastWithImg("当前权限无法操作", R.drawable.ic_wrong);
            return;
        }
        // Asks for one photo cropped to a 1:1 square.
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(1)
                .setCrop(true)
                .setAspectX(1)
                .setAspectY(1);
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getSupportFragmentManager(), "TakePhotoPopFragment");
    }

    @OnClick(R.id.btn_submit)
    void submit(View view){
        if (!checkPermission()){
            ToastUitl.showToastWithImg("当前权限无法创建", R.drawable.ic_wrong);
            return;
        }
        // In edit mode this button deletes after confirmation; otherwise it validates the form and
        // creates a worker.
        if (mWorker != null){
            // 删除店员
            mCustomDialog.show();
        }else {
            // 先判断参数
            if (TextUtils.isEmpty(mEtCashierName.getText().toString())){
                ToastUitl.showLong("请填写员工姓名");
                return;
            }
            if (mShopStore == null){
                ToastUitl.showLong("请选择员工所属门店");
                return;
            }
            if (workerType == null){
                ToastUitl.showLong("请选择员工权限");
                return;
            }
            // Only the create path needs a phone number, and it must pass RegexUtils.checkMobile.
            if (TextUtils.isEmpty(mEtCashierTel.getText().toString())){
                ToastUitl.showLong("手机号不能为空");
                return;
            }
            if (!RegexUtils.checkMobile(mEtCashierTel.getText().toString())){
                ToastUitl.showLong("请输入正确的手机号");
                return;
            }
            // headUrl is still null here if no avatar was ever uploaded and no existing logo was
            // loaded.
            mPresenter.createWorker(mShopStore.getShopStoreId(), mEtCashierTel.getText().toString(), mEtCashierName.getText().toString(),
                    headUrl, workerType);
    }
    }
}
