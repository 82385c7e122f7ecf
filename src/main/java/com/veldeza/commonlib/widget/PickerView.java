/*
 * A wheel-picker View whose state is the selected index plus a pixel offset, which scrollBy keeps
 * within half a row (except at a blocked end, where it is 0). Drags, flings and snaps all move the
 * rows through scrollBy, which shifts the index each time the offset passes half a row.
 * onTouchEvent feeds drags and starts a fling or a snap. computeScroll turns Scroller positions
 * into deltas and starts a snap when a fling ends; onScrollFinished fires when a snap ends. onDraw
 * places the rows around the middle from the index and offset.
 */
package com.veldeza.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.veldeza.commonlib.R;

import java.util.List;

/**
 * Wheel picker: a vertical list of {@link IPickViewData} names, dragged or flung up and down, that
 * always settles with one entry in the middle. The middle entry is drawn largest and opaque, the
 * others smaller and fainter towards the edges.
 * <p>
 * Attributes (R.styleable.PickerView): epvMaxShowNum visible rows (3), epvRecycleMode wrap around
 * at the ends (true; only when there are more entries than visible rows), epvTextColor, epvTextSize
 * (14sp), epvTextMaxScale size factor of the middle row (1.5), epvTextMinAlpha alpha of the outer
 * rows (0.4), epvTextPadding space above and below a row (8dp).
 * <p>
 * {@link OnScrollChangedListener#onScrollChanged} reports every change of the middle entry while
 * moving, {@link OnScrollChangedListener#onScrollFinished} the entry it settled on, also when
 * {@link #moveTo} selects one.
 */
public class PickerView extends View {
    /**
     * This is the snap animation length in milliseconds.
     */
    private static final int SNAP_DURATION = 200;

    private int mMaxShowNum;
    private boolean mRecycleMode;
    private int mTextColor;
    private float mTextSize;
    private float mTextMaxScale;
    private float mTextMinAlpha;
    private float mTextPadding;

    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;

    /**
     * The list is kept by reference; changing it later without calling setDataList is not measured
     * again.
     */
    private List<? extends IPickViewData> mDataList;
    /** Index of the entry in the middle. */
    private int mSelected;
    /** How far (px) the rows are moved down from their rest position; within half a row. */
    private float mOffset;
    private float mLastTouchY;
    /**
     * Scroller positions count from 0 at the start of each fling or snap. This field holds the
     * last value read, so computeScroll can pass only the change to scrollBy.
     */
    private int mLastScrollerY;
    /** The scroller is running (a fling or the final snap). */
    private boolean mScrolling;
    /** The running scroll is the snap to the nearest row. */
    private boolean mSnapping;

    private OnScrollChangedListener mOnScrollChangedListener;

    public interface OnScrollChangedListener {
        /**
         * 滚动中选中项改变
         */
        void onScrollChanged(int curIndex);

