/*
 * Paints the section header for one coupon-market statistics tag. It draws a grey 38 dp date band,
 * then a white block down to 120 dp holding two column titles, with the tag's count and total
 * money beneath them. A divider line closes the block at its bottom. The three paints are shared
 * across calls, so each call resets colour, boldness and size before drawing.
 */
package com.pelvano.wangpay.widget.section;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelvano.wangpay.bean.CashCouponMarket;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

public class MarketItemDecoration implements SectionConvert<CashCouponMarket.MarketStatisticsTag> {

    Paint mBGPaint;
    Paint mTextPaint;
    Paint mLinePaint;

    int dp_16 = DisplayUtil.dip2px(16);
    int dp_12 = DisplayUtil.dip2px(12);
    int dp_38 = DisplayUtil.dip2px(38);

    public MarketItemDecoration() {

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
    public void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, CashCouponMarket.MarketStatisticsTag o) {

        RectF headerRect = new RectF(left, top, right, top + dp_38);
        // The grey is set again because the same paint is switched to white for the body below and
        // would still be white from the previous call.
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        canvas.drawRect(headerRect, mBGPaint);

        // The white body runs from the band's bottom to 120 dp below top, so the whole header is
        // 120 dp tall.
        RectF singleRect = new RectF(left, top + dp_38, right, top + DisplayUtil.dip2px(120));
        mBGPaint.setColor(Color.parseColor("#ffffff"));
        canvas.drawRect(singleRect, mBGPaint);

        mTextPaint.setFakeBoldText(false);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));

        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt(); //获取Y
        int textOffY = (int) ((headerRect.bottom + headerRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);   //计算基准位置的Y
        String date = TimeUtil.getStringByFormat(o.getTag() + " 00:00:00", TimeUtil.dateFormatYMDofChinese);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));

        canvas.drawText(date, left + dp_16, textOffY, mTextPaint);

        // The title row's baseline is one band height below the date's baseline, and the value row
        // is another 38 dp lower.
        textOffY = textOffY + dp_38;
        mTextPaint.setTextSize(DisplayUtil.sp2px(14));

        String leftTitle = "使用数量（张）";
        int titleWidth = (int) mTextPaint.measureText(leftTitle);
        float titleLeftX = left + dp_12;
        canvas.drawText(leftTitle, titleLeftX, textOffY, mTextPaint);

        String rightTitle = "抵扣合计（元）";
        int titleWidthRight = (int) mTextPaint.measureText(rightTitle);
        int titleRightX = right - dp_12 - titleWidthRight;
        canvas.drawText(rightTitle, titleRightX, textOffY, mTextPaint);

        textOffY = textOffY + DisplayUtil.dip2px(38);
        mTextPaint.setTextSize(DisplayUtil.sp2px(18));
        // Bold stays on after this call ends, which is why drawDecoration turns it off again near
        // its start.
        mTextPaint.setFakeBoldText(true);

        int titleWidth1 = (int) mTextPaint.measureText(o.getCount() + "");
        // The count is centred under the left title. Math.max stops it from starting left of the
        // 12 dp margin when it is wider than the title. A 200 px title and a 60 px count give an
        // offset of 70.
        int titleLeftX1 = (int) Math.max(left + dp_12, left + dp_12 + (titleWidth - titleWidth1) / 2);
        canvas.drawText(o.getCount() + "", titleLeftX1, textOffY, mTextPaint);

        String titleRight = DisplayUtil.formatPrice(o.getTotalMoney());
        int titleRightWidth = (int) mTextPaint.measureText(titleRight);

        int titleRightX1 = 0;
        // A total narrower than its title is centred under it: widths 200 and 120 shift it 40 px
        // right of the title's start. A wider total is right-aligned to the 12 dp margin, so it
        // stays inside the block.
        if (titleWidthRight>titleRightWidth){
            titleRightX1 =  (int) (titleRightX+(titleWidthRight-titleRightWidth)/2);
        }else {
            titleRightX1 = right - dp_12 - titleRightWidth;
        }
        canvas.drawText(titleRight, titleRightX1, textOffY, mTextPaint);

        // A 1 px divider runs along the bottom edge of the 120 dp block.
        canvas.drawLine(left,top + DisplayUtil.dip2px(120),right,top + DisplayUtil.dip2px(120),mLinePaint);
    }
}
