/*
 * Runs a checkout screen for one amount, with two tabs sharing a container: a camera scanner and a
 * panel that shows a collection QR code for an order. initData reads the amount, trade number,
 * product text, optional salesperson and mode from the intent. initView then opens a Realm-backed
 * status store, builds both fragments and shows the scanner. Payments start in createf2fOrder or
 * memberPay, which hand a scanned auth code to the presenter. Its callbacks either post a success
 * MessageAction on EventBus and finish, or record the trade as pending and broadcast START_POLL. A
 * local broadcast carrying the same trade number also closes the screen.
 */
package com.pelvano.wangpay.ui.gathering;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BaseOrder;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.OrderInfo;
import com.pelvano.wangpay.bean.PayQrCode;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerPolyComponent;
import com.pelvano.wangpay.di.module.PolyModule;
import com.pelvano.wangpay.ui.gathering.contract.PolyContract;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentCapture;
import com.pelvano.wangpay.ui.gathering.fragment.FragmentPolyGatheringCode;
import com.pelvano.wangpay.ui.gathering.presenter.PolyPresenter;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.pelvano.wangpay.widget.PayResultToast;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.realm.Realm;

import java.lang.ref.WeakReference;

import org.simple.eventbus.EventBus;

public class PolyCaptureActivity extends BaseActivity<PolyPresenter> implements PolyContract.View {
    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_scan_code)
    TextView mBtnScanCode;
    @BindView(R.id.btn_payment_code)
    TextView mBtnPaymentCode;
    @BindView(R.id.btn_light)
    ImageView mBtnLight;
    @BindView(R.id.title_bar_layout)
    LinearLayout mTitleBar;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.tv_need_money)
    TextView mTvNeedMoney;
    @BindView(R.id.tv_salesman)
    TextView mTvSalesman;

    /**
     * Empty until an order exists, and may be null if the extra is absent, which TextUtils.isEmpty
     * treats as empty. It decides between creating an order and reusing this trade number; addPoll
     * overwrites it.
     */
    public String mTrandeNo = "";

    /**
     * Created lazily, the first time the code tab opens with a trade number already set.
     */
    private DelayHandler mDelayHandler;
    /**
     * Registered in initView and unregistered in onDestroy.
     */
    public BackReceiver mBackReceiver;

    /** 界面类型：1为充值界面 */
    public int mode = 0;

    private FragmentCapture mFragmentCapture;
    private FragmentPolyGatheringCode mFragmentPolyGatheringCode;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private Fragment currentFragment;
    private TranOrderStatusDb db;
    private Realm mRealm;


    private double mPayMoney;
    private String mProductBody;
    /**
     * Set by onOderCreate; while it is non-null, createFuiouOrder does not request another order.
     */
    private BaseOrder mBaseOrder;
    private Worker mSaler;
    /**
     * The selected tab button; it starts as the scan button and gates both switchFragment and
     * light.
     */
    private View mSelectView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPolyComponent.builder().appComponent(appComponent)
                .polyModule(new PolyModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null for an intent without extras, so the launcher must supply them; a
        // missing amount reads as 0.0.
        mPayMoney = bundle.getDouble("extra_pay_money");
        mTrandeNo = bundle.getString("tradeNo");
        mProductBody = bundle.getString("extra_product_body");
        // When the salesperson is absent, mSaler stays null: the salesperson row stays hidden and
        // orders carry a null worker id.
        if (bundle.getParcelable("extra_sale_user") != null) {
            mSaler = bundle.getParcelable("extra_sale_user");
        }

        // getInt defaults to 0; only the value 1 changes what memberPay does.
        mode = bundle.getInt("extra_mode");//获取界面类型
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();

        // Opens the default Realm at most once per instance; onDestroy closes it.
        if (db == null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }
        mFragmentPolyGatheringCode = new FragmentPolyGatheringCode();
        mFragmentCapture = new FragmentCapture();
        // Both fragments receive the same intent extras as their arguments.
        mFragmentCapture.setArguments(bundle);
        mFragmentPolyGatheringCode.setArguments(bundle);
        mFragmentManager = getSupportFragmentManager();
        // Must be set before any click handler runs, since switchFragment and light read its id.
        mSelectView = mBtnScanCode;
        mBtnScanCode.setSelected(true);

        mBtnBack.setOnClickListener(v -> onBackPressed());

        // currentFragment is still null here, so showFragment only adds and shows the scanner.
        setCaptureFragment();
        if (mSaler != null) {//如果店员不为空
            mTvSalesman.setText(getString(R.string.select_worker_sale, mSaler.getFullName()));
            mTvSalesman.setVisibility(View.VISIBLE);
        }
        mTvNeedMoney.setText(getString(R.string.need_money, mPayMoney));
        mBackReceiver = new BackReceiver();
        // Registered through LocalBroadcastManager, so only in-app local broadcasts reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBackReceiver, new IntentFilter(BackReceiver.ACTION));

    }

    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, Color.BLACK);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poly_capture;
    }

    @OnClick({R.id.btn_scan_code, R.id.btn_payment_code})
    void switchFragment(View view) {
        // Tapping the tab that is already selected does nothing, so the code tab cannot request a
        // second order or redraw the QR from the same selection.
        if (mSelectView.getId() == view.getId()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_scan_code:
                setCaptureFragment();
                break;
            case R.id.btn_payment_code:
                setPolyGatheringCodeFragment();
                break;
        }
        // The tapped button becomes selected and the previous one is cleared, keeping exactly one
        // tab highlighted.
        view.setSelected(true);
        mSelectView.setSelected(false);
        mSelectView = view;

    }

    @OnClick(R.id.btn_light)
    void light() {
        // The flash toggles only while the scanner tab is selected; the icon state flips before
        // the camera call.
        if (mSelectView.getId() != R.id.btn_scan_code) {
            return;
        }
        mBtnLight.setSelected(!mBtnLight.isSelected());
        mFragmentCapture.getCameraManager().switchFlash();
    }

    @OnClick(R.id.tv_salesman)
    void selectSaler(View view) {
    }

    private void setCaptureFragment() {
        currentFragment = showFragment(mFragmentCapture, currentFragment,
                mFragmentManager, R.id.container);
    }

    private void setPolyGatheringCodeFragment() {
        currentFragment = showFragment(mFragmentPolyGatheringCode, currentFragment,
                mFragmentManager, R.id.container);
        // Example: on the first switch with no trade number, createFuiouOrder runs and
        // onOderCreate later draws the QR. With a trade number set, DelayHandler draws it after
        // one second.
        if (TextUtils.isEmpty(mTrandeNo)) {//如果未生成订单号，创建订单，否则，延时生成收款码
            createFuiouOrder();
        } else {
            if (mDelayHandler == null) {
                mDelayHandler = new DelayHandler(this);
            }
            // The message code 1 must match the check in DelayHandler.handleMessage.
            mDelayHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /** 扫付款码支付 */
    public void createf2fOrder(String authCode, int payInterfacePartyType) {
        if (TextUtils.isEmpty(mTrandeNo)) {//未生成订单，生成订单，支付
            // With no trade number, one presenter call both creates and pays a face-to-face order.
            mPresenter.createf2fOrder(mSaler == null ? null : mSaler.getShopWorkerUserId(),
                    mPayMoney, mProductBody, payInterfacePartyType, authCode);
        } else {//已经生成，直接支付
            // Reuses the existing trade number, so the same order is paid instead of a new one
            // being created.
            mPresenter.payByF2F(mTrandeNo, 0, authCode);
        }
    }

    /** 会员支付 */
    public void memberPay(String authCode) {
        // In mode 1 a member code is refused. A toast appears, and after a two-second pause on a
        // background thread the scanner resumes so another code can be read.
        if(mode == 1) {//如果是充值界面
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUitl.showToastWithImg("会员码不能用于充值", R.drawable.ic_wrong);
                }
            });
            // The sleep runs off the main thread so the UI stays responsive; continuePreview is
            // then called from this worker thread.
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mFragmentCapture.continuePreview();
                }
            }.start();
        } else {//收款界面，请求会员支付接口
            mPresenter.memberPay(mPayMoney, authCode);
        }
    }

    /** 创建富友订单 */
    public void createFuiouOrder() {
        // Guards against duplicate orders: once onOderCreate has stored an order, repeated calls
        // do nothing.
        if (mBaseOrder == null) {//未生成订单时创建订单
            mPresenter.createOrder(mSaler == null ? null : mSaler.getShopWorkerUserId(),
                    mPayMoney, mProductBody);
        }
    }

    /** 轮询 */
    public void addPoll(String tranNo) {
        // Storing the number lets later tab switches reuse it and lets BackReceiver match it.
        this.mTrandeNo = tranNo;

        TranOrderStatus status = new TranOrderStatus();
        status.setTranNo(tranNo);
        status.setStatus(0);
        // The record is saved as status 0 with the current time, then carried in the START_POLL
        // intent.
        status.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        db.saveTranOrderStatus(status);
        Intent intent = new Intent("START_POLL");
        intent.putExtra("tranOrderStatus", status);
        // Sent with Context.sendBroadcast rather than LocalBroadcastManager, so receivers
        // registered on a context get it.
        this.sendBroadcast(intent);
    }

    @Override
    public void showErrorTip(int type, String message) {
        switch (type) {
            // Type 12 shows a failure dialog whose callback resumes the scanner, and type 15 shows
            // a waiting toast; other types are ignored.
            case 12://支付失败
                PayResultDialog.showDialogForFailed(BaseApplication.getAppContext(), message, () -> {
                    mFragmentCapture.continuePreview();
                });
                break;
            case 15:
                ToastUitl.showLong("等待用户支付");
                break;
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onOderCreate(BaseOrder baseOrder) {
        mBaseOrder = baseOrder;
        // The QR is drawn from the order's trade number; mTrandeNo is not changed here.
        mFragmentPolyGatheringCode.createBitMap(baseOrder.getTradeNo());
    }

    @Override
    public void onReturnQrCode(Bitmap bitmap) {

    }

    @Override
    public void onReturnQrCode(PayQrCode payQrCode, Integer payInterfacePartyType) {

    }

    /** 处理支付结果 */
    @Override
    public void onPaySuccess(PayResult payResult) {
        // Both payment-result shapes funnel into setPayResult, so success and polling are decided
        // in one place.
        setPayResult(payResult.getTradeNo(), payResult.getOrderStatus(),
                payResult.getPayMoney(), payResult.getPayInterfacePartyType());
    }

    /** 处理支付结果 */
    @Override
    public void onPaySuccess(OrderInfo orderInfo) {
        setPayResult(orderInfo.getTradeNo(), orderInfo.getOrderStatus(),
                orderInfo.getPayMoney(), orderInfo.getPayInterfacePartyType());
    }

    /** 会员支付成功 */
    @Override
    public void onMemberPaySuccess(MemberRecharge memberRecharge) {
        // The total price is shown as a double; the MessageAction below reuses code 40 but carries
        // no intent.
        PayResultToast.showDialogForResult(BaseApplication.getAppContext(),memberRecharge.getTotalTurnoverPrice().doubleValue(), memberRecharge.getShopPromotionStr());

        EventBus.getDefault().post(
                new MessageAction(40, "支付成功", null));
        finish();
    }

    /** 处理支付结果 */
    private void setPayResult(String tradeNo, int orderStatus, double payMoney, int payType) {
        // Status 40 counts as paid: the details travel in an Intent inside a MessageAction with
        // the same code, and the screen closes. Any other status sends the trade number to addPoll
        // to be tracked as pending.
        if (orderStatus == 40) {//支付成功
            Intent intent = new Intent();
            intent.putExtra("tradeNo", tradeNo);
            intent.putExtra("extra_order_status", orderStatus);
            intent.putExtra("extra_pay_money", payMoney);
            intent.putExtra("extra_pay_interface_type", payType);
            EventBus.getDefault().post(new MessageAction(40,
                    "支付成功", intent));
            finish();
        } else {//未支付成功，加入轮询
            addPoll(tradeNo);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the registration in initView and stops callbacks to a
        // destroyed activity.
        if (mBackReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBackReceiver);
            mBackReceiver = null;
        }
        // Closes the Realm opened in initView; the store built on it must not be used afterwards.
        if (mRealm != null) {
            mRealm.close();
            mRealm = null;
        }
        super.onDestroy();
    }

    /** 切换fragment */
    private Fragment showFragment(Fragment fragment, Fragment currentFragment,
                                  FragmentManager fragmentManager, int container) {
        // When the target is already current, nothing changes; returning it anyway lets callers
        // assign currentFragment unconditionally.
        if (currentFragment != fragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Hides the old fragment only if it was added, which covers the first call, where it
            // is null.
            if (currentFragment != null && currentFragment.isAdded()) {
                fragmentTransaction.hide(currentFragment);
            }
            // A fragment is added to the container only the first time; after that it is just
            // shown, which keeps its state.
            if (!fragment.isAdded()) {
                fragmentTransaction.add(container, fragment).show(fragment).commit();
            } else {
                fragmentTransaction.show(fragment).commit();
            }
        }
        return fragment;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    public static class DelayHandler extends Handler {
        /**
         * Holds the activity weakly, so a pending delayed message does not keep a finished
         * activity alive.
         */
        WeakReference<PolyCaptureActivity> mWeakReference;

        public DelayHandler(PolyCaptureActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PolyCaptureActivity activity = mWeakReference.get();
                if (activity == null) {
                    return;
                }
                // Reads the activity's fields directly, so the QR uses the trade number current at
                // delivery time rather than at posting time.
                activity.mFragmentPolyGatheringCode.createBitMap(activity.mTrandeNo);
            }
        }
    }

    /**
     * An inner class, so finish and mTrandeNo refer to the enclosing activity.
     */
    public class BackReceiver extends BroadcastReceiver{
        public static final String ACTION = "back_to_main";

        @Override
        public void onReceive(Context context, Intent intent) {
            String tranNo = intent.getStringExtra("tranNo");
            // Closes only when a trade number exists and equals the broadcast's tranNo extra; a
            // null extra never matches.
            if (!TextUtils.isEmpty(mTrandeNo) && mTrandeNo.equals(tranNo)){
                finish();
            }
        }
    }
}
