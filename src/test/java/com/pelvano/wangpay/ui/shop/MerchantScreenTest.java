package com.pelvano.wangpay.ui.shop;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.http.api.ApiService;
import com.veldeza.commonlib.base.App;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.MD5Utils;
import com.veldeza.commonlib.widget.PickerView;

import org.devio.takephoto.app.TakePhotoImpl;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Base of the shop-area screen tests: logs the seed merchant in as the login screen does, and
 * drives what a user does on these screens (wheel pickers, the photo picker, popups).
 */
public abstract class MerchantScreenTest extends BackendTest {
    protected static final String MERCHANT = "13800138000";

    /** Logs in through the app's ApiService and keeps the session and user info where the app keeps them. */
    protected UserInfo logIn(String phone, String password) {
        App app = (App) RuntimeEnvironment.getApplication();
        ApiService api = repository().getRetrofitService("https://api.payservice.example/", ApiService.class);
        LoginInfo login = api.login(phone, MD5Utils.getUpperCaseStringMD5(password), "android", "15", "test-device", "", 2, "1")
                .blockingFirst().getData();
        app.saveCommonData("userId", login.getId());
        app.saveCommonData("sessionId", login.getSessionId());
        DataHelper.setLongSF(RuntimeEnvironment.getApplication(), "userId", login.getId());
        DataHelper.setStringSF(RuntimeEnvironment.getApplication(), "sessionId", login.getSessionId());
        UserInfo userInfo = api.userInfo().blockingFirst().getData();
        DataHelper.saveDeviceData(RuntimeEnvironment.getApplication(), "userInfo", userInfo);
        return userInfo;
    }

    protected static IRepositoryManager repository() {
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void grant(String... permissions) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The text of the latest toast, plain or with an icon (ToastUitl.showToastWithImg). */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() != null && t.getView().findViewById(R.id.toast_custom_tv) != null) {
            return ((TextView) t.getView().findViewById(R.id.toast_custom_tv)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static PopupWindow latestPopup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static void clickInPopup(int id) {
        click(latestPopup().getContentView().findViewById(id));
    }

    /**
     * Drags the wheel by {@code rows} rows (positive: towards later entries) and lets go, as a
     * user's slow drag: the picker reports the entry it settles on.
     */
    protected static void drag(PickerView picker, int rows) {
        float row;
        try {
            Method itemHeight = PickerView.class.getDeclaredMethod("itemHeight");
            itemHeight.setAccessible(true);
            row = (Float) itemHeight.invoke(picker);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        long t = SystemClock.uptimeMillis();
        float y = 500f;
        picker.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int i = 1; i <= rows; i++) {
            picker.onTouchEvent(MotionEvent.obtain(t, t + i * 1000L, MotionEvent.ACTION_MOVE, 0, y - i * row, 0));
        }
        picker.onTouchEvent(MotionEvent.obtain(t, t + (rows + 5) * 1000L, MotionEvent.ACTION_UP, 0, y - rows * row, 0));
        idle();
    }

    /**
     * The user picks these images from the gallery in the photo popup shown in {@code fm}.
     */
    protected static void pickFromGallery(FragmentManager fm, File... images) {
        idle();
        DialogFragment popup = (DialogFragment) fm.findFragmentByTag("TakePhotoPopFragment");
        if (popup == null) {
            throw new AssertionError("the photo popup is not shown");
        }
        TakePhotoImpl.setNextPick(images);
        click(popup.getView().findViewById(com.veldeza.commonlib.R.id.item_popupwindows_photo));
    }

    /** Lays the list out on a tall screen, so it binds (and asks for) the rows a user scrolls to. */
    protected static void layout(RecyclerView list) {
        for (int i = 0; i < 5; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            idle();
        }
    }

    /** A finger tap on a row of the list (for lists with a row touch listener). */
    protected static void tapRow(RecyclerView list, int position) {
        layout(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Picks a row of the choice dialog (SelectStringDialog) shown in {@code fm}. */
    protected static void choose(FragmentManager fm, int position) {
        idle();
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag("SelectStringDialog");
        RecyclerView list = dialog.getView().findViewById(com.veldeza.commonlib.R.id.recycler_view);
        layout(list);
        click(list.getLayoutManager().findViewByPosition(position));
    }

    /** Taps the "add picture" tile of a SelectImageAdapter grid (its last cell). */
    protected static void tapAddTile(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        View last = grid.getChildAt(grid.getChildCount() - 1);
        click(last.findViewById(com.veldeza.commonlib.R.id.iv_image));
    }

    /** A JPEG photo of about {@code side} x {@code side} pixels with random noise, in the test's temp dir. */
    protected static File photo(String name, int side) {
        BufferedImage img = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Random r = new Random(name.hashCode());
        for (int y = 0; y < side; y += 4) {
            for (int x = 0; x < side; x += 4) {
                g.setColor(new Color(r.nextInt(256), r.nextInt(256), r.nextInt(256)));
                g.fillRect(x, y, 4, 4);
            }
        }
        g.dispose();
        try {
            File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked");
            dir.mkdirs();
            File file = new File(dir, name + ".jpg");
            ImageIO.write(img, "jpg", file);
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
