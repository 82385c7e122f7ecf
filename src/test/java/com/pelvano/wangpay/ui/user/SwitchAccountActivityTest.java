/*
 * Checks the saved-accounts screen with two accounts logged in beforehand. Picking the other
 * account must store its userId and a sessionId the server knows, then open the main screen.
 * Deleting the account in use is refused and the saved list keeps both entries.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;
import com.pelvano.wangpay.ui.login.SeedLogin;
import com.pelvano.wangpay.ui.main.activity.MainActivity;
import com.veldeza.commonlib.utils.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest extends BackendTest {
    private static final String CASHIER = "13900139001";

    private LoginInfo cashier;
    private LoginInfo owner;

    @Before
    public void twoSavedAccounts() {
        Store.Account a = server.store().createAccount(CASHIER, Store.md5Upper("654321"), 101);
        a.fullName = "收银员小李";
        // The cashier logs in first and the seed owner last, so the owner is the current account
        // that the delete test expects to be protected.
        cashier = SeedLogin.logIn(CASHIER, "654321");
        owner = SeedLogin.logIn();
    }

    /** The list row of the saved account at this position. */
    private static View row(SwitchAccountActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Zero specs measure unbounded; the layout call is what creates the view holders, and
        // findViewHolderForAdapterPosition returns null for a position that was never laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void switchesToAnotherSavedAccount() {
        SwitchAccountActivity activity = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        List<LoginInfo> accounts = (List<LoginInfo>) DataHelper.getObjectData(activity, "accountList");
        // The stored list order is not assumed: the cashier's row is found by comparing ids.
        int position = accounts.get(0).getId().equals(cashier.getId()) ? 0 : 1;

        row(activity, position).findViewById(R.id.comm_item_switch_account_layout).performClick();

        long userId = DataHelper.getLongSF(activity, "userId");
        assertEquals(cashier.getId().longValue(), userId);
        // The new sessionId must match a session the store opened for that same user.
        assertNotNull(server.store().findSession(String.valueOf(userId), DataHelper.getStringSF(activity, "sessionId")));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void currentAccountCannotBeDeleted() {
        SwitchAccountActivity activity = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        List<LoginInfo> accounts = (List<LoginInfo>) DataHelper.getObjectData(activity, "accountList");
        // Same id comparison, this time locating the owner's row.
        int current = accounts.get(0).getId().equals(owner.getId()) ? 0 : 1;

        row(activity, current).findViewById(R.id.comm_item_switch_account_iv_delete).performClick();

        assertEquals("请先切换账号再删除", ShadowToast.getTextOfLatestToast());
        // The list in the preferences still holds both accounts after the refusal.
        assertEquals(2, ((List<LoginInfo>) DataHelper.getObjectData(activity, "accountList")).size());
    }
}
