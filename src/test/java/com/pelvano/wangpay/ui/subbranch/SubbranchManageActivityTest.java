/*
 * Drives the store screens against the stub backend, after logging in as the seed merchant. The
 * first test seeds extra stores and then walks one path through the screens: the paged list,
 * adding a store through AddSubbranchActivity, opening a store's detail with its staff, and
 * renaming the store from there. Each child screen is built from the intent its parent started,
 * and its result is handed back to the parent with receiveResult. The second test checks that
 * saving without a name is rejected and leaves the store table unchanged.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.ui.shop.MerchantScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubbranchManageActivityTest extends MerchantScreenTest {

    @Test
    public void listsStoresPageByPageAddsEditsAndOpensOneWithItsStaff() {
        // Eleven extra stores. A fresh store table holds one row (see the check in
        // storeWithoutNameIsRefused), so the list has 12 stores: a first page of 10 and a second
        // page of 2.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("shopId", 20001L);
            store.put("storeName", "分店" + i);
            store.put("storeAddress", "示例路" + i + "号");
            store.put("isMaster", 0);
            // The row is inserted with shopStoreId as its key column, so the store gives each copy
            // its own id.
            server.store().insert(Store.SHOP_STORE, "shopStoreId", store);
        }
        logIn(MERCHANT, "123456");
        SubbranchManageActivity activity = Robolectric.buildActivity(SubbranchManageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // layout() measures the list on a 20000-pixel-tall screen and idles five times. This binds
        // every row, which makes the adapter request and append the second page.
        layout(list);
        // two pages of 10, then the server's "no more data"
        assertEquals(12, adapterData(list).size());

        // add a store
        click(activity, R.id.tv_right);
        // The add screen is built from the very intent the list started for a result.
        // receiveResult below needs that same intent to match the request.
        Intent add = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddSubbranchActivity addActivity = Robolectric.buildActivity(AddSubbranchActivity.class, add).setup().get();
        type(addActivity, R.id.et_shop_store_name, "旺佳便利店科技园店");
        type(addActivity, R.id.et_shop_store_loaction, "深圳市南山区科技园路8号");
        click(addActivity, R.id.btn_submit);
        assertTrue(addActivity.isFinishing());
        // The add screen's result intent is passed to the list screen, which reloads. The list
        // grows from 12 to 13 stores.
        shadowOf(activity).receiveResult(add, Activity.RESULT_OK, shadowOf(addActivity).getResultIntent());
        layout(list);
        assertEquals(13, adapterData(list).size());
        assertNotNull(server.store().find(Store.SHOP_STORE, "storeName", "旺佳便利店科技园店"));

        // open the first store: its staff as the server holds it, the owner first
        tapRow(list, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        SubbranchDetailActivity detailActivity = Robolectric.buildActivity(SubbranchDetailActivity.class, detail).setup().get();
        // The first row is the seed store, whose id is 30001 (see the server check at the end).
        assertEquals("旺佳便利店幸福路店", text(detailActivity, R.id.tv_shop_store_name));
        RecyclerView staff = detailActivity.findViewById(R.id.recycler_view);
        layout(staff);
        // The expected count is read from the stub server's accounts for store 30001, so it
        // follows whatever staff the seed holds.
        long storeStaff = server.store().accounts().stream().filter(a -> a.shopStoreId == 30001L).count();
        assertEquals(storeStaff, staff.getAdapter().getItemCount());
        assertEquals("王小明", ((TextView) staff.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_cashier_full_name)).getText().toString());

        // edit it from the detail screen
        click(detailActivity, R.id.tv_modify);
        Intent edit = shadowOf(detailActivity).getNextStartedActivityForResult().intent;
        AddSubbranchActivity editActivity = Robolectric.buildActivity(AddSubbranchActivity.class, edit).setup().get();
        assertEquals("旺佳便利店幸福路店", text(editActivity, R.id.et_shop_store_name));
        type(editActivity, R.id.et_shop_store_name, "旺佳便利店总店");
        click(editActivity, R.id.btn_submit);
        // The edit screen's result goes to the detail screen, which must show the new name right
        // away; the server row must change as well.
        shadowOf(detailActivity).receiveResult(edit, Activity.RESULT_OK, shadowOf(editActivity).getResultIntent());
        assertEquals("旺佳便利店总店", text(detailActivity, R.id.tv_shop_store_name));
        assertEquals("旺佳便利店总店", server.store().find(Store.SHOP_STORE, "shopStoreId", 30001L).get("storeName"));
    }

    @Test
    public void storeWithoutNameIsRefused() {
        logIn(MERCHANT, "123456");
        AddSubbranchActivity activity = Robolectric.buildActivity(AddSubbranchActivity.class).setup().get();
        type(activity, R.id.et_shop_store_loaction, "深圳市南山区科技园路8号");
        click(activity, R.id.btn_submit);

        assertEquals("请输入门店名称", toast());
        // Still the one seed store: nothing was sent to the server.
        assertEquals(1, server.store().select(Store.SHOP_STORE, null).size());
    }

    /**
     * The unchecked cast is needed because the adapter is a generic BaseQuickAdapter.
     */
    @SuppressWarnings("unchecked")
    private static List<ShopStore> adapterData(RecyclerView list) {
        // getData returns only the loaded stores. The adapter's own item count can also include
        // extra views such as a load-more footer.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<ShopStore, ?>) list.getAdapter()).getData();
    }
}
