/*
 * Lists editable recharge tiers. Each row has a recharge field and a present field, and their
 * typed values are written back into that row's RechargeItem as the user types. The first row's
 * right button shows an add icon and the other rows show a delete icon. Clicks on that button
 * reach the adapter's child-click listener. Because rows are recycled, each bind removes the
 * watchers left by the previous item before adding new ones.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.RechargeItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeItem, BaseViewHolder> {

    public RechargeAdapter(List<RechargeItem> data) {
        super(R.layout.item_input_recharge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItem item) {
        // The icon depends on layout position, so rows must be rebound after an insert or removal
        // for only row 0 to keep the add icon.
        helper.setImageResource(R.id.btn_right,
                helper.getLayoutPosition() == 0 ?
                        R.drawable.icon_add_item : R.drawable.icon_delete_item)
                .addOnClickListener(R.id.btn_right);

        EditText etRechargeMoney = helper.getView(R.id.et_recharge_money);
        EditText etPresentMoney = helper.getView(R.id.et_present_money);
        bindWatcher(etRechargeMoney, new InputListener(item, 1));
        bindWatcher(etPresentMoney, new InputListener(item, 2));
    }

    /**
     * Stores the watcher in the view's tag under the et_recharge_money id, used here on both
     * fields as a tag key. Removing the old watcher first stops a recycled field from also writing
     * into the item it showed before.
     */
    private static void bindWatcher(EditText editText, InputListener listener) {
        Object old = editText.getTag(R.id.et_recharge_money);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        editText.addTextChangedListener(listener);
        editText.setTag(R.id.et_recharge_money, listener);
    }

    /**
     * Type 1 writes to recharge money and type 2 to handsel money. The item is held through a
     * WeakReference, so edits are ignored once the item has been collected.
     */
    public static class InputListener implements TextWatcher {
        WeakReference<RechargeItem> mRechargeItem;
        int type;

        public InputListener(RechargeItem item, int type) {
            mRechargeItem = new WeakReference<>(item);
            this.type = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mRechargeItem.get() != null) {
                RechargeItem item = mRechargeItem.get();
                // an empty field counts as zero, unparsable input is ignored
                double money;
                try {
                    // For example, "12.5" stores 12.5, an empty field stores 0, and "1.2.3"
                    // throws, so the stored value stays as it was.
                    money = TextUtils.isEmpty(s) ? 0 : Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    return;
                }
                switch (type) {
                    case 1:
                        item.setRechargeMoney(money);
                        break;
                    case 2:
                        item.setHandselMoney(money);
                        break;
                }
            }
        }
    }
}
