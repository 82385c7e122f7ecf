/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), which Maven Central does not serve: the item touch listener that turns taps into item / child clicks. */
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Added with {@code recyclerView.addOnItemTouchListener(...)}. Watches the touches reaching the
 * RecyclerView (without taking them from its children): a tap (down and up on the same row, not
 * moved beyond the touch slop) reports onItemChildClick when it lands on a child view registered
 * with {@link BaseViewHolder#addOnClickListener(int)}, otherwise onItemClick; holding past the
 * long-press timeout reports onItemChildLongClick / onItemLongClick instead. The position is the
 * row's adapter position; the empty-view row reports nothing.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private View downChild;
    private float downX;
    private float downY;
    private boolean longPressed;
    private Runnable longPressRunnable;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        float x = e.getX();
        float y = e.getY();
        // Only taps and long presses are tracked in this stub; the library's listener also sets
        // the touched row or registered child view as pressed during the gesture for visual
        // feedback, which nothing here does.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                reset();
                downChild = rv.findChildViewUnder(x, y);
                downX = x;
                downY = y;
                if (downChild != null) {
                    final View pressed = downChild;
                    final float px = x;
                    final float py = y;
                    longPressRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (downChild == pressed) {
                                longPressed = true;
                                dispatch(pressed, px, py, true);
                            }
                        }
                    };
                    rv.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
                if (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop) {
                    reset();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (downChild != null && !longPressed && rv.findChildViewUnder(x, y) == downChild) {
                    View child = downChild;
                    reset();
                    dispatch(child, x, y, false);
                } else {
                    reset();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept) {
            reset();
        }
    }

    private void reset() {
        if (longPressRunnable != null && recyclerView != null) {
            recyclerView.removeCallbacks(longPressRunnable);
        }
        longPressRunnable = null;
        downChild = null;
        longPressed = false;
    }

    private void dispatch(View itemView, float x, float y, boolean longClick) {
        RecyclerView rv = recyclerView;
        if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = rv.getChildViewHolder(itemView);
        // Only the empty-view row is skipped in this stub; the library's listener also reports
        // nothing for its header, footer and load-more rows, so a tap on one of those rows reaches
        // onItemClick here.
        if (!(holder instanceof BaseViewHolder) || holder.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW) {
            return;
        }
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        for (Integer id : baseViewHolder.getChildClickViewIds()) {
            View child = baseViewHolder.getView(id);
            if (child != null && child.isShown() && contains(rv, child, x, y)) {
                if (child.isEnabled()) {
                    if (longClick) {
                        onItemChildLongClick(adapter, child, position);
                    } else {
                        onItemChildClick(adapter, child, position);
                    }
                }
                return;
            }
        }
        if (longClick) {
            onItemLongClick(adapter, itemView, position);
        } else {
            onItemClick(adapter, itemView, position);
        }
    }

    /** Whether (x, y), in the RecyclerView's coordinates, falls inside view. */
    private static boolean contains(RecyclerView rv, View view, float x, float y) {
        float left = 0;
        float top = 0;
        View current = view;
        while (current != rv) {
            left += current.getLeft() + current.getTranslationX();
            top += current.getTop() + current.getTranslationY();
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                return false;
            }
            current = (View) parent;
            if (current != rv) {
                left -= current.getScrollX();
                top -= current.getScrollY();
            }
        }
        return x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight();
    }
}
