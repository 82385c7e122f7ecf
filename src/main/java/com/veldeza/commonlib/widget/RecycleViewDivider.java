package com.veldeza.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Solid dividers of a given thickness (px) and colour between RecyclerView items.
 * <p>
 * In a plain list ({@link LinearLayoutManager}) the divider always follows the list's own direction:
 * a line under each row of a vertical list, a line right of each item of a horizontal one, whatever
 * orientation is passed. In a grid ({@link GridLayoutManager}) the orientation picks the lines:
 * {@link LinearLayoutManager#HORIZONTAL} draws the horizontal lines between rows,
 * {@link LinearLayoutManager#VERTICAL} the vertical lines between columns; adding one of each gives a
 * full grid.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint;

    /**
     * @param orientation   LinearLayoutManager.HORIZONTAL (0) or LinearLayoutManager.VERTICAL (1)
     * @param dividerHeight thickness in px
     * @param dividerColor  colour value (not a resource id)
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("orientation must be LinearLayoutManager.VERTICAL or HORIZONTAL");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * True when the lines run across the list (under each row), false when they run along it (right
     * of each item).
     */
    private boolean drawsRowLines(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return mOrientation == LinearLayoutManager.HORIZONTAL;
        }
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.VERTICAL;
        }
        return mOrientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawsRowLines(parent)) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean rowLines = drawsRowLines(parent);
        boolean grid = parent.getLayoutManager() instanceof GridLayoutManager;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (rowLines) {
                // Full width in a list, the cell's width in a grid.
                int left = grid ? child.getLeft() - params.leftMargin : parent.getPaddingLeft();
                int right = grid ? child.getRight() + params.rightMargin : parent.getWidth() - parent.getPaddingRight();
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            } else {
                int top = grid ? child.getTop() - params.topMargin : parent.getPaddingTop();
                int bottom = grid ? child.getBottom() + params.bottomMargin : parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
