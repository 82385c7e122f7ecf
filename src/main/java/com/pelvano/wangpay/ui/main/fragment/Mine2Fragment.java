/*
 * A "mine" screen that shows the signed-in user's avatar, name and role or verification label,
 * plus two grids of feature tiles that open other screens. Each onResume reloads the user from
 * device storage, redraws the header, enables tiles by worker type and, for owners, asks the
 * presenter for operator and account data, which return through the MineContract.View callbacks.
 * Tapping the avatar runs the photo flow: openCamera, then takeSuccess queues the file in
 * PhotoManager, then onUploadComplete calls updateLogo, then onUpdate. Tile taps on both grids go
 * to one weakly held FunctionClickListener, which dispatches on each item's code. Gated features
 * first pass checkPayPermission, which may redirect an owner to an onboarding screen.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.AmountAccount;
import com.pelvano.wangpay.bean.AmountType;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.di.component.DaggerMineComponent;
import com.pelvano.wangpay.di.module.MineModule;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.CouponVerificationActivity;
import com.pelvano.wangpay.ui.feedback.FeedBackListActivity;
import com.pelvano.wangpay.ui.information.AuthorizationActivity;
import com.pelvano.wangpay.ui.information.CheckInformationActivity;
import com.pelvano.wangpay.ui.information.SelectInputTypeActivity;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MineContract;
import com.pelvano.wangpay.ui.main.presenter.MinePresenter;
import com.pelvano.wangpay.ui.print.PrintManagerActivity;
import com.pelvano.wangpay.ui.push.PushTipActivity;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.rate.RateActivity;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.subbranch.SubbranchManageActivity;
import com.pelvano.wangpay.ui.terminal.TerminalManagerActivity;
import com.pelvano.wangpay.ui.user.UserInfoActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.devio.takephoto.model.TResult;

public class Mine2Fragment extends BaseFragment<MinePresenter> implements MineContract.View, UploadListener {

    /**
     * Creates the fragment with an empty argument bundle; nothing here reads arguments back.
     */
    public static Mine2Fragment newInstance() {
        Bundle args = new Bundle();
        Mine2Fragment fragment = new Mine2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    //用户名
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    //用户身份/认证状态
    @BindView(R.id.tv_user_id)
    TextView mTvUserId;

    @BindView(R.id.recycler_view_manager)
    RecyclerView mRecyclerViewManager;    //功能管理区域

    /**
     * Backing list for the function grid; initManagerItem indexes entries 0 to 5 directly, so it
     * must hold at least six items.
     */
    @Inject
    @Named("marketData")
    List<MarketManagerAdapter.MarketItem> mMarketItemList;

    @BindView(R.id.recycler_view_marketing_manager)
    RecyclerView mRecyclerViewMarketingManager;  //营销管理区域

    @Inject
    @Named("YiMiMarketData")
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList;

    /**
     * Adapter for the three-column function grid, fed the same list that initManagerItem mutates.
     */
    @Inject
    @Named("market")
    MarketManagerAdapter mMarketManagerAdapter;

    /**
     * Injected, but initView assigns a new adapter to this field before the marketing grid ever
     * uses it.
     */
    @Inject
    @Named("YiMimarket")
    MarketManagerAdapter mYiMarketManagerAdapter;

    /**
     * Holds the picked photo between takeSuccess and the upload callbacks, and supplies the
     * uploaded URL in onUploadComplete.
     */
    @Inject
    PhotoManager mPhotoManager;  //照片管理类（主要发起上传请求、上传回调）

    /**
     * Injected at setup, then replaced on every onResume by the copy saved on the device, so role
     * checks use the latest stored user.
     */
    @Inject
    UserInfo mUserInfo;  //用户实体

    /**
     * Last account returned for the pay-channel request in onResume.
     */
    AmountAccount mAmountAccount;

    /**
     * URL of the current avatar: set from stored user data on resume and from the upload result on
     * completion, then read by loadHead and written back in onUpdate.
     */
    private String headLogo;
    /**
     * 经营商信息
     */
    OperatorInfo mOperatorInfo;

    /**
     * Single listener attached to both grids; dispatch works because it switches on item codes,
     * not positions.
     */
    FunctionClickListener mFunctionClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine2;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this fragment passed to MineModule and injects the @Inject
        // fields. It must run before initView, which reads the injected lists and adapters.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    /**
     * Hands this fragment out as the upload callback, so onStartUpload, onUploadComplete and
     * onUploadError fire for avatar uploads.
     */
    @Override
    public UploadListener getUploadListener() {
        return this;
    }

    @Override
    public void initView() {
        // The function grid uses three columns and the marketing grid four. Both get the same
        // click listener, so tile codes must not clash between the two lists.
        mRecyclerViewManager.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerViewManager.setAdapter(mMarketManagerAdapter);
        mFunctionClickListener = new FunctionClickListener(this);
        mRecyclerViewManager.addOnItemTouchListener(mFunctionClickListener);
        //营销管理模块初始化
        mYiMarketManagerAdapter = new MarketManagerAdapter(mYiMarketItemList, 2);
        mRecyclerViewMarketingManager.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerViewMarketingManager.setAdapter(mYiMarketManagerAdapter);
        mRecyclerViewMarketingManager.addOnItemTouchListener(mFunctionClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the ButterKnife views onto the view from the base class, so the @BindView fields
        // are set before any click or callback touches them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_setting, R.id.iv_notice, R.id.layout_user_info})
    void clickBtns(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                SettingActivity.startAction(mContext);
                break;
            case R.id.iv_notice:
                // Opens the announcement web page. User id and session id come from shared
                // preferences and go on the query string with the device type and app version
                // code.
                WebActivity.startAction(getActivity(),
                        "https://www.payservice.example/api/SundryWeb_announcementList?userId=" +
                                DataHelper.getLongSF(mContext, "userId") +
                                "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId") +
                                "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode(), "公告");
                break;
            case R.id.layout_user_info:
                // Non-cashier users go through the owner onboarding gate, then fetch account info;
                // onReturnAccountInfo opens the user-info screen with the result. Cashiers,
                // salespeople and users with no worker type go straight to the photo picker,
                // without the permission check that the avatar tap does.
                if (isNotCashier()) {
                    if (checkPayPermission()) {
                        mPresenter.getAccountInfo();
                    }
                } else {  //收银员只能切换头像
                    openCamera();
                }
                break;
        }
    }

    /**
     * 上传头像
     */
    @OnClick(R.id.iv_user_head)
    void selectUserHead() {
        //已经授予权限
        if (checkPermissionGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openCamera();
        } else {
            // The flag stays 0 until the user agrees in the dialog. Cancelling leaves it at 0, so
            // the dialog shows again on the next tap. After one agreement every later denied tap
            // only shows the settings hint toast.
            if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {   //还未权限授权确认，显示提示框
                PermissionPW permissionPW = new PermissionPW(mContext, mIvUserHead, "添加用户头像时" +
                        "需要使用上传图片功能，我们将会申请相机、存储权限：\n" +
                        " 1、申请相机权限--上传图片时获取拍摄照片功能，\n" +
                        " 2、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                        " 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善用户信息，\n" +
                        " 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n" +
                        " 5、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) +
                        "--权限”，手动开启或关闭相机权限、存储权限。", new PermissionPW.CallBack() {
                    @Override
                    public void sureBack() {
                        // The flag is saved before the system request, so a denial at the system
                        // dialog still counts as asked.
                        PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
                        RxPermissions rxPermissions = new RxPermissions(mContext);
                        // request emits a single Boolean that is true only when all three
                        // permissions are granted; any denial leaves the picker closed.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                subscribe(new RxSubscriber<Boolean>(mContext, false) {
                                    @Override
                                    protected void _onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            openCamera();
                                        }
                                    }

                                    @Override
                                    protected void _onError(BaseCommonException ex) {

                                    }

                                    @Override
                                    protected void _onSubscribe(Disposable d) {
                                        // 对d进行管理
                                        mPresenter.addDispose(d);
                                    }
                                });
                    }

                    @Override
                    public void cancelBack() {
                    }
                });
            } else {
                ToastUitl.show("您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", R.drawable.ic_wrong);
            }
        }
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only error code 13 gets a toast; every other code is dropped here.
        if (code == 13) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        }
    }

    @Override
    public void onReturnDynamicFunctionList(List<DynamicFunction> dynamicFunctionList) {

    }

    @Override
    public void onReturnShopList(List<ShopStore> shopStoreList) {
        // Caches the shop list application-wide under cache_shop_list for other screens to read.
        WangApplication.getApp().saveCommonData("cache_shop_list", shopStoreList);
    }

    @Override
    public void onStartUpload() {
    }

    @Override
    public void onUploadComplete() {
        // The upload is a single photo, since takeSuccess clears the queue before adding one. The
        // first URL is the new avatar; it is kept in headLogo so onUpdate can show and persist it
        // once the server confirms.
        headLogo = mPhotoManager.getFirstImageUrl();
        mPresenter.updateLogo(headLogo);//上传头像
    }

    @Override
    public void onUploadError(Throwable throwable) {
        ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * 未录入经营信息时显示未认证
     */
    @Override
    public void notInputPayInfo() {
        // Clearing the operator makes checkPayPermission send an owner to the input-type screen
        // with no data.
        mOperatorInfo = null;
        mTvUserId.setVisibility(View.VISIBLE);
        mTvUserId.setText("未认证");
        mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
    }

    /**
     * 经营商信息返回
     */
    @Override
    public void getPayInfo(OperatorInfo operatorInfo) {
        // The record is stored even when the label view is null, so permission checks still see
        // the latest status.
        mOperatorInfo = operatorInfo;
        if (mTvUserId == null) {
            return;
        }
        // A missing record or missing status shows the unverified label, the same state as
        // notInputPayInfo.
        if (operatorInfo == null || operatorInfo.getOrderStatus() == null) {
            mTvUserId.setText("未认证");
            mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
        } else {
            //缓存经营商信息
            DataHelper.saveDeviceData(getActivity(), "" + BaseApplication.getUserId_2(), mOperatorInfo);
            // Each known status code sets its own label; only 200 uses the plain outline
            // background, the rest use the red one. A code not listed keeps whatever text the view
            // already had, often the role label set in onResume.
            switch (mOperatorInfo.getOrderStatus()) {
                case 31:
                    mTvUserId.setText("验证中");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 32:
                    mTvUserId.setText("验证失败");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 21:
                    mTvUserId.setText("审核中");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 22:
                    mTvUserId.setText("审核失败");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 40:
                    mTvUserId.setText("等待用户授权");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 200:  //已认证
                    mTvUserId.setText("已认证");
                    mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
                    break;
                case 41:
                    mTvUserId.setText("等待签署协议");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
            }
        }
        mTvUserId.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true when the user may go on. Non-owners always pass. Owners pass only with status
     * 200; otherwise this opens the matching onboarding screen and returns false. With no record,
     * or no status, it opens the input-type screen; with status 40 it opens authorization; with
     * any other status it opens the check-information screen.
     */
    private boolean checkPayPermission() {
        boolean enable = true;
        if (isBoss()) {
            if (mOperatorInfo == null) {
                SelectInputTypeActivity.startAction(getActivity(), null);
                enable = false;
            } else if (mOperatorInfo.getOrderStatus() == null) {
                SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                enable = false;
            } else {
                switch (mOperatorInfo.getOrderStatus()) {
                    case 40:
                        AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                        enable = false;
                        break;
                    case 200:  //已认证
                        break;
                    default:
                        CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                        enable = false;
                        break;
                }
            }

        }
        return enable;
    }

    /**
     * Owner means worker type 100, or user type 103 when a worker type is present. With a null
     * worker type the result is false, whatever the user type. Example: worker type 104 with user
     * type 103 gives true.
     */
    private boolean isBoss() {
        if (mUserInfo.getWorkerType() != null) {
            if (mUserInfo.getWorkerType().equals(100) || mUserInfo.getUserType().equals(103)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {
        // Kept for later use; this screen draws nothing from it.
        mAmountAccount = amountAccount;
    }

    //账户信息返回后打开用户信息页
    @Override
    public void onReturnAccountInfo(AccountInfo accountInfo) {
        UserInfoActivity.startAction(getContext(), accountInfo);
    }

    @Override
    public void onUpdate() {
        loadHead();
        // Runs after the server accepts the new logo. The URL is written into the user object and
        // saved on the device so the next onResume, which reloads from storage, shows the new
        // avatar.
        mUserInfo.setHeadLogo(headLogo);
        DataHelper.saveDeviceData(getActivity(), "userInfo", mUserInfo);
        ToastUitl.showToastWithImg("头像修改成功", R.drawable.icon_deal_success);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadHead() {
        // Rewrites the stored URL by swapping the literal YM0000 for 240X240, then loads it with
        // rounded corners of radius 10. headLogo must be non-null: onResume checks this, and
        // onUpdate relies on the upload having set it.
        GlideUtils.loadRoundImage(mContext, headLogo.replace("YM0000", "240X240"), mIvUserHead, 10);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Clears the upload queue first so only this one photo is sent, matching setMaxSize(1) in
        // openCamera. A null result adds nothing.
        super.takeSuccess(result);
        if (result != null) {
            mPhotoManager.clearUploadPhoto();
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is re-read from storage on every resume, not kept from injection. A missing
        // user or user type hides the role label and skips all loading below.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        if (mUserInfo == null || mUserInfo.getUserType() == null) {
            mTvUserId.setVisibility(View.GONE);
        } else {
            // Resets presenter data, then refreshes the shop list, which lands in onReturnShopList
            // and is cached.
            mPresenter.clearDate();
            mPresenter.getShopList();
            mTvUserName.setText(mUserInfo.getFullName());
            headLogo = mUserInfo.getHeadLogo();
            if (!TextUtils.isEmpty(headLogo)) {
                loadHead();
            } else {
                mIvUserHead.setImageResource(R.drawable.ic_empty_picture);
            }
            // Enables tiles only for non-cashiers, so cashiers and salespeople see the function
            // grid disabled.
            initManagerItem(isNotCashier());
            if (isBoss()) {
                // Only owners request operator pay info. If the cached pay channel has interface
                // type 200, they also request the amount account with the FUIOU type.
                mPresenter.applyOpenPayInfo();
                if (WangApplication.getApp().getCommonData("extra_pay_channel") != null) {
                    PayChannel channel = WangApplication.getApp().getCommonData("extra_pay_channel");
                    if (channel.getPayInterfaceChannelType() == 200) {
                        mPresenter.amountAccount(AmountType.FUIOU.getType());
                    }
                }
            }
            //显示用户角色
            switch (mUserInfo.getWorkerType() == null ? 0 : mUserInfo.getWorkerType()) {
                case 100:  //店主
                    mTvUserId.setText("店主");
                    break;
                case 101:  //收银员
                    mTvUserId.setText("收银员");
                    break;
                case 102:  //销售员
                    mTvUserId.setText("销售员");
                    break;
                case 103:  //财务
                    mTvUserId.setText("财务");
                    break;
                case 104:  //店长
                    mTvUserId.setText("店长");
                    break;
            }
            mTvUserId.setVisibility(View.VISIBLE);
        }
    }

    /**
     * False for a missing user, a missing worker type, type 101 or type 102; every other worker
     * type returns true.
     */
    private boolean isNotCashier() {
        if (mUserInfo == null) return false;
        if (mUserInfo.getWorkerType() == null) return false;
        if (mUserInfo.getWorkerType().equals(101)) return false;
        return !mUserInfo.getWorkerType().equals(102);
    }

    /**
     * Tiles 1 to 5 follow enable. Tile 0 follows it too, except worker type 104, where it is
     * always disabled. Example: type 104 with enable true gives item 0 disabled and items 1 to 5
     * enabled. Handing the list back through setNewData redraws the grid.
     */
    private void initManagerItem(boolean enable) {
        for (int i = 0; i < 6; i++) {
            if (i == 0) { //首项对店长禁用
                if (mUserInfo.getWorkerType() != null && mUserInfo.getWorkerType() == 104) {
                    mMarketItemList.get(i).setEnable(false);
                } else {
                    mMarketItemList.get(i).setEnable(enable);
                }
            } else {
                mMarketItemList.get(i).setEnable(enable);
            }
        }
        mMarketManagerAdapter.setNewData(mMarketItemList);
    }

    /**
     * 打开照相机
     */
    private void openCamera() {
        // One photo at most, no cropping. The picker reports back through takeSuccess, which
        // starts the upload path.
        TakePhotoConfig.Builder config = new TakePhotoConfig.Builder();
        config.setMaxSize(1)
                .setCrop(false);
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), config.create())
                .show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setData(Object data) {
    }


    public static class FunctionClickListener extends OnItemClickListener {
        /**
         * Weak reference, so this listener never keeps a destroyed fragment alive; once the
         * fragment is collected, taps are ignored.
         */
        WeakReference<Mine2Fragment> mWeakReference;

        public FunctionClickListener(Mine2Fragment clockFragment) {
            mWeakReference = new WeakReference<>(clockFragment);
        }

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (mWeakReference.get() == null) return;
            Mine2Fragment fragment = mWeakReference.get();
            // Out-of-range positions are ignored, and so are disabled tiles. That is how
            // initManagerItem's enable flags block features for cashiers.
            if (position > -1 && position < adapter.getItemCount()) {
                MarketManagerAdapter.MarketItem item = (MarketManagerAdapter.MarketItem) adapter.getItem(position);
                if (!item.isEnable()) return;
                switch (item.getCode()) {
                    case 1:  //创建子商户--分账
                        // Codes 1, 2, 5, 6, 9, 16 and 17 go through checkPayPermission; for an
                        // owner without status 200, the onboarding screen opens instead.
                        if (fragment.checkPayPermission()) {
                            SubbranchManageActivity.startAction(fragment.mContext);
                        }
                        break;
                    case 2:  //收银员管理
                        if (fragment.checkPayPermission()) {
                            MineCashierActivity.startAction(fragment.mContext);
                        }
                        break;
                    case 3:  //二维码管理
                        QRCodeManagerActivity.startAction(fragment.mContext);
                        break;
                    case 4:  //图表动态
                        ChartActivity.startAction(fragment.mContext);
                        break;
                    case 5:  //我的钱包
                        if (fragment.checkPayPermission()) {
                            // Same path as tapping the header: the account info reply opens the
                            // user-info screen.
                            fragment.mPresenter.getAccountInfo();
                        }
                        break;
                    case 6: //费率管理
                        if (fragment.checkPayPermission()) {
                            RateActivity.startAction(fragment.mContext);
                        }
                        break;
                    case 36: //设置
                        SettingMusicActivity.startAction(fragment.mContext);
                        break;
                    case 7: //意见反馈
                        FeedBackListActivity.startAction(fragment.mContext);
                        break;
                    case 8:  //联系客服


                        // Contact page URL built the same way as the announcement link, with user
                        // id and session id from shared preferences.
                        WebActivity.startAction(fragment.mContext,
                                "https://www.payservice.example/api/SundryWeb_contactUs?userId=" +
                                        DataHelper.getLongSF(fragment.mContext, "userId") +
                                        "&sessionId=" + DataHelper.getStringSF(fragment.mContext, "sessionId") +
                                        "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode(), "联系客服");
                        break;
                    case 9: {
                        //开启定位
                        if (fragment.checkPayPermission()) {
                            // Both location permissions must already be granted to open the
                            // shop-creation screen directly.
                            if (fragment.checkPermissionGranted(fragment.mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                CreateShopActivity.startAction(fragment.mContext);
                            } else {
                                // Same one-time prompt pattern as the avatar: location_permission
                                // stays 0 until the user agrees, and after that only the settings
                                // hint toast is shown.
                                if (PreferenceUtil.readIntValue(fragment.mContext, "location_permission") == 0) {   //还未权限授权确认，显示提示框
                                    // The dialog is anchored to the host activity's decor view,
                                    // since this static listener has no view of its own.
                                    PermissionPW permissionPW = new PermissionPW(fragment.mContext, fragment.mContext.getWindow().
                                            getDecorView(), "获取店铺地址时，我们将会申请定位权限：\n" +
                                            " 1、申请定位权限--通过Wifi或GPS获取手机当前位置，\n" +
                                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便获取店铺位置，\n" +
                                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用定位功能，不影响使用其他的功能/服务，\n" +
                                            " 4、您也可以通过“手机设置--应用--" + fragment.mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭定位权限。", new PermissionPW.CallBack() {
                                        @Override
                                        public void sureBack() {
                                            // Marked as asked before the system request, so later
                                            // denials go to the settings hint branch.
                                            PreferenceUtil.saveIntValue(fragment.mContext, "location_permission", 1);
                                            RxPermissions rxPermissions = new RxPermissions(fragment.mContext);
                                            // requestEach emits one Permission per requested
                                            // permission; only the coarse one, emitted last, opens
                                            // the screen. A permission denied with "don't ask again"
                                            // (no rationale) gets no message.
                                            rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new RxSubscriber<Permission>(fragment.mContext, false) {
                                                @Override
                                                protected void _onNext(Permission permission) {
                                                    if (permission.granted && Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                                                        CreateShopActivity.startAction(fragment.mContext);
                                                    } else if (!permission.shouldShowRequestPermissionRationale) {

                                                    } else {
                                                        ToastUitl.show("当前无定位权限", R.drawable.ic_wrong);
                                                    }
                                                }

                                                @Override
                                                protected void _onError(BaseCommonException ex) {
                                                    // Any error in the permission stream is shown as
                                                    // having no location permission.
                                                    ToastUitl.show("当前无定位权限", R.drawable.ic_wrong);
                                                }

                                                @Override
                                                protected void _onSubscribe(Disposable d) {
                                                }
                                            });
                                        }

                                        @Override
                                        public void cancelBack() {
                                        }
                                    });
                                } else {
                                    ToastUitl.show("您也可以通过“手机设置--应用--" + fragment.mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭定位权限。", R.drawable.ic_wrong);
                                }
                            }
                        }
                    }
                    break;

                    case 16: //优惠券管理
                        if (fragment.checkPayPermission()) {
                            CouponManagerActivity.startAction(fragment.mContext);
                        }
                        break;
                    case 17: //扫码核销
                        if (fragment.checkPayPermission()) {
                            CouponVerificationActivity.startAction(fragment.mContext);
                        }
                        break;
                    case 18: //会员管理
                        // Member and card management, printers, push tips and terminals open with
                        // no onboarding check.
                        VipMemberManageActivity.startAction(fragment.mContext, null);
                        break;
                    case 19: //会员卡管理
                        VipCardManageActivity.startAction(fragment.mContext, 0);
                        break;
                    case 20: //打印机管理
                        PrintManagerActivity.startAction(fragment.mContext);
                        break;
                    case 21: //小票推送
                        PushTipActivity.startAction(fragment.mContext);
                        break;
                    case 22: //终端设备
                        TerminalManagerActivity.startAction(fragment.mContext);
                        break;
                    case 32: //普通网页
                        // Web tiles use the item's link as the URL and its value as the page
                        // title, then reach the default break.
                        WebActivity.startAction(fragment.mContext, item.getLink(), item.getValue());
                    default:
                        break;
                }
            }
        }
    }
}
