/*
 * Checks where the start-up screen goes next, using Robolectric. With no saved session it starts
 * the login screen, marked with the "first" extra, and finishes itself. After SeedLogin has stored
 * a session it starts the main screen instead and also finishes.
 */
package com.pelvano.wangpay.ui.loading;

import android.content.Intent;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.ui.login.LoginActivity;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.pelvano.wangpay.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest extends BackendTest {

    @Test
    public void withoutSessionOpensLoginAsFirstScreen() {
        // setup() runs the whole create, start and resume cycle, so any routing the screen does
        // while starting has already happened when the next started activity is read.
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The "first" extra is read with a default of false, so the assertion fails if the extra
        // is missing as well as when it is false.
        assertTrue(next.getBooleanExtra("first", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withSavedSessionOpensMainScreen() {
        // Stores a real session from the test server before the screen is built, so the screen
        // finds a saved session when it starts.
        SeedLogin.logIn();
        LoadingActivity activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
