/*
 * Each draw pass and each tap go through the same geometry helpers. step() splits the width into
 * density columns, pointX puts index i in the middle of its column shifted left by scrollOffset,
 * and pointY maps a value from 0 to max onto the band between chartTop and chartBottom. onDraw
 * paints the grid, the titles, each line and then the value tags, so the tags sit on top of the
 * lines. The setters only store values and never redraw; commit(), a drag or a tap calls
 * invalidate. The selected, scrollOffset and progress fields are shared by drawing and touch
 * handling.
 */
package com.pelvano.wangpay.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图: one or more lines over a row of titles (e.g. dates), drawn with Canvas. {@code density}
 * titles fit in the width; with {@code horizontalOpen} the rest is reached by dragging sideways.
 * Configured with the fluent setters and applied by {@link #commit()}. Tapping a title (or a point,
 * with {@code allowClickShowTag}) selects it, shows its value tag and calls the title listener.
 */
public class LineChart extends View {

    /**
     * Value i of every line is drawn in title column i. drawLine walks values.length, not the
     * number of titles, so a line longer than mTitles still draws points with no title under them.
     * onTap only tests indices below mTitles.length.
     */
    private final List<LineData> mDatas = new ArrayList<>();
    private String[] mTitles = new String[0];

    private boolean horizontalOpen;
    private boolean showHorGraduation = true;
    private boolean showTagRectBack = true;
    private boolean showAllTag;
    private int coordinateRectLineWidth = 2;
    private int specialLineWidth = 2;
    private boolean showTitleRect = true;
    private boolean showAnimation = true;
    /**
     * Columns per visible width, since step() = width / density. For example, a width of 700 with
     * density 7 gives a step of 100, so the first point is at x = 50.
     */
    private int density = 7;
    /**
     * pointY divides by this, so setMax keeps it above 0.
     */
    private float max = 1;
    private boolean solidCircle;
    private boolean allowClickShowTag = true;
    private float lineSmoothness;
    private int coordinateTextSize = 28;
    private int tagTextSize = 28;
    /**
     * Used twice: as the tap radius around a point, and halved as the drag threshold. With 30, a
     * move of more than 15 px counts as a drag.
     */
    private int circleClickOffset = 30;
    /**
     * Also reserves space above the plot in chartTop.
     */
    private int tagBorderWidth = 10;
    private int titleTextSize = 28;
    private OnTitleClickListener mOnTitleClickListener;

    /** Selected title, -1 = none. */
    private int selected = -1;
    /** Horizontal scroll, 0 = first title at the left, grows to the right. */
    private float scrollOffset;
    /** Share of the lines drawn so far, 1 = all (below 1 only while animating). */
    private float progress = 1;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();