        /**
         * 滚动停止，curIndex 为最终选中项
         */
        void onScrollFinished(int curIndex);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PickerView, defStyleAttr, 0);
        // At least one row is enforced, so itemHeight never divides by zero.
        mMaxShowNum = Math.max(1, a.getInt(R.styleable.PickerView_epvMaxShowNum, 3));
        mRecycleMode = a.getBoolean(R.styleable.PickerView_epvRecycleMode, true);
        mTextColor = a.getColor(R.styleable.PickerView_epvTextColor, Color.parseColor("#333333"));
        mTextSize = a.getDimension(R.styleable.PickerView_epvTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // The scale is at least 1 and the alpha stays within 0..1, so the outer rows are never
        // larger or more opaque than the middle row.
        mTextMaxScale = Math.max(1f, a.getFloat(R.styleable.PickerView_epvTextMaxScale, 1.5f));
        mTextMinAlpha = Math.min(1f, Math.max(0f, a.getFloat(R.styleable.PickerView_epvTextMinAlpha, 0.4f)));
        mTextPadding = a.getDimension(R.styleable.PickerView_epvTextPadding,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        a.recycle();

        mPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.mOnScrollChangedListener = listener;
    }

    /**
     * 设置数据；原选中位置超出新数据范围时回到第 0 项
     */
    public void setDataList(List<? extends IPickViewData> dataList) {
        mDataList = dataList;
        stopScrolling();
        // The old selection is kept while it is still in range. A null or empty list gives size 0,
        // so the selection resets to 0.
        if (mSelected >= size()) {
            mSelected = 0;
        }
        mOffset = 0;
        // requestLayout is needed because the measured width depends on the longest name.
        requestLayout();
        invalidate();
    }

    /**
     * 直接选中 index（不触发监听）
     */
    public void moveTo(int index) {
        stopScrolling();
        int size = size();
        // The index is clamped into range. For example, 7 with 5 entries gives 4, and -2 gives 0.
        mSelected = size == 0 ? 0 : Math.max(0, Math.min(index, size - 1));
        mOffset = 0;
        invalidate();
        // When the list is non-empty, the clamped index is reported through onScrollFinished.
        if (size > 0 && mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollFinished(mSelected);
        }
    }

    private int size() {
        return mDataList == null ? 0 : mDataList.size();
    }

    private boolean canRecycle() {
        // Wrapping only when there are more entries than rows prevents the same entry from
        // appearing twice at once. For example, 3 entries in 3 rows do not wrap.
        return mRecycleMode && size() > mMaxShowNum;
    }

    private float itemHeight() {
        // The row height is the content height divided by the number of rows, so a 300 px content
        // area with 3 rows gives 100 px. Before layout, when the height is 0, it uses the same row
        // height that onMeasure asks for.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height > 0) {
            return (float) height / mMaxShowNum;
        }
        return mTextSize * mTextMaxScale + 2 * mTextPadding;
    }

