/*
 * Ties a camera decoder to the fragment's visibility and forwards each read code to
 * PolyCaptureActivity. onResume, onPause and onHiddenChanged drive startCamera and stopCamera, so
 * the camera runs only while the fragment is both resumed and shown; surfaceCreated opens it when
 * the surface arrives later. handleDecode hands a code to the host, remembers it in mPendingCode
 * and schedules rescan. continuePreview, called by the host, forgets that code so the same one can
 * be charged again.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.zxing.Result;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ScanPayType;
import com.pelvano.wangpay.commonutils.CaptureCropUtils;
import com.pelvano.wangpay.ui.gathering.PolyCaptureActivity;
import com.pelvano.wangpay.ui.gathering.adapter.ScanPayTypeAdapter;
import com.pelvano.wangpay.zxing.camera.CameraManager;
import com.pelvano.wangpay.zxing.decode.DecodeThread;
import com.pelvano.wangpay.zxing.utils.BeepManager;
import com.pelvano.wangpay.zxing.utils.CaptureActivityHandler;
import com.pelvano.wangpay.zxing.utils.InactivityTimer;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The scan tab of PolyCaptureActivity: the camera reads the customer's code and the host charges
 * it. A WeChat (10-15..) or Alipay (25-30..) pay code is charged as such; any other code is taken
 * for a member's code. Scanning resumes two seconds after a code was handed in, and at once when
 * the host calls {@link #continuePreview()} after a failure.
 */
