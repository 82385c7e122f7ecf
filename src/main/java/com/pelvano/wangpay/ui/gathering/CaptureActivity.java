/*
 * Runs a camera scanner that turns each read code into a presenter call and then reacts to the
 * answer. initData reads the amount, product text, salesperson, category, mode and any existing
 * trade number from the intent. initView opens the Realm store and starts the scan line, and the
 * camera opens in onResume or surfaceCreated and closes in onPause. handleDecode chooses
 * memberPay, createf2fOrder or payByF2F, and the result callbacks either finish the screen or
 * resume scanning through continuePreview. mTradeNo carries state across scans: once addPoll
 * records a waiting order, later scans charge that order instead of creating a new one.
 */
package com.pelvano.wangpay.ui.gathering;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.MemberRecharge;
import com.pelvano.wangpay.bean.PayChannel;
import com.pelvano.wangpay.bean.PayResult;
import com.pelvano.wangpay.bean.TranOrderStatus;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.commonutils.CaptureCropUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.db.TranOrderStatusDb;
import com.pelvano.wangpay.di.component.DaggerScanComponent;
import com.pelvano.wangpay.di.module.ScanModule;
import com.pelvano.wangpay.ui.gathering.contract.ScanContract;
import com.pelvano.wangpay.ui.gathering.presenter.ScanPresenter;
import com.pelvano.wangpay.ui.main.adapter.StringAdapterFactory;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.PayResultDialog;
import com.pelvano.wangpay.widget.PayResultToast;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.decode.DecodeThread;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.dialog.SelectStringDialog;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import io.realm.Realm;

/**
 * 扫码收款: scans the customer's pay code and charges it (official channel 300, and deposits:
 * category 20). A WeChat (10-15..) or Alipay (25-30..) pay code creates and charges the order; any
 * other code is taken for a member's code and paid from the member's balance. Paid: the order goes
 * back to the caller (RESULT_OK with tradeNo, extra_pay_money, extra_order_status,
 * extra_pay_interface_type); a deposit is announced on the EventBus tag "authorized_success".
 * Still waiting for the customer: the order is stored for polling and the next scan charges it.
 * The customer can also scan the shop's code instead (goCode: GatheringActivity).
 */
