/*
 * Scans a coupon code with the camera, or takes one typed into the field, and sends it to the
 * presenter's getShopInfo. The presenter reports success through onReturnCashCoupon, which shows a
 * toast and closes the screen. Camera setup follows the lifecycle: onResume builds a fresh
 * CameraManager and opens it at once if the preview surface still exists, or else waits for
 * surfaceCreated. onPause stops the decode handler, closes the camera and drops the surface
 * callback. After the camera opens, initCamera creates the CaptureActivityHandler and initCrop
 * maps the on-screen crop frame into camera pixels, exposed through getHandler, getCropRect and
 * getCameraManager; decoded results arrive in handleDecode.
 */
package com.pelvano.wangpay.ui.coupon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.di.component.DaggerDouYinVerificationComponent;
import com.pelvano.wangpay.di.module.DouYinVerificationModule;
import com.pelvano.wangpay.ui.coupon.contract.DouYinVerHistoryContract;
import com.pelvano.wangpay.ui.coupon.presenter.DouYinVerificationPresenter;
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

/**
 * 描述：抖音核销
 */
public class DouYinVerificationActivity extends BaseActivity<DouYinVerificationPresenter>
        implements DouYinVerHistoryContract.View, CaptureActivityHandler.OnResultInterface,
        SurfaceHolder.Callback {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.capture_preview)
    SurfaceView scanPreview;
    @BindView(R.id.capture_container)
    RelativeLayout scanContainer;
    @BindView(R.id.capture_crop_view)
    RelativeLayout scanCropView;

    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Null while paused and rebuilt by initCamera after each resume; restartPreviewAfterDelay does
     * nothing while it is null.
     */
    private CaptureActivityHandler handler;
    /**
     * Crop frame in camera-resolution pixels; it stays null until initCrop runs after the camera
     * opens.
     */
    private Rect mCropRect = null;
    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether onResume can open the
     * camera at once or must wait for the surface callback.
     */
    private boolean isHasSurface = false;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * Replaced on every onResume, because onPause closes the driver of the previous one.
     */
    private CameraManager cameraManager;


    public static void startAction(Context context) {
        context.startActivity(new Intent(context, DouYinVerificationActivity.class));
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component around a module that holds this view, then injects the presenter.
        DaggerDouYinVerificationComponent.builder().appComponent(appComponent)
                .douYinVerificationModule(new DouYinVerificationModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_douyin_verification;
    }


    @Override
    public void initView() {
        mTitleBar.setTitleText("抖音核销");
        mBtnSubmit.setText("确定");
        mTitleBar.setTitleColor(getResources().getColor(R.color.white));
        mTitleBar.setBackGroundColor(getResources().getColor(R.color.black_39));
        mTitleBar.setLeftImagSrc(R.drawable.back_white);
        mTitleBar.setRightImagSrc(R.drawable.btn_light_selector);
        // The icon's selected state is flipped so its selector drawable matches the flash, and
        // switchFlash is called on the current resume's camera manager.
        mTitleBar.setOnRightImagListener(view -> {
            view.setSelected(!view.isSelected());
            getCameraManager().switchFlash();
        });

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // Moves the scan line straight down to an offset of 1.1 times the parent's height, past
        // the bottom edge, over 4.5 seconds, restarting from the top without end.
        TranslateAnimation mAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1.1F);
        mAnimation.setDuration(4500);
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.RESTART);
        mCaptureScanLine.startAnimation(mAnimation);
        // The cursor shows only while the code field has focus.
        mEtCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mEtCode.setCursorVisible(true);
            } else {
                mEtCode.setCursorVisible(false);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                // The code is trimmed for both the empty check and the request, so an all-space
                // entry counts as empty and surrounding spaces never reach the presenter.
                if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    ToastUitl.showShort("卡券验证码不能为空");
                } else {
                    mPresenter.getShopInfo(mEtCode.getText().toString().trim());
                }
                break;

        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }


    @Override
    protected void onResume() {
        super.onResume();
        Eyes.setStatusBarColor(this, Color.BLACK);
        // A new manager per resume, since the previous one was closed in onPause.
        cameraManager = new CameraManager(getApplication());
        // Cleared so that initCamera builds a new decode handler for this camera.
        handler = null;

        // If the surface outlived the pause, no surfaceCreated call will come, so the camera is
        // opened here; otherwise this activity registers for the callback.
        if (isHasSurface) {
            initCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            // The decode handler is stopped synchronously before the driver is closed below, so no
            // decode work is still in flight when the camera closes.
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        cameraManager.closeDriver();
        // The callback is removed only when no surface exists; with a live surface it stays
        // registered so that surfaceDestroyed can still clear isHasSurface.
        if (!isHasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guard so that a repeated callback does not open the camera twice.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }


    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        // The scanned text is shown in the field and sent untrimmed, unlike the typed path in
        // onViewClick.
        mEtCode.setText(rawResult.getText());
        mPresenter.getShopInfo(rawResult.getText());
    }


    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int code, String message) {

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
        // Returning early when the camera is already open keeps a second call from reopening the
        // driver or rebuilding the crop rect.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Built at most once per resume, since onResume clears it.
            if (handler == null) {
                // 解码模式
                handler = new CaptureActivityHandler(this, cameraManager, 768);
            }
            initCrop();
        } catch (IOException ioe) {
            displayFrameworkBugMessageAndExit();
        } catch (RuntimeException e) {
            displayFrameworkBugMessageAndExit();
        }
    }

    private void displayFrameworkBugMessageAndExit() {

        // Offers the app's system settings page. OK starts it in a new task and closes this
        // screen, and cancelling the dialog also closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机权限没有开启，请在应用管理中开启相机权限");
        builder.setPositiveButton("OK", (dialog, which) -> {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // On API 9 and later the standard application-details action is used with this
            // package's URI; the other branch addresses the settings app's details class directly.
            if (Build.VERSION.SDK_INT >= 9) {
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
            } else if (Build.VERSION.SDK_INT <= 8) {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
            }
            startActivity(intent);
            finish();
        });
        builder.setOnCancelListener(dialog -> finish());
        builder.show();
    }

    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            // The restart is posted to the decode handler as a delayed restart_preview message.
            handler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
        }
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {

    }

    /**
     * Maps the crop view's frame from container pixels into camera pixels, with the resolution's x
     * and y swapped so that y becomes the width. Example: a 1920×1080 resolution gives a camera
     * width of 1080 and a height of 1920. Take a 540×960 container and a 360×360 crop view at left
     * 90, window top 200, under a 40 px status bar (top 160). Then x=90·1080/540=180,
     * y=160·1920/960=320, and width and height are 720 each, giving the rect (180,320,900,1040).
     * Integer division rounds down, and a zero-size container throws, which ends in initCamera's
     * dialog.
     */
    private void initCrop() {
        Point point = cameraManager.getCameraResolution();
        int cameraWidth = point.y;
        int cameraHeight = point.x;

        int[] location = new int[2];
        scanCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        // getLocationInWindow counts from the top of the window, so the status bar height is taken
        // off; when that lookup fails, 0 is subtracted.
        int cropTop = location[1] - getStatusBarHeight();

        int cropWidth = scanCropView.getWidth();
        int cropHeight = scanCropView.getHeight();

        int containerWidth = scanContainer.getWidth();
        int containerHeight = scanContainer.getHeight();

        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;

        int width = cropWidth * cameraWidth / containerWidth;
        int height = cropHeight * cameraHeight / containerHeight;

        mCropRect = new Rect(x, y, width + x, height + y);
    }

    /**
     * Reads the status_bar_height resource id from the internal dimen class by reflection and
     * resolves it to a pixel size; any failure returns 0.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onReturnCashCoupon() {
        // Success result: a toast with an image, then this screen closes.
        ToastUitl.showToastWithImg("核销成功", R.drawable.icon_deal_success);
        finish();
    }
}
