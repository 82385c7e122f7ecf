/*
 * Robolectric tests of member recharge: publishing a recharge-bonus campaign on
 * PubRechargePresentActivity, a cash recharge in MemberRechargeActivity that picks up such a
 * campaign, and the refusal of an empty amount. Each test seeds cards and members with the
 * LoggedInTest helpers, drives the screens by typing and clicking, then checks the rows the stub
 * server stored under the MemberEndpoints tables. The campaign helper writes an activity row
 * straight into the store, so the recharge test does not depend on the publishing screen.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelvano.wangpay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.MemberEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberRechargeTest extends LoggedInTest {

    @Test
    public void publishesRechargeBonusCampaignForChosenCards() throws Exception {
        // Only this card's id is kept because the test expects row 0 of the card list to be it;
        // the silver card is there so the assertion shows that only the tapped card ends up in
        // shopMemberCardIds.
        long gold = card("金卡", 0.9);
        card("银卡", 0.95);
        PubRechargePresentActivity pub = Robolectric.buildActivity(PubRechargePresentActivity.class).setup().get();
        type(pub, R.id.et_active_name, "充值有礼");
        LinearLayout rows = pub.findViewById(R.id.layout_input_recharge_items);
        type(rows.getChildAt(0), R.id.et_recharge_money, "100");
        type(rows.getChildAt(0), R.id.et_present_money, "20");
        // After btn_right, child 0 is typed into again with 500/150, and the only tier checked
        // later is that 150 reaches itemContent.
        rows.getChildAt(0).findViewById(R.id.btn_right).performClick();
        type(rows.getChildAt(0), R.id.et_recharge_money, "500");
        type(rows.getChildAt(0), R.id.et_present_money, "150");

        click(pub, R.id.tv_select_card);
        Intent pick = shadowOf(pub).getNextStartedActivity();
        // The card screen is built from the intent the publish screen started, so it receives
        // whatever extras that screen sent with it.
        VipCardManageActivity cards = Robolectric.buildActivity(VipCardManageActivity.class, pick).setup().get();
        tapRow(cards.findViewById(R.id.recycler_view), 0);
        click(cards, R.id.tv_right);
        Thread.sleep(300); // the screen takes the chosen cards on the event bus's background thread
        click(pub, R.id.btn_submit);

        Map<String, Object> campaign = row(MemberEndpoints.ACTIVITY, "activityName", "充值有礼");
        // Card ids are stored as a string, which is why the campaign helper below also writes
        // String.valueOf(cardId).
        assertEquals(String.valueOf(gold), campaign.get("shopMemberCardIds"));
        assertEquals(0, ((Number) campaign.get("expireType")).intValue());
        assertTrue(String.valueOf(campaign.get("itemContent")).contains("150"));
        // A successful submit closes the publishing screen.
        assertTrue(pub.isFinishing());
    }

    @Test
    public void rechargesMemberInCashWithTheCampaignBonus() {
        long gold = card("金卡", 0.9);
        long id = member("钱七", "13955550005", gold, 0, 0);
        // Tiers are 100 → 20 and 500 → 150; a 200 recharge reaches only the first, so the wallet
        // goes 0 + 200 + 20 = 220 and the order's bonus is 20.
        campaign(gold, "[{\"rechargeMoney\":100,\"handselMoney\":20},{\"rechargeMoney\":500,\"handselMoney\":150}]");
        MemberRechargeActivity recharge = Robolectric.buildActivity(MemberRechargeActivity.class, new Intent()
                .putExtra("extra_member", id).putExtra("extra_member_card", gold).putExtra("extra_mode", false)).setup().get();

        type(recharge, R.id.et_recharge_money, "200");
        click(recharge, R.id.btn_cash_recharge);
        // The confirm dialog comes from the common library, so its button id is taken from that
        // library's R.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((Button) confirm.findViewById(com.veldeza.commonlib.R.id.positiveButton)).performClick();

        Map<String, Object> m = row(MemberEndpoints.MEMBER, "shopMemberId", id);
        assertEquals(220.0, ((Number) m.get("wallet")).doubleValue(), 0.001);
        assertEquals("充值成功", latestToast());
        List<Map<String, Object>> orders = server.store().select(MemberEndpoints.ORDER, null);
        // Exactly one order row must exist, showing that a single confirm produced a single order.
        assertEquals(1, orders.size());
        assertEquals(20.0, ((Number) orders.get(0).get("handselMoney")).doubleValue(), 0.001);
    }

    @Test
    public void emptyAmountIsRefused() {
        long gold = card("金卡", 0.9);
        long id = member("孙八", "13966660006", gold, 0, 0);
        MemberRechargeActivity recharge = Robolectric.buildActivity(MemberRechargeActivity.class, new Intent()
                .putExtra("extra_member", id).putExtra("extra_member_card", gold)).setup().get();
        // Nothing is typed, so the cash button meets an empty amount field.
        click(recharge, R.id.btn_cash_recharge);

        assertEquals("请填写充值送金额", latestToast());
        // The refusal must happen before any order is written.
        assertTrue(server.store().select(MemberEndpoints.ORDER, null).isEmpty());
    }

    /**
     * Inserts an enabled campaign row (activityType 1, expireType 0) keyed by shopMemberActivityId
     * for the current shop, with the tier list given as JSON text.
     */
    private void campaign(long cardId, String items) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("shopId", merchant.shopId);
        row.put("activityName", "充值有礼");
        row.put("itemContent", items);
        row.put("expireType", 0);
        row.put("activityType", 1);
        row.put("shopMemberCardIds", String.valueOf(cardId));
        row.put("isEnable", 1);
        server.store().insert(MemberEndpoints.ACTIVITY, "shopMemberActivityId", row);
    }

    /**
     * Takes a View rather than an Activity so it also works on the rows of the recharge-items
     * layout.
     */
    private static void type(android.view.View parent, int id, String text) {
        ((android.widget.EditText) parent.findViewById(id)).setText(text);
    }
}