    private void stopScrolling() {
        if (!mScroller.isFinished()) {
            mScroller.forceFinished(true);
        }
        mScrolling = false;
        mSnapping = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 14sp at density 2 the text is 28 px, scaled by 1.5 to 42, plus 2 × 16 padding,
        // which gives 74. Three rows then need 222 px plus the view padding.
        int wantedHeight = (int) Math.ceil(mMaxShowNum * (mTextSize * mTextMaxScale + 2 * mTextPadding))
                + getPaddingTop() + getPaddingBottom();
        float maxTextWidth = 0;
        // Names are measured at the largest text size, so the widest name still fits when it is in
        // the middle.
        mPaint.setTextSize(mTextSize * mTextMaxScale);
        for (int i = 0; i < size(); i++) {
            maxTextWidth = Math.max(maxTextWidth, mPaint.measureText(nameAt(i)));
        }
        int wantedWidth = (int) Math.ceil(maxTextWidth + 2 * mTextPadding) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    private String nameAt(int index) {
        IPickViewData data = mDataList.get(index);
        String name = data == null ? null : data.getName();
        return name == null ? "" : name;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = size();
        if (size == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * mTextPadding;
        // This is the distance at which a row reaches its minimum scale and alpha. With 3 rows of
        // 100 px it is 150, so a row 100 px from the middle gets a fraction of 0.67, a scale of
        // 1.17 and an alpha of 0.6.
        float edgeDistance = Math.max(itemHeight, itemHeight * mMaxShowNum / 2f);
        boolean recycle = canRecycle();
        // One extra row is drawn on each side, so rows sliding in at the edges are visible while
        // the offset is non-zero. With 3 rows, i runs from -2 to 2.
        int half = mMaxShowNum / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelected + i;
            if (recycle) {
                // The double modulo maps negative indices onto the list, so -1 with 10 entries
                // becomes 9.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            float fraction = Math.min(1f, Math.abs(y - centerY) / edgeDistance);
            float scale = mTextMaxScale - (mTextMaxScale - 1f) * fraction;
            float alpha = 1f - (1f - mTextMinAlpha) * fraction;
            mPaint.setTextSize(mTextSize * scale);
            mPaint.setColor(mTextColor);
            // The fading multiplies the colour's own alpha and does not replace it.
            mPaint.setAlpha((int) (Color.alpha(mTextColor) * alpha));
            CharSequence text = nameAt(index);
            if (availableWidth > 0) {
                text = TextUtils.ellipsize(text, mPaint, availableWidth, TextUtils.TruncateAt.END);
            }
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Since ascent is negative, this baseline puts the middle of the text height on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, 0, text.length(), centerX, baseline, mPaint);
        }
    }

    /**
     * Moves the rows by dy px, changing the middle entry each time a row passes the middle.
     *
     * @return true when the end of a non-wrapping list stopped the move
     */
    private boolean scrollBy(float dy) {
        int size = size();
        if (size == 0) {
            return true;
        }
        float itemHeight = itemHeight();
        boolean recycle = canRecycle();
        boolean blocked = false;
        int old = mSelected;
        // A positive offset means the rows moved down, so earlier entries come to the middle. For
        // example, with 100 px rows, an offset of 30 plus dy 140 gives 170, then index −1 with 70,
        // then index −2 with −30.
        mOffset += dy;
        while (mOffset >= itemHeight / 2f) {
            // A list that does not wrap stops changing the index at its first and last entries.
            if (!recycle && mSelected == 0) {
                break;
            }
            mSelected--;
            mOffset -= itemHeight;
        }
        while (mOffset <= -itemHeight / 2f) {
            if (!recycle && mSelected == size - 1) {
                break;
            }
            mSelected++;
            mOffset += itemHeight;
        }
        if (recycle) {
            mSelected = ((mSelected % size) + size) % size;
        } else if ((mSelected == 0 && mOffset > 0) || (mSelected == size - 1 && mOffset < 0)) {
            mOffset = 0;
            blocked = true;
        }
        // The listener is called at most once per step, with the final index, even when several
        // rows passed in that step.
        if (old != mSelected && mOnScrollChangedListener != null) {
            mOnScrollChangedListener.onScrollChanged(mSelected);
        }
        invalidate();
        return blocked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || size() == 0) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            // The tracker is obtained on the first event and recycled on up or cancel.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                mLastTouchY = event.getY();
                if (getParent() != null) {
                    // This keeps a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // The finger's movement is passed on directly, so dragging down moves the rows
                // down and selects earlier entries.
                scrollBy(y - mLastTouchY);
                mLastTouchY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // A cancel never flings; it snaps, and so does an up event slower than the
                // system's fling threshold.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > mMinFlingVelocity) {
                    mLastScrollerY = 0;
                    // The fling starts at 0 with very wide bounds, so only its velocity matters.
                    // computeScroll turns its positions into deltas.
                    mScroller.fling(0, 0, 0, (int) velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    mScrolling = true;
                    mSnapping = false;
                    postInvalidateOnAnimation();
                } else {
                    startSnap();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Settles the nearest row in the middle, then reports the selection.
     */
    private void startSnap() {
        // Rounding leaves less than half a pixel of the offset, which is then set to 0 when the
        // snap ends. For example, an offset of 30.4 gives a distance of -30, and an offset of 0.3
        // ends at once.
        int distance = Math.round(-mOffset);
        if (distance == 0) {
            mOffset = 0;
            mScrolling = false;
            mSnapping = false;
            invalidate();
            if (mOnScrollChangedListener != null && size() > 0) {
                mOnScrollChangedListener.onScrollFinished(mSelected);
            }
            return;
        }
        mLastScrollerY = 0;
        mScroller.startScroll(0, 0, 0, distance, SNAP_DURATION);
        mScrolling = true;
        mSnapping = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!mScrolling) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            int y = mScroller.getCurrY();
            // Only the change since the last frame is applied, so the scroll adds to the offset
            // left by the drag.
            boolean blocked = scrollBy(y - mLastScrollerY);
            mLastScrollerY = y;
            // A fling that hits a non-wrapping end is stopped so the snap can begin. A snap is
            // never cut short this way.
            if (blocked && !mSnapping) {
                mScroller.forceFinished(true);
            }
            postInvalidateOnAnimation();
            return;
        }
        // The fling or the snap has ended.
        if (mSnapping) {
            mSnapping = false;
            mScrolling = false;
            mOffset = 0;
            invalidate();
            if (mOnScrollChangedListener != null && size() > 0) {
                mOnScrollChangedListener.onScrollFinished(mSelected);
            }
        } else {
            // The end of a fling starts a snap, and the end of a snap reports the final entry.
            startSnap();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // On detach, any running scroll is stopped and the velocity tracker is freed.
        stopScrolling();
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        super.onDetachedFromWindow();
    }
}
