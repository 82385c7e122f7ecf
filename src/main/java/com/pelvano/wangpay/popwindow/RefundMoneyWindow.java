/*
 * Shows a centered popup that takes a refund amount and then a password in two stages within one
 * window. The amount is capped at totalMoney while typing, by a filter chained after
 * CashInputFilter, and checked again on submit. The first submit press validates the amount and
 * swaps the amount layout for the password layout. The second press passes the amount and the
 * password to the OnSubmitListener.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class RefundMoneyWindow extends BasePopupWindow {

    /**
     * Set by ButterKnife.bind in the constructor and null before that call.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.btn_submit_refund)
    TextView btnSubmitRefund;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input_psd)
    EditText etInputPsd;
    @BindView(R.id.layout_input_money)
    LinearLayout layoutInputMoney;
    @BindView(R.id.layout_input_psd)
    LinearLayout layoutInputPsd;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    OnSubmitListener mOnSubmitListener;

    public RefundMoneyWindow(final Activity mContext, View parent, double totalMoney,
                             OnSubmitListener onSubmitListener) {
        super(mContext);
        mOnSubmitListener = onSubmitListener;
        View contentView = View.inflate(mContext, R.layout.pw_refund_money, null);
        ButterKnife.bind(this, contentView);

        setAnimationStyle(R.style.Animation_Popup);
        setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(64));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(contentView);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        //背景变暗
        backgroundAlpha(0.4f);

        etInputMoney.setHint("最多可退" + totalMoney + "元");
        etInputMoney.setText("");
        //退款金额
        etInputMoney.setFilters(new InputFilter[]{
                new CashInputFilter(),//对输入数字进行过滤
                new InputFilter() {//根据总金额对退款金额进行过滤。
                    // This filter runs after CashInputFilter, because filters apply in array
                    // order. It splices source[start, end) into dest at [dstart, dend) and rejects
                    // any edit whose result exceeds totalMoney. For example, with totalMoney 50
                    // and dest "5", typing "1" gives "51", so it shows a toast and returns
                    // dest.subSequence(1, 1), which is empty, leaving "5" as it was.
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String sourceText = source.toString();
                        String destText = dest.toString();
                        // An empty source is a deletion, and returning it lets deletions through
                        // without parsing.
                        if (TextUtils.isEmpty(sourceText)) {
                            return "";
                        }
                        String resultText = destText.substring(0, dstart) + source.subSequence(start, end) + destText.substring(dend);
                        double resultMoney = Double.parseDouble(resultText);
                        if (resultMoney > totalMoney) {
                            ToastUitl.showToastWithImg("最大退款金额不能超过" + totalMoney + "元", R.drawable.ic_wrong);
                            // Returning the range of dest that was about to be replaced keeps the
                            // existing text unchanged.
                            return dest.subSequence(dstart, dend);
                        }
                        return source.subSequence(start, end);
                    }
                }
        });

        // isShowing guards against dismissing a window that is already closed.
        btnCancel.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });
        ivBack.setOnClickListener(v -> {
            if (isShowing()) {
                dismiss();
            }
        });

        //确定
        btnSubmitRefund.setOnClickListener(v -> {
            //输入款项
            if (layoutInputMoney.getVisibility() == View.VISIBLE) {
                //输入为空
                if (TextUtils.isEmpty(etInputMoney.getText())) {
                    ToastUitl.showToastWithImg("请输入正确的退款金额", R.drawable.ic_wrong);
                    return;
                }
                // "0" and "0.00" both parse to 0 and are refused below.
                double refundMoney = Double.parseDouble(etInputMoney.getText().toString());
                if (refundMoney == 0) {
                    ToastUitl.showToastWithImg("退款金额不能为0", R.drawable.ic_wrong);
                    return;
                }

                if (refundMoney > totalMoney) {
                    ToastUitl.showToastWithImg("退款金额不能大于" + totalMoney + "元", R.drawable.ic_wrong);
                    return;
                }
                // This enters stage two. The validated amount is kept as text in tvMoney, and the
                // password stage parses it back from there. Hiding the amount layout is what sends
                // the next press to the else branch.
                layoutInputMoney.setVisibility(View.GONE);
                layoutInputPsd.setVisibility(View.VISIBLE);
                tvMoney.setText(String.valueOf(refundMoney));
            } else {
                if (TextUtils.isEmpty(etInputPsd.getText())) {
                    ToastUitl.showToastWithImg("请输入密码", R.drawable.ic_wrong);
                    return;
                }
                // The window does not dismiss itself here, so closing it after submission is left
                // to the listener.
                onSubmitListener.onSubmit(Double.parseDouble(tvMoney.getText().toString()), etInputPsd.getText().toString());
            }

        });
    }

    /**
     * Receives the validated refund amount, parsed back from tvMoney, and the entered password
     * text.
     */
    public interface OnSubmitListener {
        void onSubmit(double refundMoney, String psd);
    }
}
