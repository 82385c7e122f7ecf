/*
 * Shows a centered popup with a 300 by 300 QR code of the given url, a close icon and a button
 * that reports back to the caller. The button calls onOtherVer on the listener, if one was given,
 * before dismissing, so the caller's action runs while the popup is still showing. The close icon
 * only dismisses.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;

public class CouponThridVerPopupWindow extends BasePopupWindow {


    private Context context;

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.btn_save_code)
    TextView mBtnSaveCode;

    /**
     * May be null. In that case the button only dismisses the popup.
     */
    OnSubmitListener mOnSubmitListener;

    public CouponThridVerPopupWindow(Activity mContext, View parent, String url, OnSubmitListener onSubmitListener) {
        super(mContext);
        context = mContext;
        mOnSubmitListener = onSubmitListener;
        View view = View.inflate(mContext, R.layout.pw_coupon_thrid_other_ver, null);
        ButterKnife.bind(this, view);
        // 设置弹出窗体可点击
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        //生成二维码
        mIvQrCode.setImageBitmap(EncodingUtils.createQRImage(url,300,300));
        //关闭
        mIvClose.setOnClickListener(view1 -> {
            dismiss();
        });

        mBtnSaveCode.setOnClickListener(view1 -> {
            if (mOnSubmitListener != null) {
                mOnSubmitListener.onOtherVer();
            }
            dismiss();
        });
    }

    /**
     * The button's callback takes no arguments, so anything the caller needs must come from its
     * own state.
     */
    public interface OnSubmitListener {
        void onOtherVer();
    }
}
