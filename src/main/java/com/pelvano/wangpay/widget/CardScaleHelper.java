package com.pelvano.wangpay.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into a card pager: the list snaps one card at a time, knows the
 * card in the middle, and shows the cards beside it slightly smaller.
 */
public class CardScaleHelper {
    /** Scale of a card one whole card away from the middle. */
    private static final float SIDE_SCALE = 0.9f;

    private RecyclerView mRecyclerView;
    private int mCurrentItemPos;

    /** The card to show first; call before {@link #attachToRecyclerView}. */
    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    public int getCurrentItemPos() {
        return mCurrentItemPos;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(rv.getLayoutManager());
                    if (snapped != null) {
                        mCurrentItemPos = rv.getChildAdapterPosition(snapped);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scaleCards();
            }
        });
        recyclerView.scrollToPosition(mCurrentItemPos);
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(mCurrentItemPos,
                    CardAdapterHelper.PEEK + CardAdapterHelper.GAP);
        }
    }

    /** Each card shrinks with its distance from the middle of the list. */
    private void scaleCards() {
        int middle = mRecyclerView.getWidth() / 2;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View card = mRecyclerView.getChildAt(i);
            if (card.getWidth() == 0) {
                continue;
            }
            float offset = Math.abs(card.getLeft() + card.getWidth() / 2f - middle) / card.getWidth();
            float scale = 1f - Math.min(1f, offset) * (1f - SIDE_SCALE);
            card.setScaleY(scale);
        }
    }
}
