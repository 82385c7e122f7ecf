/*
 * Shows a centred popup that dims the activity and works in two stages. It first shows a gathering
 * amount and a refund amount. A first tap on submit swaps in a password field. Later taps check
 * the password's length and pass the gathering amount and the password to an OnSubmitListener.
 * Views come from pw_authorized_finish through ButterKnife; back and cancel reach onViewClicked
 * through the binding class, while the constructor sets the submit listener itself.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class AuthorizedFinishWindow extends BasePopupWindow {

    /**
     * The submit handler calls the constructor's onSubmitListener parameter, not this field.
     */
    OnSubmitListener mOnSubmitListener;

    @BindView(R.id.tv_authorized_gathering)
    TextView tvAuthorizedGathering;
    @BindView(R.id.tv_authorized_refund)
    TextView tvAuthorizedRefund;
    @BindView(R.id.layout_authorized_money)
    LinearLayout layoutAuthorizedMoney;
    @BindView(R.id.et_input_psd)
    EditText etInputPsd;
    @BindView(R.id.layout_authorized_psd)
    LinearLayout layoutAuthorizedPsd;
    @BindView(R.id.btn_submit_refund)
    TextView btnSubmitRefund;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;

    public AuthorizedFinishWindow(final Activity mContext, View parent, double gatheringMoney, double refundMoney,
                                  final OnSubmitListener onSubmitListener) {
        super(mContext);
        mOnSubmitListener = onSubmitListener;

        View view = View.inflate(mContext, R.layout.pw_authorized_finish, null);
        // Every @BindView field is null until this call, so nothing may touch the views before it.
        ButterKnife.bind(this, view);

        setAnimationStyle(R.style.Animation_Popup);
        // If dip2px(64) gives 192 on a 1080-pixel-wide screen, the popup is 888 wide and, being
        // centred, leaves 96 on each side.
        setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(64));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // A non-null background lets PopupWindow handle touches outside it, so with outside touch
        // enabled a tap outside dismisses the popup and the base class restores the alpha.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // With CENTER gravity, a y offset of -200 lifts the popup 200 pixels above the centre of
        // the parent's window.
        showAtLocation(parent, Gravity.CENTER, 0, -200);
        backgroundAlpha(0.4f);
        // Starts in the amount stage; INVISIBLE, unlike GONE, still reserves the password panel's
        // space in the layout.
        layoutAuthorizedPsd.setVisibility(View.INVISIBLE);
        layoutAuthorizedMoney.setVisibility(View.VISIBLE);
        tvAuthorizedGathering.setText(Html.fromHtml(mContext.getString(R.string.authorize_gathering, gatheringMoney)));
        tvAuthorizedRefund.setText(Html.fromHtml(mContext.getString(R.string.authorize_refund_money, refundMoney)));
        btnSubmitRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The password panel's visibility doubles as the stage flag: the first tap only
                // swaps panels, and every later tap validates and submits.
                if (layoutAuthorizedPsd.getVisibility() == View.INVISIBLE) {
                    layoutAuthorizedPsd.setVisibility(View.VISIBLE);
                    layoutAuthorizedMoney.setVisibility(View.INVISIBLE);
                } else {
                    if (!validateInput(etInputPsd.getText().toString())) {
                        return;
                    }
                    // The popup stays open after this call.
                    onSubmitListener.onSubmit(gatheringMoney, etInputPsd.getText().toString());
                }
            }
        });
    }


    /**
     * Both cases only dismiss, which fires BasePopupWindow's dismiss listener to reset the window
     * alpha to 1.
     */
    @OnClick({R.id.iv_back, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Empty text is tested first so it gets its own toast, although length 0 would also fail the
     * next test. For example, "12345" fails the six-character minimum and "123456" passes; only
     * the length is checked.
     */
    private boolean validateInput(String psd) {
        if (psd.length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        }
        if (psd.length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }

    public interface OnSubmitListener {
        void onSubmit(double money, String psd);
    }
}
