/*
 * Shows a centred popup that dims the activity and offers four verification choices. Each button
 * calls the matching OnSubmitListener method, when a listener was given, and then dismisses the
 * popup. Views are bound from pw_chose_verification through ButterKnife before the constructor
 * attaches the listeners.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopInfo;
import com.veldeza.commonlib.utils.DisplayUtil;

public class ChoseVerificationPopWindow extends BasePopupWindow {
    OnSubmitListener mOnSubmitListener;
    @BindView(R.id.btn_coupon_ver)
    TextView brnCouponVer;
    @BindView(R.id.btn_timecard_ver)
    TextView btnTimecardVer;
    @BindView(R.id.btn_other_ver)
    TextView btnOtherVer;
    @BindView(R.id.btn_douyin_ver)
    TextView btnDouyinVer;

    public ChoseVerificationPopWindow(Activity mContext, View parent, ShopInfo shopInfo,
                                      OnSubmitListener onSubmitListener) {
        super(mContext);
        mOnSubmitListener = onSubmitListener;

        View view = View.inflate(mContext, R.layout.pw_chose_verification, null);
        ButterKnife.bind(this, view);

        setAnimationStyle(R.style.Animation_Popup);
        // Subtracts dip2px(84) rather than the dip2px(64) used by the authorization popups.
        setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(84));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        // Forces the douyin option visible whatever its visibility in the layout.
        btnDouyinVer.setVisibility(View.VISIBLE);
        // The callback runs before dismiss, so the popup is still showing while the listener
        // reacts. A null listener makes the button only close the popup.
        brnCouponVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onCouponVer();
                }
                dismiss();
            }
        });

        btnTimecardVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onTimeCardVer();
                }
                dismiss();
            }
        });
        btnOtherVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onOtherVer();
                }
                dismiss();
            }
        });
        btnDouyinVer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSubmitListener != null) {
                    mOnSubmitListener.onDouYinVer();
                }
                dismiss();
            }
        });

    }


    /**
     * Each tap calls exactly one of these and then closes the window, so implementations need not
     * dismiss it themselves.
     */
    public interface OnSubmitListener {

        void onCouponVer();

        void onTimeCardVer();

        void onOtherVer();

        void onDouYinVer();
    }
}
