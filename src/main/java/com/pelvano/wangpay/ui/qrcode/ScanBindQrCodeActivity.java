/*
 * Runs a camera scanner and returns the first code it decodes. Each onResume creates a new
 * CameraManager. The camera then opens at once if the preview surface already exists, or later
 * from surfaceCreated, which isHasSurface tracks. initCamera opens the driver, works out the crop
 * rectangle and creates the CaptureActivityHandler. The handler reads back the handler, crop
 * rectangle and camera manager through the three getters and reports a result through
 * handleDecode. onPause stops the handler before it closes the camera. Any failure while opening
 * the camera shows a dialog that leads to the app's settings page and ends the screen.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.CaptureCropUtils;
import com.pelvano.wangpay.config.ExtraConstant;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.decode.DecodeThread;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.Eyes;

import java.io.IOException;

/**
 * 扫一扫并返回：scans a QR code or bar code and hands its text back to the caller as
 * {@code extra_qr_code_content} with RESULT_OK on request {@link #REQUEST_CODE}. Callers: the order
 * query (a trade number), money codes, terminals, members.
 */
public class ScanBindQrCodeActivity extends BaseActivity implements CaptureActivityHandler.OnResultInterface,
        SurfaceHolder.Callback {

    /**
     * Callers compare this against the request code in onActivityResult to pick out the scan
     * result.
     */
    public static final int REQUEST_CODE = 10012;
    private static final String EXTRA_QR_HINT = "extra_qr_hint";

    private SurfaceView mScanPreview;
    private ViewGroup mScanContainer;
    private ViewGroup mScanCropView;

    private boolean isHasSurface = false;
    private CaptureActivityHandler handler;
    private Rect mCropRect = null;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private CameraManager cameraManager;

    public static void startAction(Activity activity, String title) {
        // With a null hint, initView leaves the layout's own hint text in place.
        startAction(activity, title, null);
    }

    public static void startAction(Activity activity, String title, String hint) {
        Intent intent = new Intent(activity, ScanBindQrCodeActivity.class);
        intent.putExtra(ExtraConstant.EXTRA_QR_TITLE, title);
        intent.putExtra(EXTRA_QR_HINT, hint);
        // startActivityForResult is required, because the scan reaches the caller only through the
        // result.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bind_qr_code;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        mScanPreview = findViewById(R.id.capture_preview);
        mScanContainer = findViewById(R.id.capture_container);
        mScanCropView = findViewById(R.id.capture_crop_view);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(ExtraConstant.EXTRA_QR_TITLE));
        String hint = getIntent().getStringExtra(EXTRA_QR_HINT);
        if (!TextUtils.isEmpty(hint)) {
            ((TextView) findViewById(R.id.tv_scan_hint)).setText(hint);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The icon's selected state flips with each press, so it follows the torch state.
        // switchFlash acts on the camera manager created by the latest onResume.
        findViewById(R.id.iv_right_title).setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            cameraManager.switchFlash();
        });

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // 扫描线从扫描框顶部移到底部，反复
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.98f);
        animation.setDuration(4500);
        // A repeat count of -1 repeats the animation forever, and RESTART sends the line back to
        // the top each time instead of reversing it.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(TranslateAnimation.RESTART);
        findViewById(R.id.capture_scan_line).startAnimation(animation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, Color.BLACK);
        // onPause closed the camera, so each resume opens a new one
        cameraManager = new CameraManager(getApplication());
        // Cleared so that initCamera creates a new CaptureActivityHandler for the new camera
        // manager.
        handler = null;
        // If the surface survived the pause, the camera opens right away. Otherwise the callback
        // waits for surfaceCreated.
        if (isHasSurface) {
            initCamera(mScanPreview.getHolder());
        } else {
            mScanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            // Stops decoding before closeDriver below releases the camera the handler uses.
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback stays registered while a surface exists so that surfaceDestroyed can reset
        // isHasSurface. It is removed only when no surface is up.
        if (!isHasSurface) {
            mScanPreview.getHolder().removeCallback(this);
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
        // Opens the camera only on the first surfaceCreated after the surface was lost.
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
        // The next onResume then waits for surfaceCreated instead of opening the camera on a
        // surface that is gone.
        isHasSurface = false;
    }

    /** The code was read: beep and hand its text back. */
    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        Intent data = new Intent();
        data.putExtra(ExtraConstant.EXTRA_QR_CODE_CONTENT, rawResult.getText());
        setResult(RESULT_OK, data);
        // The screen ends after the first decoded code, so only one result is ever returned.
        finish();
    }

    @Override
    public Handler getHandler() {
        // Returns null after onPause and until initCamera creates a new handler.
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
        // Protects against a second openDriver on a camera manager that is already open.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The crop is computed after the driver opens because cropRect uses the camera
            // manager, and before the handler exists because the handler reads it through
            // getCropRect.
            initCrop();
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE);
            }
        } catch (IOException | RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    /** The scan box in camera pixels; left null (the whole frame) until the screen has been laid out. */
    private void initCrop() {
        // Before layout the container measures 0, so the crop cannot be computed from it yet.
        if (mScanContainer.getWidth() == 0 || mScanContainer.getHeight() == 0) {
            mCropRect = null;
            return;
        }
        mCropRect = CaptureCropUtils.cropRect(cameraManager, mScanCropView, mScanContainer,
                DisplayUtil.getStatusBarHeight(this));
    }

    /** 相机无法打开时提示开启权限并退出 */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(R.string.scan_camera_denied);
        builder.setPositiveButton("OK", (dialog, which) -> {
            // Opens the system's app details page for this package. The screen finishes so that it
            // is not left open with no camera.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
            finish();
        });
        // Dismissing the dialog also closes the screen, so it is never left showing a camera that
        // failed to open.
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }
}
