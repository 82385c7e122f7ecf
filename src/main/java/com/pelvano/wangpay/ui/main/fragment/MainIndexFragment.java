/*
 * Drives a merchant home screen: a pull-to-refresh list whose one delegate adapter stacks a top
 * summary block, a function grid, an ad banner and an applet list, all filled by the injected
 * presenter. The fragment is the click listener for each of those sections and for the store
 * picker, and it turns taps into activity launches, often after a gate that reads the cached
 * user's worker type and the operator's order status. The selected store id, the date string and
 * the one-entry label list are shared state, read whenever today's statistics are requested on
 * resume, refresh or store pick. Camera-backed verification screens show an explanatory popup at
 * most once, remembered in preferences, before requesting the permission.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.ADBannerItem;
import com.pelvano.wangpay.bean.AppletBean;
import com.pelvano.wangpay.bean.DynamicFunction;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.config.BuildConfig;
import com.pelvano.wangpay.di.component.DaggerMainIndexComponent;
import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.popwindow.ChoseVerificationPopWindow;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.authorized.AuthorizedActivity;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.CouponVerificationActivity;
import com.pelvano.wangpay.ui.coupon.DouYinVerificationActivity;
import com.pelvano.wangpay.ui.coupon.ThirdOtherVerListActivity;
import com.pelvano.wangpay.ui.coupon.TimecardVerificationActivity;
import com.pelvano.wangpay.ui.goldore.GoldOreActivity;
import com.pelvano.wangpay.ui.information.AuthorizationActivity;
import com.pelvano.wangpay.ui.information.CheckInformationActivity;
import com.pelvano.wangpay.ui.information.SelectInputTypeActivity;
import com.pelvano.wangpay.ui.main.activity.CheckStandActivity;
import com.pelvano.wangpay.ui.main.adapter.AppletAdapter;
import com.pelvano.wangpay.ui.main.adapter.BannerAdapter;
import com.pelvano.wangpay.ui.main.adapter.FunctionAdapter;
import com.pelvano.wangpay.ui.main.adapter.MainIndexTopAdapter;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.main.contract.MainIndexContract;
import com.pelvano.wangpay.ui.main.presenter.MainIndexPresenter;
import com.pelvano.wangpay.ui.market.MarketStatisticsActivity;
import com.pelvano.wangpay.ui.qrcode.QRCodeManagerActivity;
import com.pelvano.wangpay.ui.setting.SettingMusicActivity;
import com.pelvano.wangpay.ui.shop.CreateShopActivity;
import com.pelvano.wangpay.ui.vip.MemberMarketingActivity;
import com.pelvano.wangpay.ui.vip.PubRechargePresentActivity;
import com.pelvano.wangpay.ui.vip.VipCardManageActivity;
import com.pelvano.wangpay.ui.vip.VipMemberManageActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
* 首页
*/

