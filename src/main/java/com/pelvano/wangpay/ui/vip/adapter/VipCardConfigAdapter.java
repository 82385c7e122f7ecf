/*
 * Shows card colour choices as radio swatches. Each swatch uses its config's end background
 * colour, and the swatch at the position equal to selectIndex is checked.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.widget.ColorRadioButton;

import java.util.List;

public class VipCardConfigAdapter extends BaseQuickAdapter<VipCardConfig, BaseViewHolder> {
    private int selectIndex = 0;

    public VipCardConfigAdapter(List<VipCardConfig> data) {
        super(R.layout.item_vip_card_config, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipCardConfig item) {
        ColorRadioButton colorRadio = helper.getView(R.id.color_radio);
        colorRadio.setColor(item.getEndBckGroundColor())
                .setChecked(helper.getLayoutPosition() == selectIndex)
                .commit();
    }

    /**
     * Rebinds every row so that the previously checked swatch is cleared and the new one is
     * checked. An index outside the list leaves every swatch unchecked.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }
}
