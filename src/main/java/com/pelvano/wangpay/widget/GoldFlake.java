package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvano.wangpay.bean.GoldCoin;

import java.util.List;

/**
 * The gold coins produced and not yet collected, floating over the mine: one bubble per coin bill
 * with its amount. Tapping a bubble removes it and hands its coin to the listener, which collects it.
 */
public class GoldFlake extends FrameLayout {
    /** Bubbles per row. */
    private static final int COLUMNS = 5;

    private OnWaterItemListener mListener;

    public GoldFlake(Context context) {
        this(context, null);
    }

    public GoldFlake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnWaterItemListener(OnWaterItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Shows one bubble per coin, spread over an area of width x height (px) from the top left,
     * row by row.
     */
    public void setModelList(List<GoldCoin> list, int width, int height) {
        removeAllViews();
        if (list == null) {
            return;
        }
        int size = dp(44);
        int rows = Math.max(1, (list.size() + COLUMNS - 1) / COLUMNS);
        int stepX = Math.max(size, width / COLUMNS);
        int stepY = Math.max(size, height / rows);
        for (int i = 0; i < list.size(); i++) {
            final GoldCoin coin = list.get(i);
            final TextView bubble = new TextView(getContext());
            bubble.setGravity(Gravity.CENTER);
            bubble.setTextColor(Color.parseColor("#FFB300"));
            bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bubble.setText(coin.getTranGoldCoin() == null ? "" : coin.getTranGoldCoin().stripTrailingZeros().toPlainString());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = (i % COLUMNS) * stepX;
            lp.topMargin = (i / COLUMNS) * stepY;
            bubble.setOnClickListener(v -> {
                removeView(bubble);
                if (mListener != null) {
                    mListener.onItemClick(coin);
                }
            });
            addView(bubble, lp);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnWaterItemListener {
        void onItemClick(GoldCoin waterModel);
    }
}
