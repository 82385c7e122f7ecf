/*
 * Shows a help screen for an authorization step. The screen receives an OperatorInfo under the
 * "extra_operator_info" key, and startAction sets that key. The title bar's right icon opens a
 * help page in WebActivity. The submit button hands a bundled drawable to
 * BitmapUtil.downloadImage, with a target path taken from a string resource. ButterKnife.bind is
 * called in onCreate right after super.onCreate, and the click handler download() is wired through
 * that binding.
 */
package com.pelvano.wangpay.ui.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;

public class AuthorizationActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_authorization_info)
    TextView mTvAuthorizationInfo;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    private OperatorInfo mOperatorInfo;

    /**
     * Launch through this method so the operator info is stored under the key that initView reads
     * back.
     */
    public static void startAction(Context context, OperatorInfo operatorInfo){
        Intent intent = new Intent(context,AuthorizationActivity.class);
        intent.putExtra("extra_operator_info",operatorInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("支付宝授权");
        mTitleBar.setRightImagSrc(R.drawable.icon_help);
        // The help link is a fixed URL, so the page does not depend on the operator info.
        mTitleBar.setOnRightImagListener(v->{
            WebActivity.startAction(mContext,"https://www.pay-host.example/h5/alipay_auth_help.html","帮助");
        });
        // The key must match the one startAction uses; if the extra is absent, mOperatorInfo stays
        // null.
        mOperatorInfo = getIntent().getParcelableExtra("extra_operator_info");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_submit)
    void download() {
        // Each click decodes the drawable into a new Bitmap and passes it to BitmapUtil together
        // with the destination path from the string resources.
        BitmapUtil.downloadImage(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_autor), getString(R.string.auth_image_path));
    }
}
