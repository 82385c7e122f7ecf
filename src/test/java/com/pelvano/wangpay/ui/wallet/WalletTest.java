/*
 * Robolectric tests of the merchant wallet: a withdrawal with its fee, refusal of an empty amount,
 * and the withdrawal list, order detail and balance history. The MerchantTest base seeds the data
 * the assertions rely on: a 1540.50 balance, one bank card, one finished withdrawal order and
 * three balance records. Screens are built from the intents the wallet screen starts, and new
 * withdrawal orders are looked up in the stub server's changeCashOrder rows.
 */
package com.pelvano.wangpay.ui.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ChangeCashOrder;
import com.pelvano.wangpay.bean.TranRecord;
import com.pelvano.wangpay.ui.gathering.MerchantTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends MerchantTest {

    @Test
    public void withdrawsFromTheBalanceWithTheFee() {
        MineWalletActivity wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        // Runs main-thread tasks due within two seconds so the balance load has finished before it
        // is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("1540.50", ((TextView) wallet.findViewById(R.id.tv_wallet_money)).getText().toString());

        click(wallet, R.id.layout_withdraw);
        // The withdrawal screen is started for a result; the intent is kept to deliver that result
        // back later.
        Intent intent = Shadows.shadowOf(wallet).getNextStartedActivityForResult().intent;
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        assertEquals("招商银行(尾号6688)", ((TextView) withdraw.findViewById(R.id.tv_bank_name)).getText().toString());
        type(withdraw, R.id.et_withdraw_money, "5000");
        // An amount above the balance is cut to the balance, shown as 1540.5 without the trailing
        // zero.
        assertEquals("1540.5", ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).getText().toString());

        type(withdraw, R.id.et_withdraw_money, "1000");
        click(withdraw, R.id.btn_submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(com.veldeza.commonlib.R.id.message)).getText().toString()
                .contains("本次提现收取1.0元"));
        confirm.findViewById(com.veldeza.commonlib.R.id.positiveButton).performClick();
        // Lets the submission's callbacks run before the finish and result are checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(withdraw.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(withdraw).getResultCode());
        List<Map<String, Object>> orders = server.store().select("changeCashOrder",
                row -> ((Number) row.get("changeCashMoney")).doubleValue() == 1000.0);
        assertEquals(1, orders.size());
        // The amount paid out is the request less the fee: 1000 − 1.0 = 999.
        assertEquals(999.0, ((Number) orders.get(0).get("grantMoney")).doubleValue(), 0.001);

        Shadows.shadowOf(wallet).receiveResult(intent, Activity.RESULT_OK, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Handing RESULT_OK back makes the wallet reload its balance: 1540.50 − 1000 = 540.50.
        assertEquals("540.50", ((TextView) wallet.findViewById(R.id.tv_wallet_money)).getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() {
        Intent intent = new Intent().putExtra("max", 100.0);
        // The screen is opened directly with a max of 100, without going through the wallet
        // screen.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), WithdrawActivity.class);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        click(withdraw, R.id.btn_submit);

        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // Only the seeded order is present, so the refused submit wrote nothing.
        assertEquals(1, server.store().select("changeCashOrder", null).size());
    }

    @Test
    public void listsWithdrawalsTheirStepsAndTheBalanceHistory() {
        MineWalletActivity wallet = Robolectric.buildActivity(MineWalletActivity.class).setup().get();
        click(wallet, R.id.layout_withdraw_list);
        WithdrawListActivity list = Robolectric.buildActivity(WithdrawListActivity.class,
                Shadows.shadowOf(wallet).getNextStartedActivity()).setup().get();
        List<ChangeCashOrder> withdrawals = adapterData(list);
        assertEquals(1, withdrawals.size());
        // The single listed withdrawal is the seeded one, with status 150.
        assertEquals(150, withdrawals.get(0).getChangeCashStatus());

        OrderDetailActivity.startAction(list, withdrawals.get(0).getOrderNumber());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(withdrawals.get(0).getOrderNumber(),
                ((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("提现成功", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        // The order detail shows three progress steps for that withdrawal.
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recycler_view_step)).getAdapter().getItemCount());

        click(wallet, R.id.layout_balance_list);
        BalanceListActivity balance = Robolectric.buildActivity(BalanceListActivity.class,
                Shadows.shadowOf(wallet).getNextStartedActivity()).setup().get();
        List<TranRecord> records = adapterData(balance);
        assertEquals(3, records.size());
        // Three balance records are listed, and the first is the withdrawal.
        assertEquals("提现", records.get(0).getUseWay());
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> adapterData(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recycler_view);
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }
}