    /**
     * The finger's down position, used for the drag threshold. lastX is the previous move
     * position, so each move scrolls by the change since then. dragged keeps ACTION_UP from
     * counting as a tap.
     */
    private float downX;
    private float lastX;
    private boolean dragged;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // linePaint only strokes paths. drawLine sets its colour for each line.
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        gridPaint.setColor(Color.parseColor("#DDDDDD"));
        gridPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.parseColor("#666666"));
        // CENTER is only the initial alignment. drawCoordinates switches to LEFT, and drawTitles
        // and drawTags set CENTER again, so each drawing step sets its own alignment.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Removes lines, titles and the selection. */
    public LineChart clearDatas() {
        // The view is not redrawn here; commit() must follow.
        mDatas.clear();
        mTitles = new String[0];
        selected = -1;
        scrollOffset = 0;
        return this;
    }

    public LineChart setHorizontalOpen(boolean horizontalOpen) {
        this.horizontalOpen = horizontalOpen;
        return this;
    }

    public LineChart setShowHorGraduation(boolean showHorGraduation) {
        this.showHorGraduation = showHorGraduation;
        return this;
    }

    public LineChart setShowTagRectBack(boolean showTagRectBack) {
        this.showTagRectBack = showTagRectBack;
        return this;
    }

    public LineChart setShowAllTag(boolean showAllTag) {
        this.showAllTag = showAllTag;
        return this;
    }

    public LineChart setCoordinateRectLineWidth(int coordinateRectLineWidth) {
        this.coordinateRectLineWidth = coordinateRectLineWidth;
        return this;
    }

    public LineChart setSpecialLineWidth(int specialLineWidth) {
        this.specialLineWidth = specialLineWidth;
        return this;
    }

    public LineChart setShowTitleRect(boolean showTitleRect) {
        this.showTitleRect = showTitleRect;
        return this;
    }

    public LineChart setShowAnimation(boolean showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    /** Number of titles that fit in the width (at least 1). */
    public LineChart setDensity(int density) {
        // A density of 0 would make step() infinite, so values below 1 become 1.
        this.density = Math.max(1, density);
        return this;
    }

    /** Value drawn at the top of the chart; larger values are clipped to it. */
    public LineChart setMax(float max) {
        // Zero or negative becomes 1.
        this.max = max > 0 ? max : 1;
        return this;
    }

    public LineChart setSolidCircle(boolean solidCircle) {
        this.solidCircle = solidCircle;
        return this;
    }

    public LineChart setAllowClickShowTag(boolean allowClickShowTag) {
        this.allowClickShowTag = allowClickShowTag;
        return this;
    }

    /** 0 = straight segments; up to 1 = rounder curves between the points. */
    public LineChart setLineSmoothness(float lineSmoothness) {
        // Clamped to 0..1. With 0.5, each curve's control points sit half a column in from both
        // ends of the segment.
        this.lineSmoothness = Math.max(0, Math.min(1, lineSmoothness));
        return this;
    }

    public LineChart setCoordinateTextSize(int coordinateTextSize) {
        this.coordinateTextSize = coordinateTextSize;
        return this;
    }

    public LineChart setTagTextSize(int tagTextSize) {
        this.tagTextSize = tagTextSize;
        return this;
    }

    /** How far from a point (px) a tap still hits it. */
    public LineChart setCirclrClickOffset(int circleClickOffset) {
        this.circleClickOffset = circleClickOffset;
        return this;
    }

    /** Padding (px) between a value tag's text and its border. */
    public LineChart setTagBorderWidth(int tagBorderWidth) {
        this.tagBorderWidth = tagBorderWidth;
        return this;
    }

    public LineChart setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public LineChart setTitles(String[] titles) {
        // The array is kept as given, not copied, so later changes to it show on the next draw.
        mTitles = titles == null ? new String[0] : titles;
        return this;
    }

    /** Adds a line; null is ignored. */
    public LineChart addData(LineData lineData) {
        if (lineData != null) {
            mDatas.add(lineData);
        }
        return this;
    }

    public LineChart setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        mOnTitleClickListener = onTitleClickListener;
        return this;
    }

    /** Applies the settings: scrolls to the newest titles and redraws (animated if enabled). */
    public void commit() {
        // Scrolls to the end so the newest titles are visible. Before layout the width is 0, so
        // maxScroll() gives 0; onSizeChanged sets the offset again once the size is known.
        scrollOffset = maxScroll();
        if (showAnimation) {
            // Ramps progress from 0 to 1 over 800 ms, redrawing on each frame, so the lines grow
            // from left to right.
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1).setDuration(800);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            progress = 1;
            invalidate();
        }
    }

    public String[] getTitles() {
        return mTitles;
    }

    public List<LineData> getDatas() {
        // The live list is returned, so a caller's changes take effect on the next draw.
        return mDatas;
    }

    public float getMax() {
        return max;
    }

    // ---- geometry ----

    private float step() {
        return (float) getWidth() / density;
    }

    private float pointX(int index) {
        // Middle of column index, minus the scroll. With a step of 100, index 3 gives 350, or 150
        // when scrollOffset is 200.
        return step() * index + step() / 2 - scrollOffset;
    }

    private float chartTop() {
        // Leaves room above the plot for a tag (tagTextSize plus two borders) and one border more.
        // With the defaults that is 28 + 30 = 58 px below the padding.
        return getPaddingTop() + tagTextSize + 3 * tagBorderWidth;
    }

    private float chartBottom() {
        // Reserves two title text heights below the plot for the title row.
        return getHeight() - getPaddingBottom() - titleTextSize * 2;
    }

    private float pointY(double value) {
        // Values outside 0..max are clamped, so negative values lie on the bottom edge. With a top
        // of 58, a bottom of 400 and max 100, the value 25 maps to 400 - 342 * 0.25 = 314.5.
        double v = Math.max(0, Math.min(value, max));
        return (float) (chartBottom() - (chartBottom() - chartTop()) * v / max);
    }

    private float maxScroll() {
        if (!horizontalOpen) {
            return 0;
        }
        // Content width minus view width, never negative. For example, 10 titles with step 100 and
        // width 700 give 300; with no more titles than density it is 0.
        return Math.max(0, step() * mTitles.length - getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // step() depends on the width, so the end position is computed again for the new size.
        scrollOffset = maxScroll();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // There is nothing to draw before layout has given the view a size.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        drawCoordinates(canvas);
        drawTitles(canvas);
        for (LineData line : mDatas) {
            drawLine(canvas, line);
        }
        drawTags(canvas);
    }

    private void drawCoordinates(Canvas canvas) {
        if (showHorGraduation) {
            textPaint.setTextSize(coordinateTextSize);
            textPaint.setTextAlign(Paint.Align.LEFT);
            gridPaint.setStrokeWidth(1);
            // Five grid lines, at 0, ¼, ½, ¾ and all of max, each labelled at the left edge 4 px
            // above it. With max 100 the labels read 0.00, 25.00, 50.00, 75.00 and 100.00.
            for (int i = 0; i <= 4; i++) {
                float y = chartBottom() - (chartBottom() - chartTop()) * i / 4;
                canvas.drawLine(0, y, getWidth(), y, gridPaint);
                canvas.drawText(String.format("%.2f", max * i / 4), 0, y - 4, textPaint);
            }
        }
        if (coordinateRectLineWidth > 0) {
            gridPaint.setStrokeWidth(coordinateRectLineWidth);
            canvas.drawRect(0, chartTop(), getWidth(), chartBottom(), gridPaint);
        }
        // Vertical marker through the selected title's column.
        if (specialLineWidth > 0 && selected >= 0) {
            gridPaint.setStrokeWidth(specialLineWidth);
            float x = pointX(selected);
            canvas.drawLine(x, chartTop(), x, chartBottom(), gridPaint);
        }
    }

    private void drawTitles(Canvas canvas) {
        textPaint.setTextSize(titleTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float y = chartBottom() + titleTextSize * 1.5f;
        for (int i = 0; i < mTitles.length; i++) {
            float x = pointX(i);
            // Titles more than one column outside the view are not drawn.
            if (x < -step() || x > getWidth() + step()) {
                continue;
            }
            if (showTitleRect && i == selected) {
                gridPaint.setStrokeWidth(2);
                // Box around the selected title, inset 4 px from its column edges.
                canvas.drawRect(x - step() / 2 + 4, chartBottom() + 4, x + step() / 2 - 4,
                        chartBottom() + titleTextSize * 2 - 2, gridPaint);
            }
            // A null title is drawn as empty text.
            canvas.drawText(mTitles[i] == null ? "" : mTitles[i], x, y, textPaint);
        }
    }

    private void drawLine(Canvas canvas, LineData line) {
        double[] values = line.getData();
        int count = values.length;
        if (count == 0) {
            return;
        }
        // While animating only the first part of the points is shown.
        int shown = Math.max(1, Math.round(count * progress));
        // shown was derived just above: with 10 values and progress 0.34 it is round(3.4) = 3, and
        // at least 1, so the first point shows at once. The shared path is cleared so the previous
        // line is not drawn again.
        path.reset();
        for (int i = 0; i < shown; i++) {
            float x = pointX(i);
            float y = pointY(values[i]);
            if (i == 0) {
                path.moveTo(x, y);
            } else if (lineSmoothness > 0) {
                // Both control points stay at their end's height, so the curve leaves and reaches
                // each point level. With a step of 100 and smoothness 0.5, dx is 50 and both
                // control points sit at mid-column.
                float prevX = pointX(i - 1);
                float prevY = pointY(values[i - 1]);
                float dx = (x - prevX) * lineSmoothness;
                path.cubicTo(prevX + dx, prevY, x - dx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        linePaint.setColor(line.getColor());
        canvas.drawPath(path, linePaint);

        pointPaint.setColor(line.getColor());
        // pointPaint is shared with drawTag, which sets FILL, so the style is set again for each
        // line.
        pointPaint.setStyle(solidCircle ? Paint.Style.FILL : Paint.Style.STROKE);
        pointPaint.setStrokeWidth(3);
        for (int i = 0; i < shown; i++) {
            // Points use the same shown count as the path, so dots appear as the line grows.
            canvas.drawCircle(pointX(i), pointY(values[i]), 8, pointPaint);
        }
    }

    private void drawTags(Canvas canvas) {
        textPaint.setTextSize(tagTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (LineData line : mDatas) {
            double[] values = line.getData();
            for (int i = 0; i < values.length; i++) {
                // With showAllTag every point of every line gets a tag; otherwise only the
                // selected index does, once for each line.
                if (showAllTag || i == selected) {
                    drawTag(canvas, line.getColor(), pointX(i), pointY(values[i]), formatValue(values[i]));
                }
            }
        }
    }

    private void drawTag(Canvas canvas, int color, float x, float y, String text) {
        // Box size: text width plus two borders, by tagTextSize plus two borders, with its bottom
        // 12 px above the point. A 40 px text with border 10 gives a box 60 wide and 48 high.
        float halfWidth = textPaint.measureText(text) / 2 + tagBorderWidth;
        float bottom = y - 12;
        float top = bottom - tagTextSize - 2 * tagBorderWidth;
        if (showTagRectBack) {
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(color);
            rect.set(x - halfWidth, top, x + halfWidth, bottom);
            canvas.drawRoundRect(rect, 6, 6, pointPaint);
            textPaint.setColor(Color.WHITE);
        } else {
            textPaint.setColor(color);
        }
        // Puts the baseline one border above the box bottom, lifted by the descent so letters with
        // descenders stay inside.
        canvas.drawText(text, x, bottom - tagBorderWidth - textPaint.descent(), textPaint);
        // The tag's colour (white or the line colour) is reset to the grid text colour that the
        // grid labels and titles expect.
        textPaint.setColor(Color.parseColor("#666666"));
    }

    private static String formatValue(double value) {
        // Whole numbers print without decimals, for example 12.0 as "12"; others get two decimals,
        // so 12.345 prints as "12.35".
        return value == Math.floor(value) ? String.valueOf((long) value) : String.format("%.2f", value);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragged = false;
                // When horizontal scrolling is on, this asks the parent not to intercept, so
                // sideways drags scroll the chart and not an enclosing scroll view.
                getParent().requestDisallowInterceptTouchEvent(horizontalOpen);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > circleClickOffset / 2f) {
                    dragged = true;
                }
                if (horizontalOpen && dragged) {
                    // The content follows the finger: moving it 20 px right lowers the offset by
                    // 20, showing earlier titles. The result is clamped to 0..maxScroll().
                    scrollOffset = Math.max(0, Math.min(maxScroll(), scrollOffset - (event.getX() - lastX)));
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // Only a gesture that never passed the drag threshold counts as a tap.
                if (!dragged) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** A tap on a title, or near a point when allowed, selects that title. */
    private void onTap(float x, float y) {
        // Titles are tested from the left and the first hit wins.
        for (int i = 0; i < mTitles.length; i++) {
            float px = pointX(i);
            // Title hit: below the plot and within half a column of the title's centre.
            boolean onTitle = y > chartBottom() && Math.abs(x - px) <= step() / 2;
            boolean onPoint = false;
            if (allowClickShowTag) {
                for (LineData line : mDatas) {
                    // Point hit: inside a square of side 2 * circleClickOffset around the point,
                    // on any line that has a value at this index.
                    if (i < line.getData().length && Math.abs(x - px) <= circleClickOffset
                            && Math.abs(y - pointY(line.getData()[i])) <= circleClickOffset) {
                        onPoint = true;
                    }
                }
            }
            if (onTitle || onPoint) {
                selected = i;
                invalidate();
                if (mOnTitleClickListener != null) {
                    // The title passed on may be null if the titles array holds nulls.
                    mOnTitleClickListener.onClick(this, mTitles[i], i);
                }
                return;
            }
        }
    }

    /**
     * Called after a tap selects a title, with the title text and its index.
     */
    public interface OnTitleClickListener {
        void onClick(LineChart chart, String title, int titlePosition);
    }
}