public class CaptureActivity extends BaseActivity<ScanPresenter> implements ScanContract.View,
        CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {
    /** The deposit category (预授权). */
    public static final int CATEGORY_AUTHORIZED = 20;
    /**
     * Default for the category extra when none is given; passed on as the order category of
     * createf2fOrder.
     */
    private static final int CATEGORY_PAY = 2;
    /**
     * Order status that onPaySuccess treats as paid; also the action code of both EventBus
     * messages.
     */
    private static final int PAID = 40;
    /**
     * Order status that counts a deposit as taken.
     */
    private static final int FROZEN = 20;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.capture_scan_line)
    ImageView scanLine;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.point_wx)
    ImageView mPointWx;
    @BindView(R.id.point_capacity)
    ImageView mPointCapacity;
    @BindView(R.id.point_ali)
    ImageView mPointAli;
    @BindView(R.id.layout_point)
    LinearLayout mLayoutPoint;
    @BindView(R.id.tv_wx)
    TextView mTvWx;
    @BindView(R.id.tv_capacity)
    TextView mTvCapacity;
    @BindView(R.id.tv_ali)
    TextView mTvAli;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.tv_need_money)
    TextView mTvNeedMoney;
    @BindView(R.id.tv_salesman)
    TextView mTvSalesman;
    @BindView(R.id.btn_ali_code)
    TextView mBtnAliCode;
    @BindView(R.id.btn_wx_code)
    TextView mBtnWxCode;
    @BindView(R.id.layout_hint_code)
    LinearLayout mLayoutHintCode;

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether onResume opens the camera
     * at once or waits for the surface callback.
     */
    private boolean isHasSurface = false;
    /**
     * Area of the preview to decode, handed out by getCropRect; stays null until the container has
     * a size when the camera opens.
     */
    private Rect mCropRect = null;
    /**
     * Created together with mRealm in initView and used by addPoll; mRealm is closed in onDestroy.
     */
    private TranOrderStatusDb db;
    private Realm mRealm;

    private double mPayMoney;
    private String mProductBody;
    private Worker mSaler;
    private ArrayList<Worker> mSaleList = new ArrayList<>();
    private int mCategory = CATEGORY_PAY;
    /** 1: a member recharge, whose order (tradeNo) exists already. */
    private int mode;
    /** The order being charged; empty until one exists. */
    private String mTradeNo = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScanComponent.builder().appComponent(appComponent)
                .scanModule(new ScanModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras fall back: amount 0, category CATEGORY_PAY and mode 0. A missing tradeNo
        // becomes the empty string, so handleDecode's isEmpty test decides whether an order
        // exists.
        mPayMoney = intent.getDoubleExtra("extra_pay_money", 0);
        mProductBody = intent.getStringExtra("extra_product_body");
        mSaler = intent.getParcelableExtra("extra_sale_user");
        ArrayList<Worker> sales = intent.getParcelableArrayListExtra("extra_sale_list");
        // Keeps the empty default list when no sale list was passed, so selectSaler can call
        // isEmpty without a null check.
        if (sales != null) {
            mSaleList = sales;
        }
        mCategory = intent.getIntExtra("category", CATEGORY_PAY);
        mode = intent.getIntExtra("extra_mode", 0);
        String tradeNo = intent.getStringExtra("tradeNo");
        mTradeNo = tradeNo == null ? "" : tradeNo;
    }

    @Override
    public void initView() {
        // Opens Realm only once per activity instance; that instance backs db until onDestroy
        // closes it.
        if (db == null) {
            mRealm = Realm.getDefaultInstance();
            db = new TranOrderStatusDb(mRealm);
        }
        mTitleBar.setTitleText(mCategory == CATEGORY_AUTHORIZED ? "预授权收款" : "扫码收款");
        mTitleBar.setOnBackListener(v -> finish());
        mTvNeedMoney.setText(getString(R.string.need_money, mPayMoney));
        showSaler();
        // 预授权和会员充值只能扫码, 不能出示收款码
        if (mCategory == CATEGORY_AUTHORIZED || mode == 1) {
            mLayoutHintCode.setVisibility(View.GONE);
            mTvSalesman.setVisibility(View.GONE);
        }
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // The scan line slides from the top of its parent to 98% of the parent's height in 4.5 s,
        // then restarts from the top and repeats without end (repeat count -1).
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.98f);
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(TranslateAnimation.RESTART);
        scanLine.startAnimation(animation);
    }

    private void showSaler() {
        mTvSalesman.setText(mSaler == null ? getString(R.string.choice_sale)
                : getString(R.string.select_worker_sale, mSaler.getFullName()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, Color.BLACK);
        // A new CameraManager and a null handler on every resume, so initCamera builds a fresh
        // decode handler for it.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        // If the surface survived the pause, the camera opens now; otherwise surfaceCreated opens
        // it once the surface exists.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The decode handler is stopped first and set to null, so a later continuePreview finds no
        // handler; the camera driver closes after it.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback was registered in onResume only when no surface existed, so it is removed
        // only in that case.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (mRealm != null) {
            mRealm.close();
        }
        super.onDestroy();
    }

    void selectSaler(View view) {
        if (mSaleList.isEmpty()) {
            ToastUitl.showLong("没有销售员可供选择");
            return;
        }
        new SelectStringDialog()
                .setTitle("选择销售员")
                .setQuickAdapter(StringAdapterFactory.createAdapter(mSaleList))
                .setOnSelectedListener(position -> {
                    // An out-of-range pick leaves mSaler and the label unchanged.
                    if (position < mSaleList.size()) {
                        mSaler = mSaleList.get(position);
                        showSaler();
                    }
                })
                .show(getSupportFragmentManager(), "SelectStringDialog");
    }

    /** Shows the shop's WeChat (btn_wx_code) or Alipay code for the customer to scan instead. */
    void goCode(View view) {
        // Passes 0 for the WeChat button and 1 for any other view, plus the amount, the product
        // text and the chosen salesperson's id, or null when none is chosen.
        GatheringActivity.startAction(this, view.getId() == R.id.btn_wx_code ? 0 : 1,
                mSaler == null ? null : mSaler.getShopWorkerUserId(), mPayMoney, mProductBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The customer paid the shown code: the cards screen closed itself, so this one is done too.
        if (requestCode == 10007 && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("extra_need_finish", false)) {
            // Only request code 10007 with RESULT_OK and a true extra_need_finish ends this
            // screen; any other result is ignored.
            finish();
        }
    }

    // ------------------------------------------------------------------ scanning

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Ignores a repeated callback while the surface is already known, so initCamera runs once
        // per surface.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared here; the camera itself is closed in onPause.
        isHasSurface = false;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Returns when the camera is already open, so a second call from onResume or
        // surfaceCreated does nothing.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The crop rectangle needs the laid-out container; before layout its size is 0, and
            // mCropRect keeps its earlier value, which is null at first.
            if (scanContainer.getWidth() > 0 && scanContainer.getHeight() > 0) {
                mCropRect = CaptureCropUtils.cropRect(cameraManager, scanCropView, scanContainer,
                        DisplayUtil.getStatusBarHeight(this));
            }
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE);
            }
        } catch (IOException | RuntimeException e) {
            // Any IOException or RuntimeException while opening the camera ends the screen after
            // the camera-denied toast.
            ToastUitl.showLong(getString(R.string.scan_camera_denied));
            finish();
        }
    }

    /** Scans the next code. */
    private void continuePreview() {
        if (handler != null) {
            // Asks the decode handler to restart the preview and read again; does nothing while
            // handler is null.
            handler.sendEmptyMessage(R.id.restart_preview);
        }
    }

    /** A code was read: charge it. */
    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        String authCode = rawResult.getText().trim();
        int partyType = payPartyType(authCode);
        if (partyType == 0) {
            // In mode 1 or for a deposit, a code that is not a pay code is rejected with a toast
            // and the scanner restarts; in a plain payment it goes to memberPay with the amount.
            if (mode == 1 || mCategory == CATEGORY_AUTHORIZED) {
                ToastUitl.showToastWithImg("请扫描顾客的微信或支付宝付款码", R.drawable.ic_wrong);
                continuePreview();
            } else {
                mPresenter.memberPay(mPayMoney, authCode);
            }
        } else if (TextUtils.isEmpty(mTradeNo)) {
            // No order yet: create and charge one in a single call with the channel, the
            // salesperson id or null, the amount, the product text, the party type, the code and
            // the category.
            mPresenter.createf2fOrder(channel(), mSaler == null ? null : mSaler.getShopWorkerUserId(),
                    mPayMoney, mProductBody, partyType, authCode, mCategory);
        } else {
            // An order already exists, either from the tradeNo extra or from addPoll after an
            // earlier wait, so the new code charges that same order.
            mPresenter.payByF2F(channel(), mTradeNo, partyType, authCode);
        }
    }

    /** 3 WeChat, 2 Alipay (by the pay code's first two digits); 0 for any other code. */
    static int payPartyType(String code) {
        // A pay code must be 16 to 24 characters of digits only; the digit check also keeps
        // parseInt below from throwing.
        if (code.length() < 16 || code.length() > 24 || !TextUtils.isDigitsOnly(code)) {
            return 0;
        }
        // Example: an 18-digit code starting with 13 gives head 13 and returns 3; one starting
        // with 28 returns 2; one starting with 20, or any 12-digit code, returns 0.
        int head = Integer.parseInt(code.substring(0, 2));
        if (head >= 10 && head <= 15) return 3;
        if (head >= 25 && head <= 30) return 2;
        return 0;
    }

    private Integer channel() {
        // The channel type comes from the application's field first, then from the common data
        // stored as extra_pay_channel. It is 300 when neither holds a channel or the channel's
        // type is null.
        PayChannel payChannel = WangApplication.mPayChannel;
        if (payChannel == null) {
            payChannel = BaseApplication.getApp().getCommonData("extra_pay_channel");
        }
        return payChannel == null || payChannel.getPayInterfaceChannelType() == null
                ? 300 : payChannel.getPayInterfaceChannelType();
    }

    @Override
    public Handler getHandler() {
        // These three getters answer OnResultInterface for the handler created in initCamera;
        // handler is null while the camera is closed.
        return handler;
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    // ------------------------------------------------------------------ results

    @Override
    public void onPaySuccess(PayResult payResult) {
        // Deposit results are judged against FROZEN and handled on their own; any other category
        // reads the status of the result directly.
        if (mCategory == CATEGORY_AUTHORIZED) {
            // 预授权: the deposit screen shows the outcome; null = the deposit was not taken
            if (payResult != null && payResult.getOrderStatus() == FROZEN) {
                EventBus.getDefault().post(new MessageAction<>(PAID, "预授权成功", payResult), "authorized_success");
                finish();
            } else if (payResult != null) {
                // A deposit that is neither taken nor refused is still waiting, so it is recorded
                // for polling and scanning continues, and the next code charges the same order.
                addPoll(payResult.getTradeNo());
                continuePreview();
            } else {
                ToastUitl.showToastWithImg("预授权失败", R.drawable.ic_wrong);
                continuePreview();
            }
            return;
        }
        // Only PAID returns the order to the caller with RESULT_OK; every other status goes to the
        // waiting branch.
        if (payResult.getOrderStatus() == PAID) {
            Intent intent = new Intent();
            intent.putExtra("tradeNo", payResult.getTradeNo());
            intent.putExtra("extra_order_status", payResult.getOrderStatus());
            // The amount the server reports wins; without one, the requested mPayMoney is
            // returned.
            intent.putExtra("extra_pay_money", payResult.getPayMoney() == null ? mPayMoney : payResult.getPayMoney());
            intent.putExtra("extra_pay_interface_type", payResult.getPayInterfacePartyType());
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // 等待顾客确认: poll the order; a new scan charges the same order
            addPoll(payResult.getTradeNo());
            continuePreview();
        }
    }

    @Override
    public void onMemberPaySuccess(MemberRecharge memberRecharge) {
        // The toast uses the application context because this activity finishes right after; it
        // shows the total turnover price and the promotion text.
        PayResultToast.showDialogForResult(BaseApplication.getAppContext(),
                memberRecharge.getTotalTurnoverPrice().doubleValue(), memberRecharge.getShopPromotionStr());
        // The post carries no tag and no intent, and the activity finishes without setting a
        // result.
        EventBus.getDefault().post(new MessageAction<Intent>(PAID, "支付成功", null));
        finish();
    }

    /** Stores the waiting order for the polling service and tells it to start. */
    private void addPoll(String tradeNo) {
        // Setting mTradeNo here is what makes the next scan call payByF2F instead of creating a
        // new order.
        mTradeNo = tradeNo;
        TranOrderStatus status = new TranOrderStatus();
        status.setTranNo(tradeNo);
        // Status 0 with the current time in TimeUtil's YMDHMS format marks the record as new; the
        // same object goes to the store and, as an extra, to the START_POLL broadcast.
        status.setStatus(0);
        status.setModifyTime(TimeUtil.getCurrentDate(TimeUtil.dateFormatYMDHMS));
        db.saveTranOrderStatus(status);
        Intent intent = new Intent("START_POLL");
        intent.putExtra("tranOrderStatus", status);
        sendBroadcast(intent);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Error code 15 only shows a toast that the customer has yet to pay; any other error shows
        // the failure dialog with msg and passes continuePreview as its callback.
        if (code == 15) {
            ToastUitl.showLong("等待用户支付");
        } else {
            PayResultDialog.showDialogForFailed(this, msg, this::continuePreview);
        }
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }
}
