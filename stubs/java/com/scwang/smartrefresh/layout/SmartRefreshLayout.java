/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does not serve: pull-down refresh and pull-up / auto load-more around one content view. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Holds one content view (its first child).
 * <ul>
 * <li>Pull down while the content is at its top: the content follows the finger at half speed
 * (up to 2.5 header heights, header height 100dp) reporting onHeaderPulling; released past one
 * header height it starts a refresh (onRefresh) and stays open until {@link #finishRefresh},
 * otherwise it springs back. Moving back reports onHeaderReleasing.</li>
 * <li>Pull up past 60dp while the content is at its bottom, or scroll the content to its bottom:
 * onLoadMore, until {@link #finishLoadMore}. Not while load-more is disabled or after
 * finishLoadMore(.., noMoreData = true); a new refresh lifts "no more data".</li>
 * </ul>
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    /**
     * The header here is an empty object with no view, so only the content moves; the real layout
     * shows a header view above the content.
     */
    private final RefreshHeader header = new RefreshHeader() {
    };
    private final int headerHeight = DensityUtil.dp2px(100);
    private final int footerHeight = DensityUtil.dp2px(60);
    private final int maxDragHeight = (int) (headerHeight * MAX_DRAG_RATE);
    private final int touchSlop;

    private OnMultiPurposeListener listener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;
    private float downY;
    private int offset;
    private ValueAnimator animator;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (content != null && state == STATE_NONE && content.canScrollVertically(-1)
                    && !content.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /** Ends a refresh: the header closes. */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // This stub ignores the success flag, unlike the real layout, which passes it to the
        // header to show the outcome before closing.
        if (state == STATE_REFRESHING) {
            state = STATE_NONE;
            animateHeaderTo(0);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    /** Ends a load-more after delayed ms; noMoreData stops further loading. */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (state == STATE_LOADING) {
                    state = STATE_NONE;
                }
                if (noMoreData) {
                    SmartRefreshLayout.this.noMoreData = true;
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && listener != null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || state == STATE_REFRESHING || state == STATE_LOADING) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                state = STATE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) {
                    state = STATE_PULL_DOWN;
                    downY = ev.getY();
                    return true;
                }
                if (dy < -touchSlop && !content.canScrollVertically(1) && canLoadMore()) {
                    state = STATE_PULL_UP;
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != STATE_PULL_DOWN && state != STATE_PULL_UP) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int moved = (int) ((ev.getY() - downY) * DRAG_RATE);
                if (state == STATE_PULL_DOWN) {
                    setOffset(Math.max(0, Math.min(maxDragHeight, moved)));
                    if (listener != null) {
                        listener.onHeaderPulling(header, 1f * offset / headerHeight, offset, headerHeight, maxDragHeight);
                    }
                } else {
                    setOffset(Math.min(0, Math.max(-maxDragHeight, moved)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (state == STATE_PULL_DOWN) {
                    if (released && offset >= headerHeight) {
                        startRefresh();
                    } else {
                        state = STATE_NONE;
                        animateHeaderTo(0);
                    }
                } else {
                    boolean load = released && -offset >= footerHeight;
                    state = STATE_NONE;
                    // This stub snaps the content back at once and keeps no footer open while
                    // loading, unlike the real layout, which animates the footer and holds it open
                    // until finishLoadMore.
                    setOffset(0);
                    if (load) {
                        startLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        noMoreData = false;
        animateHeaderTo(headerHeight);
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        state = STATE_LOADING;
        listener.onLoadMore(this);
    }

    private void setOffset(int value) {
        offset = value;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(value);
        }
    }

    /** Moves the header (content offset) to target, reporting onHeaderReleasing on the way. */
    private void animateHeaderTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
                if (listener != null) {
                    listener.onHeaderReleasing(header, 1f * offset / headerHeight, offset, headerHeight, maxDragHeight);
                }
            }
        });
        animator.start();
    }
}
