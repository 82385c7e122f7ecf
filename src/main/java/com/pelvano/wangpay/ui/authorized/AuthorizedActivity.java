/*
 * Hosts AuthorizationFragment in either create mode or finish mode. startAction puts the mode into
 * the Intent, and its second overload also adds an amount and a trade number. initData reads these
 * extras back, and initView picks the matching fragment factory and shows it in R.id.fragment.
 */
package com.pelvano.wangpay.ui.authorized;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.authorized.fragment.AuthorizationFragment;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

public class AuthorizedActivity extends BaseActivity {

    /**
     * Mode values passed as extra_authorized_type; any value other than AUTHORIEZD_TYPE_CREATE
     * takes the finish branch in initView.
     */
    public static final int AUTHORIEZD_TYPE_CREATE = 1;

    public static final int AUTHORIEZD_TYPE_FINISH = 2;

    /**
     * Stays at create until initData reads the Intent, which must happen before initView picks a
     * fragment.
     */
    private int mType = AUTHORIEZD_TYPE_CREATE;

    private double mMoney;

    private String mTradeNo;

    public static void startAction(Context mContext, int type) {
        Intent intent = new Intent(mContext, AuthorizedActivity.class);
        intent.putExtra("extra_authorized_type", type);
        mContext.startActivity(intent);
    }

    /**
     * The trade number key is upper-case, unlike the other keys; initData reads the same spelling,
     * so the two must change together.
     */
    public static void startAction(Context mContext, int type, double money, String tradeNo) {
        Intent intent = new Intent(mContext, AuthorizedActivity.class);
        intent.putExtra("extra_authorized_type", type);
        intent.putExtra("extra_authorized_money", money);
        intent.putExtra("EXTRA_AUTHORIZED_TRADE", tradeNo);
        mContext.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("extra_authorized_type", AUTHORIEZD_TYPE_CREATE);
        // A launch through the one-argument overload leaves money at 0 and the trade number null;
        // only the non-create branch of initView uses them.
        mMoney = getIntent().getDoubleExtra("extra_authorized_money", 0);
        mTradeNo = getIntent().getStringExtra("EXTRA_AUTHORIZED_TRADE");
    }

    @Override
    public void initView() {
        AuthorizationFragment fragmentBase = null;
        if (mType == AUTHORIEZD_TYPE_CREATE) {
            fragmentBase = AuthorizationFragment.newInstance(mType);
        } else {
            fragmentBase = AuthorizationFragment.newInstance(mType, mMoney, mTradeNo);
        }

        showFragmentBase(fragmentBase,
                null,
                getSupportFragmentManager(),
                R.id.fragment);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorized;
    }

}
