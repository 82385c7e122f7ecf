/*
 * Shows a table card made of a shop name, a QR code image and a styled discount line, inflated
 * from a layout into this LinearLayout. Every constructor calls initView, so the setters can be
 * used right after construction.
 */
package com.pelvano.wangpay.widget.vipcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;

/**
 * 台卡
 */
public class VipCardTableView extends LinearLayout
{
    ImageView mIvQrCode;
    TextView mTvShopName;
    TextView mTvDiscount;

    public VipCardTableView(Context context)
    {
        super(context);
        initView(context);
    }

    public VipCardTableView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public VipCardTableView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VipCardTableView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context)
    {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below find them; the setters would fail on null fields if this step
        // were skipped.
        LayoutInflater.from(context).inflate(R.layout.layout_table_stick, this);
        mTvShopName = findViewById(R.id.tv_shop_name);
        mIvQrCode = findViewById(R.id.iv_qr_code);
        mTvDiscount = findViewById(R.id.tv_discount);
    }

    public void setTitle(String title)
    {
        mTvShopName.setText(title);
    }

    /**
     * FIT_CENTER scales the bitmap to fit inside the view while keeping its aspect ratio, so a
     * square QR code is never cropped.
     */
    public void setImage(Bitmap image)
    {
        mIvQrCode.setImageBitmap(image);
        mIvQrCode.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    public void setDesc(SpannableString spannableStringDesc)
    {
        mTvDiscount.setText(spannableStringDesc);
    }
}
