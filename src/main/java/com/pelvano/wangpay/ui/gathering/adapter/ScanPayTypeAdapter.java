/*
 * Shows each ScanPayType as a row built from item_poly_pay_type, with the type's name as text and
 * its selector drawable as the image; the list given to the constructor is the adapter's data.
 */
package com.pelvano.wangpay.ui.gathering.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ScanPayType;

import java.util.List;

public class ScanPayTypeAdapter extends BaseQuickAdapter<ScanPayType, BaseViewHolder>
{


    private int selectIndex = 0;

    public ScanPayTypeAdapter(List<ScanPayType> data)
    {
        super(R.layout.item_poly_pay_type, data);
    }


    /**
     * Stores the index and calls notifyDataSetChanged, so every visible row is rebound through
     * convert.
     */
    public void setSelectIndex(int selectIndex)
    {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScanPayType scanPayType)
    {
        baseViewHolder.setText(R.id.scan_pay_type, scanPayType.getName());
        ImageView image = baseViewHolder.getView(R.id.scan_pay_type_image);
        image.setImageResource(scanPayType.getImageSelectorRes());
    }
}
