package com.pelvano.wangpay.ui.deal;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.veldeza.commonlib.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.MD5Utils;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import android.widget.Toast;

/**
 * Test helpers of the order screens: logs the seed merchant in through the app's own ApiService and
 * keeps the session and user info where the login screen keeps them; reads the latest toast.
 */
public final class MerchantSession {

    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    private MerchantSession() {
    }

    public static void login() {
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager()
                .getRetrofitService("https://api.payservice.example/", ApiService.class);
        LoginInfo info = api.login(PHONE, MD5Utils.getUpperCaseStringMD5(PASSWORD), "android", "15", "test-device", "", 2, "1")
                .blockingFirst().getData();
        BaseApplication.getApp().saveCommonData("userId", info.getId());
        BaseApplication.getApp().saveCommonData("sessionId", info.getSessionId());
        UserInfo userInfo = api.userInfo().blockingFirst().getData();
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "userInfo", userInfo);
    }

    /** The text of the latest toast, plain or with an image. */
    public static String toastText() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view != null) {
            TextView tv = view.findViewById(R.id.toast_custom_tv);
            if (tv != null) {
                return tv.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the list out on a phone-sized area so its rows are bound (and load-more can fire). */
    public static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
    }

    /** Taps row {@code position} the way a finger does, for lists that listen with an item touch listener. */
    public static void tapRow(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        layout(recyclerView);
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
