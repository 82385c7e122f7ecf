/*
 * Shows one picture in a centered, 300 dp wide popup. The picture comes from a URL through Glide,
 * or from a drawable resource when the URL is empty. Tapping the close button or the picture
 * itself dismisses it; both ids go to one click handler bound by ButterKnife.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

public class PictureViewWindow extends BasePopupWindow {
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.iv_pw_image)
    ImageView mIvPwImage;

    public PictureViewWindow(Activity mContext, View parent, String imgUrl, int drawbleId) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pw_picture_view, null);
        ButterKnife.bind(this,view);
        this.setWidth(DisplayUtil.dip2px(300));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);
        //显示窗口
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        // TextUtils.isEmpty is true for both a null and a zero-length URL, so either case falls
        // back to drawbleId, which must then be a valid drawable resource.
        if (TextUtils.isEmpty(imgUrl))
            mIvPwImage.setImageDrawable(mContext.getResources().getDrawable(drawbleId));
        else
           GlideUtils.loadImage(mContext,imgUrl,mIvPwImage);
    }

    @OnClick({R.id.btn_close, R.id.iv_pw_image})
    public void onViewClicked(View view) {
        // Both cases dismiss, so a click on either view closes the popup.
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.iv_pw_image:
                dismiss();
                break;
        }
    }
}