public class MainIndexFragment extends BaseFragment<MainIndexPresenter> implements MainIndexContract.View, SwipeRefreshLayout.OnRefreshListener,
        MainIndexTopAdapter.TopMenuClickListener, SelectStringDialog.OnSelectedListener, FunctionAdapter.FunctionClickListener, BannerAdapter.BannerClickListener, AppletAdapter.AppletClickLinstener {
    /**
     * Injected at setup, but onResume replaces it with the copy saved on the device under
     * "userInfo", so the gates below read the last stored profile.
     */
    @Inject
    UserInfo mUserInfo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Store filter for today's statistics, where null means no store filter; only
     * onSelectedPosition sets it and every onResume clears it.
     */
    private Long shopStoreId = null;
    List<ShopStore> shopStores;
    List<DynamicFunction> mDynamicFunctionList;
    List<AppletBean> mAppletBean;

    /**
     * Data list of the top adapter, kept at a single label: onResume and onSelectedPosition clear
     * it, add one entry and pass it back through setNewData.
     */
    @Inject
    List<String> mStringList;
    SelectStringDialog mSelectStringDialog;


    /**
     * The order in which initView adds section adapters here is their top-to-bottom order on
     * screen.
     */
    @Inject
    List<DelegateAdapter.Adapter> mAdapterList;
    @Inject
    MainIndexTopAdapter mMainIndexTopAdapter;
    @Inject
    FunctionAdapter mFunctionAdapter;
    @Inject
    BannerAdapter mBannerAdapter;
    //小程序
    @Inject
    AppletAdapter mAppletAdapter;
    @Inject
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList;
    @Inject
    VirtualLayoutManager mVirtualLayoutManager;
    @Inject
    DelegateAdapter mDelegateAdapter;


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Arguments are an empty bundle; nothing reads them in this fragment.
     */
    @SuppressWarnings("unused")
    public static MainIndexFragment newInstance() {
        Bundle bundle = new Bundle();
        MainIndexFragment fragment = new MainIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the component with a module that holds this view, then injects the fields; initView
     * dereferences the injected adapters and lists, so injection has to come first.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMainIndexComponent
                .builder()
                .appComponent(appComponent)
                .mainIndexModule(new MainIndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_index;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Colours the refresh spinner and routes pull-to-refresh to onRefresh on this fragment.
        ArmsUtils.configSwipeRefreshViewDefaultColor(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(mVirtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // All sections share this pool; view type 0 may keep up to 20 recycled views, and other
        // types keep the default limit.
        viewPool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(viewPool);

        // Added as top block, functions, banner, applets, which is the order they appear in the
        // list.
        mAdapterList.add(mMainIndexTopAdapter);
        mAdapterList.add(mFunctionAdapter);
        mAdapterList.add(mBannerAdapter);
        mAdapterList.add(mAppletAdapter);
        mRecyclerView.setAdapter(mDelegateAdapter);
        // The adapter is attached before setAdapters hands it the sections.
        mDelegateAdapter.setAdapters(mAdapterList);

        // Only the three content lists load here; today's statistics are requested in onResume,
        // which also runs when the fragment first shows.
        mPresenter.getDynamicFunction();
        mPresenter.getADBanner();
        mPresenter.getAppletList();
    }


    /**
     * Read in onResume from device data keyed by the user id; a null value means no record, which
     * both gates answer by opening SelectInputTypeActivity.
     */
    OperatorInfo mOperatorInfo;

    @Override
    public void onResume() {
        super.onResume();
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        // Each resume drops any store picked in the dialog, so today's stats fall back to the null
        // store id.
        shopStoreId = null;
        // The top label follows the reset store id: users who can pick a store see the whole shop
        // again, as MainIndexModule seeds it; the rest see their own store.
        mStringList.clear();
        mStringList.add(canPickStore() ? "全部门店" : "当前门店");
        mMainIndexTopAdapter.setNewData(mStringList);

        // The key is the user id turned into a string by the + "" concatenation.
        mOperatorInfo = (OperatorInfo) DataHelper.getDeviceData(mContext, BaseApplication.getUserId_2() + "");


        // Recomputed on each resume, so a fragment kept alive past midnight asks for the new day
        // rather than the day it was created.
        today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mPresenter.checkUserInfo();
        mPresenter.getTodayStats(shopStoreId, today);//当前门店
    }

    //营销模块菜单权限
    @Override
    public void onClick(MarketManagerAdapter.MarketItem marketItem) {
        // Dispatches on the item code; codes with no case do nothing. Some branches pass
        // checkUserPermission, some checkPayPermission, and codes 21, 32, 33, 37, 38 and 40 open
        // their screens with no gate.
        switch (marketItem.getCode()) {
            case 17://代金券核销
                // Opens nothing directly: the shop info reply arrives in onGetShopInfo, which
                // shows the verification popup.
                mPresenter.getShopInfo();
                break;
            case 18://会员管理
                if (checkUserPermission()) {
                    VipMemberManageActivity.startAction(getActivity(), null);
                }
                break;
            case 19://会员卡管理
                if (checkPayPermission()) {
                    VipCardManageActivity.startAction(getActivity(), 0);
                }
                break;
            case 23:
                if (checkPayPermission()) {
                    GoldOreActivity.startAction(getActivity());
                }
                break;
            case 34://优惠券管理
                if (checkPayPermission()) {
                    CouponManagerActivity.startAction(mContext);
                }
                break;
            case 21://声音播报设置
                SettingMusicActivity.startAction(getActivity());
                break;
            case 32:
            case 33:
                // Codes 32 and 33 take the page title from the item's value, while 37 and 38 below
                // use fixed titles.
                WebActivity.startAction(getActivity(), marketItem.getLink(), marketItem.getValue());
                break;
            case 35:
                if (checkPayPermission()) {
                    PubRechargePresentActivity.startAction(mContext);
                }
                break;
            case 39://营销数据
                if (checkPayPermission()) {
                    MarketStatisticsActivity.startAction(mContext);
                }
                break;
            case 9://创建门店
                if (checkUserPermission()) {
                    CreateShopActivity.startAction(getActivity());
                }
                break;
            case 16://会员营销
                if (checkPayPermission()) {
                    MemberMarketingActivity.startAction(getActivity());
                }
                break;
            case 37:
                WebActivity.startAction(getActivity(), marketItem.getLink(), "商户服务");
                break;
            case 38:
                WebActivity.startAction(getActivity(), marketItem.getLink(), "花呗分期");
                break;
            case 40:
                AuthorizedActivity.startAction(mContext, AuthorizedActivity.AUTHORIEZD_TYPE_CREATE);
                break;
        }
    }

    //支付权限管理
    private boolean checkPayPermission() {
        // Worker type 101 is refused with a toast. Type 100 passes only when operator info exists
        // with order status 200; otherwise it opens the matching follow-up screen and returns
        // false, so the caller launches nothing. Any other type passes with no further check.
        // Example: type 100 with status 40 opens AuthorizationActivity and returns false.
        switch (mUserInfo.getWorkerType()) {
            case 101:
                ToastUitl.showLong("当前账号无权限");
                return false;
            case 100:
                if (mOperatorInfo == null) {
                    SelectInputTypeActivity.startAction(getActivity(), null);
                    return false;
                }
                if (mOperatorInfo.getOrderStatus() == null) {
                    SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
                }
                // Missing info or a null status goes to SelectInputTypeActivity, status 40 to
                // AuthorizationActivity, and every status other than 200 and 40 to
                // CheckInformationActivity.
                switch (mOperatorInfo.getOrderStatus()) {
                    case 200:
                        return true;
                    case 40:
                        AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                    default:
                        CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                }
            default:
                return true;
        }
    }


    //管理权限 (老板才能管理)
    private boolean checkUserPermission() {
        // The same operator-status chain as checkPayPermission, except type 101 is not refused and
        // falls to the default, so 101 returns true here while checkPayPermission returns false
        // for it.
        int workType = mUserInfo.getWorkerType();
        switch (workType) {
            case 100:
                if (mOperatorInfo == null) {
                    SelectInputTypeActivity.startAction(getActivity(), null);
                    return false;
                }
                if (mOperatorInfo.getOrderStatus() == null) {
                    SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
                }
                switch (mOperatorInfo.getOrderStatus()) {
                    case 200:
                        return true;
                    case 40:
                        AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                    default:
                        CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                }
            default:
                return true;
        }
    }


    /**
     * Null-safe test that matches worker types 100, 103 and 104 by equals on the boxed Integer.
     */
    private boolean isBoss() {
        return mUserInfo.getWorkerType() != null && (mUserInfo.getWorkerType().equals(100) || mUserInfo.getWorkerType().equals(103)
                || mUserInfo.getWorkerType().equals(104));
    }

    @Override
    public void onReturnTodayStatistic(OrderStatistics data) {

    }

    //代金券核销(取到门店信息)
    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        // The popup is anchored to the fragment's root view and carries the fetched shop info. The
        // three camera options follow one pattern: open the screen if CAMERA is granted; else, if
        // the saved flag is still 0, set it and show the explanation before requesting; else show
        // a toast pointing to the system settings.
        new ChoseVerificationPopWindow(getActivity(), mRootView, shopInfo, new ChoseVerificationPopWindow.OnSubmitListener() {
            @Override
            public void onCouponVer() {
                if (checkPermissionGranted(mContext, Manifest.permission.CAMERA)) {
                    CouponVerificationActivity.startAction(getActivity());
                } else {
                    // The flag is saved before the user answers the popup, so declining it still
                    // means the explanation never appears again.
                    if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
                        PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
                        //申请相机权限
                        new PermissionPW(mContext, requireActivity().getWindow().getDecorView(), "扫码功能时需要使用到摄像头，我们将会申请相机：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便摄像头获取扫码功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", new PermissionPW.CallBack() {
                            @Override
                            public void sureBack() {
                                //获取相机权限
                                new RxPermissions(mContext)
                                        .request(Manifest.permission.CAMERA)
                                        .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                                            @Override
                                            protected void _onNext(Boolean aBoolean) {
                                                // The screen opens only when the request is granted;
                                                // a denial ends silently, and _onError below does
                                                // nothing.
                                                if (aBoolean) {
                                                    CouponVerificationActivity.startAction(getActivity());
                                                }
                                            }

                                            @Override
                                            protected void _onSubscribe(Disposable d) {
                                                // Adding the disposable to the presenter lets it cut
                                                // the request when the page ends; the null check
                                                // skips that if the presenter is already gone.
                                                if (mPresenter != null) {
                                                    //onSubscribe 的回调方法 ，这里主要是页面结束时切断
                                                    mPresenter.addDispose(d);
                                                }
                                            }

                                            @Override
                                            protected void _onError(BaseCommonException e) {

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
            public void onTimeCardVer() {
                if (checkPermissionGranted(mContext, Manifest.permission.CAMERA)) {
                    TimecardVerificationActivity.startAction(getActivity());
                } else {
                    // Uses the same "camera_permission" flag as coupon verification, so the
                    // explanation is shown at most once across all three camera options.
                    if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
                        PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
                        new PermissionPW(mContext, requireActivity().getWindow().getDecorView(), "扫码功能时需要使用到摄像头，我们将会申请相机：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便摄像头获取扫码功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", new PermissionPW.CallBack() {
                            @Override
                            public void sureBack() {
                                //获取相机权限
                                new RxPermissions(mContext)
                                        .request(Manifest.permission.CAMERA)
                                        .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                                            @Override
                                            protected void _onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    TimecardVerificationActivity.startAction(getActivity());
                                                }
                                            }

                                            @Override
                                            protected void _onSubscribe(Disposable d) {
                                                if (mPresenter != null) {
                                                    //onSubscribe 的回调方法 ，这里主要是页面结束时切断
                                                    mPresenter.addDispose(d);
                                                }
                                            }

                                            @Override
                                            protected void _onError(BaseCommonException e) {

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
            public void onOtherVer() {
                // This option needs no camera, so it opens the list screen straight away.
                ThirdOtherVerListActivity.startAction(getActivity());
            }

            @Override
            public void onDouYinVer() {
                if (checkPermissionGranted(mContext, Manifest.permission.CAMERA)) {
                    DouYinVerificationActivity.startAction(getActivity());
                } else {
                    // Same flag and flow as the other two camera options; answering any one of the
                    // popups uses up the explanation for all of them.
                    if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
                        PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
                        new PermissionPW(mContext, requireActivity().getWindow().getDecorView(), "扫码功能时需要使用到摄像头，我们将会申请相机：\n 1、申请相机权限--上传图片时获取拍摄照片功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便摄像头获取扫码功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用扫码功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", new PermissionPW.CallBack() {
                            @Override
                            public void sureBack() {
                                //获取相机权限
                                new RxPermissions(mContext)
                                        .request(Manifest.permission.CAMERA)
                                        .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                                            @Override
                                            protected void _onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    DouYinVerificationActivity.startAction(getActivity());
                                                }
                                            }

                                            @Override
                                            protected void _onSubscribe(Disposable d) {
                                                if (mPresenter != null) {
                                                    //onSubscribe 的回调方法 ，这里主要是页面结束时切断
                                                    mPresenter.addDispose(d);
                                                }
                                            }

                                            @Override
                                            protected void _onError(BaseCommonException e) {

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
        });
    }

    @Override
    public void showErrorTip(int errorCode, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void stopRefresh() {
        // Checks the view for null first, so a call that comes with no bound refresh layout does
        // nothing.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Any event posted with the tag "update_trade_info" reloads the whole page through onRefresh;
     * ThreadMode.ASYNC runs this handler apart from the posting thread.
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "update_trade_info")
    void onReceive(MessageAction messageAction) {
        onRefresh();
    }

    @Override
    public void onLeftMenuClick() {

    }

    /**
     * Set when the fragment is built and then reset on every onResume.
     */
    String today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);

    @Override
    public void onRefresh() {
        // Keeps the current store filter, unlike onResume, which clears it; the four requests are
        // sent one after another and do not depend on each other.
        mPresenter.getTodayStats(shopStoreId, today);
        mPresenter.getDynamicFunction();
        mPresenter.getADBanner();
        mPresenter.getAppletList();
    }


    @Override
    public void onRightMenuClick() {

        // Opens the activity page with user id, session id, platform and app version appended as
        // query parameters.
        WebActivity.startAction(mContext, "https://www.merchant.example/api/" + "SundryWeb_epayActivityList?userId=" + BaseApplication.getUserId_2() + "&sessionId=" + BaseApplication.getSessionId() + "&pfDevice=" + "Android" + "&pfAppVersion=" + BuildConfig.PF_APP_VERSION, "活动");
    }


    @Override
    public void onCenterMenuClick() {
        //弹框
        if (canPickStore()) {
            // This local list shadows the field of the same name and comes from the app-wide cache
            // under "cache_shop_list"; the new adapter is stored in mSelectStoreAdapter so
            // onSelectedPosition can index it.
            List<ShopStore> shopStores = WangApplication.getApp().getCommonData("cache_shop_list");
            new SelectStringDialog().setTitle("选择门店").setQuickAdapter(mSelectStoreAdapter = SelectStoreAdapter.create(shopStores, true)).setOnSelectedListener(getShopSelectListener())
                    .show(getChildFragmentManager(), "SelectStringDialog");
        }
    }

    //判断用户是否能够选择门店，收银员不能查看
    private boolean canPickStore() {
        // False for a missing user, a missing worker type or worker type 101; false also sets the
        // top label to "当前门店" in onResume and makes the center tap do nothing.
        return mUserInfo != null && mUserInfo.getWorkerType() != null && mUserInfo.getWorkerType() != 101;
    }

    @Override
    public void onMenuClick(View view) {
        // Collection opens with no gate, while QR-code management and charts need
        // checkPayPermission.
        switch (view.getId()) {
            case R.id.btn_qr_code_manage:
                if (checkPayPermission()) {
                    QRCodeManagerActivity.startAction(mContext);
                }
                break;
            case R.id.btn_chart:
                if (checkPayPermission()) {
                    ChartActivity.startAction(mContext);
                }
                break;
            case R.id.btn_gathering:
                CheckStandActivity.startAction(mContext);
                break;
        }
    }


    /**
     * Assigned only when the picker dialog is built in onCenterMenuClick; onSelectedPosition reads
     * it, so a selection can arrive only after that dialog was shown.
     */
    SelectStoreAdapter mSelectStoreAdapter;

    @Override
    public SelectStringDialog.OnSelectedListener getShopSelectListener() {
        return this;
    }

    @Override
    public void onSelectedPosition(int position) {
        // The position indexes the adapter's data. Example: tapping the second row gives position
        // 1, so that store's name becomes the only label, its id becomes the filter and today's
        // statistics reload for it; the choice lasts until the next onResume.
        ShopStore mShopStore = mSelectStoreAdapter.getData().get(position);
        mStringList.clear();
        mStringList.add(mShopStore.getStoreName());
        shopStoreId = mShopStore.getShopStoreId();
        mMainIndexTopAdapter.setNewData(mStringList);
        mPresenter.getTodayStats(shopStoreId, today);
    }

    @Override
    public FunctionAdapter.FunctionClickListener getFunctionListener() {
        return this;
    }


    @Override
    public MainIndexTopAdapter.TopMenuClickListener getTopMenuClickListener() {
        return this;
    }

    @Override
    public void onClick(ADBannerItem adBannerItem) {
        // The banner's out-link opens in the web page with the ad title as its title.
        WebActivity.startAction(getActivity(), adBannerItem.getOutLink(), adBannerItem.getAdTitle());
    }

    @Override
    public BannerAdapter.BannerClickListener getBannerClickListener() {
        return this;
    }


    @Override
    public void onClick(AppletBean appletBean) {
        // Applet pages open with an empty title, unlike banners, which pass their ad title.
        WebActivity.startAction(getActivity(), appletBean.getUrl(), "");
    }

    @Override
    public AppletAdapter.AppletClickLinstener getAppletClickLinstener() {
        return this;
    }
}
