/*
 * Exercises the main screen after a seeded login. The tests cover the data it fetches on start,
 * switching tabs, opening screens from the home grid and from the user block, returning to login
 * when the server has closed the session, sending the push channel id on a local broadcast, and
 * showing an update dialog when the server holds a newer release. lastStarted drains the
 * application's queue of started activities, because start-up may open more than one screen.
 * clickText lays the window out at a fixed size so that a label can be found and its clickable
 * item tapped.
 */
package com.pelvano.wangpay.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.ui.loading.LoadingActivity;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.pelvano.wangpay.ui.user.UserInfoActivity;
import com.pelvano.wangpay.ui.vip.MemberMarketingActivity;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTest {

    @Test
    public void loadsOnStartAndSwitchesTabs() {
        SeedLogin.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();

        // Checks values set during start-up: the pay channel type kept in the static
        // WangApplication.mPayChannel, and the card colours saved as a map with three entries.
        assertEquals(200, WangApplication.mPayChannel.getPayInterfaceChannelType().intValue());
        assertEquals(3, ((Map<?, ?>) PreferenceUtil.readObject(activity, "extra_card_color")).size());
        // The first tab is selected as soon as the screen opens.
        assertTrue(activity.findViewById(R.id.btn_main_index).isSelected());

        click(activity, R.id.mine_layout);
        // Tapping the mine tab moves the pager to page 2 and shows the user's full name from the
        // user info.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.container)).getCurrentItem());
        assertEquals("王小明", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void homeGridOpensMemberMarketingForTheApprovedSeedMerchant() {
        SeedLogin.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Finds the grid item by its label and taps it; for the seeded merchant this is expected
        // to open member marketing.
        clickText(activity, "会员营销");

        assertEquals(MemberMarketingActivity.class.getName(), lastStarted().getComponent().getClassName());
    }

    @Test
    public void userBlockOpensTheAccountInfo() {
        SeedLogin.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        click(activity, R.id.mine_layout);
        click(activity, R.id.layout_user_info);

        Intent next = lastStarted();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        // UserInfoActivity is built from the exact intent the main screen started, so any extras
        // it carries reach the account screen.
        assertEquals("旺佳便利店", ((TextView) info.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("wangxm@example.com", ((TextView) info.findViewById(R.id.tv_ali_account)).getText().toString());
    }

    @Test
    public void anEndedSessionReturnsToLogin() {
        SeedLogin.logIn();
        // Closes the session on the server only; the device still holds the session id when the
        // screens start.
        server.store().closeSession(DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "sessionId"));
        // Goes through the start-up screen so that the main screen gets the intent it would
        // receive with a saved session.
        Intent toMain = shadowOf(Robolectric.buildActivity(LoadingActivity.class).setup().get()).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, toMain).setup();

        // Starting the main screen with a closed session must lead to the login screen and clear
        // the saved session id to an empty string.
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertEquals("", DataHelper.getStringSF(RuntimeEnvironment.getApplication(), "sessionId"));
    }

    /** The screen opened last (the main screen's start-up may open others before it). */
    private static Intent lastStarted() {
        Intent last = null;
        // getNextStartedActivity removes each intent it returns, so this loop keeps the last one
        // and leaves the queue empty. It returns null if nothing was started.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last;
    }

    /** Taps the item that shows this text, as a finger on the laid-out screen does. */
    private static void clickText(MainActivity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the whole window at exactly 1080 by 1920 before searching, so the
        // views are placed as they would be on a screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing the text; if the text is not found, get(0) throws on the
        // empty list.
        View item = found.get(0);
        // The view holding the text may sit inside the clickable item, so the search climbs
        // through parents until one has a click listener.
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Runs whatever the click posted to the main looper before the test checks which
        // activities were started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsThePushChannelId() {
        SeedLogin.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The channel id must be in preferences before the broadcast, because the assertion below
        // expects exactly this value stored as vendorId on the server after update_channel.
        DataHelper.setStringSF(activity, "channelId", "getui-client-1");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("update_channel"));
        // local broadcasts are delivered from the main looper, as on a phone
        shadowOf(Looper.getMainLooper()).idle();

        // stored by the stand-in's api/Member_updateChannelId
        assertEquals("getui-client-1", server.store().select(MainEndpoints.PUSH_CHANNEL, null).get(0).get("vendorId"));
    }

    @Test
    public void offersANewerRelease() {
        // A release row for android with a fullVersion of 999, meant to be newer than the app, and
        // with isMustUpgrade 0.
        Map<String, Object> release = new LinkedHashMap<>();
        release.put("device", "android");
        release.put("fullVersion", "999");
        release.put("upgradeType", 1);
        release.put("isMustUpgrade", 0);
        release.put("upgradeContent", "修复已知问题");
        release.put("upgradeUrl", "https://www.merchant.example/app.apk");
        // The row is inserted before the screen is built, and the dialog is checked straight after
        // setup, so the version check has to happen during start-up.
        server.store().insert(MainEndpoints.APP_VERSION, "appVersionId", release);
        SeedLogin.logIn();
        Robolectric.buildActivity(MainActivity.class).setup().get();

        // getLatestDialog returns the last dialog created in the test; it must exist and still be
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
