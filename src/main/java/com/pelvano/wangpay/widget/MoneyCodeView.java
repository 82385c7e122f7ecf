/*
 * A compound view that inflates money_code_view into itself and exposes two setters: one puts a
 * bitmap into the image view and one puts an id string into the text view. All three constructors
 * go through init, so both child references are bound before any setter can be called.
 */
package com.pelvano.wangpay.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvano.wangpay.R;

/**
 * 二维码图片显示界面
 *
 */

public class MoneyCodeView extends ConstraintLayout {

    ImageView mIvQrCodeDetail;
    TextView mTvMoneyCodeId;
    public MoneyCodeView(Context context) {
        this(context, null);
    }

    public MoneyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private String mId;
    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mIvQrCodeDetail.setImageBitmap(mBitmap);
    }

    /**
     * This takes a String, so it overloads View.setId(int) rather than overriding it and does not
     * change the view's numeric id.
     */
    public void setId(String id) {
        mId = id;
        mTvMoneyCodeId.setText(mId);
    }

    private Bitmap mBitmap;
    private void init(Context context) {
        // Inflating with this as the root attaches the layout's children directly under this
        // ConstraintLayout.
        View.inflate(context, R.layout.money_code_view, this);
        mIvQrCodeDetail = findViewById(R.id.iv_qr_code_detail);
        mTvMoneyCodeId = findViewById(R.id.tv_money_code_img_id);
    }
}
