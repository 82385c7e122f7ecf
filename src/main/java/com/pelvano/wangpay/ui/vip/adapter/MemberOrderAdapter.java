/*
 * Binds member-order rows: finish time, nickname and activity info, then the paid amount formatted
 * as money and given a sign, colour, icon and label according to the order's second type.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberOrder;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class MemberOrderAdapter extends BaseQuickAdapter<MemberOrder, BaseViewHolder> {

  /**
   * Both colours are resolved through mContext on the first bind, and 0 marks a colour that has
   * not been loaded yet. A colour whose value is itself 0 would therefore be looked up again on
   * every bind.
   */
  private int black;
  private int yellow;

  public MemberOrderAdapter(List<MemberOrder> data) {
    super(R.layout.item_member_order, data);
  }

  @Override
  protected void convert(final BaseViewHolder helper, MemberOrder item) {
    if (black == 0 || yellow == 0) {
      black = mContext.getResources().getColor(R.color.black_3);
      yellow = mContext.getResources().getColor(R.color.yellow_EF9912);
    }
    helper.setText(R.id.tv_time,
        TimeUtil.getStringByFormat(item.getFinishTime(), TimeUtil.dateFormatHMS))
        .setText(R.id.tv_member_name, item.getNickName())
        .setText(R.id.tv_remark, item.getShopMemberActivityInfo());

    String money = RegexUtils.formatDouble2MoneyStr(item.getPayMoney());
    // These defaults apply when the type matches no case: the first label, black text, no sign and
    // icon 0.
    String type = "现金充值";
    int textColor = black;
    int drawLeft = 0;
    // Types 1 and 2 put a plus in front of the formatted amount. Type 3 puts a minus in front and
    // switches the text to yellow. Each type also picks its own icon, and types 2 and 3 pick their
    // own label.
    switch (item.getSecondShopMemberOrderType()) {
      case 1:
        money = "+" + money;
        drawLeft = R.drawable.icon_type_cash;
        break;
      case 2:
        money = "+" + money;
        drawLeft = R.drawable.icon_type_on_line;
        type = "线上充值";
        break;
      case 3:
        money = "-" + money;
        textColor = yellow;
        drawLeft = R.drawable.icon_type_comsume;
        type = "会员消费";
        break;
    }
    // For an unmatched type drawLeft is still 0, and setImageResource(0) leaves the logo view with
    // no image.
    helper.setText(R.id.tv_order_money, money)
        .setTextColor(R.id.tv_order_money, textColor)
        .setImageResource(R.id.tv_type_logo, drawLeft)
        .setText(R.id.tv_order_type, type);
  }
}
