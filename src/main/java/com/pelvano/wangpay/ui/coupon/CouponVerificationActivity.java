/*
 * Scans a coupon QR code with the camera, or takes a code typed by hand. In write-off mode the
 * code goes to the presenter; in search mode it is handed to the verification history screen. The
 * isSearch extra, read in initData, sets the titles, the button text and which of those two paths
 * a code takes. Camera work follows the activity and surface lifecycles: onResume builds a
 * CameraManager and opens it once a SurfaceHolder exists, and onPause tears down the decode
 * handler and the camera. Decoded results arrive in handleDecode, and getCropRect exposes the scan
 * window mapped into camera coordinates.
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
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 描述：核销（二维码扫描）
 */

public class CouponVerificationActivity extends BaseActivity<CouponPresenter> implements CouponContract.View,
        CaptureActivityHandler.OnResultInterface, SurfaceHolder.Callback {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;
    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_mask_top)
    ImageView mCaptureMaskTop;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.layout_input)
    LinearLayout mLayoutInput;
    @BindView(R.id.btn_record)
    TextView mBtnRecord;

    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera at once or must wait for the surface callback.
     */
    private boolean isHasSurface = false;
    /**
     * Decode handler: onResume sets it to null, initCamera creates it, and onPause quits it.
     */
    private CaptureActivityHandler handler;
    /**
     * Scan window in camera-preview pixels; it stays null until initCrop runs after the camera
     * opens.
     */
    private Rect mCropRect = null;

    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private CameraManager cameraManager;
    private boolean isSearch = false;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, CouponVerificationActivity.class));
    }

    public static void startAction(Context context, boolean isSearch) {
        Intent intent = new Intent(context, CouponVerificationActivity.class);
        intent.putExtra("isSearch", isSearch);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCouponComponent.builder()
                .appComponent(appComponent)
                .addCouponModule(new AddCouponModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to false, so the plain startAction opens write-off mode.
        isSearch = getIntent().getBooleanExtra("isSearch", false);
    }

    @Override
    public void showErrorTip(int code, String msg) {
        // Code 13 shows the error and closes the screen; any other code shows the error and clears
        // the input so that a new code can be entered.
        if (code != 13) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
            mEtCode.setText("");
        } else {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
            finish();
        }
    }

    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        finish();
    }

    @Override
    public void initView() {
        if (isSearch) {
            mTitleBar.setTitleText("核销查询");
            mBtnSubmit.setText("查询");
            mBtnRecord.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleText("卡券核销");
            mBtnSubmit.setText("确定");
            mBtnRecord.setVisibility(View.VISIBLE);
        }
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setBackGroundColor(getResources().getColor(R.color.black_39));
        mTitleBar.setLeftImagSrc(R.drawable.back_white);
        mTitleBar.setRightImagSrc(R.drawable.btn_light_selector);
        // The light icon's selected state is flipped together with the camera flash, so the icon
        // tracks the flash toggle.
        mTitleBar.setOnRightImagListener(v -> {
            v.setSelected(!v.isSelected());
            getCameraManager().switchFlash();
        });

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Moves the scan line from the top of its parent to 110% of the parent's height over 4.5
        // seconds, jumping back to the top and repeating without end (repeat count -1).
        TranslateAnimation mAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1.1f);
        mAnimation.setDuration(4500);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(TranslateAnimation.RESTART);
        mCaptureScanLine.startAnimation(mAnimation);

        // The cursor is shown only while the code field has focus; a submit also hides it.
        mEtCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mEtCode.setCursorVisible(true);
            } else {
                mEtCode.setCursorVisible(false);
            }
        });
    }

    @OnClick({R.id.btn_submit, R.id.btn_record})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                //提交
                mEtCode.setCursorVisible(false);
                // An empty code is rejected before either the search or the write-off path runs.
                if (TextUtils.isEmpty(mEtCode.getText().toString())) {
                    ToastUitl.showLong("请输入卡券验证码");
                    return;
                }
                // Search mode hands the typed code to the history screen and closes. Write-off
                // mode sends the code to the presenter, and the screen stays open until
                // onDoSuccess or showErrorTip with code 13 finishes it.
                if (isSearch) {
                    CouponVerHistoryActivity.startAction(mContext, mEtCode.getText().toString());
                    finish();
                } else {
                    mPresenter.writeOffCashCoupon(mEtCode.getText().toString());
                }
                break;

            case R.id.btn_record:
                CouponVerHistoryActivity.startAction(mContext);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onReturnCashCouponList(List<CashCoupon> cashCouponList) {

    }

    @Override
    public void onReturnCcashCouponBatchCount(CashCouponBatch cashCouponBatch) {

    }

    @Override
    public void onReturnCcashCouponBatchDelete() {

    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnCashCouponGetList(List<CashCouponMarket> cashCouponGetList) {

    }

    /**
     * Handed to the decoding code; it is null while paused and before the camera opens.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //扫描的时候修改状态栏颜色
        Eyes.setStatusBarColor(this, Color.BLACK);
        // A new manager is built on every resume, and onPause closes its driver.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        // If the surface survived the pause, the camera opens now; otherwise this registers for
        // surfaceCreated, which opens it.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        // The handler is quit first, and then the timer, the beeper and the camera driver are
        // released.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();

        // The callback is removed only when there is no surface; with a live surface it stays
        // registered, so surfaceDestroyed can still clear the flag.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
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
        // Only the first surfaceCreated opens the camera; surfaceDestroyed clears the flag again.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the flag cleared, the next onResume waits for a new surface instead of opening the
        // camera directly.
        isHasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        // Each decode resets the inactivity timer and beeps, then acts on the text through the
        // same two paths as the submit button.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        if (isSearch) {
            CouponVerHistoryActivity.startAction(mContext, rawResult.getText());
            finish();
        } else {
            mPresenter.writeOffCashCoupon(rawResult.getText());
        }

    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // This check sits outside the try, so a null holder throws instead of reaching the
        // permission dialog below.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A camera that is already open makes a repeated call a no-op.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Only one handler is created per resume, because onResume resets it to null.
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            // The crop needs the camera resolution, so it is computed only after openDriver
            // succeeds.
            initCrop();
        } catch (IOException | RuntimeException ioe) {
            // Any IOException or RuntimeException while opening the camera, creating the handler
            // or computing the crop ends in the permission dialog, which closes the screen.
            this.displayFrameworkBugMessageAndExit();
        }
    }

    /**
     * 相机无法打开时提示开启权限并退出
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机权限没有开启，请在应用管理中开启相机权限");
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // API 9 and above open the app's details page in system settings; the other branch
            // uses the legacy settings activity and its package-name extra.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            // Either choice leaves the screen: OK opens settings and finishes, and cancel just
            // finishes.
            startActivity(intent);
            finish();
        });
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }

    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            // Does nothing when the handler is null, for example while the activity is paused.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }

    @Override
    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * 初始化截取的矩形区域
     */
    private void initCrop() {
        // The resolution's x and y are swapped so the camera size lines up with the view's width
        // and height. For example, a (1280,720) resolution and a 1080x1920 container give
        // cameraWidth 720 and cameraHeight 1280. A 720x720 crop at (180,480) then maps to x 120, y
        // 320, width 480 and height 480, which is Rect(120,320,600,800).
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // getLocationInWindow measures from the window top, so the status bar height is subtracted
        // from the y value.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        // Multiplying before dividing keeps integer precision; a zero container size would throw
        // ArithmeticException, which initCamera's catch handles.
        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;
        int width = cropWidth * cameraWidth / containerWidth;
        int height = cropHeight * cameraHeight / containerHeight;
        mCropRect = new Rect(x, y, width + x, height + y);
    }

    private int getStatusBarHeight() {
        try {
            // Reads the platform's internal status_bar_height dimension id by reflection and
            // resolves it to pixels; any failure is logged and 0 is returned, which leaves the
            // crop top unadjusted.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