public class FragmentCapture extends BaseFragment<IPresenter> implements CaptureActivityHandler.OnResultInterface,
        SurfaceHolder.Callback {

    @BindView(R.id.capture_preview)
    SurfaceView mCapturePreview;
    @BindView(R.id.capture_scan_line)
    ImageView mCaptureScanLine;
    @BindView(R.id.capture_crop_view)
    RelativeLayout mCaptureCropView;
    @BindView(R.id.capture_mask_left)
    ImageView mCaptureMaskLeft;
    @BindView(R.id.capture_mask_right)
    ImageView mCaptureMaskRight;
    @BindView(R.id.capture_mask_bottom)
    ImageView mCaptureMaskBottom;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.recycler_pay_type)
    RecyclerView mRecyclerPayType;
    @BindView(R.id.capture_container)
    ConstraintLayout mCaptureContainer;

    /** Milliseconds before the next code is read after one was handed to the cashier. */
    private static final long RESCAN_DELAY = 2000;

    private CameraManager cameraManager;
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * True while the preview surface exists; startCamera uses it to open the camera at once
     * instead of waiting for surfaceCreated.
     */
    private boolean isHasSurface = false;
    /**
     * Decode area from CaptureCropUtils; null until the container has a size when the camera
     * opens.
     */
    private Rect mCropRect = null;
    /** The code last handed to the host, until the host reports it failed. */
    private String mPendingCode = null;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_capture;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // Three pay types in a three-column grid: Alipay with type 2, WeChat with 3 and the member
        // code with 100. handleDecode does not read this list; it classifies each code on its own.
        List<ScanPayType> types = new ArrayList<>();
        types.add(new ScanPayType(getString(R.string.alipay_wallet), R.drawable.btn_pay_type_ali,
                R.drawable.icon_ali_small, 2, R.drawable.icon_bitmap_ali));
        types.add(new ScanPayType(getString(R.string.wx_wallet), R.drawable.btn_pay_type_wx,
                R.drawable.icon_wx_small, 3, R.drawable.icon_bitmap_wx));
        types.add(new ScanPayType(getString(R.string.code_vip), R.drawable.btn_pay_type_vip,
                R.drawable.icon_pay_type_vip, 100, R.drawable.icon_pay_type_vip));
        mRecyclerPayType.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerPayType.setAdapter(new ScanPayTypeAdapter(types));
        mTvPayType.setText("请扫描顾客的付款码或会员码");
        inactivityTimer = new InactivityTimer(getActivity());
        beepManager = new BeepManager(getActivity());
        // The scan line runs from the top to 98% of its parent's height every 4.5 s and repeats
        // without end.
        TranslateAnimation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.98f);
        animation.setDuration(4500);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(TranslateAnimation.RESTART);
        mCaptureScanLine.startAnimation(animation);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is resumed along with its host, so the camera starts only if this tab
        // is shown.
        if (!isHidden()) {
            startCamera();
        }
    }

    @Override
    public void onPause() {
        stopCamera();
        super.onPause();
    }

    /** The pay-code tab hides this one: the camera stops while it is hidden. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops the camera; showing restarts it only when the fragment is resumed, since
        // otherwise onResume does it.
        if (hidden) {
            stopCamera();
        } else if (isResumed()) {
            startCamera();
        }
    }

    @Override
    public void onDestroy() {
        // Null when initView never ran.
        if (inactivityTimer != null) {
            inactivityTimer.shutdown();
        }
        super.onDestroy();
    }

    private void startCamera() {
        // A fresh CameraManager and a null handler on every start, so initCamera builds a new
        // decode handler.
        cameraManager = new CameraManager(getActivity().getApplication());
        handler = null;
        if (isHasSurface) {
            initCamera(mCapturePreview.getHolder());
        } else {
            mCapturePreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    private void stopCamera() {
        // Returns only before the first startCamera, when no camera manager exists yet.
        if (cameraManager == null) {
            return;
        }
        // The handler goes first and is set to null, so a delayed rescan that fires later does
        // nothing.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // The callback was added in startCamera only when no surface existed, so only then is it
        // removed.
        if (!isHasSurface) {
            mCapturePreview.getHolder().removeCallback(this);
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Already open: a second call from startCamera or surfaceCreated does nothing.
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Before layout the container measures 0, and mCropRect keeps its earlier value, which
            // is null at first.
            if (mCaptureContainer.getWidth() > 0 && mCaptureContainer.getHeight() > 0) {
                mCropRect = CaptureCropUtils.cropRect(cameraManager, mCaptureCropView, mCaptureContainer,
                        DisplayUtil.getStatusBarHeight(getActivity()));
            }
            if (handler == null) {
                handler = new CaptureActivityHandler(this, cameraManager, DecodeThread.ALL_MODE);
            }
        } catch (IOException | RuntimeException e) {
            // Unlike CaptureActivity, a failure here only shows a toast; the host screen stays
            // open.
            ToastUitl.showLong(getString(R.string.scan_camera_denied));
        }
    }

    /** Scans the next code (after a failed charge). */
    public void continuePreview() {
        // Clearing the pending code lets the same code be charged again, for example when the
        // customer shows the same pay code after a failure.
        mPendingCode = null;
        rescan();
    }

    private void rescan() {
        // Reads the field once, so the null check and the send use the same handler.
        Handler h = handler;
        if (h != null) {
            h.sendEmptyMessage(R.id.restart_preview);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!isHasSurface) {
            isHasSurface = true;
            // Opens the camera only after startCamera has made a manager and while the tab is
            // shown; otherwise only the flag is kept for the next start.
            if (cameraManager != null && !isHidden()) {
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }

    /** A code was read: the host charges it. */
    @Override
    public void handleDecode(Result rawResult, Bundle bundle) {
        inactivityTimer.onActivity();
        String code = rawResult.getText().trim();
        // Example: code A is handed in; 2 s later the decoder reads A again while it is still
        // pending, so nothing is charged and another rescan is scheduled. After the host calls
        // continuePreview, A counts as new.
        if (code.equals(mPendingCode)) {
            // the same code is still being charged: read on without charging it again
            mCapturePreview.postDelayed(this::rescan, RESCAN_DELAY);
            return;
        }
        // A new code beeps, becomes the pending code and goes to the host; a different code
        // replaces the pending one even while that one is still being charged.
        beepManager.playBeepSoundAndVibrate();
        mPendingCode = code;
        int partyType = payPartyType(code);
        // The cast requires PolyCaptureActivity as the host.
        PolyCaptureActivity host = (PolyCaptureActivity) getActivity();
        if (partyType == 0) {
            host.memberPay(code);
        } else {
            host.createf2fOrder(code, partyType);
        }
        // ready for the next code (e.g. the customer still has to confirm); a finished screen has
        // stopped its camera by then
        mCapturePreview.postDelayed(this::rescan, RESCAN_DELAY);
    }

    /** 3 WeChat, 2 Alipay (by the pay code's first two digits); 0 for any other code. */
    private static int payPartyType(String code) {
        // Same rule as CaptureActivity.payPartyType: 16 to 24 digits only, then the first two
        // digits decide; the digit check keeps parseInt from throwing.
        if (code.length() < 16 || code.length() > 24 || !android.text.TextUtils.isDigitsOnly(code)) {
            return 0;
        }
        int head = Integer.parseInt(code.substring(0, 2));
        if (head >= 10 && head <= 15) return 3;
        if (head >= 25 && head <= 30) return 2;
        return 0;
    }

    @Override
    public Handler getHandler() {
        // The three getters answer OnResultInterface for the handler created in initCamera;
        // handler is null while the camera is stopped.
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
}
