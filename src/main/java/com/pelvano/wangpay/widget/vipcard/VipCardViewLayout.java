/*
 * Shows a membership card with a name, description, validity text, discount and status label over
 * a rounded diagonal-gradient background. Every constructor inflates the card layout and caches
 * its views, so the setters can be called right after construction. The two gradient colour fields
 * hold the last colours given, and drawBackGround repaints from them. setDisable and setSelected
 * both reuse the grey colour through setBackGroundColor.
 */
package com.pelvano.wangpay.widget.vipcard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.text.NumberFormat;

/**
 * 卡界面
 */
public class VipCardViewLayout extends LinearLayout
{
    /**
     * Grey used for both ends of the gradient when the card is disabled or selected, so the
     * background turns a flat grey.
     */
    int colorDisable = Color.parseColor("#cccccc");
    ConstraintLayout mConstraintLayout;
    TextView mTvVipCardName;
    TextView mTvExpireTime;
    TextView mTvVipCardPop;
    TextView mTvCardLevel;
    TextView mTvCardInfo;
    TextView mTvDiscount;
    TextView mTvZhe;
    TextView mTvStatus;

    /**
     * Kept so that drawBackGround can rebuild the gradient from the most recent colours.
     */
    int mStartBackGroundColor;
    int mEndBckGroundColor;


    public VipCardViewLayout(Context context)
    {
        super(context);
        initView(context);
    }

    public VipCardViewLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public VipCardViewLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VipCardViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.item_vip_card, this);
        mTvVipCardName = findViewById(R.id.tv_vip_card_name);
        mTvExpireTime = findViewById(R.id.tv_expire_time);
        mTvVipCardPop = findViewById(R.id.tv_vip_card_pop);
        mTvCardLevel = findViewById(R.id.tv_card_level);
        mTvCardInfo = findViewById(R.id.tv_card_info);

        mTvDiscount = findViewById(R.id.tv_discount);
        mTvZhe = findViewById(R.id.tv_zhe);
        mTvStatus = findViewById(R.id.tv_status);
        mConstraintLayout = findViewById(R.id.content_layout);

    }

    public void setCardName(String cardName)
    {
        mTvVipCardName.setText(cardName);
    }

    public void setCardDesc(String cardDesc)
    {
        mTvVipCardPop.setText(cardDesc);
    }

    boolean selected = false;

    public void setDisable()
    {
        setBackGroundColor(colorDisable, colorDisable);
        mTvExpireTime.setText("已失效");
    }

    /**
     * Passing true greys the card and shows the "已选择" label. Passing false only hides the label.
     */
    @Override
    public void setSelected(boolean flag)
    {
        if (flag)
        {
            setBackGroundColor(colorDisable, colorDisable);
            mTvStatus.setText("已选择");
        }

        mTvStatus.setVisibility(flag ? VISIBLE : GONE);

    }

    public void setExpireTime(String time)
    {
        mTvExpireTime.setText("有效期：" + time);
    }

    /**
     * The type picks the text. 0 shows "永久", 1 shows the validity count with "天" (validity 30
     * gives "有效期：30天"), 2 keeps the caller's time string, and any other value leaves only the
     * prefix.
     */
    public void setExpireTime(int type, Integer validity, String time)
    {
        switch (type)
        {
            case 0:
                time = "永久";
                break;
            case 1:
                time = validity + "天";
                break;
            case 2:
                break;
            default:
                time = "";
                break;
        }
        mTvExpireTime.setText("有效期：" + time);
    }

    public void setBackGroundColor(int startColor, int endColor)
    {
        mStartBackGroundColor = startColor;
        mEndBckGroundColor = endColor;
        drawBackGround();
    }

    /**
     * Builds a new drawable on each call: a linear gradient from top-left to bottom-right, with a
     * corner radius of 4 passed through DisplayUtil.dip2px.
     */
    private void drawBackGround()
    {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        drawable.setCornerRadius(DisplayUtil.dip2px(4.0f));
        drawable.setColors(new int[]{mStartBackGroundColor, mEndBckGroundColor});
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mConstraintLayout.setBackground(drawable);
    }

    /**
     * The fraction is turned into a tenths-based value with exactly one decimal place, so 0.85
     * shows "8.5" and 0.9 shows "9.0". The decimal separator follows the default locale of
     * getNumberInstance.
     */
    public void setDiscount(float discount)
    {
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMinimumIntegerDigits(1);
        numberFormat.setMaximumFractionDigits(1);
        numberFormat.setMinimumFractionDigits(1);
        mTvDiscount.setText(numberFormat.format((discount * 100) / 10.0f));
    }

    public void setNameColor(int color)
    {
        mTvVipCardName.setTextColor(color);
    }
}
