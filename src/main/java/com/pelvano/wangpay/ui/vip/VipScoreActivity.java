/*
 * Lets the user set the points-gifting rule: a spend amount and the points granted for it. The
 * screen returns the values to the caller as an activity result. Callers start it with request
 * code 10020 and may pass the current values as string extras; initView copies those into the
 * fields and wires the title bar's 完成 action. On confirm, both fields are checked and parsed. The
 * values are then returned under the same extra keys, but as a Double and an Integer rather than
 * strings, so the receiver must read them with matching types.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.EditTextUtils;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;

/**
 * 积分赠送比例设置页面
 */
public class VipScoreActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar titleBar;
    @BindView(R.id.et_full_consume)
    EditText etFullConsume;
    @BindView(R.id.et_integral)
    EditText etIntegral;

    /**
     * 启动
     */
    public static void startAction(Activity activity) {
        // Without extras both input fields start empty.
        activity.startActivityForResult(new Intent(activity, VipScoreActivity.class), 10020);
    }

    /**
     * 启动，并带入已有的金额和积分
     */
    public static void startAction(Activity activity, String fullMoney, String integral) {
        // The pre-filled values travel as strings; the result sends the same keys back as numbers.
        Intent intent = new Intent(activity, VipScoreActivity.class);
        intent.putExtra("extra_vip_score_money",fullMoney);
        intent.putExtra("extra_vip_score_integral",integral);
        activity.startActivityForResult(intent, 10020);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_score;
    }

    @Override
    public void initView() {
        titleBar.setTitleText("积分赠送比例设置");

        titleBar.setRightTitle("完成");
        titleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(false);
                // An empty or unparsable field is refused. The first such one is reported, and no
                // result is set.
                if (TextUtils.isEmpty(etFullConsume.getText().toString())) {
                    ToastUitl.showSnackbar("请输入正确的金额");
                    return;
                }
                if (TextUtils.isEmpty(etIntegral.getText().toString())) {
                    ToastUitl.showSnackbar("请输入赠送积分");
                    return;
                }
                Intent intent = new Intent();
                try {
                    // Double.valueOf accepts input such as "12.5", but text such as "12..5" throws
                    // and is reported with the amount message.
                    intent.putExtra("extra_vip_score_money",Double.valueOf(etFullConsume.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUitl.showSnackbar("请输入正确的金额");
                    return;
                }
                try {
                    // Integer.valueOf accepts only whole numbers, so "5.0" throws and is reported
                    // with the points message.
                    intent.putExtra("extra_vip_score_integral",Integer.valueOf(etIntegral.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUitl.showSnackbar("请输入赠送积分");
                    return;
                }
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // A null or empty extra leaves the field blank.
        etFullConsume.setText(TextUtils.isEmpty(getIntent().getStringExtra("extra_vip_score_money"))?
                "":getIntent().getStringExtra("extra_vip_score_money"));
        etIntegral.setText(!TextUtils.isEmpty(getIntent().getStringExtra("extra_vip_score_integral"))?
                getIntent().getStringExtra("extra_vip_score_integral"):"");
        EditTextUtils.afterDotOne(etFullConsume);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
