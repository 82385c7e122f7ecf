/*
 * Drives a merchant management screen that shows today's takings and trade count for a chosen
 * store, above three four-column grids of feature tiles that open other screens. initData fills
 * the three tile lists, and initView binds them to adapters and wires the header buttons. onResume
 * reloads the user and operator records from device storage before asking the presenter for the
 * day's stats. Taps are routed through onClick by numeric tile code, and most routes first pass a
 * permission check that returns true or opens an onboarding, signing or info screen instead. The
 * presenter answers through view callbacks such as onReturnTodayStatistic and onGetShopInfo.
 */
package com.pelvano.wangpay.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.veldeza.commonlib.utils.TimeUtil;
import com.pelvano.wangpay.di.component.DaggerMainIndexComponent;
import com.pelvano.wangpay.di.module.MainIndexModule;
import com.pelvano.wangpay.popwindow.ChoseVerificationPopWindow;
import com.pelvano.wangpay.ui.authorized.AuthorizedActivity;
import com.pelvano.wangpay.ui.cashier.adapter.SelectStoreAdapter;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.coupon.CouponVerificationActivity;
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
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 管理2
 */

public class MainIndex2Fragment extends BaseFragment<MainIndexPresenter>
        implements MainIndexContract.View
        , SwipeRefreshLayout.OnRefreshListener
        , SelectStringDialog.OnSelectedListener
        , FunctionAdapter.FunctionClickListener {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_subbranch)
    TextView mBtnSubbranch;
    @BindView(R.id.btn_gathering)
    TextView mBtnGathering;
    @BindView(R.id.btn_qr_code_manage)
    TextView mBtnQrCodeManage;
    @BindView(R.id.btn_chart)
    TextView mBtnChart;
    /**
     * Holds the single label for the current store. onResume resets it to "当前门店" for users who
     * cannot pick a store, and onSelectedPosition replaces it with the picked store's name.
     */
    @Inject
    List<String> mStringList;
    /**
     * Reassigned each time the store picker opens, so onSelectedPosition indexes the same data the
     * dialog is showing.
     */
    SelectStoreAdapter mSelectStoreAdapter;
    /**
     * Store filter passed to getTodayStats. onResume resets it to null, so coming back to the
     * screen drops any earlier store choice.
     */
    private Long shopStoreId = null;
    @BindView(R.id.tv_today_money)
    TextView mTvTodayMoney;
    @BindView(R.id.tv_trade_count)
    TextView mTvTradeCount;
    /**
     * Date string in TimeUtil.dateFormatYMD. onResume refreshes it, so stats loaded after midnight
     * use the new day, while onRefresh and store picks reuse the value from the last onResume.
     */
    String today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
    @BindView(R.id.recycler_view_manager1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recycler_view_manager2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.recycler_view_manager3)
    RecyclerView mRecyclerView3;
    /**
     * Loaded in onResume under a key built from BaseApplication.getUserId_2(). When it is null,
     * the boss branches of both permission checks open SelectInputTypeActivity with no operator.
     */
    OperatorInfo mOperatorInfo;
    /**
     * Injected, but onResume replaces it with the stored "userInfo" record. canPickStore accepts
     * null, but checkPayPermission and checkUserPermission need a non-null record.
     */
    @Inject
    UserInfo mUserInfo;

    /**
     * Each adapter wraps one of the lists below. Click handlers turn a position straight into an
     * index of the matching list, so the lists must keep their order once initView has run.
     */
    MarketManagerAdapter mYiManagerAdapter;
    MarketManagerAdapter mVipManagerAdapter;
    MarketManagerAdapter mSettingManagerAdapter;
    List<MarketManagerAdapter.MarketItem> mYiMarketItemList = new ArrayList<>();
    List<MarketManagerAdapter.MarketItem> mVipManagerItemList = new ArrayList<>();
    List<MarketManagerAdapter.MarketItem> mSettingManagerItemList = new ArrayList<>();

    /**
     * The arguments Bundle is empty, so the fragment reads no launch arguments.
     */
    public static MainIndex2Fragment newInstance() {
        Bundle args = new Bundle();
        MainIndex2Fragment fragment = new MainIndex2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * MainIndexModule is given this fragment as the view. Injection sets mPresenter, mStringList
     * and mUserInfo, and initData calls mPresenter, so injection must come first.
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

    /**
     * Each MarketItem takes an icon, a label, the code that onClick switches on, and a flag. The
     * flag is either true or whatever mPresenter.isNotCashier() returns. Items are appended
     * without clearing, so the lists must be filled once per fragment instance or tiles repeat.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_shop_manager, "门店管理", 9, mPresenter.isNotCashier()));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_broacast_manager, "台卡设置", 21, true));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_card_verification, "卡券核销", 17, true));
        mYiMarketItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_voucher, "充值返利", 35, true));

        mVipManagerItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_vip_member_, "会员管理", 18, true));
        mVipManagerItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_vip_card_manager, "会员活动", 19, mPresenter.isNotCashier()));
        mVipManagerItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_red_packer, "红包优惠", 34, true));
        mVipManagerItemList.add(new MarketManagerAdapter.MarketItem(
                R.drawable.icon_marketing_statisticsr, "营销数据", 39, mPresenter.isNotCashier()));

        mSettingManagerItemList.add(
                new MarketManagerAdapter.MarketItem(R.drawable.icon_main_authorization, "预授权", 40,
                        mPresenter.isNotCashier()));
    }

    @Override
    public void initView() {
        ArmsUtils.configSwipeRefreshViewDefaultColor(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        // Opening the checkout screen is the only header action with no permission check.
        mBtnGathering.setOnClickListener(view -> {
            CheckStandActivity.startAction(mContext);
        });

        // The QR code and chart buttons open their screens only when checkPayPermission passes. On
        // failure the check itself has already opened a redirect screen or shown a toast.
        mBtnQrCodeManage.setOnClickListener(view -> {
            if (checkPayPermission()) {
                QRCodeManagerActivity.startAction(mContext);
            }
        });
        mBtnChart.setOnClickListener(view -> {
            if (checkPayPermission()) {
                ChartActivity.startAction(mContext);
            }
        });
        // The store picker opens only when canPickStore() is true, meaning the worker type is known
        // and is not 101.
        mBtnSubbranch.setOnClickListener(view -> {
            if (canPickStore()) {
                // The adapter is built from the app-wide "cache_shop_list" data through a raw List
                // cast. It is kept in mSelectStoreAdapter so that onSelectedPosition reads from
                // the same list.
                new SelectStringDialog()
                        .setTitle("选择门店")
                        .setQuickAdapter(mSelectStoreAdapter =
                                SelectStoreAdapter.create((List) WangApplication.getApp().getCommonData("cache_shop_list"), true))
                        .setOnSelectedListener(getShopSelectListener())
                        .show(getChildFragmentManager(),
                                SelectStringDialog.class.getSimpleName());
            }
        });

        // All three grids use four columns, so each four-item list fills one row and the single
        // setting tile sits alone.
        mYiManagerAdapter = new MarketManagerAdapter(mYiMarketItemList, 2);
        mRecyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView1.setAdapter(mYiManagerAdapter);
        // The tapped item is read from the backing list by position, not from the adapter
        // argument.
        mYiManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            MarketManagerAdapter.MarketItem marketItem = mYiMarketItemList.get(position);
            onClick(marketItem);
        });
        mVipManagerAdapter = new MarketManagerAdapter(mVipManagerItemList, 2);
        mRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView2.setAdapter(mVipManagerAdapter);
        mVipManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            MarketManagerAdapter.MarketItem marketItem = mVipManagerItemList.get(position);
            onClick(marketItem);
        });

        mSettingManagerAdapter = new MarketManagerAdapter(mSettingManagerItemList, 2);
        mRecyclerView3.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView3.setAdapter(mSettingManagerAdapter);
        mSettingManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            MarketManagerAdapter.MarketItem mSettingItem = mSettingManagerItemList.get(position);
            onClick(mSettingItem);
        });
    }

    /**
     * User info is reloaded before canPickStore runs because that check reads it. For example, a
     * worker type 101 fails canPickStore, so the label list becomes ["当前门店"] and the stats request
     * goes out with a null store id.
     */
    @Override
    public void onResume() {
        super.onResume();
        mUserInfo = (UserInfo) DataHelper.getDeviceData(mContext, "userInfo");
        shopStoreId = null;
        if (!canPickStore()) {
            mStringList.clear();
            mStringList.add("当前门店");
            shopStoreId = null;
        }
        mOperatorInfo = (OperatorInfo) DataHelper.getDeviceData(mContext, BaseApplication.getUserId_2() + "");
        today = TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD);
        mPresenter.checkUserInfo();
        mPresenter.getTodayStats(shopStoreId, today);
    }

    /**
     * Codes come from the MarketItems built in initData; a code with no case here does nothing.
     * Code 17 only asks the presenter for shop info, and the verification popup opens later in
     * onGetShopInfo. Codes 21 and 40 open their screens with no permission check.
     */
    @Override
    public void onClick(MarketManagerAdapter.MarketItem marketItem) {
        switch (marketItem.getCode()) {
            case 17:
                mPresenter.getShopInfo();
                break;
            case 18:
                if (checkUserPermission()) {
                    VipMemberManageActivity.startAction(getActivity(), null);
                }
                break;
            case 19:
                if (checkPayPermission()) {
                    VipCardManageActivity.startAction(getActivity(), 0);
                }
                break;
            case 16:
                if (checkPayPermission()) {
                    MemberMarketingActivity.startAction(getActivity());
                }
                break;
            case 35:
                if (checkPayPermission()) {
                    PubRechargePresentActivity.startAction(mContext);
                }
                break;
            case 9:
                if (checkUserPermission()) {
                    CreateShopActivity.startAction(getActivity());
                }
                break;

            // Link tiles open WebActivity on the item's link. Codes 32 and 33 use the item's own
            // value as the page title, while 37 and 38 use fixed titles.
            case 37:
                WebActivity.startAction(getActivity(), marketItem.getLink(), "商户服务");
                break;
            case 32:
            case 33:
                WebActivity.startAction(getActivity(), marketItem.getLink(), marketItem.getValue());
                break;
            case 38:
                WebActivity.startAction(getActivity(), marketItem.getLink(), "花呗分期");
                break;
            case 39:
                if (checkPayPermission()) {
                    MarketStatisticsActivity.startAction(mContext);
                }
                break;
            case 34:
                if (checkPayPermission()) {
                    CouponManagerActivity.startAction(mContext);
                }
                break;
            case 40:
                AuthorizedActivity.startAction(mContext, AuthorizedActivity.AUTHORIEZD_TYPE_CREATE);
                break;
            case 21:
                SettingMusicActivity.startAction(getActivity());
                break;
            case 23:
                if (checkPayPermission()) {
                    GoldOreActivity.startAction(getActivity());
                }
                break;
        }
    }

    /**
     * The switch unboxes the worker type, so it must be non-null here. Type 100 has to pass the
     * operator status chain, type 101 gets a toast and false, and any other type returns true
     * without looking at the operator.
     */
    private boolean checkPayPermission() {
        switch (mUserInfo.getWorkerType()) {
            case 100://老板
                if (mOperatorInfo == null) {
                    SelectInputTypeActivity.startAction(getActivity(), null);
                    return false;
                }
                if (mOperatorInfo.getOrderStatus() == null) {
                    SelectInputTypeActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
                }
                // Only status 200 passes. Status 40 opens AuthorizationActivity, and any other
                // status, for example 30, opens CheckInformationActivity and returns false.
                switch (mOperatorInfo.getOrderStatus()) {
                    case 200:
                        return true;
                    case 40://待签约
                        AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                    default:
                        CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                        return false;
                }

            case 101://收银员
                ToastUitl.showLong("当前账号无权限");
                return false;
        }
        return true;
    }

    /**
     * Bosses as defined by isBoss (types 100 and 103) go through the same operator chain as
     * checkPayPermission. Every other type passes unless it is 104. So type 101 passes here even
     * though checkPayPermission rejects it. The equals call needs a non-null worker type.
     */
    private boolean checkUserPermission() {
        if (isBoss()) {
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
                case 40://待签约
                    AuthorizationActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
                default:
                    CheckInformationActivity.startAction(getActivity(), mOperatorInfo);
                    return false;
            }
        } else {
            return !mUserInfo.getWorkerType().equals(104);
        }
    }

    /**
     * Returns false for a null worker type instead of throwing.
     */
    private boolean isBoss() {
        //是否是老板权限判断
        return mUserInfo.getWorkerType() != null
                && (mUserInfo.getWorkerType().equals(100)
                || mUserInfo.getWorkerType().equals(103));
    }

    /**
     * Shows a popup anchored on mRootView for the fetched shop. The first three choices open
     * coupon, time card and third-party verification screens, and the fourth has an empty body.
     */
    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        new ChoseVerificationPopWindow(getActivity(), mRootView,
                shopInfo, new ChoseVerificationPopWindow.OnSubmitListener() {
            @Override
            public void onCouponVer() {
                CouponVerificationActivity.startAction(getActivity());
            }

            @Override
            public void onTimeCardVer() {
                TimecardVerificationActivity.startAction(getActivity());
            }

            @Override
            public void onOtherVer() {
                ThirdOtherVerListActivity.startAction(getActivity());
            }

            @Override
            public void onDouYinVer() {

            }
        });
    }

    /**
     * errorCode is ignored; only the message is shown, with an error icon.
     */
    @Override
    public void showErrorTip(int errorCode, String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * The null check covers calls that arrive after unbind has cleared the view fields.
     */
    @Override
    public void stopRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_index2;
    }

    /**
     * Returning true lets the "update_trade_info" subscriber below receive events.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs in ThreadMode.ASYNC and reloads stats with the current store filter and the date from
     * the last onResume.
     */
    @Subscriber(mode = ThreadMode.ASYNC, tag = "update_trade_info")
    void onReceive(MessageAction messageAction) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.getTodayStats(shopStoreId, today);
    }

    /**
     * Both totals must be non-null. The amount goes through doubleValue() and
     * DisplayUtil.formatPrice, and the count goes through toString().
     */
    @Override
    public void onReturnTodayStatistic(OrderStatistics orderStatistics) {
        mTvTodayMoney.setText(DisplayUtil.formatPrice(orderStatistics.getTotalMoney().doubleValue()));
        mTvTradeCount.setText(orderStatistics.getTotalCount().toString());
    }

    /**
     * Also false when onResume loaded no user record.
     */
    private boolean canPickStore() {
        return mUserInfo != null && mUserInfo.getWorkerType() != null && mUserInfo.getWorkerType() != 101;
    }

    /**
     * Passes this fragment to the store dialog, so picks land in onSelectedPosition.
     */
    @Override
    public SelectStringDialog.OnSelectedListener getShopSelectListener() {
        return this;
    }

    /**
     * position indexes the store list held by mSelectStoreAdapter. The chosen store's name and id
     * replace the label and filter, stats reload at once, and the button shows the name or an
     * empty string when it has none.
     */
    @Override
    public void onSelectedPosition(int position) {
        ShopStore shopStore = mSelectStoreAdapter.getData().get(position);
        mStringList.clear();
        mStringList.add(shopStore.getStoreName());
        shopStoreId = shopStore.getShopStoreId();
        mPresenter.getTodayStats(shopStoreId, today);
        if (TextUtils.isEmpty(shopStore.getStoreName())) {
            mBtnSubbranch.setText("");
        } else {
            mBtnSubbranch.setText(shopStore.getStoreName());
        }
    }

    /**
     * This screen has no top menu, banner or applet listeners, so these three getters return null.
     */
    @Override
    public MainIndexTopAdapter.TopMenuClickListener getTopMenuClickListener() {
        return null;
    }

    @Override
    public BannerAdapter.BannerClickListener getBannerClickListener() {
        return null;
    }

    @Override
    public AppletAdapter.AppletClickLinstener getAppletClickLinstener() {
        return null;
    }

    /**
     * Tile clicks from the function adapter are routed to this fragment's onClick.
     */
    @Override
    public FunctionAdapter.FunctionClickListener getFunctionListener() {
        return this;
    }

}
