package com.pelvano.wangpay.ui.terminal;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PosTerminal;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.http.api.TerminalApiService;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.zxing.ScanCamera;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.utils.ArmsUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StandInServer;
import stubserver.Store;

/**
 * What the device screens' tests share: a logged-in merchant, a device as the app loads it, and
 * taps on list rows and on the pick-one dialog.
 */
final class TerminalScreens {

    static final long MERCHANT = 10001L;

    private TerminalScreens() {
    }

    /** Logs the seed merchant in, as LoginActivity leaves the session, with its store cached. */
    static void login(StandInServer server) {
        Store.Session session = server.store().openSession(MERCHANT);
        BaseApplication.getApp().saveCommonData("userId", MERCHANT);
        BaseApplication.getApp().saveCommonData("sessionId", session.sessionId);
        ShopStore shopStore = new ShopStore();
        shopStore.setShopStoreId(30001L);
        shopStore.setStoreName("旺佳便利店幸福路店");
        List<ShopStore> stores = new ArrayList<>();
        stores.add(shopStore);
        BaseApplication.getApp().saveCommonData("cache_shop_list", stores);
    }

    /** The app's own device API, as its models obtain it. */
    static TerminalApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager()
                .getRetrofitService("https://pay-backend.example/", TerminalApiService.class);
    }

    /** The device as the app's own API answers it (what the screens pass each other). */
    static PosTerminal terminal(long posTerminalId) {
        return api().singlePosTerminal(posTerminalId).blockingFirst().getData();
    }

    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps the view {@code childId} of row {@code position} (0: the row). */
    static void clickRow(RecyclerView recyclerView, int position, int childId) {
        recyclerView.scrollToPosition(position);
        layout(recyclerView);
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
        idle();
    }

    /** Picks row {@code position} of the SelectStringDialog the screen shows. */
    static void pick(FragmentActivity activity, int position) {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectStringDialog");
        clickRow(dialog.getView().findViewById(R.id.recycler_view), position, 0);
    }

    /**
     * Taps the view {@code childId} of row {@code position} (0: the row) the way a finger does, for
     * lists that listen with an item touch listener.
     */
    static void tapRow(RecyclerView recyclerView, int position, int childId) {
        recyclerView.scrollToPosition(position);
        layout(recyclerView);
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        View target = childId == 0 ? row : row.findViewById(childId);
        int[] rv = new int[2];
        int[] at = new int[2];
        recyclerView.getLocationInWindow(rv);
        target.getLocationInWindow(at);
        float x = at[0] - rv[0] + target.getWidth() / 2f;
        float y = at[1] - rv[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Runs the scan screen the caller started (for result), holds {@code code} in front of its
     * camera and hands the result back to the caller.
     */
    static void scanFor(Activity caller, String code) {
        ShadowActivity.IntentForResult started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        ActivityController<ScanBindQrCodeActivity> controller =
                Robolectric.buildActivity(ScanBindQrCodeActivity.class, started.intent).setup();
        ScanBindQrCodeActivity scan = controller.get();
        ScanCamera.showSurface(scan, R.id.capture_preview);
        ScanCamera.scan(code, scan::isFinishing);
        ShadowActivity result = Shadows.shadowOf(scan);
        // the finished scan screen goes away and lets the camera go
        controller.pause().stop().destroy();
        Shadows.shadowOf(caller).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
        idle();
    }

    static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 720, 1280);
    }

    /** The text of the latest toast, plain or with an icon (ToastUitl.showToastWithImg). */
    static String toast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.veldeza.commonlib.R.id.toast_custom_tv);
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of the snackbar on the screen, or null. */
    static String snackbar(Activity activity) {
        idle();
        return findSnackbarText(activity.getWindow().getDecorView());
    }

    private static String findSnackbarText(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = findSnackbarText(group.getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
