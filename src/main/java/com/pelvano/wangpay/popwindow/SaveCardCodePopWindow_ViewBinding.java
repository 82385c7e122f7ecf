/*
 * Binds and unbinds the two view fields of SaveCardCodePopWindow from the inflated layout for
 * ButterKnife.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;

public class SaveCardCodePopWindow_ViewBinding implements Unbinder {
    private SaveCardCodePopWindow target;

    /**
     * findRequiredViewAsType looks each id up in source and casts the view it finds. The
     * description string names the field in the error raised when a view is missing.
     */
    public SaveCardCodePopWindow_ViewBinding(SaveCardCodePopWindow target, View source) {
        this.target = target;

        target.mBtnSaveCode = Utils.findRequiredViewAsType(source, R.id.btn_save_code, "field 'mBtnSaveCode'", Button.class);
        target.mVipTableView = Utils.findRequiredViewAsType(source, R.id.vip_table_view, "field 'mVipTableView'", VipCardTableView.class);
    }

    @Override
    public void unbind() {
        SaveCardCodePopWindow target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnSaveCode = null;
        target.mVipTableView = null;
    }
}
