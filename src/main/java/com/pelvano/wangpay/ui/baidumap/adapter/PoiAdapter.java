/*
 * Binds each AddressSearchTextEntity into an item_poi row, with the title in tv_poi_name and the
 * snippet in tv_poi_address. PoiListActivity hands it the initial list and later replaces or
 * extends that data as searches return.
 */
package com.pelvano.wangpay.ui.baidumap.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;

import java.util.List;

/**
 * <p>
 * Description: poiAdapter<br>
 */
public class PoiAdapter extends BaseQuickAdapter<AddressSearchTextEntity> {

    /**
     * 构造方法
     *
     * @param data 数据集合
     */
    public PoiAdapter(List<AddressSearchTextEntity> data) {
        super(R.layout.item_poi, data);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AddressSearchTextEntity poi) {
        baseViewHolder.setText(R.id.tv_poi_name, poi.getTitle()).setText(R.id.tv_poi_address, poi.getSnippet());
    }
}
