/*
 * Builds the display texts for a MemberCard: points rights, validity, upgrade conditions, level
 * and share link. Most methods fill a StringBuilder only from fields that are non-null and
 * positive, then fall back to fixed text or an empty string. Localized pieces come from string
 * resources of the application context.
 */
package com.pelvano.wangpay.commonutils;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.application.WangApplication;
import com.pelvano.wangpay.bean.MemberCard;

/**
 * 会员卡工具类
 */

public class MemberCardUtils {

    /**
     * 会员卡权益
     */
    public static String getCardRight(MemberCard memberCard) {
        StringBuilder sb = new StringBuilder();
        if (memberCard != null) {
            if (memberCard.getInitialIntegral() !=null && memberCard.getInitialIntegral() > 0) {
                sb.append("开卡送 ")
                        .append(memberCard.getInitialIntegral())
                        .append(" 积分");
            }
            // The spend rule shows only when the points switch is exactly 1. Its two halves are
            // checked separately, so fullConsume 100.0 with integral 5 reads "  消费 100.0 元得 5 积分",
            // and with integral 0 the text stops at "元得".
            if(memberCard.getIntegralSwitch()!=null && memberCard.getIntegralSwitch().equals(1)) {
                if (memberCard.getFullConsume() !=null && memberCard.getFullConsume() > 0.00) {
                    sb.append("  消费 ")
                            .append(memberCard.getFullConsume())
                            .append(" 元得 ");
                }
                if (memberCard.getIntegral() != null && memberCard.getIntegral() > 0) {
                    sb.append(memberCard.getIntegral())
                            .append(" 积分");
                }
            }
        }
        // A null card, or one with nothing to show, yields the fixed no-points text and never an
        // empty string.
        return sb.length() > 0 ? sb.toString() : "会员卡没有积分赠送";
    }

    /**
     * 有效期
     */
    public static String expireTime(MemberCard memberCard) {
        String replace;
        // The switch unboxes the level, so the card and its level must be non-null. Level 1 shows
        // a day count, level 2 an end time, and any other level permanent validity.
        switch (memberCard.getCardLevel()) {
            case 1:
                replace = WangApplication.getAppContext().getString(R.string.expire_day_num, memberCard.getExpireDayNum());
                break;
            case 2:
                replace = WangApplication.getAppContext().getString(R.string.expire_day_to, memberCard.getEndTime());
                break;
            default:
                replace = "有效期：永久";
                break;
        }
        return replace;
    }

    /**
     * 获取条件
     */
    public static String getCondition(MemberCard memberCard) {
        StringBuilder sb = new StringBuilder();
        if (memberCard != null) {
            if (memberCard.getCumulateConsumeMoney() != null && memberCard.getCumulateConsumeMoney() > 0.00) {
                sb.append(WangApplication.getAppContext().getString(R.string.cumulate_consume_money, memberCard.getCumulateConsumeMoney()));
            }
            if (memberCard.getCumulateConsumeCount() != null && memberCard.getCumulateConsumeCount() > 0) {
                // The newline only separates the two conditions: with one condition there is no
                // line break, and with none the result is empty.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(WangApplication.getAppContext().getString(R.string.cumulate_consume_count, memberCard.getCumulateConsumeCount()));
            }
        }
        return sb.toString();
    }


    /**
     * 获取等级
     */
    public static String getCardLevel(MemberCard memberCard) {
        String replace;
        // A null card, a null level and levels of 0 or below all show the basic card text.
        if (memberCard == null || memberCard.getCardLevel() == null || memberCard.getCardLevel() <= 0) {
            replace = "等级卡: 基础卡";
        } else {
            replace = WangApplication.getAppContext().getString(R.string.card_level, memberCard.getCardLevel());
        }
        return replace;
    }


    public static String getCardShareUrl(MemberCard memberCard) {
        if(memberCard==null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("https://www.membercard.example/shopMemberCard/")
                .append(memberCard.getShopMemberCardId())
                .append(".html");
        return sb.toString();
    }
}
