/*
 * Folds or unfolds its content either at once, by switching visibility, or by animating the layout
 * height between zero and the measured content height. Every public call goes through setExpanded,
 * which records the target state and cancels any animation that is running. After each change the
 * height goes back to WRAP_CONTENT, so the content sizes itself normally.
 */
package com.pelvano.wangpay.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A frame that folds its content away and unfolds it again, either at once or by animating its
 * height. It starts collapsed.
 */
public class ExpandableLayout extends FrameLayout {
    private static final long DURATION = 250;

    /**
     * The target state, set as soon as a change is asked for, so toggle() reverses a half-finished
     * animation.
     */
    private boolean mExpanded;
    private ValueAnimator mAnimator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void toggle() {
        if (mExpanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        expand(true);
    }

    public void collapse() {
        collapse(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    private void setExpanded(boolean expanded, boolean animate) {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mExpanded = expanded;
        // Before the first layout there is no height to animate from, so the change is applied at
        // once.
        if (!animate || !isLaidOut()) {
            restoreHeight();
            setVisibility(expanded ? VISIBLE : GONE);
            return;
        }
        int parentWidth = ((View) getParent()).getWidth();
        // Measures the content at most as wide as the parent, with unbounded height, to get the
        // full unfolded height even while the view is GONE. The parent must be a View.
        measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int full = getMeasuredHeight();
        // A collapse starts from the current height, so collapsing mid-expand shrinks from where
        // the expand stopped.
        int from = expanded ? 0 : getHeight();
        int to = expanded ? full : 0;
        // The view must stay visible during a collapse as well, or the shrinking would not show.
        setVisibility(VISIBLE);
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams lp = getLayoutParams();
            lp.height = (Integer) animation.getAnimatedValue();
            setLayoutParams(lp);
            // On the last frame the height returns to WRAP_CONTENT and visibility follows the
            // target state.
            if (animation.getAnimatedFraction() >= 1f) {
                restoreHeight();
                setVisibility(mExpanded ? VISIBLE : GONE);
            }
        });
        mAnimator.start();
    }

    /** Back to wrapping the content once no animation drives the height. */
    private void restoreHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }
    }
}
