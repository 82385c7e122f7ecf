package com.pelvano.wangpay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.wangpay.ui.loading.LoadingActivity;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start command (README): starts the program from its launcher screen (LoadingActivity)
 * against the backend stand-in and its seed data, logs in with the seed account 13800138000 /
 * 123456 on the login screen it opens, and prints what the main screen then shows, tab by tab.
 * Run with {@code mvn -B -o test -Dtest=StartProgram}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram extends BackendTest {

    @Test
    public void startsLogsInAndShowsMainScreen() {
        System.out.println("backend stand-in: " + server.baseUrl());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent toLogin = Shadows.shadowOf(loading).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        click(login, R.id.iv_agree);
        type(login, R.id.et_user_name, "13800138000");
        type(login, R.id.et_pass, "123456");
        click(login, R.id.btn_login);
        Intent toMain = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().visible().get();
        List<String> home = print(main, "收款 (home tab)");
        click(main, R.id.search_layout);
        print(main, "查询 (search tab)");
        click(main, R.id.mine_layout);
        List<String> mine = print(main, "我 (mine tab)");

        assertTrue(home.toString(), home.contains("台卡设置"));
        assertTrue(mine.toString(), mine.contains("王小明"));
    }

    /** Prints the texts on the screen (the current page and the bottom bar) in layout order. */
    private static List<String> print(Activity activity, String title) {
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("=== main screen: " + title + " ===");
        for (String t : texts) {
            System.out.println("  " + t);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // skip hidden views and those off the screen (the pager's other pages)
        if (view.getVisibility() != View.VISIBLE || (view.getWidth() == 0 && view.getHeight() == 0)) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (at[0] >= 1080 || at[0] + view.getWidth() <= 0) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
