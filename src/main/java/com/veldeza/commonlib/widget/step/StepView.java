/*
 * Draws a horizontal step indicator: one dot per entry of a string-array resource, joined by line
 * segments, with each entry's label centered under its dot. Style values are read once from XML
 * attributes in init. onMeasure takes the width from the parent's spec and computes the height
 * from the text size and dot radius. Each onDraw recomputes the spacing, then drawPointAndLine
 * sets origin, length and dotOffset, which drawText reads, so that call order must hold.
 */
package com.veldeza.commonlib.widget.step;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.utils.DisplayUtil;

/**
 * 步骤view
 */

public class StepView extends View {

    private String[] mStepValueList;//每块显示的步骤内容
    private Context mContext;
    private int mWidth, mHeight;
    private int mPointRadius;//圆点半径
    private int mLineWidth;//线宽度
    private int mLineHeight;//线厚度
    private int mLineSelectedColor, mTextSelectedColor;
    /**
     * Count of finished steps: indices below this value use the selected colors, and index
     * mSelectedStep - 1 gets the larger dot and the white ring.
     */
    private int mSelectedStep = 0;//当前步骤
    private int mDefaultColor = Color.parseColor("#eeeeee");
    private int mDefaultTextColor = Color.parseColor("#999999");
    private Paint mPaint;//画背景
    private Path mLinePointPath;
    private Path mSelectedPath;
    private Paint mTextPaint;//画步骤名称
    private Paint mSelectedPaint;//显示当前步骤颜色
    private Paint mWhitePaint;//当前点外环
    private int mCenterY;
    private int DP_3;
    private int DP_2;
    private float mTextSize;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DP_3 = DisplayUtil.dip2px(3);
        DP_2 = DisplayUtil.dip2px(2);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StepView);
        // With no android:entries the id falls back to 0, and getStringArray below throws
        // Resources.NotFoundException, so the attribute must be set in XML.
        int stepEntries = typedArray.getResourceId(R.styleable.StepView_android_entries, 0);
        //步骤条内容
        mStepValueList = getResources().getStringArray(stepEntries);
        //线高度
        mLineHeight = typedArray.getDimensionPixelOffset(R.styleable.StepView_line_height, DisplayUtil.dip2px(3));
        //圆点半径
        mPointRadius = typedArray.getDimensionPixelOffset(R.styleable.StepView_radius, DisplayUtil.dip2px(10));
        //字体大小
        mTextSize = typedArray.getDimensionPixelSize(R.styleable.StepView_text_size, DisplayUtil.sp2px(14));
        //选中颜色
        mLineSelectedColor = typedArray.getColor(R.styleable.StepView_line_selected_color, getResources().getColor(R.color.blue_108ee9));
        //选中颜色
        mTextSelectedColor = typedArray.getColor(R.styleable.StepView_text_selected_color, getResources().getColor(R.color.black_3));
        //选中步骤
        mSelectedStep = typedArray.getInt(R.styleable.StepView_selected_step, 0);
        typedArray.recycle();
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //字体大小
        mTextPaint.setTextSize(mTextSize);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//背景，画笔
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mPaint.setColor(mDefaultColor);
        mPaint.setStrokeWidth(mLineHeight);
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//选中的画笔
        mSelectedPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mSelectedPaint.setColor(mLineSelectedColor);
        mSelectedPaint.setStrokeWidth(mLineHeight);
        mWhitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//环形画笔
        mWhitePaint.setStyle(Paint.Style.STROKE);
        mWhitePaint.setColor(Color.WHITE);
        // Ring stroke width is 2dp, drawn later at radius + 2dp around the current dot.
        mWhitePaint.setStrokeWidth(DP_2);
        mLinePointPath = new Path();
        mSelectedPath = new Path();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        mHeight = h;
        mCenterY = h / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width follows the parent's spec, but heightMeasureSpec is ignored in favor of the
        // content height.
        int measureWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int measureHeight = measureHeight();
        setMeasuredDimension(measureWidth, measureHeight);
    }

    private int measureHeight() {
        // Ascent is negative, so negating it and adding descent gives the full height of one text
        // line.
        float textHeight = -mTextPaint.ascent() + mTextPaint.descent();
        // Padding, dot diameter, an 8dp gap and one text line; the same sum places the text
        // baseline in drawText.
        return (int) (textHeight) + getPaddingTop() + getPaddingBottom()
                + 2 * mPointRadius
                + DisplayUtil.dip2px(8);
    }

    private int left, top, right, bottom;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        top = getPaddingTop();
        // Each side is inset by its padding plus 24dp; right is a distance from the right edge,
        // not an x coordinate.
        left = getPaddingLeft() + DisplayUtil.dip2px(24);
        right = getPaddingRight() + DisplayUtil.dip2px(24);
        bottom = getPaddingBottom();
        // Spacing between dot centers, e.g. width 1080, insets 72 each, radius 30, 4 steps:
        // (1080-72-72-60)/3 = 292, so the dots sit at 102, 394, 686 and 978, with integer division
        // possibly leaving a few spare pixels.
        mLineWidth = (mWidth - left - right - 2 * mPointRadius) / (mStepValueList.length - 1);//线的宽度
        //画圆
        drawPointAndLine(canvas);
        //画文本
        drawText(canvas);
    }

    /**
     * Written by drawPointAndLine on every draw and read by drawText.
     */
    int length;
    int origin, dotOffset;

    private void drawText(Canvas canvas) {
        float textHeight = -mTextPaint.ascent() + mTextPaint.descent();
        // Baseline sits one text height below the dots' area, which is 2 * radius plus 8dp tall.
        float textY = top + textHeight + 2 * mPointRadius + DisplayUtil.dip2px(8);
        Path textPath = new Path();
        for (int i = 0; i < length; i++) {
            textPath.reset();
            String text = mStepValueList[i];
            float textWidth = mTextPaint.measureText(text);
            // x is the dot center, so subtracting half the text width centers the label under its
            // dot.
            float x = origin + dotOffset * i;
            float offsetX = x - textWidth / 2;
            // A straight path exactly as wide as the text makes drawTextOnPath lay the label out
            // horizontally on the baseline.
            textPath.moveTo(offsetX, textY);
            textPath.lineTo(offsetX + textWidth, textY);
            // Strict less-than matches how calculatePath splits dots into selected and default.
            if (i < mSelectedStep)
                mTextPaint.setColor(mTextSelectedColor);
            else
                mTextPaint.setColor(mDefaultTextColor);
            canvas.drawTextOnPath(text, textPath, 0, text.length(), mTextPaint);
        }
    }

    private void drawPointAndLine(Canvas canvas) {
        mLinePointPath.reset();
        mSelectedPath.reset();
        origin = left + mPointRadius;
        length = mStepValueList.length;
        dotOffset = mLineWidth;
        // Split at mSelectedStep, e.g. 2 of 4 steps: indices 0-1 and the segment between them use
        // the selected paint; indices 2-3 and the segments ending at them, including 1-2, use the
        // default paint.
        Path[] leftPath = calculatePath(0, mSelectedStep);
        Path[] rightPath = calculatePath(mSelectedStep, length);
        // Lines are drawn before dots so each dot covers the ends of its segments.
        canvas.drawPath(leftPath[0], mSelectedPaint);
        canvas.drawPath(rightPath[0], mPaint);
        canvas.drawPath(leftPath[1], mSelectedPaint);
        canvas.drawPath(rightPath[1], mPaint);
        // Drawn after the dots: with a 2dp stroke at radius + 2dp the ring spans radius + 1dp to
        // radius + 3dp, covering the outer band of the enlarged dot with white.
        float centerX = origin + (mSelectedStep - 1) * dotOffset;
        int centerY = top + DisplayUtil.dip2px(4) + mPointRadius;
        canvas.drawCircle(centerX, centerY, mPointRadius + DP_2, mWhitePaint);
    }

    /**
     * Builds a segment path and a dot path for indices start to length - 1, where length is an
     * exclusive end that shadows the field. Each index above 0 adds the segment from the previous
     * dot to itself, and the dot at mSelectedStep - 1 gets radius + 3dp. Returns lines at index 0
     * and dots at index 1.
     */
    private Path[] calculatePath(int start, int length) {
        Path linePath = new Path();
        Path pointPath = new Path();
        Path[] pathArray = new Path[]{linePath, pointPath};
        // Shared y of dots and lines: 4dp below the top padding plus one radius.
        int offset = top + DisplayUtil.dip2px(4) + mPointRadius;
        for (int i = start; i < length; i++) {
            int startX = origin + i * dotOffset;
            if (i > 0) {
                linePath.moveTo(startX - dotOffset, offset);
                linePath.lineTo(startX, offset);
            }
            if (i == mSelectedStep - 1) {
                pointPath.addCircle(startX, offset, mPointRadius + DP_3, Path.Direction.CW);
            } else {
                pointPath.addCircle(startX, offset, mPointRadius, Path.Direction.CW);
            }
        }
        return pathArray;
    }
}
