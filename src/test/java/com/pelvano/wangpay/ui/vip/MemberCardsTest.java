/*
 * Walks the member card screens against the store: creating a card through the form and its
 * validity and points sub-screens, picking several cards, renaming and stopping one, saving and
 * sharing its QR code, and the form's refusals. Each sub-screen is built from the intent its
 * parent started, and its result is fed back with receiveResult, so a test steps through the
 * screens in the order a user would. Lists are read from their adapters and saved values from the
 * store rows.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.MemberEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberCardsTest extends LoggedInTest {

    @Test
    public void createsCardWithColourValidityAndPointsRatio() {
        ActivityController<VipCardManageActivity> listScreen = Robolectric.buildActivity(VipCardManageActivity.class).setup();
        click(listScreen.get(), R.id.btn_fab);
        Intent create = shadowOf(listScreen.get()).getNextStartedActivityForResult().intent;
        // The list screen is torn down before the form saves, since the lists reload on their own
        // thread and would otherwise run alongside the change.
        listScreen.pause().stop().destroy();
        AddVipCardActivity form = Robolectric.buildActivity(AddVipCardActivity.class, create).setup().get();
        fill(form, "钻石卡", "8", "13800138000");
        RecyclerView colours = form.findViewById(R.id.color_recycler_view);
        tapRow(colours, 1);
        // The colour id is read from the adapter item at the tapped position, so the check does
        // not depend on which colours are seeded.
        long colourId = ((com.pelvano.wangpay.bean.VipCardConfig) ((BaseQuickAdapter<?, ?>) colours.getAdapter()).getItem(1))
                .getShopMemberCardColorId();

        click(form, R.id.layout_card_expire_time);
        Intent validity = shadowOf(form).getNextStartedActivityForResult().intent;
        ValidTimeActivity valid = Robolectric.buildActivity(ValidTimeActivity.class, validity).setup().get();
        ((RadioGroup) valid.findViewById(R.id.radio_group_expire)).check(R.id.radio_expire_days);
        type(valid, R.id.et_expire_day_num, "30");
        click(valid, R.id.tv_right);
        // The validity result is handed back by hand, as the form would receive it from the
        // finished screen.
        shadowOf(form).receiveResult(validity, valid.RESULT_OK, shadowOf(valid).getResultIntent());

        click(form, R.id.layout_card_expire_score);
        Intent points = shadowOf(form).getNextStartedActivityForResult().intent;
        VipScoreActivity score = Robolectric.buildActivity(VipScoreActivity.class, points).setup().get();
        type(score, R.id.et_full_consume, "100");
        type(score, R.id.et_integral, "5");
        click(score, R.id.tv_right);
        shadowOf(form).receiveResult(points, score.RESULT_OK, shadowOf(score).getResultIntent());

        click(form, R.id.btn_submit);
        Map<String, Object> saved = row(MemberEndpoints.CARD, "cardName", "钻石卡");
        // The entered 8 is stored as the fraction 0.8.
        assertEquals(0.8, ((Number) saved.get("discount")).doubleValue(), 0.001);
        assertEquals(colourId, ((Number) saved.get("shopMemberCardColorId")).longValue());
        // The days option with 30 is saved as expireType 1 and expireDayNum 30; the points
        // screen's 100 and 5 land in fullConsume and integral.
        assertEquals(1, ((Number) saved.get("expireType")).intValue());
        assertEquals(30, ((Number) saved.get("expireDayNum")).intValue());
        assertEquals(100.0, ((Number) saved.get("fullConsume")).doubleValue(), 0.001);
        assertEquals(5, ((Number) saved.get("integral")).intValue());
        assertTrue(form.isFinishing());
    }

    @Test
    public void picksEditsDisablesAndSharesCards() {
        long gold = card("金卡", 0.9);
        card("银卡", 0.95);
        long old = card("旧卡", 0.8);
        // The third card is switched off directly in the store, so the picker lists it but must
        // refuse it.
        server.store().update(MemberEndpoints.CARD, "shopMemberCardId", old, java.util.Collections.singletonMap("isEnable", (Object) 0));

        // several cards for a screen that asks for them; a stopped one can't be picked
        Intent pickMany = new Intent().putExtra("extra_mode", VipCardManageActivity.MODE_MUL_SELECT);
        ActivityController<VipCardManageActivity> pickerScreen = Robolectric.buildActivity(VipCardManageActivity.class, pickMany).setup();
        VipCardManageActivity picker = pickerScreen.get();
        RecyclerView pickList = picker.findViewById(R.id.recycler_view);
        tapRow(pickList, 0);
        tapRow(pickList, 1);
        tapRow(pickList, 2);
        // Taps on rows 0 and 1 select the first two cards; the tap on row 2, the stopped card,
        // shows the refusal toast and selects nothing.
        assertEquals("该会员卡已停用", latestToast());
        assertEquals(2, selected(cards(picker)).size());
        click(picker, R.id.tv_right);
        assertTrue(picker.isFinishing());
        pickerScreen.pause().stop().destroy();

        // open the gold card, rename it, then stop it
        // (each screen is closed before the next one changes cards: the lists reload on their own thread)
        ActivityController<VipCardManageActivity> listScreen = Robolectric.buildActivity(VipCardManageActivity.class).setup();
        tapRow(listScreen.get().findViewById(R.id.recycler_view), 0);
        Intent edit = shadowOf(listScreen.get()).getNextStartedActivityForResult().intent;
        listScreen.pause().stop().destroy();
        AddVipCardActivity form = Robolectric.buildActivity(AddVipCardActivity.class, edit).setup().get();
        // A null discount leaves the loaded card's discount untouched; only the text fields are
        // typed.
        fill(form, "黄金卡", null, "13800138000");
        click(form, R.id.btn_submit);
        assertEquals("黄金卡", row(MemberEndpoints.CARD, "shopMemberCardId", gold).get("cardName"));

        ActivityController<VipCardManageActivity> reloaded = Robolectric.buildActivity(VipCardManageActivity.class).setup();
        // A fresh list is built so its first card carries the new name from the store, and that
        // card is handed to a new form as "extra_member_card".
        MemberCard renamed = cards(reloaded.get()).get(0);
        assertEquals("黄金卡", renamed.getCardName());
        reloaded.pause().stop().destroy();
        AddVipCardActivity again = Robolectric.buildActivity(AddVipCardActivity.class,
                new Intent().putExtra("extra_member_card", renamed)).setup().get();
        // On an existing card the right title button asks to stop it; the confirm dialog's
        // positive button sends the change, and idling lets the reply land before isEnable is
        // read.
        click(again, R.id.tv_right);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.veldeza.commonlib.R.id.positiveButton).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((Number) row(MemberEndpoints.CARD, "shopMemberCardId", gold).get("isEnable")).intValue());

        // the card's QR code saved as a picture
        VipCardManageActivity list = Robolectric.buildActivity(VipCardManageActivity.class).setup().get();
        tapChild(list.findViewById(R.id.recycler_view), 1, R.id.btn_provide_code);
        PopupWindow code = latestPopup();
        code.getContentView().findViewById(R.id.btn_save_code).performClick();
        assertEquals("图片已保存到相册", latestToast());
        assertFalse(code.isShowing());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The picture may sit in a subfolder of Pictures, hence the recursive search for the card
        // name plus .png.
        assertTrue(find(pictures, cards(list).get(1).getCardName() + ".png"));

        // and shared to a WeChat friend as a link to the card
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN.getAppPackage();
        // The send intent is addressed to this package name, as the assertions below check, so a
        // package under it is installed first.
        shadowOf(list.getPackageManager()).installPackage(weChat);
        tapChild(list.findViewById(R.id.recycler_view), 1, R.id.btn_share);
        tapRow(latestPopup().getContentView().findViewById(R.id.rv_share), 1);
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(weChat.packageName, sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                com.pelvano.wangpay.commonutils.MemberCardUtils.getCardShareUrl(cards(list).get(1))));
    }

    @Test
    public void pointsThatAreNotAWholeNumberAreRefused() {
        VipScoreActivity score = Robolectric.buildActivity(VipScoreActivity.class).setup().get();
        type(score, R.id.et_full_consume, "100");
        type(score, R.id.et_integral, "1.5");
        click(score, R.id.tv_right);
        // 1.5 points is not a whole number, so the screen stays open instead of returning a
        // result.
        assertFalse(score.isFinishing());
    }

    @Test
    public void refusesCardWithWrongServicePhone() {
        AddVipCardActivity form = Robolectric.buildActivity(AddVipCardActivity.class).setup().get();
        fill(form, "钻石卡", "8", "12345");
        click(form, R.id.btn_submit);
        // 12345 is refused as a service phone and no card row is written.
        assertEquals("请填写合法客服电话", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(row(MemberEndpoints.CARD, "cardName", "钻石卡"));
    }

    private static void fill(AddVipCardActivity form, String name, String discount, String phone) {
        type(form, R.id.et_card_name, name);
        type(form, R.id.et_card_pop, "会员专享");
        // Passing null skips the discount field, as the rename step does to keep the card's
        // discount.
        if (discount != null) {
            type(form, R.id.et_discount, discount);
        }
        type(form, R.id.et_service_phone, phone);
        type(form, R.id.et_use_notice, "全场通用");
    }

    @SuppressWarnings("unchecked")
    private static List<MemberCard> cards(VipCardManageActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Returns the adapter's own data list, so a read sees what the adapter holds at that
        // moment.
        return ((BaseQuickAdapter<MemberCard, ?>) list.getAdapter()).getData();
    }

    private static List<MemberCard> selected(List<MemberCard> cards) {
        List<MemberCard> out = new ArrayList<>();
        for (MemberCard c : cards) {
            if (c.isSelected()) {
                out.add(c);
            }
        }
        return out;
    }

    private static boolean find(File dir, String name) {
        // listFiles returns null for a folder that is missing or cannot be read, which counts as
        // not found.
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        for (File f : files) {
            if (f.isDirectory() ? find(f, name) : f.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Taps a button inside a row as a finger would. */
    private static void tapChild(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View child = list.getLayoutManager().findViewByPosition(position).findViewById(id);
        Rect r = new Rect();
        child.getDrawingRect(r);
        // The button sits inside the row, so its drawing rect is moved into the list's coordinates
        // before the tap is aimed at its centre; tapRow can use the row's own left and top
        // instead.
        list.offsetDescendantRectToMyCoords(child, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
