/*
 * Tests making a charge template for device 40002 and adding one package to it. The template is
 * saved first. Its add-package button then opens TemplatePackageActivity, which is built from the
 * started intent and filled in, with the business type chosen on a wheel. The test checks the stub
 * server's posPackageTemplate and posPackage tables and that the template screen's list shows the
 * new package.
 */
package com.pelvano.wangpay.ui.terminal;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.BackendTest;
import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TerminalChargeActivityTest extends BackendTest {

    @Test
    public void createsTemplateAndAddsPackage() {
        TerminalScreens.login(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalChargeActivity.class)
                .putExtra("terminal_id", TerminalScreens.terminal(40002L));
        TerminalChargeActivity charge = Robolectric.buildActivity(TerminalChargeActivity.class, intent).setup().get();
        type(charge, R.id.et_template_name, "烘干机收费");
        click(charge, R.id.tv_right);

        // Exactly one template with this name must exist after saving.
        List<Map<String, Object>> templates = server.store().select("posPackageTemplate",
                row -> "烘干机收费".equals(row.get("packageTemplateName")));
        assertEquals(1, templates.size());

        click(charge, R.id.btn_add_package);
        // The package screen is built from the intent the template screen started, so it carries
        // the new template.
        Intent next = Shadows.shadowOf(charge).getNextStartedActivity();
        TemplatePackageActivity pack = Robolectric.buildActivity(TemplatePackageActivity.class, next).setup().get();
        type(pack, R.id.et_terminal_package_name, "烘干40分钟");
        click(pack, R.id.layout_terminal_package_business);
        // Picks the third entry of the business-type wheel, which is stored as businessType 5 (see
        // below).
        TerminalScreens.pick(pack, 2);
        type(pack, R.id.et_terminal_package_price, "8");
        type(pack, R.id.et_terminal_package_time, "2400");
        type(pack, R.id.et_terminal_package_description, "高温烘干");
        click(pack, R.id.tv_right);

        assertTrue(pack.isFinishing());
        List<Map<String, Object>> packages = server.store().select("posPackage",
                row -> row.get("posPackageTemplateId").equals(templates.get(0).get("posPackageTemplateId")));
        assertEquals(1, packages.size());
        assertEquals(5L, ((Number) packages.get(0).get("businessType")).longValue());
        // 2400 seconds, that is the 40 minutes named in the package name.
        assertEquals(2400L, ((Number) packages.get(0).get("businessDurationSecond")).longValue());
        assertEquals(8.0, ((Number) packages.get(0).get("retailPrice")).doubleValue(), 0.001);
        // the template screen reloads its packages when one is saved
        assertEquals(1, ((RecyclerView) charge.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
