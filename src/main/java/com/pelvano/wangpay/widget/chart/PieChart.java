/*
 * Draws a ring chart from a list of PieData. setPieDataList stores the list and runs init, which
 * builds the paints and gives each entry a sweep angle in proportion to its value. onSizeChanged
 * sizes the ring from the smaller padded side of the view. onDraw moves the origin to the view
 * centre, then paints the slices, a white centre disc, one icon per slice, and a dot, leader line
 * and name label outside each slice. The drawing methods read the paints and angles that init
 * sets, so a list has to be set before the view draws.
 */
package com.pelvano.wangpay.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 饼图
 */
public class PieChart extends View {
    private int width;
    private int height;

    private int paddingTop;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;

    /**
     * Entries are stored as given; initData writes each one's angle and the draw methods read it
     * back.
     */
    private List<PieData> mPieDataList;

    private int pieWidth = 200;
    /**
     * Outer ring radius in pixels; onSizeChanged replaces it with a third of the smaller padded
     * side.
     */
    private int outRaduis = 300;
    private float startAngle = 0;
    private int textSize = 36;

    private Paint mArcPaint;
    private TextPaint mTextPaint;
    private Paint mLinePaint;
    private RectF rect = new RectF();

    Path mPath = new Path();

    /**
     * Angle still free for slices; initData takes from it so the sweeps never add up to more than
     * 360.
     */
    float remaindAngel = 360;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPieDataList(List<PieData> pieDataList) {
        mPieDataList = pieDataList;
        init();
    }

