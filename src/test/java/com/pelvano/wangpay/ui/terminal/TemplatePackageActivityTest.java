/*
 * Tests the screen that edits one package of a terminal template. The screen is opened with the
 * WASHER template and, when editing, with a package fetched through the app's own API as the
 * template list would pass it. Three cases are checked against the stub server's posPackage table:
 * editing an existing package saves it, deleting one needs the dialog's confirm, and an empty name
 * is refused with a snackbar.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TemplatePackageBean;
import com.pelvano.wangpay.bean.TerminalTemplateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TemplatePackageActivityTest extends BackendTest {

    /**
     * Template 50001, the same id that seedPackage queries. The screen's template therefore
     * matches the package handed to it.
     */
    private static final TerminalTemplateBean WASHER = new TerminalTemplateBean(50001L, "洗衣机收费", "", "");

    /** The package as the template screen's list hands it over (from the app's own API). */
    private static TemplatePackageBean seedPackage(long posPackageId) {
        // Reads page 1 of template 50001's packages and returns the one with the requested id. If
        // that id is not on the page, the test fails with an AssertionError.
        for (TemplatePackageBean bean : TerminalScreens.api().getPosPackageList(50001L, 1).blockingFirst().getData()) {
            if (bean.getPosPackageId() == posPackageId) return bean;
        }
        throw new AssertionError("no package " + posPackageId);
    }

    private TemplatePackageActivity open(TemplatePackageBean packageBean) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatePackageActivity.class)
                .putExtra("terminal_template", WASHER);
        // A null package leaves the package extra out, so the screen opens as a new, empty
        // package.
        if (packageBean != null) {
            intent.putExtra("terminal_template_package", packageBean);
        }
        return Robolectric.buildActivity(TemplatePackageActivity.class, intent).setup().get();
    }

    @Test
    public void editsPackage() {
        TerminalScreens.login(server);
        TemplatePackageActivity activity = open(seedPackage(50102L));
        type(activity, R.id.et_terminal_package_name, "投币两次");
        type(activity, R.id.et_terminal_package_coins, "2");
        type(activity, R.id.et_terminal_package_price, "2");
        click(activity, R.id.tv_right);

        assertTrue(activity.isFinishing());
        Map<String, Object> saved = server.store().find("posPackage", "posPackageId", 50102L);
        assertEquals("投币两次", saved.get("packageName"));
        // Values are read through Number, so the check holds whatever numeric type the store
        // keeps.
        assertEquals(2L, ((Number) saved.get("businessNum")).longValue());
        assertEquals(2.0, ((Number) saved.get("retailPrice")).doubleValue(), 0.001);
    }

    @Test
    public void deletesPackageAfterConfirm() {
        TerminalScreens.login(server);
        TemplatePackageActivity activity = open(seedPackage(50101L));
        click(activity, R.id.btn_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work, so the delete and the screen's finish happen before
        // the asserts.
        TerminalScreens.idle();

        assertTrue(activity.isFinishing());
        assertNull(server.store().find("posPackage", "posPackageId", 50101L));
    }

    @Test
    public void emptyNameIsRefused() {
        TerminalScreens.login(server);
        TemplatePackageActivity activity = open(null);
        click(activity, R.id.tv_right);

        assertEquals("请输入套餐名称", TerminalScreens.snackbar(activity));
        // Still two packages, so the refused save added nothing.
        assertEquals(2, server.store().select("posPackage", null).size());
    }
}
