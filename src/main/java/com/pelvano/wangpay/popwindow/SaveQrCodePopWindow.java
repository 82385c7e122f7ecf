/*
 * Shows a centered 300dp-wide popup with a title and a QR code for a given url, and lets the user
 * save that code as an image. The constructor builds and shows the window, encodes url into a
 * 190dp-square bitmap, passes it through BitmapUtil.ImageCrop and displays the result. The same
 * bitmap is kept in mBitmap, so the save button writes exactly what is on screen.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.commonutils.SaveFileUtils;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

/**
 * 保存二维码
 */

public class SaveQrCodePopWindow extends BasePopupWindow{

    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_save_code)
    TextView mBtnSaveCode;

    @BindView(R.id.btn_close)
    ImageView btnClose;

    /**
     * Holds the cropped QR bitmap shown in mIvQrCode; the save handler reads it later, so it is
     * assigned in the constructor before any click can reach that handler.
     */
    Bitmap mBitmap;
    public SaveQrCodePopWindow(final Activity mContext, View parent, String url, final String title) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pw_save_qr_code, null);
        // Binding fills the @BindView fields from the inflated view; every later use of
        // mTvCouponName, mIvQrCode and the two buttons depends on this running first.
        ButterKnife.bind(this,view);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(DisplayUtil.dip2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER,0,0);
        backgroundAlpha(0.4f);

        mTvCouponName.setText(title);
        mBitmap = EncodingUtils.createQRCode(url,DisplayUtil.dip2px(190),DisplayUtil.dip2px(190),null);
        mBitmap = BitmapUtil.ImageCrop(mBitmap,true);
        mIvQrCode.setImageBitmap(mBitmap);


        mBtnSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then saves mBitmap under the title plus ".png", so a title of
                // "Gift" is saved as "Gift.png".
                dismiss();

                // 保存二维码
                SaveFileUtils.downloadImage(mContext,mBitmap,title+".png");
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
