/*
 * Drives the "me" tab: a user header with a role or verification badge, an optional wallet
 * balance, and two lists of function entries whose taps open other screens. Each onResume reloads
 * the stored UserInfo and asks the presenter for the shop list; owner-type users also get
 * pay-application info and, for one cached pay channel type, the wallet amount. Presenter
 * callbacks then fill views, store mOperatorInfo, or open screens. Most guarded actions go through
 * checkPayPermission, which reads mOperatorInfo. Changing the avatar runs permission prompt,
 * openCamera, takeSuccess, upload callbacks, presenter.updateLogo and finally onUpdate, with the
 * URL carried in headLogo.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.pelvano.wangpay.db.ShopStoreDb;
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
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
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
import com.pelvano.wangpay.ui.wallet.MineWalletActivity;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberView;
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
import com.veldeza.commonlib.widget.RecycleViewDivider;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.devio.takephoto.model.TResult;

/**
 * description: 我
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, UploadListener {

    /**
     * "My management" list; initView sets its layout, divider, adapter and the shared item
     * listener.
     */
    @BindView(R.id.recycler_view_manager)
    RecyclerView mRecyclerViewManager;

    /**
     * Second function list, shown with its own adapter built in initView over mYiMarketItemList.
     */
    @BindView(R.id.recycler_view_marketing_manager)
    RecyclerView mRecyclerViewMarketingManager;

    @BindView(R.id.title_bar)
    NormalTitleBar mNormalTitleBar;

    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;

    @BindView(R.id.tv_user_name)
    TextView mTvUserName;

    @BindView(R.id.tv_user_id)
    TextView mTvUserId;

    @BindView(R.id.imageView2)
    ImageView mImageView2;

    /**
     * Animated balance display; onReturnAmountAccount starts it.
     */
    @BindView(R.id.tv_total_money)
    NumberView mTotalMoneyView;

    @BindView(R.id.tv_last_withdraw)
    TextView mLastWithDrawView;

    @BindView(R.id.iv_gold_coin)
    ImageView mIvGoldCoin;

    @BindView(R.id.tv_money_tip)
    TextView mTvMoneyTip;


    @BindView(R.id.layout_gold_coin)
    ConstraintLayout mLayoutGoldCoin;

    /**
     * Wallet block; shown only for an owner whose account reports settle type 2, hidden for
     * non-owners in onResume.
     */
    @BindView(R.id.layout_mine_wallet)
    RelativeLayout mLayoutMineWallet;
    @BindView(R.id.layout_user_info)
    LinearLayout mLayoutUserInfo;

    @BindView(R.id.btn_withdraw)
    TextView mBtnWithdraw;

    @BindView(R.id.layout_yi_manager)
    LinearLayout mLayoutYiManager;



    /**
     * Adapter over mMarketItemList; initManagerItem toggles the enable flag of its first six
     * entries and pushes the list back with setNewData.
     */
    @Inject
    @Named("market")
    MarketManagerAdapter mMarketManagerAdapter;

    @Inject
    @Named("marketData")
    List<MarketManagerAdapter.MarketItem> mMarketItemList;

    /**
     * initView reassigns this field to a new MarketManagerAdapter built over mYiMarketItemList.
     */
    @Inject
    @Named("YiMimarket")
    MarketManagerAdapter mYiMarketManagerAdapter;

    @Inject
    @Named("YiMiMarketData")
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList;

    /**
     * onResume replaces this with the copy stored under "userInfo", which may be null; onUpdate
     * writes the updated copy back under the same key.
     */
    @Inject
    UserInfo mUserInfo;

    /**
     * Holds the picked avatar photo; upload events come back to this fragment through
     * getUploadListener.
     */
    @Inject
    PhotoManager mPhotoManager;

    /**
     * Pay-application state. getPayInfo sets it and notInputPayInfo clears it. A null value makes
     * checkPayPermission send owners to SelectInputTypeActivity.
     */
    OperatorInfo mOperatorInfo;

    /**
     * Last account returned by the presenter; kept even when the view is already gone.
     */
    AmountAccount mAmountAccount;

    /**
     * Current avatar URL. onResume sets it from the user info and onUploadComplete from the
     * upload. loadHead and onUpdate read it, so it must be set before either runs.
     */
    private String headLogo;

    /**
     * One listener instance shared by both RecyclerViews, created in initView.
     */
    FunctionClickListener mFunctionClickListener;

    public static MineFragment newInstance() {
        // No arguments are passed; the bundle is empty but set so getArguments is non-null.
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a MineModule bound to this view; every @Inject field
        // stays null until this inject call has run, and initView depends on them.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Context getCurrentContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public UploadListener getUploadListener() {
        // Returning this routes PhotoManager's upload events to onStartUpload, onUploadComplete
        // and onUploadError.
        return this;
    }

    @Override
    public void initView() {
        // The title bar's back slot is reused as the notice button: it gets the notice icon and a
        // listener that opens the notice page instead of going back.
        mNormalTitleBar.setBackVisibility(true);
        mNormalTitleBar.setTitleText("我");
        mNormalTitleBar.setLeftImagRSrc(R.drawable.icon_notice);
        mNormalTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mNormalTitleBar.setRightImagSrc(R.drawable.icon_setting);
        mNormalTitleBar.setBackGroundColor(getResources().getColor(R.color.colorPrimary));
        //公告
        mNormalTitleBar.setOnBackListener(v -> {
            // The page address carries the stored userId and sessionId, the platform name and the
            // app version code as query parameters.
            WebActivity.startAction(getActivity(), "https://www.api-host.example/api/SundryWeb_announcementList?userId=" + DataHelper.getLongSF(mContext, "userId") +
                    "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId") + "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode(), "公告");
        });

        mNormalTitleBar.setOnRightImagListener(v -> {
            SettingActivity.startAction(mContext);
        });
        //我的管理
        mRecyclerViewManager.setLayoutManager(new LinearLayoutManager(mContext));
        // Divider thickness 1 in the line color; the second list gets the same decoration.
        mRecyclerViewManager.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerViewManager.setAdapter(mMarketManagerAdapter);
        // Item clicks from both lists reach the same listener, which dispatches on each item's
        // code rather than on its list or position.
        mFunctionClickListener = new FunctionClickListener(this);
        mRecyclerViewManager.addOnItemTouchListener(mFunctionClickListener);
        // 易市场
        mYiMarketManagerAdapter = new MarketManagerAdapter(mYiMarketItemList);
        // The adapter is set before the decoration and listener here; the order does not change
        // the result.
        mRecyclerViewMarketingManager.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerViewMarketingManager.setAdapter(mYiMarketManagerAdapter);
        mRecyclerViewMarketingManager.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerViewMarketingManager.addOnItemTouchListener(mFunctionClickListener);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife then fills the @BindView fields and
        // @OnClick handlers, so those fields are null before this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.layout_user_info, R.id.layout_mine_wallet})
    void clickBtns(View view) {
        // For the wallet, the pay check must pass. For the user block, non-cashiers pass the pay
        // check and then ask the presenter for account info, which comes back in
        // onReturnAccountInfo. Cashiers, sales staff and unknown roles get the photo picker
        // directly, without the permission checks that selectUserHead makes.
        switch (view.getId()) {
            case R.id.layout_mine_wallet:
                if (checkPayPermission()) {
                    MineWalletActivity.startAction(getActivity());
                }
                break;
            case R.id.layout_user_info:
                if (isNotCashier()) {
                    if (checkPayPermission()) {
                        //个人信息
                        mPresenter.getAccountInfo();
                    }
                } else {
                    openCamera();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens GoldOreActivity with no permission check.
     */
    @OnClick(2131296920)
    void goldMarket() {
        //金币场中心
        GoldOreActivity.startAction(getActivity());
    }

    @OnClick(2131296858)
    void selectUserHead() {
        //打开相机
        if (checkPermissionGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            openCamera();
        } else if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
            PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
            new PermissionPW(mContext, mNormalTitleBar, "添加用户头像时需要使用上传图片功能，我们将会申请相机、存储权限：\n" +
                    " 1、申请相机权限--上传图片时获取拍摄照片功能，\n" +
                    " 2、申请存储权限--上传图片时获取保存和读取图片功能，\n" +
                    " 3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善用户信息，\n" +
                    " 4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n" +
                    " 5、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", new PermissionPW.CallBack() {
                @Override
                public void sureBack() {
                    // RxPermissions.request emits a single Boolean that is true only when every
                    // requested permission is granted, so a partial grant does not open the
                    // picker.
                    RxPermissions rxPermissions = new RxPermissions(mContext);
                    rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                                @Override
                                protected void _onNext(Boolean result) {
                                    if (result) {
                                        openCamera();
                                    }
                                }

                                @Override
                                protected void _onError(BaseCommonException e) {

                                }

                                @Override
                                protected void _onSubscribe(Disposable d) {
                                    // The subscription is handed to the presenter so it can be
                                    // disposed with the presenter's other work.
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

    @OnClick(2131297008)
    void seeDescription() {
        WebActivity.startAction(getActivity(), "https://www.site-host.example/h5/functional_desc.html", "易城市功能介绍");
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Only error code 13 is shown, as a toast with the error icon; every other code is dropped
        // silently.
        if (code == 13) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
            return;
        }
    }

    @Override
    public void onReturnShopList(List<ShopStore> shopStoreList) {
        // The whole list is cached in application common data under "cache_shop_list", then each
        // store is written one by one to ShopStoreDb. An empty list caches as empty and writes
        // nothing to the database.
        WangApplication.getApp().saveCommonData("cache_shop_list", shopStoreList);
        // The staff list names each worker's store from these.
        for (ShopStore shopStore : shopStoreList) {
            ShopStoreDb.getInstance().saveShopStore(shopStore);
        }
    }

    @Override
    public void onStartUpload() {
    }

    @Override
    public void onUploadComplete() {
        // Only one photo is ever queued, since openCamera limits the picker to one and takeSuccess
        // clears earlier photos, so the first URL is the new avatar. It is kept in headLogo for
        // onUpdate.
        headLogo = mPhotoManager.getFirstImageUrl();
        mPresenter.updateLogo(headLogo);
    }

    @Override
    public void onUploadError(Throwable e) {
        // On failure headLogo and the stored user info stay unchanged.
        ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void notInputPayInfo() {
        // Clearing this makes the next checkPayPermission call for an owner open
        // SelectInputTypeActivity with null.
        mOperatorInfo = null;
        mTvUserId.setVisibility(View.VISIBLE);
        mTvUserId.setText("未认证");
        mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
    }

    @Override
    public void onReturnDynamicFunctionList(List<DynamicFunction> dynamicFunctionList) {

    }

    @Override
    public void getPayInfo(OperatorInfo operatorInfo) {
        // Stored before the view check, so permission gating still works when the callback arrives
        // after the view is destroyed.
        mOperatorInfo = operatorInfo;
        if (mTvUserId == null) {
            return;
        }
        if (operatorInfo == null || operatorInfo.getOrderStatus() == null) {
            mTvUserId.setText("未认证");
            mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
        } else {
            // The info is persisted under the current user id, as a string key, only when a status
            // exists.
            DataHelper.saveDeviceData(getActivity(), "" + BaseApplication.getUserId_2(), mOperatorInfo);
            // Status is unboxed here; null is excluded above. Statuses 21, 22, 31, 32, 40 and 41
            // get the red badge and 200 the white one. Any other value keeps the previous badge
            // text, which is usually the role label from onResume, though the view is still made
            // visible below.
            switch (mOperatorInfo.getOrderStatus()) {
                case 21:
                    mTvUserId.setText("审核中");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 22:
                    mTvUserId.setText("审核失败");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 31:
                    mTvUserId.setText("验证中");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 32:
                    mTvUserId.setText("验证失败");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 40:
                    mTvUserId.setText("等待用户授权");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 41:
                    mTvUserId.setText("等待签署协议");
                    mTvUserId.setBackgroundResource(R.drawable.bg_auth_red);
                    break;
                case 200:
                    mTvUserId.setText("已认证");
                    mTvUserId.setBackgroundResource(R.drawable.bg_white_stroke);
                    break;
                default:
                    break;
            }
        }
        mTvUserId.setVisibility(View.VISIBLE);
    }

    /**
     * Non-owners always pass. For owners: no info opens SelectInputTypeActivity with null; info
     * without a status opens it with the info; status 40 opens AuthorizationActivity; only 200
     * returns true; any other status opens CheckInformationActivity. Example: status 22 hits the
     * default branch, opens CheckInformationActivity and returns false.
     */
    private boolean checkPayPermission() {
        if (isBoss()) {
            if (mOperatorInfo == null) {
                SelectInputTypeActivity.startAction(getActivity(), null);
                return false;
            } else {
                if (mOperatorInfo.getOrderStatus() == null) {
                    SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
                }
                switch (mOperatorInfo.getOrderStatus()) {
                    case 40:
                        AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                    case 200:
                        return true;
                    default:
                        break;
                }
                CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                return false;
            }
        } else {
            return true;
        }
    }

    private boolean isBoss() {
        // True when the worker type is set and either the worker type equals 100 or the user type
        // equals 103.
        return mUserInfo.getWorkerType() != null
                && (mUserInfo.getWorkerType().equals(100) || mUserInfo.getUserType().equals(103));
    }

    @Override
    public void onReturnAmountAccount(AmountAccount amountAccount) {
        // Stored before the view check, so a late callback on a destroyed view still records the
        // account.
        mAmountAccount = amountAccount;
        if (mLayoutMineWallet == null) {
            return;
        }
        // Settle type 2 shows the wallet and counts the balance up from half its value to the full
        // value, with duration argument 1000. Example: balance 80 animates from 40 to 80. Any
        // other settle type hides the wallet.
        if (amountAccount.getSettleType() == 2) {
            mLayoutMineWallet.setVisibility(View.VISIBLE);
            mTotalMoneyView.start(mAmountAccount.getBalanceAmount().floatValue() / 2.0f,mAmountAccount.getBalanceAmount().floatValue(),1000);
        } else {
            mLayoutMineWallet.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReturnAccountInfo(AccountInfo accountInfo) {
        // Reached from both the user block click and list item code 5 once the pay check passes.
        UserInfoActivity.startAction(getContext(), accountInfo);
    }

    /**
     * 头像上传成功
     */
    @Override
    public void onUpdate() {
        // headLogo was set in onUploadComplete before updateLogo ran, so the header reloads the
        // new URL. The same URL is then written into the stored user info so the next onResume
        // keeps it.
        loadHead();
        mUserInfo.setHeadLogo(headLogo);
        DataHelper.saveDeviceData(getActivity(), "userInfo", mUserInfo);
        ToastUitl.showToastWithImg("头像修改成功", R.drawable.icon_deal_success);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static class that holds the fragment through a WeakReference, so the RecyclerViews that keep
     * this listener do not keep the fragment reachable.
     */
    public static class FunctionClickListener extends OnItemClickListener {
        WeakReference<MineFragment> mWeakReference;

        public FunctionClickListener(MineFragment mainFragment) {
            mWeakReference = new WeakReference<>(mainFragment);
        }

        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Returns quietly once the fragment has been collected.
            if (mWeakReference.get() == null) {
                return;
            }
            MineFragment mainFragment = mWeakReference.get();
            // Positions outside the adapter, such as -1 for a detached holder, are ignored.
            if (position > -1 && position < adapter.getItemCount()) {
                MarketManagerAdapter.MarketItem marketItem = (MarketManagerAdapter.MarketItem) adapter.getItem(position);
                // Items disabled by initManagerItem, or supplied disabled, swallow the tap.
                if (!marketItem.isEnable()) {
                    return;
                }
                // Dispatches on the item's code. Codes 1, 2, 5, 6, 9, 16 and 17 first require
                // checkPayPermission, which may open another screen and return false. Codes not
                // listed fall to default and do nothing.
                switch (marketItem.getCode()) {
                    case 1:
                        //分店管理
                        if (mainFragment.checkPayPermission()) {
                            SubbranchManageActivity.startAction(mainFragment.mContext);
                        }
                        break;
                    case 2:
                        //收银员管理
                        if (mainFragment.checkPayPermission()) {
                            MineCashierActivity.startAction(mainFragment.mContext);
                        }
                        break;
                    case 3:
                        //收款二维码
                        QRCodeManagerActivity.startAction(mainFragment.mContext);
                        break;
                    case 4:
                        //数据统计
                        ChartActivity.startAction(mainFragment.mContext);
                        break;
                    case 5:
                        //账户信息
                        if (mainFragment.checkPayPermission()) {
                            // The result arrives in onReturnAccountInfo, which opens
                            // UserInfoActivity.
                            mainFragment.mPresenter.getAccountInfo();
                        }
                        break;
                    case 6:
                        //费率
                        if (mainFragment.checkPayPermission()) {
                            RateActivity.startAction(mainFragment.mContext);
                        }
                        break;
                    case 7:
                        //意见反馈
                        FeedBackListActivity.startAction(mainFragment.mContext);
                        break;
                    case 8:
                        //联系客服
                        WebActivity.startAction(mainFragment.mContext, "https://www.api-host.example/api/SundryWeb_contactUs?userId=" + DataHelper.getLongSF(mainFragment.mContext, "userId") +
                                "&sessionId=" + DataHelper.getStringSF(mainFragment.mContext, "sessionId") + "&pfDevice=Android&pfAppVersion=" + ArmsUtils.getVersionCode(), "联系客服");
                        break;
                    case 9:
                        //创建店铺
                        if (mainFragment.checkPayPermission()) {
                            // Same three-way flow as the avatar picker, but keyed on
                            // "location_permission". Here the flag becomes 1 only in sureBack, so
                            // pressing cancel leaves it 0 and the popup appears again on the next
                            // tap.
                            if (mainFragment.checkPermissionGranted(mainFragment.mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                CreateShopActivity.startAction(mainFragment.mContext);
                            } else if (PreferenceUtil.readIntValue(mainFragment.mContext, "location_permission") == 0) {
                                new PermissionPW(mainFragment.mContext, mainFragment.mContext.getWindow().getDecorView(), "获取店铺地址时，我们将会申请定位权限：\n" +
                                        " 1、申请定位权限--通过Wifi或GPS获取手机当前位置，\n" +
                                        " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便获取店铺位置，\n" +
                                        " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用定位功能，不影响使用其他的功能/服务，\n" +
                                        " 4、您也可以通过“手机设置--应用--" + mainFragment.mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭定位权限。", new PermissionPW.CallBack() {
                                    @Override
                                    public void sureBack() {
                                        PreferenceUtil.saveIntValue(mainFragment.mContext, "location_permission", 1);
                                        RxPermissions rxPermissions = new RxPermissions(mainFragment.mContext);
                                        // requestEach emits one Permission per requested
                                        // permission, and only the coarse one, emitted last,
                                        // reaches the start call below.
                                        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                                .subscribe(new RxSubscriber<Permission>(mainFragment.mContext, false) {
                                                    @Override
                                                    protected void _onNext(Permission result) {
                                                        // A denied permission that can still show a
                                                        // rationale gives a toast. A denial with "don't ask
                                                        // again", or the granted fine permission, emits
                                                        // nothing visible.
                                                        if (result.granted && Manifest.permission.ACCESS_COARSE_LOCATION.equals(result.name)) {
                                                            CreateShopActivity.startAction(mainFragment.mContext);
                                                        } else if (result.shouldShowRequestPermissionRationale) {
                                                            ToastUitl.show("当前无定位权限", R.drawable.ic_wrong);
                                                        }
                                                    }

                                                    @Override
                                                    protected void _onError(BaseCommonException e) {
                                                        // Any stream error is reported the same way as a
                                                        // missing permission.
                                                        ToastUitl.show("当前无定位权限", R.drawable.ic_wrong);
                                                    }

                                                    // This subscription is not handed to the presenter.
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
                                ToastUitl.show("您也可以通过“手机设置--应用--" + mainFragment.mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭定位权限。", R.drawable.ic_wrong);
                            }
                        }
                        break;
                    case 18:
                        //会员管理
                        VipMemberManageActivity.startAction(mainFragment.mContext, null);
                        break;
                    case 19:
                        //会员卡管理
                        VipCardManageActivity.startAction(mainFragment.mContext, 0);
                        break;
                    case 16:
                        //卡劵管理
                        if (mainFragment.checkPayPermission()) {
                            CouponManagerActivity.startAction(mainFragment.mContext);
                        }
                        break;
                    case 17:
                        //卡劵核销
                        if (mainFragment.checkPayPermission()) {
                            CouponVerificationActivity.startAction(mainFragment.mContext);
                        }
                        break;
                    case 20:
                        //打印机管理
                        PrintManagerActivity.startAction(mainFragment.mContext);
                        break;
                    case 21:
                        //推送提醒
                        PushTipActivity.startAction(mainFragment.mContext);
                        break;
                    case 22:
                        //终端管理
                        TerminalManagerActivity.startAction(mainFragment.mContext);
                        break;
                    case 32:
                        //打开网页链接
                        WebActivity.startAction(mainFragment.mContext, marketItem.getLink(), marketItem.getValue());
                        break;
                    case 36:
                        //语音设置
                        SettingMusicActivity.startAction(mainFragment.mContext);
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * Returns false for no user, no worker type, 101 (labeled cashier in onResume) or 102 (sales);
     * returns true for every other worker type, including 100, 103 and 104.
     */
    private boolean isNotCashier() {
        if (mUserInfo == null) {
            return false;
        } else if (mUserInfo.getWorkerType() == null) {
            return false;
        } else if (mUserInfo.getWorkerType().equals(101)) {
            return false;
        } else if (mUserInfo.getWorkerType().equals(102)) {
            return false;
        } else {
            return true;
        }
    }

    private void initManagerItem(boolean isNotCashier) {
        // Touches only indices 0 to 5, so the injected list must hold at least six items. Index 0
        // is always disabled for worker type 104; otherwise each entry follows isNotCashier.
        // Example: worker type 104 gives isNotCashier true, so entries 1 to 5 are enabled and
        // entry 0 is disabled. Worker type 101 disables all six.
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                if (mUserInfo.getWorkerType() == 104) {
                    mMarketItemList.get(i).setEnable(false);
                } else {
                    mMarketItemList.get(i).setEnable(isNotCashier);
                }
            } else {
                mMarketItemList.get(i).setEnable(isNotCashier);
            }
        }

        // Pushes the mutated list back so the adapter redraws the new enable flags.
        mMarketManagerAdapter.setNewData(mMarketItemList);
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // One photo and no cropping. The picker is shown through the child fragment manager under
        // a fixed tag, and its result arrives in takeSuccess.
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(1)
                .setCrop(false);
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    private void loadHead() {
        // Rewrites any "YM0000" token in the URL to "240X240" and loads the result as a circle,
        // falling back to the empty-picture drawable. headLogo must be non-null here.
        GlideUtils.loadCircleImage(mContext, headLogo.replace("YM0000", "240X240"), mIvUserHead, R.drawable.ic_empty_picture);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so changes saved elsewhere under "userInfo" show up. With no
        // user or no user type, only the badge is hidden and no requests are made.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        if (mUserInfo == null || mUserInfo.getUserType() == null) {
            mTvUserId.setVisibility(View.GONE);
        } else {
            // clearDate runs on the presenter before any new requests are issued.
            mPresenter.clearDate();
            mPresenter.getShopList();
            /*
             * 设置信息
             */
            mTvUserName.setText(mUserInfo.getFullName());
            // The assignment inside the condition also refreshes headLogo from the stored user
            // info.
            if (!TextUtils.isEmpty(headLogo = mUserInfo.getHeadLogo())) {
                loadHead();
            } else {
                mIvUserHead.setImageResource(R.drawable.ic_empty_picture);
            }
            initManagerItem(isNotCashier());
            /*
             * 获取我的钱包信息
             */
            if (isBoss()) {
                //获取授权信息
                mPresenter.applyOpenPayInfo();
                // The amount request is made only when a cached pay channel exists and its
                // interface channel type is 200. With no cached channel, the wallet keeps whatever
                // visibility it had.
                if (WangApplication.getApp().getCommonData("extra_pay_channel") != null && ((PayChannel) WangApplication.getApp().getCommonData("extra_pay_channel")).getPayInterfaceChannelType() == 200) {
                    mPresenter.amountAccount(AmountType.FUIOU.getType());
                }
            } else {
                mLayoutMineWallet.setVisibility(View.GONE);
            }
            // Sets the role label. For owners, getPayInfo or notInputPayInfo later overwrite this
            // text with the verification status when their callback arrives.
            switch (mUserInfo.getWorkerType()) {
                case 100:
                    mTvUserId.setText("店主");
                    break;
                case 101:
                    mTvUserId.setText("收银员");
                    break;
                case 102:
                    mTvUserId.setText("销售员");
                    break;
                case 103:
                    mTvUserId.setText("财务");
                    break;
                case 104:
                    mTvUserId.setText("店长");
                    break;
                default:
                    break;
            }
            mTvUserId.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void takeSuccess(TResult result) {
        // Any earlier queued photo is dropped, and the file at the picked image's original path is
        // added as the only photo. A null result leaves the queue unchanged.
        super.takeSuccess(result);
        if (result != null) {
            mPhotoManager.clearUploadPhoto();
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
