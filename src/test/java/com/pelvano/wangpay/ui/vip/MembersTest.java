/*
 * Robolectric tests of the member screens: the list and its phone search, the two-step sign-up
 * with card choice and WeChat binding, and the detail screen's wallet deduction, points changes
 * and edit. Members and cards are seeded with the LoggedInTest helpers, screens are built from the
 * intents the previous screen started, and results are checked in the stub server's store as well
 * as on screen. The members helper reads the list straight from the RecyclerView's adapter.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import stubserver.MemberEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MembersTest extends LoggedInTest {

    @Test
    public void listsAndSearchesMembersByPhone() {
        long gold = card("金卡", 0.9);
        member("张三", "13911110001", gold, 10, 0);
        member("李四", "13922220002", gold, 20, 0);
        VipMemberManageActivity activity = Robolectric.buildActivity(VipMemberManageActivity.class).setup().get();
        // Both seeded members are listed before any search.
        assertEquals(2, members(activity).size());

        EditText search = activity.findViewById(R.id.et_search_code);
        search.setText("13922220002");
        // Firing the IME search action runs the search as the keyboard's search key would; the
        // full phone number narrows the list to one member.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(1, members(activity).size());
        assertEquals("李四", members(activity).get(0).getFullName());
    }

    @Test
    public void takesOnNewMemberWithCardAndWeChat() throws Exception {
        long gold = card("金卡", 0.9);
        AddVipUserActivity phoneStep = Robolectric.buildActivity(AddVipUserActivity.class).setup().get();
        type(phoneStep, R.id.et_phone_num, "13933330003");
        click(phoneStep, R.id.btn_submit);

        // The phone step must open the form, checked by class name before the form is built from
        // that intent.
        Intent formIntent = shadowOf(phoneStep).getNextStartedActivity();
        assertEquals(AddVipUserNextActivity.class.getName(), formIntent.getComponent().getClassName());
        AddVipUserNextActivity form = Robolectric.buildActivity(AddVipUserNextActivity.class, formIntent).setup().get();
        // Running the main looper lets layout happen, so the step view's width being above zero
        // shows it was actually laid out.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.findViewById(R.id.step_view).getWidth() > 0);
        type(form, R.id.et_member_name, "王五");
        click(form, R.id.layout_member_card);
        // The card picker is started for a result, so its intent comes from the for-result queue
        // and is reused to deliver the result.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        VipCardManageActivity cards = Robolectric.buildActivity(VipCardManageActivity.class, pick).setup().get();
        tapRow(cards.findViewById(R.id.recycler_view), 0);
        // Tapping row 0 sets the card screen's result; handing that result intent back to the form
        // is what fills in the card name checked next.
        shadowOf(form).receiveResult(pick, cards.RESULT_OK, shadowOf(cards).getResultIntent());
        assertEquals("金卡", ((TextView) form.findViewById(R.id.tv_member_card)).getText().toString());
        // tv_right saves the member, which is why its row already exists when the bind screen
        // opens.
        click(form, R.id.tv_right);

        Intent bindIntent = shadowOf(form).getNextStartedActivity();
        MemberBindWXActivity bind = Robolectric.buildActivity(MemberBindWXActivity.class, bindIntent).setup().get();
        Map<String, Object> saved = row(MemberEndpoints.MEMBER, "phoneNum", "13933330003");
        assertEquals("王五", saved.get("fullName"));
        assertEquals(gold, ((Number) saved.get("shopMemberCardId")).longValue());
        click(bind, R.id.tv_right);
        // Leaving the bind screen is refused while the member has no WeChat binding.
        assertEquals("请先绑定微信", latestToast());

        // the customer scans the QR code with WeChat
        Map<String, Object> token = row("wxBindToken", "shopMemberId", saved.get("shopMemberId"));
        // Opening the bind URL with the member's token plays the customer's scan against the stub
        // server; the stream is read to the end so the request completes before the next click.
        try (InputStream in = new URL(server.baseUrl() + MemberEndpoints.WX_BIND_PATH + "?token=" + token.get("token")).openStream()) {
            while (in.read() != -1) { }
        }
        click(bind, R.id.tv_right);

        Intent recharge = shadowOf(bind).getNextStartedActivity();
        assertEquals(MemberRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // Once bound, tv_right moves on to the recharge screen and the member row carries a
        // customerUserId.
        assertNotNull(row(MemberEndpoints.MEMBER, "phoneNum", "13933330003").get("customerUserId"));
    }

    @Test
    public void opensMemberDeductsWalletAndChangesPoints() {
        long gold = card("金卡", 0.9);
        // The member starts with wallet 100 and score 50, which the later numbers trace from.
        long id = member("赵六", "13944440004", gold, 100, 50);
        VipMemberManageActivity list = Robolectric.buildActivity(VipMemberManageActivity.class).setup().get();
        Member listed = members(list).get(0);
        // The detail screen is given the Member object the list holds, as the list would pass it.
        VipUserDetailActivity detail = Robolectric.buildActivity(VipUserDetailActivity.class,
                new Intent().putExtra("extra_member", listed)).setup().get();
        assertEquals("赵六", ((TextView) detail.findViewById(R.id.tv_vip_name)).getText().toString());

        click(detail, R.id.btn_modify_wallet);
        PopupWindow wallet = latestPopup();
        ((EditText) wallet.getContentView().findViewById(R.id.et_price)).setText("500");
        wallet.getContentView().findViewById(R.id.btn_submit).performClick();
        // Deducting 500 from a wallet of 100 is refused with a toast.
        assertEquals("扣款金额不能大于总金额", latestToast());
        ((EditText) wallet.getContentView().findViewById(R.id.et_price)).setText("30");
        wallet.getContentView().findViewById(R.id.btn_submit).performClick();
        // A deduction of 30 goes through: 100 − 30 = 70.
        assertEquals(70.0, ((Number) row(MemberEndpoints.MEMBER, "shopMemberId", id).get("wallet")).doubleValue(), 0.001);

        click(detail, R.id.btn_add_score);
        PopupWindow add = latestPopup();
        ((EditText) add.getContentView().findViewById(R.id.et_score)).setText("20");
        // Adding 20 points takes the score from 50 to 70.
        add.getContentView().findViewById(R.id.btn_submit).performClick();
        click(detail, R.id.btn_subtract_score);
        PopupWindow take = latestPopup();
        ((EditText) take.getContentView().findViewById(R.id.et_score)).setText("1000");
        take.getContentView().findViewById(R.id.btn_submit).performClick();
        // Taking 1000 points from 70 is refused with a toast.
        assertEquals("会员积分不足", latestToast());
        click(detail, R.id.btn_add_score);
        PopupWindow tooMany = latestPopup();
        ((EditText) tooMany.getContentView().findViewById(R.id.et_score)).setText("99999999999");
        tooMany.getContentView().findViewById(R.id.btn_submit).performClick();
        assertEquals(70, ((Number) row(MemberEndpoints.MEMBER, "shopMemberId", id).get("score")).intValue());
        // The stored score and the one shown both stay at 70 after the refused and oversized
        // changes.
        assertEquals("70", ((TextView) detail.findViewById(R.id.tv_current_score)).getText().toString());

        click(detail, R.id.tv_right);
        Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddVipUserNextActivity edit = Robolectric.buildActivity(AddVipUserNextActivity.class, editIntent).setup().get();
        type(edit, R.id.et_member_name, "赵六六");
        click(edit, R.id.tv_right);
        assertEquals("赵六六", row(MemberEndpoints.MEMBER, "shopMemberId", id).get("fullName"));
        // The old name matches no row afterwards, so the edit updated the member rather than
        // adding one.
        assertNull(row(MemberEndpoints.MEMBER, "fullName", "赵六"));
    }

    @SuppressWarnings("unchecked")
    private static List<Member> members(VipMemberManageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter's element type is erased at run time, hence the unchecked cast.
        return ((BaseQuickAdapter<Member, ?>) list.getAdapter()).getData();
    }
}
