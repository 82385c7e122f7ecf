/*
 * Binds each feedback entry to an item_feed_back row: the question text, and below it either a
 * waiting notice or the reply.
 */
package com.pelvano.wangpay.ui.feedback.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeedBack;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<FeedBack, BaseViewHolder> {


   public FeedBackAdapter(List<FeedBack> mFeedBackList) {
      super(R.layout.item_feed_back, mFeedBackList);
   }

   @Override
   protected void convert(BaseViewHolder helper, FeedBack item) {
      helper.setText(R.id.tv_ask_title, item.getContent());

      //0等待回复 1已回复
      if (item.getReplyState() == 0) {
         // Reply state 0 shows the wait_for_answer string in the lighter black_9 colour.
         helper.setText(R.id.tv_answer_title, mContext.getString(R.string.wait_for_answer));
         helper.setTextColor(R.id.tv_answer_title, mContext.getResources().getColor(R.color.black_9));
      } else {
         // Any other state counts as answered; a null or empty reply is shown as an empty string,
         // in black_3.
         helper.setText(R.id.tv_answer_title, TextUtils.isEmpty(item.getReplyContent()) ? "" : item.getReplyContent());
         helper.setTextColor(R.id.tv_answer_title, mContext.getResources().getColor(R.color.black_3));
      }
   }
}
