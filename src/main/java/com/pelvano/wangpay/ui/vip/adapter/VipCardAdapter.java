/*
 * Renders member cards into a custom card view and takes their colours from a map of card configs.
 * A card whose isEnable equals 0 shows the status label and the disabled look. Enabled cards show
 * their expiry and then either their configured colours or, when selected, a white name. The share
 * and provide-code buttons report clicks through the adapter's child-click listener.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;

import java.util.List;
import java.util.Map;

public class VipCardAdapter extends BaseQuickAdapter<MemberCard, BaseViewHolder> {
  /**
   * Keyed by each card's shop member card colour id. The map may be null, and then unselected
   * cards get no colours from it.
   */
  Map<Long, VipCardConfig> mLongVipCardConfigMap;
  boolean mNeedShare;

  public VipCardAdapter(List<MemberCard> data, Map<Long, VipCardConfig> longVipCardConfigMap,
      boolean needShare) {
    super(R.layout.item_vip_card_manager, data);
    this.mLongVipCardConfigMap = longVipCardConfigMap;
    this.mNeedShare = needShare;
  }

  @Override
  protected void convert(BaseViewHolder helper, MemberCard item) {
    VipCardViewLayout cardViewLayout = helper.getView(R.id.card_view_manager);
    cardViewLayout.setCardName(item.getCardName());

    helper.addOnClickListener(R.id.btn_share)
        .addOnClickListener(R.id.btn_provide_code)
        .setVisible(R.id.layout_btn, mNeedShare)
        .setGone(R.id.layout_btn, mNeedShare);

    // getIsEnable must not return null, because equals is called on its result.
    boolean needDisable = item.getIsEnable().equals(0);

    helper.setVisible(R.id.tv_status, needDisable)
        .setText(R.id.tv_vip_card_pop, item.getCardSlogan());

    cardViewLayout.setDiscount(item.getDiscount());
    if (needDisable) {
      cardViewLayout.setDisable();
    } else {
      cardViewLayout.setExpireTime(item.getExpireType(), item.getExpireDayNum(), item.getEndTime());
      if (!item.isSelected()) {
        if (mLongVipCardConfigMap != null) {
          // If no config exists for the card's colour id, the card's background and name colours
          // are not set here.
          VipCardConfig vipCardConfig = mLongVipCardConfigMap.get(item.getShopMemberCardColorId());
          if (vipCardConfig != null) {
            cardViewLayout.setBackGroundColor(vipCardConfig.getStartBackGroundColor(),
                vipCardConfig.getEndBckGroundColor());
            cardViewLayout.setNameColor(vipCardConfig.getNameColor());
          }
        }
      } else {
        // A selected card gets a white name and does not take its configured colours.
        cardViewLayout.setNameColor(Color.WHITE);
      }
      cardViewLayout.setSelected(item.isSelected());
    }
  }
}
