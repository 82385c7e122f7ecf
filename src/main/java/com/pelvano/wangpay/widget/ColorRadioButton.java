/*
 * Draws a circle in the chosen colour, centred and as large as the shorter side allows; when
 * checked, the fill shrinks inside a ring of the same colour. The setters only store state, so
 * nothing changes on screen until commit() asks for a redraw.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round colour swatch of the card-colour picker; the chosen one has a ring around it. Set the
 * colour and state, then commit() to redraw: {@code setColor(c).setChecked(true).commit()}.
 */
public class ColorRadioButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mColor = Color.GRAY;
    private boolean mChecked;

    public ColorRadioButton(Context context) {
        this(context, null);
    }

    public ColorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorRadioButton setColor(int color) {
        this.mColor = color;
        return this;
    }

    public ColorRadioButton setChecked(boolean checked) {
        this.mChecked = checked;
        return this;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public int getColor() {
        return mColor;
    }

    public void commit() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // The ring is a sixth of the radius wide: a 60 px view gives radius 30 and ring 5.
        float ring = radius / 6f;
        if (mChecked) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ring);
            mPaint.setColor(mColor);
            // A stroke is centred on its path, so radius minus half the ring puts its outer edge
            // on the view's edge; 27.5 spans 25 to 30.
            canvas.drawCircle(cx, cy, radius - ring / 2f, mPaint);
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mColor);
        // The checked fill radius of 30 - 10 = 20 leaves a gap one ring wide. FILL is set again
        // because the shared paint may still be in stroke mode.
        canvas.drawCircle(cx, cy, mChecked ? radius - ring * 2f : radius, mPaint);
    }
}
