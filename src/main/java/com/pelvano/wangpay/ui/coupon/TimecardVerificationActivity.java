/*
 * Redeems a time card, or looks up its redemption records, by a code that is typed in or read from
 * a camera scan. The camera is opened from onResume or from surfaceCreated, depending on whether
 * the preview surface already exists. onPause tears the capture handler and driver down again, so
 * each resume starts with a new CameraManager. A decoded scan only fills the code field. Pressing
 * submit then either passes the code to TimecardVerHistoryActivity in search mode or asks the
 * presenter to redeem count cards, and onDoSuccess closes the screen. The list, shop, batch and
 * error callbacks from the view contract have empty bodies here.
 */
package com.pelvano.wangpay.ui.coupon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CashCoupon;
import com.pelvano.wangpay.bean.CashCouponBatch;
import com.pelvano.wangpay.bean.CashCouponMarket;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.di.component.DaggerCouponComponent;
import com.pelvano.wangpay.di.module.AddCouponModule;
import com.pelvano.wangpay.ui.coupon.contract.CouponContract;
import com.pelvano.wangpay.ui.coupon.presenter.CouponPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.Eyes;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 核销权益卡页面
 */
public class TimecardVerificationActivity extends BaseActivity<CouponPresenter>
        implements CouponContract.View, CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.btn_record)
    TextView mBtnRecord;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Decode loop handler, created in initCamera after the driver opens. getHandler hands it to
     * the decode code, and it is set to null on pause so the next initCamera builds a new one.
     */
    private CaptureActivityHandler handler;
    /**
     * Scan area mapped into camera-preview coordinates by initCrop; it stays null until the camera
     * has been opened once.
     */
    private Rect mCropRect = null;
    private BeepManager beepManager;
    private CameraManager cameraManager;
    /**
     * Whether the preview surface currently exists; onResume uses it to choose between opening the
     * camera at once and waiting for surfaceCreated.
     */
    private boolean isHasSurface = false;
    private InactivityTimer inactivityTimer;

    /**
     * Number of cards to redeem; the minus button keeps it at 1 or more, and it is sent with the
     * code on submit.
     */
    private int count = 1;
    /**
     * Search mode from the "isSearch" extra; it changes the title and the submit label, hides the
     * record button and turns submit into a lookup.
     */
    private boolean isSearch = false;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, TimecardVerificationActivity.class);
        context.startActivity(intent);
    }

    public static void startAction(Context context, boolean isSearch) {
        Intent intent = new Intent(context, TimecardVerificationActivity.class);
        intent.putExtra("isSearch", isSearch);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_timecard_verification;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .addCouponModule(new AddCouponModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra means redeem mode.
        isSearch = getIntent().getBooleanExtra("isSearch", false);
    }

    @Override
    public void initView() {
        if (isSearch) {
            mTitleBar.setTitleText("核销查询");
            mBtnSubmit.setText("查询");
            mBtnRecord.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleText("权益卡核销");
            mBtnSubmit.setText("确定");
            mBtnRecord.setVisibility(View.VISIBLE);
        }

        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setBackGroundColor(getResources().getColor(R.color.black_39));
        mTitleBar.setLeftImagSrc(R.drawable.back_white);
        mTitleBar.setRightImagSrc(R.drawable.btn_light_selector);
        // Each tap flips the icon's selected state and calls switchFlash once.
        mTitleBar.setOnRightImagListener(v -> {
            v.setSelected(!v.isSelected());
            getCameraManager().switchFlash();
        });

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Moves the scan line from the top of its parent to 1.1 times the parent height, so it
        // runs past the bottom edge, then restarts from the top every 4.5 seconds without end.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.1f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        mCaptureScanLine.startAnimation(animation);

        // The cursor is shown only while the code field has focus.
        mEtCode.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                mEtCode.setCursorVisible(true);
            } else {
                mEtCode.setCursorVisible(false);
            }
        });
        tvNum.setText(count + "");
        ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refuses to go below one card and tells the user so.
                if (count <= 1) {
                    ToastUitl.showShort("最少核销一张");
                    return;
                }
                count--;
                tvNum.setText(count + "");
            }
        });
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count++;
                tvNum.setText(count + "");
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.btn_record})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The trimmed code must be non-empty in both modes.
                if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    ToastUitl.showShort("卡券验证码不能为空");
                    return;
                }

                if (isSearch) {     // 查询
                    // Search mode hands the code to the history screen, which then queries records
                    // for that code alone.
                    TimecardVerHistoryActivity.startAction(mContext, mEtCode.getText().toString().trim());
                    finish();
                } else {            // 核销
                    // Redeem mode; on success the presenter calls onDoSuccess, which shows a toast
                    // and closes this screen.
                    mPresenter.verifyRecordTimeCard(mEtCode.getText().toString().trim(), count);
                }
                break;
            case R.id.btn_record:
                // Opens the unfiltered, paged history.
                TimecardVerHistoryActivity.startAction(mContext);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, Color.BLACK);
        // onPause closes the driver, so a new camera manager is built on every resume. handler is
        // cleared so that initCamera creates a matching one.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        if (isHasSurface) {
            // The activity was paused but not stopped, so the surface still exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(scanPreview.getHolder());
        } else {
            // Install the callback and wait for surfaceCreated() to init the camera.
            scanPreview.getHolder().addCallback(TimecardVerificationActivity.this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The capture handler is stopped before the camera driver is closed below.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        cameraManager.closeDriver();
        // With no surface, the callback added in onResume is removed; when the surface survives,
        // the next onResume opens the camera directly instead.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(TimecardVerificationActivity.this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice if the callback fires while a surface is already
        // recorded.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume re-registers the callback and waits for a new surface.
        isHasSurface = false;
    }

    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        finish();
    }

    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        // A scan only fills in the code; the user still has to press submit to search or redeem.
        mEtCode.setText(rawResult.getText());
    }

    @Override
    public Handler getHandler() {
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

    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A camera that is already open is left as it is, so repeated calls do nothing.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            if (handler == null)
                handler = new CaptureActivityHandler(TimecardVerificationActivity.this, cameraManager, 768);
            // initCrop reads the camera resolution, so it runs after openDriver.
            initCrop();
        } catch (IOException ioe) {
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * Displays an AlertDialog to notify auth exception.
     */
    private void displayFrameworkBugMessageAndExit() {
        // Both choices end the activity: OK first opens the app's settings page, and cancelling
        // the dialog just closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(TimecardVerificationActivity.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机权限没有开启，请在应用管理中开启相机权限");
        builder.setPositiveButton("OK", (dialog, which) -> {
            // 跳转到应用设置界面
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Gingerbread and later open the app details settings page for this package; Froyo and
            // earlier use the older settings component with the package name as an extra.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }

            startActivity(intent);
            TimecardVerificationActivity.this.finish();
        });
        builder.setOnCancelListener(dialog -> {
            TimecardVerificationActivity.this.finish();

        });
        builder.show();
    }

    /**
     * Posts a restart_preview message to the capture handler after delayMS milliseconds; it does
     * nothing while no handler exists.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    // 初始化扫描框的所在位置（截取图片必须）
    private void initCrop() {
        // Width takes the resolution's y and height takes its x, treating the camera frame as
        // rotated against the layout.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        /** 获取布局中扫描框的位置信息 */
        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // Window coordinates include the status bar, so its height is subtracted from the top.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        // 扫描框布局view的宽高
        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        // Scales the crop box from container pixels to camera pixels, multiplying before dividing
        // to keep integer precision; for example, a left edge of 120 in a 1080-wide container with
        // a 720-wide camera gives 120 * 720 / 1080 = 80.
        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;

        int width = cropWidth * cameraWidth / containerWidth;
        int height = cropHeight * cameraHeight / containerHeight;

        /** 生成最终的截取的矩形 */
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * Reads the platform's internal status_bar_height resource id by reflection and converts it to
     * pixels; any failure is printed and 0 is returned, which leaves the crop top unshifted.
     */
    private int getStatusBarHeight() {

        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        return 0;
    }

    /**
     * The list, shop and batch callbacks below have no work on this screen and are left empty.
     */
    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> cashCouponGetList) {

    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> cashCouponList) {

    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {

    }

    @Override
    public void onReturnCcashCouponBatchDelete() {

    }

    /**
     * Errors are not shown here; only success is handled, through onDoSuccess.
     */
    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }
}
