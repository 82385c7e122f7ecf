package com.pelvano.wangpay.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the cards of a horizontal card pager: each card is as wide as the list less a peek on both
 * sides, and the first and last cards get the extra margin that lets them snap to the middle.
 */
public class CardAdapterHelper {
    /** Width of the neighbouring cards that shows on each side, in pixels. */
    public static final int PEEK = 60;
    /** Gap between two cards, in pixels. */
    public static final int GAP = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.width = Math.max(0, parent.getWidth() - 2 * (PEEK + GAP));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int outer = PEEK + GAP;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        lp.leftMargin = position == 0 ? outer : GAP / 2;
        lp.rightMargin = position == itemCount - 1 ? outer : GAP / 2;
        itemView.setLayoutParams(lp);
    }
}
