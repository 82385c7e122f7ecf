/*
 * Displays a list of image strings as thumbnails in the i_main item layout, for viewing only.
 */
package com.pelvano.wangpay.ui.feedback.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

   public ImageAdapter(List<String> data) {
      super(R.layout.i_main, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, String item) {
      // GlideUtils loads each string into the row's ImageView.
      GlideUtils.loadImage(mContext, item,(ImageView) helper.getView(R.id.iv_image));
      // The layout's delete button is hidden on every row, so this adapter shows no delete
      // control.
      helper.setVisible(R.id.btn_delete, false);
   }
}
