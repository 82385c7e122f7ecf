/*
 * Checks under Robolectric that tapping the auto-launch button on the push tip screen starts the
 * system's app detail settings page for this app.
 */
package com.pelvano.wangpay.ui.push;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PushTipActivityTest {

    @Test
    public void autoLaunchOpensTheAppsSystemSettings() {
        PushTipActivity activity = Robolectric.buildActivity(PushTipActivity.class).setup().get();
        activity.findViewById(R.id.btn_auto_launch).performClick();
        // lets ButterKnife's click debouncing re-enable itself, as after a real frame
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The shadow records the started intent instead of launching it. Its data must be
        // "package:" plus the test app's package name, so the settings page opens for this app and
        // not another.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }
}
