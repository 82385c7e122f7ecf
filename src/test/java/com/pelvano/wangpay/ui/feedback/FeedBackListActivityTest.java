/*
 * Tests the feedback screens for a logged-in merchant: adding feedback with a type, text and
 * photos, the list and detail that show it, the photo grid after a deletion, the account-closing
 * route from settings, and the refusal of empty text. Each screen is built with Robolectric from
 * the intent the previous screen started, and results are passed back by hand through
 * receiveResult. The data sent is checked in the test server's FEED_BACK and UPLOAD_FILE tables:
 * content carries the chosen type between # signs before the text, and images holds one
 * comma-separated entry per photo.
 */
package com.pelvano.wangpay.ui.feedback;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.setting.SettingActivity;
import com.pelvano.wangpay.ui.shop.MerchantScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;
import java.util.Map;

import stubserver.ShopEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedBackListActivityTest extends MerchantScreenTest {

    @Test
    public void sendsFeedbackWithTypeTextAndPhotosThenListsAndOpensIt() {
        logIn(MERCHANT, "123456");
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        click(list, R.id.tv_right);
        // The list opens the add screen for a result, so its intent is taken from the for-result
        // queue and replayed into a new activity.
        Intent ask = shadowOf(list).getNextStartedActivityForResult().intent;
        AddFeedBackActivity add = Robolectric.buildActivity(AddFeedBackActivity.class, ask).setup().get();
        RecyclerView types = add.findViewById(R.id.type_list);
        // The types list is laid out so its rows exist; position 3 is the type whose marker then
        // shows in the stored content.
        layout(types);
        click(types.getLayoutManager().findViewByPosition(3).findViewById(R.id.tv_type));
        // two photos: the first time the camera-permission note comes first
        tapAddTile(add.findViewById(R.id.recycler_view));
        // Confirming the note leads on to picking.
        clickInPopup(R.id.tv_sure);
        // The large picture is kept as a File so its size can be compared with the uploaded bytes.
        File big = photo("receipt", 1600);
        pickFromGallery(add.getSupportFragmentManager(), big, photo("counter", 120));
        type(add, R.id.et_content, "扫码枪偶尔无法识别付款码");
        click(add, R.id.tv_submit);

        assertEquals("提交成功", toast());
        List<Map<String, Object>> stored = server.store().select(ShopEndpoints.FEED_BACK, null);
        assertEquals(1, stored.size());
        // Type position 3 adds its name between # signs before the text.
        assertEquals("#投诉#扫码枪偶尔无法识别付款码", stored.get(0).get("content"));
        // Two photos give two comma-separated image entries.
        assertEquals(2, ((String) stored.get(0).get("images")).split(",").length);
        // the large photo was compressed by Luban before it was sent
        byte[] sent = (byte[]) server.store().select(ShopEndpoints.UPLOAD_FILE, null).get(0).get("bytes");
        assertTrue(sent.length < big.length());
        // The first two bytes form 0xFFD8, the JPEG start-of-image marker, so a JPEG was sent.
        assertEquals(0xFFD8, ((sent[0] & 0xff) << 8) | (sent[1] & 0xff));

        // Hands the add screen's result back to the list as the finished for-result call would,
        // after which the list holds the new entry.
        shadowOf(list).receiveResult(ask, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        layout(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        FeedBackDetailActivity detail = Robolectric.buildActivity(FeedBackDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail screen puts the question label before the stored content.
        assertEquals("问题：#投诉#扫码枪偶尔无法识别付款码", text(detail, R.id.tv_ask_content));
        // Both photos appear in the detail's image list.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void deletingAPhotoAtTheLimitTellsTheGridTheTrueCount() {
        logIn(MERCHANT, "123456");
        AddFeedBackActivity add = Robolectric.buildActivity(AddFeedBackActivity.class).setup().get();
        RecyclerView grid = add.findViewById(R.id.recycler_view);
        tapAddTile(grid);
        // Confirms the camera-permission note before eight photos are picked.
        clickInPopup(R.id.tv_sure);
        File[] eight = new File[8];
        // Eight small photos fill the grid to its limit, where no add tile is shown.
        for (int i = 0; i < 8; i++) eight[i] = photo("shelf" + i, 60);
        pickFromGallery(add.getSupportFragmentManager(), eight);
        layout(grid);
        // the cell count the grid is told of, by each change the adapter reports
        int[] told = {grid.getAdapter().getItemCount()};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = grid.getAdapter().getItemCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });

        // Deletes the photo in cell 2 through the delete button from the common library's layout.
        click(grid.getLayoutManager().findViewByPosition(2).findViewById(com.veldeza.commonlib.R.id.btn_delete));
        layout(grid);

        // seven photos and the add tile again
        assertEquals(8, grid.getAdapter().getItemCount());
        // With 8 cells before the delete, a single removal report would leave told at 7, so the
        // adapter's reports must account for the returning add tile to reach the real 8.
        assertEquals(8, told[0]);
    }

    @Test
    public void closingTheAccountSendsThatTypeOnly() {
        logIn(MERCHANT, "123456");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The delete-account row opens the add screen for a result, and its intent is replayed
        // into the activity built next.
        click(settings, R.id.layout_delete);
        AddFeedBackActivity add = Robolectric.buildActivity(AddFeedBackActivity.class,
                shadowOf(settings).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView types = add.findViewById(R.id.type_list);
        layout(types);
        // Position 0 is the account-closing type; the stored content must carry only that type's
        // marker.
        click(types.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_type));
        type(add, R.id.et_content, "不再经营，申请注销账号");
        click(add, R.id.tv_submit);

        assertEquals("#注销账号#不再经营，申请注销账号",
                server.store().select(ShopEndpoints.FEED_BACK, null).get(0).get("content"));
    }

    @Test
    public void emptyTextIsRefused() {
        logIn(MERCHANT, "123456");
        AddFeedBackActivity add = Robolectric.buildActivity(AddFeedBackActivity.class).setup().get();
        // Submits with no text and no type chosen.
        click(add, R.id.tv_submit);

        // The screen answers with the toast asking for content.
        assertEquals("请填写需要提问的内容", toast());
        // Nothing reaches FEED_BACK.
        assertTrue(server.store().select(ShopEndpoints.FEED_BACK, null).isEmpty());
    }
}
