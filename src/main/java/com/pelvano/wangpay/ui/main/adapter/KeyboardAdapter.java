/*
 * Binds a list of Keyboard entries into item_keyboard rows, setting each row's tv_num text to the
 * entry's name.
 */
package com.pelvano.wangpay.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Keyboard;

import java.util.List;

public class KeyboardAdapter extends BaseQuickAdapter<Keyboard, BaseViewHolder> {

    public KeyboardAdapter(List<Keyboard> data) {
        super(R.layout.item_keyboard, data);
    }

    /**
     * BaseQuickAdapter calls this once per row with the item at that position.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Keyboard keyboard) {
        baseViewHolder.setText(R.id.tv_num, keyboard.getName());
    }


}
