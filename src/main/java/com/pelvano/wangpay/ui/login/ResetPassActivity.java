/*
 * Runs the password-reset screen: the user types a phone number, answers an image captcha to
 * request a phone code through the presenter, then submits that code with a new password. The
 * presenter replies through the contract callbacks: onGetImgCaptcha stores the captcha whose token
 * goes with the phone code request, onGetPassCaptcha starts the resend countdown and locks the
 * captcha field, and onModifySuccess hands the phone and new password back to the caller as the
 * activity result. Any error tip fetches a fresh image captcha, so a failed attempt is retried
 * against a new one.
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
import com.pelvano.wangpay.di.component.DaggerResetPassComponent;
import com.pelvano.wangpay.di.module.ResetPassModule;
import com.pelvano.wangpay.ui.login.contract.ResetPassContract;
import com.pelvano.wangpay.ui.login.presenter.ResetPassPresenter;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class ResetPassActivity extends BaseActivity<ResetPassPresenter> implements ResetPassContract.View {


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
    /**
     * Latest captcha from the presenter; null until the first onGetImgCaptcha, and its token is
     * sent with the phone code request.
     */
    private ImageCaptcha mImageCaptcha;
    /**
     * Phone number passed in by startAction; it prefills the phone field in initView.
     */
    private String phoneNum;

    @BindView(R.id.btn_to_login)
    TextView mBtnToLogin;

    /**
     * Opens the screen for a result under request code 10002, so the caller's onActivityResult
     * gets the phone and new password set in onModifySuccess; userName is read back in initView as
     * the phone number.
     */
    public static void startAction(Activity context,String userName) {
        Intent intent = new Intent(context, ResetPassActivity.class);
        intent.putExtra("extra_user_name", userName);
        context.startActivityForResult(intent, 10002);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the app component and a module given this view, and
        // inject fills mPresenter for the later presenter calls.
        DaggerResetPassComponent
                .builder()
                .appComponent(appComponent)
                .resetPassModule(new ResetPassModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        phoneNum = getIntent().getStringExtra("extra_user_name");

        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Enables the send-code button whenever the captcha field holds any text; the exact
            // 4-character check happens only on click.
            @Override public void afterTextChanged(Editable s) {
                if (mEtImageCaptcha.getText().length() > 0) {
                    mPhoneCode.setEnabled(true);

                } else {
                    mPhoneCode.setEnabled(false);
                }
            }
        });
        mEtTelephoneNum.setText(phoneNum);
        // The first captcha is requested as soon as the view is set up; onGetImgCaptcha enables
        // the captcha field when it arrives.
        mPresenter.findImageCaptcha();
    }

    /**
     * Every error, whatever its type, is shown and followed by a new captcha, so the image and
     * token just used are replaced before the next try.
     */
    @Override
    public void showErrorTip(int type, String tip) {
        ToastUitl.showLong(tip);
        //重新获取验证码
        mPresenter.findImageCaptcha();
    }


    @OnClick(R.id.iv_image_captcha)
    void refreshCode() {
        mPresenter.findImageCaptcha();
    }

    @Override
    public void onGetImgCaptcha(ImageCaptcha imageCaptcha) {
        // Keeps the whole captcha so the send-code click handler can send its token with the typed
        // text.
        mImageCaptcha = imageCaptcha;
        GlideUtils.loadImage(this, imageCaptcha.getImageCaptchaUrl(), mIvImageCaptcha);
        mEtImageCaptcha.setEnabled(true);
    }

    @Override
    public void onGetPassCaptcha() {
        mPhoneCode.initTimer();
        // time is in milliseconds, so a value of 60000 reads as 60 followed by the after-text.
        mPhoneCode.setText(mPhoneCode.time / 1000 + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0, 1000);
        // Locks the captcha field while the countdown runs; only onGetImgCaptcha enables it again,
        // when a new captcha arrives.
        mEtImageCaptcha.setEnabled(false);
    }

    @Override
    public void onModifySuccess() {
        Intent intent = new Intent();
        // Keys match the extra startAction writes, letting the caller refill its login fields with
        // the phone and the new password.
        intent.putExtra("extra_user_name",mEtTelephoneNum.getText().toString());
        intent.putExtra("extra_user_pass",mEtNewPass.getText().toString());
        setResult(RESULT_OK,intent);
        finish();
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        if (validateInput()) {
            // Only the phone, code and new password are sent; the image captcha serves only the
            // phone code request.
            mPresenter.modifyPassWord(mEtTelephoneNum.getText().toString(),mEtNewPass.getText().toString(),mEtCaptcha.getText().toString());
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so a phone failing
     * RegexUtils.checkMobile is reported before the code is looked at. Code and password are only
     * checked against a lower bound of 6, so a 7-character code passes.
     */
    private boolean validateInput() {
        if (android.text.TextUtils.isEmpty(mEtTelephoneNum.getText())) {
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
        // Binding must come before the mPhoneCode and mBtnToLogin calls below, which would
        // otherwise find null fields.
        ButterKnife.bind(this);
        mPhoneCode.onCreate(savedInstanceState);
        mPhoneCode.setTextAfter("秒后重新获取").setTextBefore("发送验证码")
                .setLenght(60 * 1000);
        mPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Checks are ordered: phone present, captcha present, captcha exactly 4
                // characters, captcha loaded, then phone format; a 3-character captcha stops at
                // the third check with a toast and sends nothing.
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
                // Needs the mImageCaptcha stored by onGetImgCaptcha, whose token ties the typed
                // text to the shown image; until it has arrived, a new captcha is requested.
                if (mImageCaptcha == null) {
                    mPresenter.findImageCaptcha();
                    return;
                }
                if (RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
                    mPresenter.findPassCaptcha(mEtTelephoneNum.getText().toString(), mImageCaptcha.getImageCaptchaToken(),
                            mEtImageCaptcha.getText().toString());
                } else {
                    ToastUitl.showToastWithImg("请填写正确手机号", R.drawable.ic_wrong);
                }
            }
        });
        mBtnToLogin.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Returning to login just closes the screen without setting a result.
                finish();
            }
        });
    }

    /**
     * Left empty, like stopRefresh and initData; the contract requires them but this screen does
     * nothing on these calls.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pass;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
