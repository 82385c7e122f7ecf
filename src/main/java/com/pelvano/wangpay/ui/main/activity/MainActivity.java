/*
 * Dagger, built from the app component and a MainModule that holds this activity as its View,
 * fills the injected pager adapter and poller. initView wires the pager and the bottom bar,
 * registers three receivers and fires the start-up requests, whose answers return through the
 * MainContract.View callbacks below. Two receivers use the in-process LocalBroadcastManager and
 * one is registered on the context, and onDestroy removes each one in the same way it was added.
 * The pay channel result is copied into three stores for other screens to read.
 */
package com.pelvano.wangpay.ui.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.app.abby.xbanner.Ads;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.UpgradeInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.commonutils.PollingUtils;
import com.pelvano.wangpay.di.component.DaggerMainComponent;
import com.pelvano.wangpay.di.module.MainModule;
import com.pelvano.wangpay.popwindow.ScreenAdPW;
import com.pelvano.wangpay.ui.chart.ChartActivity;
import com.pelvano.wangpay.ui.main.contract.MainContract;
import com.pelvano.wangpay.ui.main.presenter.MainPresenter;
import com.pelvano.wangpay.widget.MyViewPager;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.SimpleFragmentAdapter;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.util.List;

import javax.inject.Inject;

/**
 * 主页：the three tabs of MainModule (收款 MainIndexFragment, 查询 SearchFragment, 我 MineFragment)
 * under the bottom bar, which also opens the statistics (ChartActivity) and the cashier
 * (CheckStandActivity, after the shop's payment check). On start it loads the user info, pay
 * channel, stores, card colours and start-up ads, checks for an upgrade and sends the push channel
 * id. While it lives it receives the push channel id ("update_channel"), the payment results to
 * show ("show_dialog") and the unpaid orders to poll ("START_POLL"), and polls the orders left
 * unpaid from before.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {

    /**
     * These are pager positions passed to setCurrentItem; each one must match the position of its
     * fragment in the injected adapter.
     */
    public static final int TAB_MAIN_INDEX = 0;
    public static final int TAB_SEARCH = 1;
    public static final int TAB_MINE = 2;

    @BindView(R.id.container)
    MyViewPager mContainer;
    @BindView(R.id.btn_main_index)
    TextView mBtnMainIndex;
    @BindView(R.id.main_gathering_layout)
    RelativeLayout mMainGatheringLayout;
    @BindView(R.id.btn_search_index)
    TextView mBtnSearchIndex;
    @BindView(R.id.main_purchase)
    RelativeLayout mMainPurchase;
    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;
    @BindView(R.id.btn_statistics_index)
    TextView mBtnStatisticsIndex;
    @BindView(R.id.statistics_layout)
    RelativeLayout mStatisticsLayout;
    @BindView(R.id.btn_more_index)
    TextView mBtnMoreIndex;
    @BindView(R.id.mine_layout)
    RelativeLayout mMineLayout;
    @BindView(R.id.home_bottom_bar)
    LinearLayout mHomeBottomBar;
    @BindView(R.id.line_bottom)
    LinearLayout mLineBottom;

    /**
     * Supplies the tab fragments; its page count also sets the off-screen limit in initView.
     */
    @Inject
    SimpleFragmentAdapter mFragmentAdapter;
    /**
     * Holds the orders being polled; it is fed by the START_POLL receiver and, at start, by
     * pollingPreviousOrders.
     */
    @Inject
    PollingUtils mPollingUtils;

    /**
     * Time in milliseconds of the last Back press that showed the hint. Starting at 0 means the
     * first press is always more than 2000 ms later, so it shows the hint instead of exiting.
     */
    private long exitTime = 0;

    /** The push client id changed (BroadcastUtils.updateChannel): send it to the server. */
    private final BroadcastReceiver mChannelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's extras are not read; only the arrival of the broadcast triggers the
            // upload.
            mPresenter.updateChannelId();
        }
    };

    /** A payment finished (BroadcastUtils.showDialog): show its result. */
    private final BroadcastReceiver mPayResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to 0 for the amount, status and interface type and to null
            // for tradeNo, so a broadcast without them still opens the dialog with those defaults.
            PayResultDialog.showDialogForResult(MainActivity.this,
                    intent.getDoubleExtra("extra_pay_money", 0),
                    intent.getStringExtra("tradeNo"),
                    intent.getIntExtra("extra_order_status", 0),
                    intent.getIntExtra("extra_pay_interface_type", 0));
        }
    };

    /** A cashier screen created an order that is not paid yet: poll it until it is paid. */
    private final BroadcastReceiver mPollReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getParcelableExtra gives null when the extra is absent, and such a broadcast is
            // ignored.
            TranOrderStatus tranOrderStatus = intent.getParcelableExtra("tranOrderStatus");
            if (tranOrderStatus != null) {
                mPollingUtils.addPolling(tranOrderStatus);
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // This injection fills mFragmentAdapter and mPollingUtils, which initView and the
        // receivers use.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // A limit equal to the page count keeps every page alive on both sides, so with three
        // pages a limit of three means switching tabs never rebuilds a fragment.
        mContainer.setOffscreenPageLimit(mFragmentAdapter.getCount());
        mContainer.setAdapter(mFragmentAdapter);
        mMainGatheringLayout.setOnClickListener(v -> selectTab(TAB_MAIN_INDEX));
        mSearchLayout.setOnClickListener(v -> selectTab(TAB_SEARCH));
        mMineLayout.setOnClickListener(v -> selectTab(TAB_MINE));
        // Statistics opens its own activity rather than a page, so selectTab is not called and no
        // bottom button changes state.
        mStatisticsLayout.setOnClickListener(v -> ChartActivity.startAction(mContext));
        // The cashier is not opened here; the presenter's shop check runs first, and the cashier
        // opens only through onPay.
        mMainPurchase.setOnClickListener(v -> mPresenter.checkShopPay());
        selectTab(TAB_MAIN_INDEX);

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.registerReceiver(mChannelReceiver, new IntentFilter("update_channel"));
        manager.registerReceiver(mPayResultReceiver, new IntentFilter("show_dialog"));
        // Android 13 (API 33) added the exported flag for runtime registration.
        // RECEIVER_NOT_EXPORTED keeps START_POLL from other apps out. Unlike the two receivers
        // above, this one sits on the context rather than LocalBroadcastManager, so senders must
        // use the normal sendBroadcast.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mPollReceiver, new IntentFilter("START_POLL"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mPollReceiver, new IntentFilter("START_POLL"));
        }

        // These requests are fired back to back without waiting; this code does not order their
        // answers, which arrive through the callbacks below.
        mPresenter.getUserInfo();
        mPresenter.getPayChannel();
        mPresenter.getShopStoreList();
        mPresenter.getCardColorList();
        mPresenter.updateChannelId();
        mPresenter.upGradeApp(0);
        mPresenter.firstScreenPopupAdList();
        // Restarts polling for orders left unpaid before, independent of any START_POLL broadcast.
        mPollingUtils.pollingPreviousOrders();
    }

    /** Shows the tab's page and marks its bottom-bar button. */
    public void selectTab(int position) {
        // Only the three tab buttons carry a selected state; exactly one of them is selected for
        // positions 0 to 2, and none for any other value.
        mContainer.setCurrentItem(position);
        mBtnMainIndex.setSelected(position == TAB_MAIN_INDEX);
        mBtnSearchIndex.setSelected(position == TAB_SEARCH);
        mBtnMoreIndex.setSelected(position == TAB_MINE);
    }

    @Override
    public void onReturnUserInfo(UserInfo userInfo) {
        // the verification status decides what a shop owner may open (the tabs read it back)
        if (userInfo.getWorkerType() != null && userInfo.getWorkerType() == 100) {
            // Reached only when the worker type is non-null and equals 100. The null check comes
            // first because comparing a null Integer with 100 would throw on unboxing.
            mPresenter.applyOpenPayInfo();
        }
    }

    @Override
    public void getPayInfo(OperatorInfo operatorInfo) {
        if (operatorInfo != null) {
            // Saved under the user id turned into text, so each user's data is kept apart; a null
            // result leaves whatever was saved before untouched.
            DataHelper.saveDeviceData(this, "" + BaseApplication.getUserId_2(), operatorInfo);
        }
    }

    @Override
    public void onPay() {
        CheckStandActivity.startAction(this);
    }

    @Override
    public void onReturnPayChannel(PayChannel payChannel) {
        // The same channel is kept in a static field, the application's common data and
        // preferences, all under the key extra_pay_channel. Readers may use any of the three, so
        // all three are updated together.
        WangApplication.mPayChannel = payChannel;
        WangApplication.getApp().saveCommonData("extra_pay_channel", payChannel);
        PreferenceUtil.saveObject(this, "extra_pay_channel", payChannel);
    }

    @Override
    public void onReturnAdsList(List<Ads> adsList) {
        // Posting defers the popup until the pager's queue runs it, so it can anchor to the pager;
        // if the activity started finishing in between, nothing is shown.
        mContainer.post(() -> {
            if (!isFinishing()) {
                new ScreenAdPW(this, mContainer, adsList);
            }
        });
    }

    /** Type 3 downloads in the app, type 1 opens the link; anything else: no upgrade, nothing shown. */
    @Override
    public void onNeedUpgrade(UpgradeInfo updateInfo) {
        // Both branches check for null before comparing, because the boxed type would throw on
        // unboxing; a null type shows nothing.
        if (updateInfo.getUpgradeType() != null && updateInfo.getUpgradeType() == 3) {
            DownloadBuilder builder = AllenVersionChecker
                    .getInstance()
                    .downloadOnly(
                            UIData.create()
                                    .setTitle("检测到新版本")
                                    .setContent(updateInfo.getUpgradeContent())
                                    .setDownloadUrl(updateInfo.getUpgradeUrl())
                    );
            // equals on Integer.valueOf(1) is false for a null flag, so a missing flag leaves the
            // upgrade optional.
            if (Integer.valueOf(1).equals(updateInfo.getIsMustUpgrade())) {
                // The forced-update listener ends the whole process with status 0 rather than just
                // closing this screen.
                builder.setForceUpdateListener(() -> System.exit(0));
            }
            builder.executeMission(mContext);
        } else if (updateInfo.getUpgradeType() != null && updateInfo.getUpgradeType() == 1) {
            // With setCancelable(false) the dialog closes only through its buttons. 确定 opens the
            // link and leaves the app running. 取消 exits the process only when the upgrade is
            // mandatory.
            new AlertDialog.Builder(this)
                    .setTitle("版本更新")
                    .setMessage(updateInfo.getUpgradeContent())
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> ArmsUtils.sendUrl(mContext, updateInfo.getUpgradeUrl()))
                    .setNegativeButton("取消", (dialog, which) -> {
                        if (Integer.valueOf(1).equals(updateInfo.getIsMustUpgrade())) {
                            System.exit(0);
                        }
                    }).show();
        }
    }

    @Override
    public FragmentManager provideFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public boolean isPurchaseGone() {
        // Reads the button's live visibility on each call, so the answer follows whatever last
        // changed it.
        return mMainPurchase.getVisibility() == View.GONE;
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // The error code is not shown; only the message appears, with the error icon.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public Context getCurrentContext() {
        return this;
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
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the press-down of Back is handled. Returning true for it keeps the default Back
        // handling from closing this screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit. For example, a first press at t=10000 stores 10000
            // and shows the hint. A second at t=11500 gives 1500, which is not over 2000, so
            // exitApp runs. A second at t=12500 gives 2500, which shows the hint again and
            // restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ArmsUtils.exitApp();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The two local receivers are removed from the same LocalBroadcastManager they were
        // registered with in initView.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        manager.unregisterReceiver(mChannelReceiver);
        manager.unregisterReceiver(mPayResultReceiver);
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so this depends on initView having run.
        unregisterReceiver(mPollReceiver);
        super.onDestroy();
    }
}
