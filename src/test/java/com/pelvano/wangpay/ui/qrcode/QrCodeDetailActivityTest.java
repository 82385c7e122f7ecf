/*
 * Checks the QR code detail screen. A money code seeded on the server is turned into a MoneyCode
 * and passed through startAction. The opened screen must show "NO." plus its moneyNo, draw the
 * code as a bitmap, and save it as a picture under the public Pictures folder, named after the
 * code.
 */
package com.pelvano.wangpay.ui.qrcode;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MoneyCode;
import com.pelvano.wangpay.ui.gathering.MerchantTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QrCodeDetailActivityTest extends MerchantTest {

    /** A money code drawn as a QR picture and saved to the gallery. */
    @Test
    public void drawsTheCodeAndSavesItAsAPicture() {
        Map<String, Object> row = server.store().find("moneyCode", "codeName", "收银台");
        // Converting the row to JSON and back with Gson gives a MoneyCode with the same fields the
        // server holds.
        MoneyCode code = new Gson().fromJson(new Gson().toJson(row), MoneyCode.class);
        // A bare activity acts as the caller, so the intent that startAction builds can be read
        // from its shadow.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        QrCodeDetailActivity.startAction(caller, code);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();

        QrCodeDetailActivity detail = Robolectric.buildActivity(QrCodeDetailActivity.class, intent).setup().get();
        assertEquals("NO." + row.get("moneyNo"), ((TextView) detail.findViewById(R.id.tv_money_code_id)).getText().toString());
        assertTrue(((ImageView) detail.findViewById(R.id.iv_qr_code_detail)).getDrawable() instanceof BitmapDrawable);

        click(detail, R.id.btn_submit);
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        // The saved file is named after the code name, here "收银台.png" inside a WangPay folder
        // under Pictures.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "WangPay/收银台.png");
        assertTrue(saved.getAbsolutePath(), saved.isFile());
    }
}
