/*
 * Shows the review state of an application described by the OperatorInfo that startAction passes
 * in. initView sets the remark text, then uses the order status to pick the background, icon and
 * visible controls. Statuses 21, 31 and 41 show the "checking" look with a right-hand link to a
 * web page. Statuses 22 and 32 show the failed look with a next button. That button reopens
 * SetInformationActivity with the same info and closes this screen.
 */
package com.pelvano.wangpay.ui.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;

public class CheckInformationActivity extends BaseActivity {

    @BindView(R.id.icon_status)
    ImageView mIconStatus;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_status)
    RelativeLayout mLayoutStatus;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    private OperatorInfo mOperatorInfo;

    public static void startAction(Context context, OperatorInfo operatorInfo) {
        Intent intent = new Intent(context, CheckInformationActivity.class);
        intent.putExtra("extra_operator_info", operatorInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_information;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Precondition: the activity must be started with a non-null OperatorInfo, because the
        // next line dereferences it at once.
        mOperatorInfo = (OperatorInfo) getIntent().getSerializableExtra("extra_operator_info");
        mTvRemark.setText(mOperatorInfo.getOrderMark());
        // Hide the link by default so that only the checking statuses switch it back on.
        tvRight.setVisibility(View.GONE);
        switch (mOperatorInfo.getOrderStatus()) {
            // Statuses 21, 31 and 41 share one "checking" presentation: no next button, right link
            // shown.
            case 21:
            case 31:
            case 41:
                mLayoutStatus.setBackgroundResource(R.drawable.bg_checking);
                mIconStatus.setImageResource(R.drawable.icon_checking);
                mBtnNext.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                break;
            // Statuses 22 and 32 share the failed presentation; here the next button lets the user
            // resubmit.
            case 22:
            case 32:
                mLayoutStatus.setBackgroundResource(R.drawable.bg_check_fail);
                mIconStatus.setImageResource(R.drawable.icon_check_fail);
                mBtnNext.setVisibility(View.VISIBLE);
                break;
            // Any other status keeps the layout's own background and icon, with the right link
            // still hidden.
            default:
                break;
        }
        // The URL is built inside the lambda, so the userId and sessionId are read from stored
        // preferences at click time, not when the screen opens.
        tvRight.setOnClickListener(v -> WebActivity.startAction(mContext,"https://api.pay-host.example/api/SundryWeb_shopPayApplyOrderChannelListPage?userId="
                + DataHelper.getLongSF(mContext, "userId")
                + "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId")
                + "&pfDevice=Android" + "&pfAppVersion=" + ArmsUtils.getVersionCode(),
                "认证签约"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_next)
    void next(View view) {
        // The same info object goes back to the editing screen, and finish() keeps this stale
        // status screen off the back stack.
        SetInformationActivity.startAction(this, mOperatorInfo);
        finish();
    }
}
