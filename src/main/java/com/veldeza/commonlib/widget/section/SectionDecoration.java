package com.veldeza.commonlib.widget.section;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Group headers for a vertical RecyclerView whose items are {@link BaseSection}s. The first item of
 * each group gets room for a header of {@link #setHeadHeight head height} above it, drawn by the
 * {@link SectionConvert}; the header of the group at the top stays pinned and is pushed up by the
 * next group's header. The list is the adapter's own list, so changes to it show after the adapter
 * is notified.
 *
 * @param <T> header data type
 */
public class SectionDecoration<T> extends RecyclerView.ItemDecoration {
    private final List<? extends BaseSection<T>> mList;
    private SectionConvert<T> mSectionConvert;
    private int mHeadHeight;

    public SectionDecoration(List<? extends BaseSection<T>> list) {
        this.mList = list;
    }

    public SectionDecoration<T> setSectionConvert(SectionConvert<T> sectionConvert) {
        this.mSectionConvert = sectionConvert;
        return this;
    }

    /**
     * @param headHeight header height in px
     */
    public SectionDecoration<T> setHeadHeight(int headHeight) {
        this.mHeadHeight = headHeight;
        return this;
    }

    private T headAt(int position) {
        if (mList == null || position < 0 || position >= mList.size()) {
            return null;
        }
        BaseSection<T> section = mList.get(position);
        return section == null ? null : section.getHeadSection();
    }

    /**
     * True when the item starts a group that has a header.
     */
    private boolean isGroupFirst(int position) {
        if (headAt(position) == null) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        BaseSection<T> previous = mList.get(position - 1);
        return previous == null || !mList.get(position).isEquals(previous);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isGroupFirst(position)) {
            outRect.set(0, mHeadHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mSectionConvert == null || mHeadHeight <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            T head = headAt(position);
            if (head == null) {
                continue;
            }
            if (i == 0) {
                // Pinned header of the group at the top.
                int top = parent.getPaddingTop();
                if (isGroupFirst(position)) {
                    top = Math.max(top, child.getTop() - mHeadHeight);
                }
                // The next group's header pushes this one up.
                if (isGroupFirst(position + 1) && child.getBottom() < top + mHeadHeight) {
                    top = child.getBottom() - mHeadHeight;
                }
                mSectionConvert.drawDecoration(c, left, right, top, top + mHeadHeight, head);
            } else if (isGroupFirst(position)) {
                int top = child.getTop() - mHeadHeight;
                mSectionConvert.drawDecoration(c, left, right, top, top + mHeadHeight, head);
            }
        }
    }
}
