/*
 * Registration screen where the user enters a phone number, a four-character image captcha, a
 * six-digit SMS code and a password. initView fills the phone field from the launching intent and
 * asks the presenter for an image captcha, which comes back through onGetImgCaptcha. The SMS
 * button sends the phone number, the typed captcha and the stored captcha token to the presenter;
 * getSuccess then starts its countdown. Submit validates the form and calls the presenter's
 * register. registerSuccess hands the phone number and password back to the caller and closes the
 * screen.
 */
package com.pelvano.wangpay.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.di.component.DaggerRegister2Component;
import com.pelvano.wangpay.di.module.Register2Module;
import com.pelvano.wangpay.ui.login.contract.Register2Contract;
import com.pelvano.wangpay.ui.login.presenter.Register2Presenter;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class Register2Activity extends BaseActivity<Register2Presenter> implements Register2Contract.View {
    /**
     * Launches with request code 10002, so the result from registerSuccess reaches the caller's
     * onActivityResult under that code.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, Register2Activity.class);
        activity.startActivityForResult(intent, 10002);
    }


    @BindView(R.id.et_telephone_num)
    EditText mEtTelephoneNum;
    @BindView(R.id.et_image_captcha)
    EditText mEtImageCaptcha;
    @BindView(R.id.iv_image_captcha)
    ImageView mIvImageCaptcha;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.phone_code)
    TimeButton mPhoneCode;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.et_new_pass)
    EditText mEtNewPass;
    @BindView(R.id.btn_to_login)
    TextView mBtnToLogin;

    /**
     * Last captcha delivered by the presenter, or null before the first one arrives; its token
     * must go with the typed code when the SMS is requested.
     */
    private ImageCaptcha mImageCaptcha;

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * Taken from the "extra_user_name" extra and null when the caller leaves it out.
     */
    private String phoneNum;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegister2Component
                .builder()
                .appComponent(appComponent)
                .register2Module(new Register2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_2;
    }

    @Override
    public void initView() {
        phoneNum = getIntent().getStringExtra("extra_user_name");
        // Keeps the SMS button usable only while the image captcha field holds text; clearing the
        // field disables the button again.
        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mEtImageCaptcha.getText().length() > 0) {
                    mPhoneCode.setEnabled(true);
                } else {
                    mPhoneCode.setEnabled(false);
                }
            }
        });
        mEtTelephoneNum.setText(phoneNum);
        // The captcha request is asynchronous; the image and the token arrive later in
        // onGetImgCaptcha.
        mPresenter.findImageCaptcha();
    }


    /**
     * Neither code nor msg is shown; every error just loads a fresh image captcha, which replaces
     * the stored token once it arrives.
     */
    @Override
    public void showErrorTip(int code, String msg) {
        mPresenter.findImageCaptcha();
    }

    @OnClick(R.id.iv_image_captcha)
    void refreshCode() {
        mPresenter.findImageCaptcha();
    }

    @Override
    public void getSuccess() {
        // Order matters: initTimer runs first, then the label is set, then the task is scheduled.
        // time / 1000 turns a millisecond count such as 60000 into 60, which is followed by the
        // suffix set in onCreate. The schedule fires with no delay and then every 1000 ms.
        mPhoneCode.initTimer();
        mPhoneCode.setText(mPhoneCode.time / 1000 + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0, 1000);
        // Locks the captcha that the server just accepted; onGetImgCaptcha unlocks the field when
        // a new captcha loads.
        mEtImageCaptcha.setEnabled(false);
    }

    @Override
    public void registerSuccess() {
        // The login screen (request 10002) logs the new account in with these.
        Intent intent = new Intent();
        intent.putExtra("extra_user_name", mEtTelephoneNum.getText().toString());
        intent.putExtra("extra_user_pass", mEtNewPass.getText().toString());
        // The caller gets RESULT_OK together with the two extras read from the fields at this
        // moment.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onGetImgCaptcha(ImageCaptcha obj) {
        // Stored so that the SMS button click can send getImageCaptchaToken() with the typed code.
        mImageCaptcha = obj;
        GlideUtils.loadImage(this, obj.getImageCaptchaUrl(), mIvImageCaptcha);
        // Re-enables the field that getSuccess may have locked.
        mEtImageCaptcha.setEnabled(true);
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (validateInput()) {
            mPresenter.register(mEtTelephoneNum.getText().toString(), mEtNewPass.getText().toString(), mEtCaptcha.getText().toString());
        }

    }

    /**
     * Checks run in order and stop at the first failure with a toast. For example, a valid phone
     * number with SMS code "123" passes the first three checks and fails at the length-under-6
     * check. Passwords need at least 6 characters, and no maximum is checked here. The image
     * captcha is not checked in this method.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(mEtTelephoneNum.getText())) {
            ToastUitl.showLong("请填写手机号");
            return false;
        }
        if (!RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
            ToastUitl.showLong("请填写正确手机号");
            return false;
        }
        if (mEtCaptcha.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写验证码");
            return false;
        }
        if (mEtCaptcha.getText().toString().length() < 6) {
            ToastUitl.showLong("验证码为6位数字，请填写完整");
            return false;
        }
        if (mEtNewPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写6-20位密码");
            return false;
        }
        if (mEtNewPass.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The saved state goes to the TimeButton before its labels and its 60 * 1000 ms (60000)
        // length are set.
        mPhoneCode.onCreate(savedInstanceState);
        mPhoneCode.setTextAfter("秒后重新获取").setTextBefore("发送验证码").setLenght(60 * 1000);
        // Each guard returns early with a toast. The phone field must be non-empty, the image code
        // must be exactly 4 characters and the phone number must match RegexUtils.checkMobile
        // before any SMS is requested.
        mPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEtTelephoneNum.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入手机号", R.drawable.ic_wrong);
                    return;
                }
                if (TextUtils.isEmpty(mEtImageCaptcha.getText().toString())) {
                    ToastUitl.showToastWithImg("请先输入图中数字", R.drawable.ic_wrong);
                    return;
                }
                if (mEtImageCaptcha.getText().length() != 4) {
                    ToastUitl.showToastWithImg("请先输入4位图中数字", R.drawable.ic_wrong);
                    return;
                }
                // If no captcha has loaded yet, this click only fetches one, and the user has to
                // tap again once it appears.
                if (mImageCaptcha == null) {
                    mPresenter.findImageCaptcha();
                    return;
                }
                if (RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
                    mPresenter.registerCaptcha(mEtTelephoneNum.getText().toString(),
                            mImageCaptcha.getImageCaptchaToken(),
                            mEtImageCaptcha.getText().toString());
                } else {
                    ToastUitl.showToastWithImg("请填写正确手机号", R.drawable.ic_wrong);
                }
            }
        });
        mBtnToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Register2Activity.this.finish();
            }
        });
    }

    /**
     * Hands the presenter this activity as its Context.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }
}
