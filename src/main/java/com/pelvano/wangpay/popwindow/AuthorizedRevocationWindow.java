/*
 * Shows a centred popup that dims the activity and displays a total amount above a password field.
 * Tapping submit checks the password's length and, if it passes, hands the total and the password
 * to the OnSubmitListener. Views come from pw_authorized_revocation through ButterKnife. The
 * constructor attaches every click listener itself, and both back and cancel just dismiss the
 * popup.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class AuthorizedRevocationWindow extends BasePopupWindow {
    OnSubmitListener mOnSubmitListener;
    @BindView(R.id.tv_authorized_money)
    TextView tvAuthorizedMoney;
    @BindView(R.id.et_input_psd)
    EditText etInputPsd;
    @BindView(R.id.layout_authorized_money)
    LinearLayout layoutAuthorizedMoney;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_submit_refund)
    TextView btnSubmitRefund;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public AuthorizedRevocationWindow(final Activity mContext, View parent, final double totalMoney,
                                      final OnSubmitListener onSubmitListener) {
        super(mContext);
        // Stored but not read in this class; the submit handler calls the captured parameter
        // instead.
        mOnSubmitListener = onSubmitListener;

        View view = View.inflate(mContext, R.layout.pw_authorized_revocation, null);
        ButterKnife.bind(this, view);

        setAnimationStyle(R.style.Animation_Popup);
        setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(64));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Centred with no offset, unlike the upward shift used in AuthorizedFinishWindow.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.4f);
        // totalMoney is the format argument of the refund-amount resource, and the formatted
        // string is parsed as HTML, so any markup inside the resource is rendered.
        tvAuthorizedMoney.setText(Html.fromHtml(mContext.getString(R.string.authorize_refund_money, totalMoney)));

        btnSubmitRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is a single stage, so the first tap already validates. With a null
                // listener, a valid password does nothing. The popup stays open in every case.
                if (!validateInput()) {
                    return;
                }
                if (onSubmitListener != null) {
                    onSubmitListener.onSubmit(totalMoney, etInputPsd.getText().toString());
                }
            }
        });

        // Cancel and back only dismiss; the dismiss listener in BasePopupWindow then resets the
        // activity's alpha.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Reads the EditText directly: empty text gets the first toast, lengths 1 to 5 get the
     * minimum-length toast, and six or more characters pass.
     */
    private boolean validateInput() {
        if (etInputPsd.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        }
        if (etInputPsd.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }

    public interface OnSubmitListener {
        void onSubmit(double money, String psd);
    }
}
