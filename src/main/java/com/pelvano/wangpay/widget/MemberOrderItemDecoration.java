/*
 * Draws a 120dp section header for one MemberDateStatistics entry onto a canvas. The top 38dp is a
 * light-grey band that holds the formatted date. Below it is a white area with a left label for
 * the recharge amount and a right label for the consumption amount, each in yuan, and each total
 * is drawn under its label. A 1px divider closes the header. The three Paints are built once in
 * the constructor and reconfigured on every drawDecoration call, because colour, size and bold
 * settings otherwise carry over from the previous call.
 */
package com.pelvano.wangpay.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.pelvano.wangpay.bean.MemberDateStatistics;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.widget.section.SectionConvert;

public class MemberOrderItemDecoration implements SectionConvert<MemberDateStatistics> {
    Paint mBGPaint, mTextPaint, mLinePaint;
    /**
     * Pixel sizes are converted once at construction; dp_38 is both the grey band height and the
     * vertical step between the three text rows.
     */
    int dp_38 = DisplayUtil.dip2px(38);
    int dp_16 = DisplayUtil.dip2px(16);
    int dp_12 = DisplayUtil.dip2px(12);

    public MemberOrderItemDecoration() {
        mBGPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        mBGPaint.setStyle(Paint.Style.FILL);
        //文字画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置分割线
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#e1e1e1"));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(1);
    }

    @Override
    public void drawDecoration(Canvas c, int left, int right, int topMargin, int bottomMargin, MemberDateStatistics orderTag) {
        RectF rectF = new RectF(left, topMargin, right, topMargin + dp_38);
        // The colour is reset here because the white fill below leaves mBGPaint white at the end
        // of the previous call.
        mBGPaint.setColor(Color.parseColor("#f5f5f5"));
        c.drawRect(rectF, mBGPaint);// 绘制矩形区域
        // The white area runs from 38dp to 120dp below topMargin, and the divider is drawn at that
        // same 120dp line.
        RectF rectF1 = new RectF(left, topMargin + dp_38, right, topMargin + DisplayUtil.dip2px(120));
        mBGPaint.setColor(Color.WHITE);
        c.drawRect(rectF1, mBGPaint);// 绘制矩形区域

        mTextPaint.setFakeBoldText(false);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));
        // 计算文字高度
        Paint.FontMetricsInt fmi = mTextPaint.getFontMetricsInt();
        // An empty date falls back to today's date. In both cases " 00:00:00" is appended so the
        // string carries a time part before it is reformatted to the Chinese year-month-day
        // pattern.
        String date = TimeUtil.getStringByFormat(TextUtils.isEmpty(orderTag.getDate()) ? TimeUtil.getCurrentDate(TimeUtil.dateFormatYMD) + " 00:00:00": orderTag.getDate() + " 00:00:00", TimeUtil.dateFormatYMDofChinese);
        // This centres the baseline vertically in the grey band: (top+bottom)/2 -
        // (fmi.top+fmi.bottom)/2, where fmi.top is negative. For example, a band from 0 to 100px
        // with fmi.top -40 and fmi.bottom 10 gives (100+0+40-10)/2 = 65.
        float fontTotalHeight = rectF.bottom + rectF.top - fmi.bottom - fmi.top;
        int offY = (int) (fontTotalHeight / 2);
        mTextPaint.setTextSize(DisplayUtil.sp2px(16));
        c.drawText(date, left + dp_16, offY, mTextPaint);

        offY += dp_38;

        mTextPaint.setTextSize(DisplayUtil.sp2px(14));
        String s1 = "充值金额（元）";
        // The left label's width is kept so the recharge total can be centred under it.
        int width = (int) mTextPaint.measureText(s1);

        c.drawText(s1, left + dp_12, offY, mTextPaint);

        s1 = "消费金额（元）";
        int width1 = (int) mTextPaint.measureText(s1);
        // The right label is right-aligned so it ends dp_12 before the right edge.
        c.drawText(s1, right - dp_12 - width1, offY, mTextPaint);



        offY += DisplayUtil.dip2px(38);
        mTextPaint.setTextSize(DisplayUtil.sp2px(18));
        mTextPaint.setFakeBoldText(true);

        String money = RegexUtils.formatDouble2MoneyStr(orderTag.getTotal_recharge());
        int width3 = (int) mTextPaint.measureText(money);
        // The amount is centred under the left label, and Math.max stops it from starting left of
        // left+dp_12 when it is wider than the label. For example, a 100px label and a 60px amount
        // give x = left+dp_12+20.
        c.drawText(money, Math.max(left + dp_12, left + dp_12 + (width - width3) / 2), offY, mTextPaint);

        money = DisplayUtil.formatPrice(orderTag.getTotal_consume());
        int width4 = (int) mTextPaint.measureText(money);
        // If the label is wider than the amount, the amount is centred under the label. Otherwise
        // it is right-aligned to right-dp_12, the same edge as the label.
        c.drawText(money, width1 > width4 ? right - dp_12 - width1 + (width1 - width4) / 2 : right - dp_12 - width4, offY, mTextPaint);

        // 绘制分割线
        c.drawLine(left, topMargin + DisplayUtil.dip2px(120), right, topMargin + DisplayUtil.dip2px(120), mLinePaint);
    }
}
