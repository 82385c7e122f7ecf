/*
 * Shows feedback type names as rounded labels and highlights the one at selectIndex with the blue
 * background, while the rest get the other background.
 */
package com.pelvano.wangpay.ui.feedback.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

   /**
    * Starts at 0, so the first type is highlighted before any choice is made.
    */
   private int selectIndex = 0;

   public void setSelectIndex(int index) {
      this.selectIndex = index;
      // Redraws every row, so the old highlight is cleared and the new one drawn.
      notifyDataSetChanged();
   }

   public FeedbackTypeAdapter(List<String> data) {
      super(R.layout.item_feed_back_type, data);
   }

   @Override
   protected void convert(BaseViewHolder helper, String item) {
      TextView tv = helper.getView(R.id.tv_type);
      tv.setText(item);

      tv.setBackgroundResource(selectIndex == helper.getAdapterPosition() ? R.drawable.btn_bg_blue_radius60 : R.drawable.btn_bg_black_c_radius60);
      // Registers the label for item-child clicks, so the adapter's child-click listener receives
      // taps on it.
      helper.addOnClickListener(R.id.tv_type);
   }
}
