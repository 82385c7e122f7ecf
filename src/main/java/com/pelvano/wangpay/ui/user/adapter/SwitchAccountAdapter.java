/*
 * Binds saved LoginInfo accounts into item_switch_account rows for an account-switching list. Each
 * row shows the user name and nickname, a check mark on the account whose id matches the chosen
 * id, and a delete icon only in edit mode. setChosePosition and setEdit change that shared state
 * and redraw every row.
 */
package com.pelvano.wangpay.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.LoginInfo;

import java.util.List;

/**
 * 切换账号列表
 */
public class SwitchAccountAdapter extends BaseQuickAdapter<LoginInfo, BaseViewHolder> {
    /**
     * -1 is the starting value, so no row shows the check mark until setChosePosition is called
     * with an account id.
     */
    private long userId = -1;
    private boolean isEdit = false;

    public SwitchAccountAdapter(List<LoginInfo> data) {
        super(R.layout.item_switch_account, data);
    }

    public void setChosePosition(long id) {
        this.userId = id;
        notifyDataSetChanged();

    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LoginInfo item) {
        baseViewHolder.setText(R.id.comm_item_switch_account_phone, TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName())
                    .setText(R.id.comm_item_switch_account_name, TextUtils.isEmpty(item.getUserNickname()) ? "" : item.getUserNickname());

        // A null id is ruled out before the comparison; otherwise, say an id of 42 with userId 42,
        // that row shows the check mark.
        if (item.getId() != null && item.getId() == userId) {
            baseViewHolder.setVisible(R.id.comm_item_switch_account_chose, true);

        } else {
            baseViewHolder.setVisible(R.id.comm_item_switch_account_chose, false);

        }
        if (isEdit) {
            baseViewHolder.getView(R.id.comm_item_switch_account_iv_delete).setVisibility(View.VISIBLE);

        } else {
            // GONE removes the icon from the layout outside edit mode, so it takes no space.
            baseViewHolder.getView(R.id.comm_item_switch_account_iv_delete).setVisibility(View.GONE);
        }

        // Both listeners are registered on every bind, so the host's item-child click handler gets
        // taps on the delete icon and on the row layout.
        baseViewHolder.addOnClickListener(R.id.comm_item_switch_account_iv_delete);
        baseViewHolder.addOnClickListener(R.id.comm_item_switch_account_layout);
    }
}
