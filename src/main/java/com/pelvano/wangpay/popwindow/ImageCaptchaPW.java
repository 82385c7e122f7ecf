/*
 * Shows a bottom-anchored, full-width popup with a captcha text field, two buttons and an image
 * loaded from the given URL. The constructor does all the work: it inflates and binds the layout,
 * configures and shows the window, then loads the image into the bound ImageView, so binding has
 * to happen before that load.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.GlideUtils;

public class ImageCaptchaPW extends BasePopupWindow{
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.iv_captcha)
    ImageView mIvCaptcha;
    @BindView(R.id.positiveButton)
    Button mPositiveButton;
    @BindView(R.id.negativeButton)
    Button mNegativeButton;

    public ImageCaptchaPW(Activity mContext, View parent ,String imageCaptchaUrl) {
        super(mContext);
        View view = View.inflate(mContext,R.layout.pw_image_captcha,null);
        ButterKnife.bind(this, view);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);
        // Any touch that reaches the content view dismisses an open popup; returning false lets
        // the view's own touch handling carry on.
        view.setOnTouchListener( (v,event)->{
                if (isShowing())
                    dismiss();
                return false;
            });
        GlideUtils.loadImage(mContext, imageCaptchaUrl, mIvCaptcha);
    }
}
