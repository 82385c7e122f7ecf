package com.pelvano.wangpay.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * A number that counts up from one value to another over a given time, e.g. a balance.
 */
public class NumberView extends AppCompatTextView {

    public NumberView(Context context) {
        super(context);
    }

    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts from {@code from} to {@code to} in {@code duration} ms, shown with two decimals.
     */
    public void start(float from, float to, long duration) {
        animate(from, to, duration, new DecimalFormat("0.00"));
    }

    /**
     * Counts from {@code from} to {@code to} in {@code duration} ms, shown in the DecimalFormat
     * pattern (e.g. "##,###").
     */
    public void start(BigDecimal from, BigDecimal to, long duration, String pattern) {
        animate(from == null ? 0 : from.floatValue(), to == null ? 0 : to.floatValue(), duration, new DecimalFormat(pattern));
    }

    private void animate(float from, final float to, long duration, final DecimalFormat format) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(format.format(animation.getAnimatedValue()));
            }
        });
        setText(format.format(from));
        animator.start();
    }
}
