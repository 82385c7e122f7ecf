/*
 * A title bar that inflates bar_normal and wraps four children inside a RelativeLayout container:
 * a left back text, a centre title, a right text and a right image. It offers setters for their
 * text, compound-drawable icons, visibility, colours and click listeners. Each setter writes
 * straight to one child view. The only other state is the stored context, which setHeaderHeight
 * uses to read the status bar height. The left control is a TextView despite the ivBack name, so
 * its icons are compound drawables, and each icon setter replaces all four drawable slots.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;

public class NormalTitleBar extends RelativeLayout {

    private TextView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private RelativeLayout rlCommonTitle;
    private Context context;

    /**
     * Delegates to the (Context, AttributeSet) constructor, which inflates the layout and binds
     * the child views.
     */
    public NormalTitleBar(Context context) {
        this(context, null);
        this.context = context;
    }

    public NormalTitleBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View.inflate(context, R.layout.bar_normal, this);
        ivBack = findViewById(R.id.tv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        ivRight = findViewById(R.id.image_right);
        rlCommonTitle = findViewById(R.id.common_title);
    }

    public void setHeaderHeight() {
        // This sets the top padding to the status bar height so the bar's content clears the
        // status bar when drawn under it. Because the padding is set rather than added, repeated
        // calls do not stack.
        rlCommonTitle.setPadding(0, DisplayUtil.getStatusBarHeight(context), 0, 0);
        rlCommonTitle.requestLayout();
    }

    public void setBackVisibility(boolean b) {
        if (b) ivBack.setVisibility(VISIBLE);
        else ivBack.setVisibility(GONE);
    }

    public void setBackText(String text) {
        ivBack.setVisibility(VISIBLE);
        ivBack.setText(text);
        // Passing zero for every slot removes any icon set earlier by setLeftImagSrc,
        // setLeftImagRSrc or setBackTextWidthImg.
        ivBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }

    public void setBackTextWidthImg(String text, int resid) {
        ivBack.setVisibility(VISIBLE);
        ivBack.setText(text);
        // The icon goes to the right of the text and clears any left icon.
        ivBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, resid, 0);
    }

    public void setTitleWithImage(String title, int resid) {
        tvTitle.setText(title);
        // The icon sits to the right of the title; passing 0 as resid removes it.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, resid, 0);
    }

    /**
     * This behaves the same as setBackVisibility.
     */
    public void setTvLeftVisiable(boolean isVisiable) {
        if (isVisiable) ivBack.setVisibility(VISIBLE);
        else ivBack.setVisibility(GONE);
    }

    /**
     * Unlike setBackText, this leaves the visibility and any icon unchanged.
     */
    public void setTvLeft(String tvLeftText) {
        this.ivBack.setText(tvLeftText);
    }

    public void setTitleVisibility(boolean b) {
        if (b) tvTitle.setVisibility(VISIBLE);
        else tvTitle.setVisibility(GONE);
    }

    public void setTitleText(String string) {
        tvTitle.setText(string);
    }

    public void setTitleText(int title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setRightImagVisibility(boolean b) {
        ivRight.setVisibility(b ? VISIBLE : GONE);
    }

    public void setRightImagSrc(int resid) {
        ivRight.setVisibility(VISIBLE);
        // Setting a source also makes the image visible, so setRightImagVisibility(true) is not
        // needed afterwards.
        ivRight.setImageResource(resid);
    }

    public View getRightImage() {
        return (View) ivRight;
    }

    public void setLeftImagSrc(int resid) {
        // The left icon replaces any right icon; setLeftImagRSrc does the reverse.
        ivBack.setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
    }

    public void setLeftImagRSrc(int resid) {
        ivBack.setCompoundDrawablesWithIntrinsicBounds(0, 0, resid, 0);
    }

    public void setLeftTitle(String str) {
        ivBack.setText(str);
    }

    public void setRightTitleVisibility(boolean b) {
        tvRight.setVisibility(b ? VISIBLE : GONE);
    }

    public void setRightTitle(String text) {
        tvRight.setText(text);
        // Setting the text also shows the right view. Its colour comes from setRightTitleColor.
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightTitleWithImage(String text, int resid) {
        tvRight.setText(text);
        // Here the icon sits to the left of the right-hand text.
        tvRight.setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightTitleColor(int color) {
        tvRight.setTextColor(color);
    }

    public void setOnBackListener(OnClickListener onClickListener) {
        ivBack.setOnClickListener(onClickListener);
    }

    public void setTitleListener(OnClickListener onClickListener) {
        tvTitle.setOnClickListener(onClickListener);
    }

    public void setOnRightImagListener(OnClickListener onClickListener) {
        ivRight.setOnClickListener(onClickListener);
    }

    public void setOnRightTextListener(OnClickListener onClickListener) {
        tvRight.setOnClickListener(onClickListener);
    }

    public void setBackGroundColor(int color) {
        // The colour is applied to the inner common_title container, not to this RelativeLayout,
        // and getBackGroundDrawable reads the background from that same container.
        rlCommonTitle.setBackgroundColor(color);
    }

    public Drawable getBackGroundDrawable() {
        return rlCommonTitle.getBackground();
    }
}
