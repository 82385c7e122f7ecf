/*
 * Paints the header of an authorized-order section: a light grey band 38 dp high between the given
 * left and right edges, with the section's tag written in it as a date. The paints are built once
 * in the constructor and reused, so drawDecoration sets the text style it needs on every call.
 */
package com.pelvano.wangpay.widget.section;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.pelvano.wangpay.bean.AuthorizedOrderInfo;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

public class AuthorizedDecoration implements SectionConvert<AuthorizedOrderInfo.OrderTag> {

    Paint mBGPaint;
    Paint mTextPaint;
    Paint mLinePaint;

    /**
     * Pixel sizes are worked out once, when the decoration is created.
     */
    int dp_16 = DisplayUtil.dip2px(16);
    int dp_12 = DisplayUtil.dip2px(12);
    int dp_38 = DisplayUtil.dip2px(38);

    public AuthorizedDecoration() {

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
    public void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, AuthorizedOrderInfo.OrderTag orderTag) {
        RectF headerRect = new RectF(left, top, right, top + dp_38);
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        canvas.drawRect(headerRect, mBGPaint);

        mTextPaint.setFakeBoldText(false);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));

        Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt(); //获取Y
        // The baseline is the band's middle minus the middle of the font's top and bottom metrics,
        // which centres the glyph box vertically in the 38 dp band.
        int textOffY = (int) ((headerRect.bottom + headerRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2);   //计算基准位置的Y
        // The tag gets a midnight time appended before TimeUtil formats it with the Chinese
        // year-month-day pattern.
        String date = TimeUtil.getStringByFormat(orderTag.getTag() + " 00:00:00", TimeUtil.dateFormatYMDofChinese);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));

        canvas.drawText(date, left + dp_16, textOffY, mTextPaint);
    }
}
