/*
 * Paints the section header for one order tag. It draws a grey 38 dp date band, then a white block
 * reaching 120 dp below top with the trade-count and trade-amount titles, the tag's count and
 * formatted total under them, and a divider at the bottom. All three paints are created once and
 * shared by every call, so each call restores colour, boldness and text size before drawing.
 */
package com.pelvano.wangpay.widget.section;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelvano.wangpay.bean.OrderInfo;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

public class OrderItemDecoration implements SectionConvert<OrderInfo.OrderTag> {
    Paint mBGPaint;
    Paint mTextPaint;
    Paint mLinePaint;
    int dp_16 = DisplayUtil.dip2px(16);
    int dp_12 = DisplayUtil.dip2px(12);
    int dp_38 = DisplayUtil.dip2px(38);

    public OrderItemDecoration() {

        mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        mBGPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#e1e1e1"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);
    }

    @Override
    public void drawDecoration(Canvas c, int leftMargin, int rightMargin, int top, int bottom, OrderInfo.OrderTag tag) {
        RectF headerRect = new RectF(leftMargin, top, rightMargin, top + dp_38);
        // The colour is reset here because the paint is turned white for the body just below, and
        // a previous call leaves it white.
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        c.drawRect(headerRect, mBGPaint);

        // The body spans from 38 dp to 120 dp below top, which fixes the header's total height at
        // 120 dp.
        RectF singleRect = new RectF(leftMargin, top + dp_38, rightMargin, top + DisplayUtil.dip2px(120));
        mBGPaint.setColor(Color.parseColor("#ffffff"));
        c.drawRect(singleRect, mBGPaint);

        mTextPaint.setFakeBoldText(false);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));

        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt(); //获取Y
        int textOffY = (int) ((headerRect.bottom + headerRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);   //计算基准位置的Y
        String date = TimeUtil.getStringByFormat(tag.getTag() + " 00:00:00", TimeUtil.dateFormatYMDofChinese);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));

        c.drawText(date, leftMargin + dp_16, textOffY, mTextPaint);
        // Rows step down 38 dp each from the date's baseline: first the titles, then the values.
        textOffY = textOffY + dp_38;
        mTextPaint.setTextSize(DisplayUtil.sp2px(14));

        String leftTitle = "交易笔数";
        int titleWidth = (int) mTextPaint.measureText(leftTitle);
        float titleLeftX = leftMargin + dp_12;
        c.drawText(leftTitle, titleLeftX, textOffY, mTextPaint);

        String rightTitle = "交易金额（元）";
        int titleWidthRight = (int) mTextPaint.measureText(rightTitle);
        // The right title's start is chosen so that its end lands exactly 12 dp inside the right
        // edge.
        int titleRightX = rightMargin - dp_12 - titleWidthRight;
        c.drawText(rightTitle, titleRightX, textOffY, mTextPaint);

        textOffY = textOffY + DisplayUtil.dip2px(38);
        mTextPaint.setTextSize(DisplayUtil.sp2px(18));
        // Bold is left on when the call returns, so the reset near the start of drawDecoration is
        // needed for the next date.
        mTextPaint.setFakeBoldText(true);

        int titleWidth1 = (int) mTextPaint.measureText(tag.getCount() + "");
        // The count is centred under its title, but Math.max keeps it at or right of the 12 dp
        // margin when it is the wider of the two. A 180 px title and a 40 px count start the count
        // 70 px in.
        int titleLeftX1 = (int) Math.max(leftMargin + dp_12, leftMargin + dp_12 + (titleWidth - titleWidth1) / 2);
        c.drawText(tag.getCount() + "", titleLeftX1, textOffY, mTextPaint);

        String titleRight = DisplayUtil.formatPrice(tag.getTotalMoney());
        int titleRightWidth = (int) mTextPaint.measureText(titleRight);

        int titleRightX1 = 0;
        // A narrower amount is centred under its title: 200 and 150 px give a 25 px shift.
        // Otherwise it is right-aligned at the 12 dp margin rather than overflowing the edge.
        if (titleWidthRight > titleRightWidth) {
            titleRightX1 = (int) (titleRightX + (titleWidthRight - titleRightWidth) / 2);
        } else {
            titleRightX1 = rightMargin - dp_12 - titleRightWidth;
        }
        c.drawText(titleRight, titleRightX1, textOffY, mTextPaint);

        // A 1 px divider marks the bottom of the 120 dp block.
        c.drawLine(leftMargin, top + DisplayUtil.dip2px(120), rightMargin, top + DisplayUtil.dip2px(120), mLinePaint);
    }
}
