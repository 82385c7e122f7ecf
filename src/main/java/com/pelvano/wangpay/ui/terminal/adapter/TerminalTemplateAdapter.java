/*
 * Renders terminal-template rows and tracks one selected row by its list position, marking it
 * through the selected state of the check icon. Callers change the choice with setCheckPosition,
 * which redraws every row, and read it back as a template id with getCheckForId.
 */
package com.pelvano.wangpay.ui.terminal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.TerminalTemplateBean;

import java.util.List;

public class TerminalTemplateAdapter extends BaseQuickAdapter<TerminalTemplateBean, BaseViewHolder> {

    /**
     * The value -1 means no row is selected, and it is the state before any call to
     * setCheckPosition.
     */
    private int checkPosition = -1;

    public TerminalTemplateAdapter(List<TerminalTemplateBean> data) {
        super(R.layout.item_terminal_template, data);
    }

    public void setCheckPosition(int checkPosition) {
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    public Long getCheckForId() {
        // With no selection this returns -1. Otherwise the stored position indexes the current
        // data list, so it has to be reset whenever the list shrinks below it.
        if (checkPosition==-1) return -1L;
        return getData().get(checkPosition).getPosPackageTemplateId();
    }

    @Override
    protected void convert(BaseViewHolder helper, TerminalTemplateBean item) {
        helper.addOnClickListener(R.id.layout_terminal_template_main)
                .addOnClickListener(R.id.btn_terminal_template_edit);
        helper.setText(R.id.tv_terminal_template_name, item.getPackageTemplateName());
        // The selected state is set in both branches because recycled views would otherwise keep
        // an earlier row's check mark.
        if (checkPosition==helper.getAdapterPosition()){
            helper.getView(R.id.iv_terminal_template_check).setSelected(true);
        }else {
            helper.getView(R.id.iv_terminal_template_check).setSelected(false);
        }
    }
}