    private void init() {
        // Padding is read only here, so onSizeChanged and drawValue see zero padding until a list
        // has been set.
        paddingTop = getPaddingTop();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(Color.parseColor("#666666"));
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setStrokeWidth(3);
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Reset before initData so each newly set list starts again from a full 360 degrees.
        remaindAngel = 360;
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (mPieDataList == null || mPieDataList.size() == 0) {
            return;
        }
        float sum = 0;
        for (PieData pieData : mPieDataList) {
            sum += pieData.getValue();
        }
        for (PieData pieData : mPieDataList) {
            // Each slice gets its share of 360, raised to at least 15 and capped at what remains.
            // For values 1 and 99 the shares are 3.6 and 356.4: the first becomes 15, leaving 345,
            // and the second is cut to 345.
            float percentage = pieData.getValue() / sum;
            float angel = percentage * 360;
            if (angel < 15) {
                angel = 15;
            }
            if (angel > remaindAngel) {
                angel = remaindAngel;
            }
            pieData.setAngle(angel);
            remaindAngel -= angel;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // A 900 by 1200 view without padding gives a radius of 300.
        outRaduis = Math.min(height - paddingTop - paddingBottom, width - paddingLeft - paddingRight) / 3;
        pieWidth = outRaduis - 100;
        // The bounds are centred on 0,0 because onDraw translates the canvas to the view centre
        // before any drawing.
        rect.top = -outRaduis;
        rect.left = -outRaduis;
        rect.right = outRaduis;
        rect.bottom = outRaduis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(width / 2, height / 2);
        drawArc(canvas);
        drawIcon(canvas);
        drawValue(canvas);
    }

    private void drawArc(Canvas canvas) {
        // Slices are filled wedges laid end to end, each starting where the previous sweep ended,
        // with angles growing clockwise from the positive x axis.
        for (PieData pieData : mPieDataList) {
            mArcPaint.setColor(pieData.getColor());
            canvas.drawArc(rect, startAngle, pieData.getAngle(), true, mArcPaint);
            startAngle += pieData.getAngle();
        }
        mArcPaint.setColor(Color.WHITE);
        // A white disc of half the radius covers the inner part of the wedges, which leaves a
        // ring.
        canvas.drawCircle(0, 0, outRaduis / 2, mArcPaint);

    }

    /**
     * 绘制icon
     */
    private void drawIcon(Canvas canvas) {
        float mStartAngle = 0;
        for (PieData pieData : mPieDataList) {
            Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), pieData.getIcon());
            int iconW = iconBitmap.getWidth();
            int iconH = iconBitmap.getHeight();
            // The icon centre sits at 0.75 of the radius on the slice's middle angle, halfway
            // between the white disc at 0.5 and the outer edge. Subtracting half the bitmap size
            // turns that centre into the top-left corner that drawBitmap expects.
            float iconCenterAngel = mStartAngle + pieData.getAngle() / 2;
            float iconCenterX = getPointX(iconCenterAngel, (int) (0.75 * outRaduis)) - iconW / 2;
            int iconCenterY = (int) (getPointY(iconCenterAngel, (int) (0.75 * outRaduis))) - iconH / 2;
            canvas.drawBitmap(iconBitmap, iconCenterX, iconCenterY, mArcPaint);
            mStartAngle += pieData.getAngle();
        }
    }

    /**
     * 绘制value
     */
    private void drawValue(Canvas canvas) {
        float mStartAngle = 0;
        for (PieData pieData : mPieDataList) {
            float textCenterAngel = mStartAngle + pieData.getAngle() / 2;
            mArcPaint.setColor(pieData.getColor());
            mLinePaint.setColor(pieData.getColor());
            // The dot sits 30 px outside the ring on the slice's middle angle.
            float x = getPointX(textCenterAngel, outRaduis + 30);
            float y = getPointY(textCenterAngel, outRaduis + 30);
            // The leader goes 20 px further outward in both x and y, then runs flat to the padded
            // view edge on the same side as the dot.
            float endHeight = y > 0 ? y + 20 : y - 20;
            float endWidth = width / 2 - paddingRight;
            if (x < 0) {
                endWidth = -1 * endWidth;
            }
            canvas.drawCircle(x, y, 10, mArcPaint);
            mPath.reset();
            mPath.moveTo(x, y);
            mPath.lineTo(x > 0 ? x + 20 : x - 20, endHeight);
            mPath.lineTo(endWidth, endHeight);
            canvas.drawPath(mPath, mLinePaint);
            mStartAngle += pieData.getAngle();
            // save and restore undo the per-label translate, so the next slice is still drawn in
            // centre coordinates.
            canvas.save();
            float valueWidth = mTextPaint.measureText(pieData.getName());
            if (x > 0) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                mTextPaint.setTextAlign(Paint.Align.LEFT);
            }
            // The layout's top is placed textSize plus 10 px above the flat line. With textSize 36
            // and the line at y 200, the top is at 154. The layout width is the measured name
            // width, so the name stays on one line.
            canvas.translate(endWidth, endHeight - textSize - 10);
            StaticLayout layout = new StaticLayout(pieData.getName(), mTextPaint, (int) valueWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 通过半径和角度计算x轴坐标
     */
    private float getPointX(float angel, float r) {
        // Angles are in degrees and y grows downward. So 90 degrees with radius 330 gives 0, 330,
        // straight below the centre, which matches drawArc's clockwise sweep.
        return (float) (r * (Math.cos(angel / 180 * Math.PI)));
    }

    /**
     * 通过半径和角度计算y轴坐标
     */
    private float getPointY(float angel, float r) {
        // This is the sine counterpart; 30 degrees with radius 200 returns 100.
        return (float) (r * (Math.sin(angel / 180 * Math.PI)));
    }

    /**
     * 获取在新坐标系时的角度
     */
    private float getNewAngle(float oldAngel) {
        // For input from 0 to 360 this returns the angle to the nearest vertical axis: 30 gives
        // 60, 120 gives 30, 200 gives 70. Input outside that range passes every branch and comes
        // back as its absolute value.
        float angel = oldAngel;
        if (angel < 0) {
            angel = -1 * angel;
        }
        if (oldAngel >= 0 && oldAngel <= 90) {
            angel = 90 - oldAngel;
        } else if (oldAngel > 90 && oldAngel <= 180) {
            angel = oldAngel - 90;
        } else if (oldAngel > 180 && oldAngel <= 270) {
            angel = 270 - oldAngel;
        } else if (oldAngel > 270 && oldAngel <= 360) {
            angel = oldAngel - 270;
        }
        return angel;
    }

    /**
     * 获取角度位于第几象限
     */
    private int getQr(float oldAngel) {
        int qr = 0;
        // Quadrants follow 90 degree bands, and each upper bound belongs to the lower band, so 90
        // gives 1 and 180 gives 2. Anything below 0 or above 360 leaves qr at 0.
        if (oldAngel >= 0 && oldAngel <= 90) {
            qr = 1;
        } else if (oldAngel > 90 && oldAngel <= 180) {
            qr = 2;
        } else if (oldAngel > 180 && oldAngel <= 270) {
            qr = 3;
        } else if (oldAngel > 270 && oldAngel <= 360) {
            qr = 4;
        }
        return qr;
    }
}
