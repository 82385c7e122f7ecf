/*
 * Lets the user choose between two application types: the personal group (type 1) and the promoter
 * group (type 2). Type 2 also needs the promoter's phone number in the text field. Before
 * SetInformationActivity opens, submit writes the choice into mOperatorInfo. On each onResume the
 * info is reloaded from preferences keyed by the user id, and a saved promoter number restores the
 * promoter choice. A RESULT_OK result closes the screen.
 */
package com.pelvano.wangpay.ui.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

public class SelectInputTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.group_personal)
    LinearLayout mGroupPersonal;
    @BindView(R.id.et_promoter_user_id)
    EditText mEtPromoterUserId;
    @BindView(R.id.group_promoter)
    LinearLayout mGroupPromoter;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Selection state: -1 means nothing chosen, 1 means personal, 2 means promoter; submit refuses
     * to continue while it is -1.
     */
    private int type = -1;

    /**
     * This class never reads the intent extra that startAction puts in; this object comes only
     * from the preferences read in onResume.
     */
    private OperatorInfo mOperatorInfo;

    public static void startAction(Context context, OperatorInfo operatorInfo) {
        Intent intent = new Intent(context, SelectInputTypeActivity.class);
        intent.putExtra("extra_operator_info", operatorInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key is the user id converted to a string, for example id 42 gives "42". Because this
        // runs on every resume, the object is replaced by the stored copy each time the screen
        // comes back to the front.
        Object obj = PreferenceUtil.readObject(mContext, "" + BaseApplication.getUserId_2());
        if (obj == null) {
            // With nothing stored, a blank object is created so that submit always has one to fill
            // in.
            mOperatorInfo = new OperatorInfo();
        } else {
            mOperatorInfo = (OperatorInfo) obj;
            // Only the promoter choice is restored; a stored info without a promoter number leaves
            // type unchanged, which is -1 on a new instance.
            if (!TextUtils.isEmpty(mOperatorInfo.getPromoterInfo())) {
                mGroupPersonal.setSelected(false);
                mGroupPromoter.setSelected(true);
                mEtPromoterUserId.setText(mOperatorInfo.getPromoterInfo());
                type = 2;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_select_input_type;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("申请认证");
        // The cursor stays hidden until the promoter option is chosen; tapping the field also
        // selects that option.
        mEtPromoterUserId.setCursorVisible(false);
        mEtPromoterUserId.setOnClickListener(v -> {
            mGroupPersonal.setSelected(false);
            mGroupPromoter.setSelected(true);
            type = 2;
        });
    }

    @OnClick({R.id.group_personal, R.id.group_promoter})
    void switchType(View view) {
        // Both groups are cleared first so that exactly one ends up selected after the switch.
        mGroupPersonal.setSelected(false);
        mGroupPromoter.setSelected(false);
        switch (view.getId()) {
            case R.id.group_personal:
                type = 1;
                mGroupPersonal.setSelected(true);
                mEtPromoterUserId.setCursorVisible(false);
                break;
            case R.id.group_promoter:
                type = 2;
                mEtPromoterUserId.setCursorVisible(true);
                mGroupPromoter.setSelected(true);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result closes this screen, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        switch (type) {
            case -1:
                ToastUitl.showToastWithImg("请选择认证方式", R.drawable.ic_wrong);
                return;
            case 1:
                mOperatorInfo.setApplyOrderType(1);
                // 清除业务员手机号
                mOperatorInfo.setPromoterInfo(null);
                break;
            case 2:
                String mobile = mEtPromoterUserId.getText().toString();
                // Input made only of spaces is rejected, but the untrimmed text is stored, so "
                // 138 " keeps its spaces.
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) {
                    ToastUitl.showToastWithImg("请先填写业务员手机号码", R.drawable.ic_wrong);
                    return;
                }
                mOperatorInfo.setPromoterInfo(mobile);
                mOperatorInfo.setApplyOrderType(2);

                break;
            default:
                return;
        }

        // This screen stays open under the next one; it closes only through onActivityResult.
        SetInformationActivity.startAction(this, mOperatorInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
