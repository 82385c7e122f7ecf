/*
 * Lets the user edit a card's member rights (a discount, plus optional points settings) and hands
 * the edited CardRight back to the screen that opened it. startAction sends the CardRight as an
 * intent extra. initView copies any values into the fields, sets input filters, and registers the
 * save action on the title bar's right text. On save, checkValue must pass first; the fields are
 * then written into mCardRight, and the activity returns it with RESULT_OK and finishes. Points
 * values are written only while the switch is on; turning it off stores switch value 0 and nulls
 * every points field.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CardRight;
import com.pelvano.wangpay.widget.DecimalInputFilter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.NumberInputFilter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class MemberRightActivity extends BaseActivity {
    /**
     * Starts the screen for a result with request code 10016. The CardRight travels under
     * "extra_card_right", the same key the result uses, so the caller reads the edited copy back
     * from the key it sent. A null data opens the screen with empty fields.
     */
    public static void startAction(Activity context, CardRight data) {
        Intent intent = new Intent(context, MemberRightActivity.class);
        intent.putExtra("extra_card_right", data);
        context.startActivityForResult(intent, 10016);
    }

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.layout_discount)
    LinearLayout mLayoutDiscount;
    @BindView(R.id.layout_integral)
    LinearLayout mLayoutIntegral;
    @BindView(R.id.btn_open_score)
    Switch mBtnOpenScore;
    @BindView(R.id.layout_integral_function)
    LinearLayout mLayoutIntegralFunction;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.et_initial_integral)
    EditText mEtInitialIntegral;
    @BindView(R.id.et_full_consume)
    EditText mEtFullConsume;
    @BindView(R.id.et_integral)
    EditText mEtIntegral;
    @BindView(R.id.et_integral_desc)
    EditText mEtIntegralDesc;

    /**
     * Holds the intent extra and may be null. The first successful save then creates a new one,
     * and this object is what gets returned.
     */
    CardRight mCardRight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_right;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        mCardRight = getIntent().getParcelableExtra("extra_card_right");
        mTitleBar.setTitleText("会员权益");
        mTitleBar.setRightTitle("完成");
        if (mCardRight != null) {
            ArmsUtils.setText(mEtIntegral, mCardRight.getIntegral(), "");
            ArmsUtils.setText(mEtIntegralDesc, mCardRight.getIntegralDesc(), "");
            ArmsUtils.setText(mEtFullConsume, mCardRight.getFullConsume(), "");
            ArmsUtils.setText(mEtInitialIntegral, mCardRight.getInitialIntegral(), "");
            ArmsUtils.setText(mEtDiscount, mCardRight.getDiscount(), "");
            // The switch is on only when the stored value equals 1; null or any other value turns
            // it off.
            mBtnOpenScore.setChecked(mCardRight.getIntegralSwitch() != null
                    && mCardRight.getIntegralSwitch().equals(1));
        }
        mTitleBar.setOnRightTextListener(v -> {
            if (checkValue()) {
                if (mCardRight == null) {
                    mCardRight = new CardRight();
                }
                // checkValue has already required at least three characters here, so text such as
                // "0.8" parses to 0.8f.
                mCardRight.setDiscount(Float.valueOf(mEtDiscount.getText().toString()));
                if (mBtnOpenScore.isChecked()) {
                    mCardRight.setFullConsume(Double.valueOf(mEtFullConsume.getText().toString()));
                    // the initial integral is not required, so an empty field is stored as null
                    String initialIntegral = mEtInitialIntegral.getText().toString();
                    // The filters allow digits only, but a number past the int range still fails
                    // to parse; it is refused with a message instead of crashing.
                    try {
                        mCardRight.setInitialIntegral(initialIntegral.isEmpty() ? null : Integer.valueOf(initialIntegral));
                    } catch (NumberFormatException e) {
                        ToastUitl.showLong("请输入正确的初始积分");
                        return;
                    }
                    // An empty field was already refused by checkValue, so this catch only sees
                    // numbers beyond the int range. Returning keeps the screen open with no result
                    // set, but the discount, consume amount and initial points already written
                    // onto mCardRight stay changed.
                    try {
                        mCardRight.setIntegral(Integer.valueOf(mEtIntegral.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUitl.showLong("请输入可获得积分数");
                        return;
                    }
                    mCardRight.setIntegralDesc(mEtIntegralDesc.getText().toString());
                    // Value 1 marks points as on, the same value initView reads to turn the switch
                    // on.
                    mCardRight.setIntegralSwitch(1);
                } else {
                    // Clearing the points fields means a card saved with points off never carries
                    // stale points values back to the caller.
                    mCardRight.setIntegralSwitch(0);
                    mCardRight.setFullConsume(null);
                    mCardRight.setInitialIntegral(null);
                    mCardRight.setIntegral(null);
                    mCardRight.setIntegralDesc(null);
                }
                Intent intent = new Intent();
                intent.putExtra("extra_card_right", mCardRight);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // In an empty field, the first keystroke (dend 0) is replaced by "0.". Typing 8 gives
        // "0.", and a second 8 gives "0.8" because the text now starts with "0.". A typed "."
        // after the start is dropped, and the output then goes through DecimalInputFilter(1, 2).
        mEtDiscount.setFilters(new InputFilter[] {
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        if (dend > 0) {
                            if (source.equals(".")) {
                                return "";
                            } else {
                                // An edit ending right after the first character keeps the typed
                                // text unchanged.
                                if (dend == 1)
                                    return source;
                                else {
                                    if (dest.toString().startsWith("0.")) {
                                        return source;
                                    } else {
                                        // When the text does not start with "0.", a dot is put in
                                        // front of the typed text.
                                        return "." + source;
                                    }
                                }
                            }
                        } else {
                            return "0.";
                        }
                    }
                },
                new DecimalInputFilter(1, 2)});
        // A single array and filter instance is shared by all three number fields.
        InputFilter[] integerFilters = new InputFilter[] {
                new NumberInputFilter()};
        mEtInitialIntegral.setFilters(integerFilters);
        mEtIntegral.setFilters(integerFilters);
        mEtFullConsume.setFilters(integerFilters);
    }

    /**
     * Shows a toast for the first failing field and returns false. The points fields are checked
     * only while the switch is on, and the initial points field may stay empty.
     */
    private boolean checkValue() {
        // Fewer than three characters rejects both an empty field and the bare "0." the discount
        // filter inserts, so at least one digit must follow the dot.
        if (mEtDiscount.getText().length() < 3) {
            ToastUitl.showLong("请输入正确的折扣金额");
            return false;
        }
        if (mBtnOpenScore.isChecked()) {
            if (mEtIntegral.getText().length() <= 0) {
                ToastUitl.showLong("请输入可获得积分数");
                return false;
            }
            if (mEtFullConsume.getText().length() <= 0) {
                ToastUitl.showLong("请输入消费金额");
                return false;
            }
            if (mEtIntegralDesc.getText().length() <= 0) {
                ToastUitl.showLong("请输入积分使用规则及信息");
                return false;
            }
        }
        return true;
    }
}
