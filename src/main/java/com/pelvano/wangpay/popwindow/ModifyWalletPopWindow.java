/*
 * Popup for entering an amount no larger than a given total and handing it to an OnSubmitListener.
 * The submit handler checks the text in this order: non-empty, listener present, parseable,
 * nonzero, and at most total_price. Only when every check passes does it call onSubmit and
 * dismiss; otherwise it shows a toast or simply returns.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.CashInputFilter;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * 修改钱包余额
 */
public class ModifyWalletPopWindow extends BasePopupWindow {

    @BindView(R.id.et_price)
    TextView mEtPrice;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    ModifyWalletPopWindow.OnSubmitListener mOnSubmitListener;

    public ModifyWalletPopWindow(final Activity mContext, View parent, double total_price, ModifyWalletPopWindow.OnSubmitListener onSubmitListener) {
        super(mContext);
        mOnSubmitListener = onSubmitListener;
        View contentView = View.inflate(mContext, R.layout.pw_modify_wallet, null);
        ButterKnife.bind(this, contentView);
        setAnimationStyle(R.style.Animation_Dialog);
        //设置弹出窗体的宽高
        this.setWidth(DisplayUtil.getScreenWidth(mContext) - DisplayUtil.dip2px(64));
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(contentView);
        //显示窗口
        showAtLocation(parent, Gravity.CENTER, 0, -150);
        backgroundAlpha(0.4f);
        // The total is concatenated as a double, so a total of 50 shows as 50.0 in the hint.
        mEtPrice.setHint("最大扣款金额:"+total_price+"元");
        mEtPrice.setFilters(new InputFilter[]{new CashInputFilter()});
        mBtnSubmit.setOnClickListener(view->{
            String price = mEtPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)){
                ToastUitl.showLong("请输入金额");
                return;
            }
            // With no listener the click does nothing, and the popup stays open.
            if (mOnSubmitListener==null)
                return;
            try {
                double money = Double.valueOf(price);
                if (money==0.00){
                    ToastUitl.showLong("扣款金额不能为0");
                    return;
                }
                // An amount equal to the total is allowed: with total_price 50, input 50 passes
                // and 50.01 is rejected.
                if (money>total_price){
                    ToastUitl.showLong("扣款金额不能大于总金额");
                    return;
                }
                mOnSubmitListener.onSubmit(money);
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUitl.showLong("金额出错");
            }
        });
    }

    public interface OnSubmitListener{
        void onSubmit(double count);
    }
}
