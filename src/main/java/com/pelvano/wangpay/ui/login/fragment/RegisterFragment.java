/*
 * Drives a phone registration form that has an image captcha, an SMS code countdown button and a
 * terms checkbox. initView shows the terms popup after a short delay, wires the text watchers and
 * asks the presenter for the first image captcha. onGetImgCaptcha stores that captcha, and its
 * token is later sent by the SMS button along with the phone number and the typed captcha. Submit
 * runs validateInput and only then calls the presenter's register; on success the phone and
 * password go to the host activity. Any error reported through showErrorTip clears the captcha
 * field and fetches a new captcha.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ImageCaptcha;
import com.pelvano.wangpay.di.component.DaggerRegisterComponent;
import com.pelvano.wangpay.di.module.RegisterModule;
import com.pelvano.wangpay.popwindow.RulePW;
import com.pelvano.wangpay.ui.login.contract.RegisterContract;
import com.pelvano.wangpay.ui.login.presenter.RegisterPresenter;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class RegisterFragment extends BaseFragment<RegisterPresenter> implements RegisterContract.View {

    @BindView(R.id.et_telephone_num)
    EditText mEtTelephoneNum;
    @BindView(R.id.et_captcha)
    EditText mEtCaptcha;
    @BindView(R.id.phone_code)
    TimeButton mPhoneCode;
    @BindView(R.id.et_new_pass)
    EditText mEtNewPass;
    @BindView(R.id.et_submit_pass)
    EditText mEtSubmitPass;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;
    @BindView(R.id.et_image_captcha)
    EditText mEtImageCaptcha;
    @BindView(R.id.iv_image_captcha)
    ImageView mIvImageCaptcha;

    @BindView(R.id.iv_click)
    ImageView ivClick;
    /**
     * Agreement checkbox state, flipped by each tap on the agreement row; validateInput refuses to
     * submit while it is false.
     */
    boolean readUrl = false;
    /**
     * Host activity captured in onAttach; it receives the credentials when registration succeeds.
     */
    OnNextInterface mOnNextInterface;
    /**
     * Latest captcha from the presenter. It is null until the first one arrives, and until then
     * the SMS button asks for a captcha instead of sending a request.
     */
    ImageCaptcha mImageCaptcha;


    @Override
    public void initView() {

        // The terms popup is posted 200 ms later rather than shown at once. Declining it finishes
        // the host activity, while accepting leaves the form open.
        new Handler().postDelayed(() -> new RulePW(mContext, mEtTelephoneNum, 1, new RulePW.CallBack() {
            @Override
            public void sureBack() {


            }

            @Override
            public void cancelBack() {
                mContext.finish();
            }
        }), 200);

        // The shared watcher is attached to the password and SMS code fields only, so the submit
        // highlight is recomputed when either of those changes.
        mEtNewPass.addTextChangedListener(mTextWatcher);
        mEtCaptcha.addTextChangedListener(mTextWatcher);
        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The SMS button is enabled as soon as the image captcha field holds any text; the
                // four-character length is checked later, on click.
                if (mEtImageCaptcha.getText().length() > 0)
                    mPhoneCode.setEnabled(true);
                else mPhoneCode.setEnabled(false);
            }
        });
        // Requests the first image captcha; the result comes back through onGetImgCaptcha.
        mPresenter.findImageCaptcha();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Uses the selected state rather than enabled, so the button stays clickable with
            // empty fields and validateInput still reports what is missing.
            if (mEtTelephoneNum.getText().length() > 0 &&
                    mEtCaptcha.getText().length() > 0 &&
                    mEtNewPass.getText().length() > 0) {
                mBtnSubmit.setSelected(true);
            } else {
                mBtnSubmit.setSelected(false);
            }
        }
    };

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // register receives phone, password and SMS code in that order; the confirmation field is
        // only compared, never sent.
        if (validateInput()) mPresenter.register(
                mEtTelephoneNum.getText().toString(), mEtNewPass.getText().toString(),
                mEtCaptcha.getText().toString());
    }

    @OnClick(R.id.iv_image_captcha)
    void refreshCode() {
        mPresenter.findImageCaptcha();
    }

    @OnClick(R.id.xieyi)
    void clickRegister() {
        readUrl = !readUrl;
        ivClick.setBackgroundResource(readUrl ? R.drawable.icon_check_agree : R.drawable.icon_check_unagree);
    }

    @OnClick(R.id.read_url)
    void readUrl() {
        WebActivity.startAction(mContext, "https://shop.example/api/SundryWeb_shoperRegProtocol", getResources().getString(R.string.rule_1));
    }

    /**
     * 校验注册表单的输入
     */
    private boolean validateInput() {

        // Checks stop at the first failure and show one toast, in this order: phone empty, phone
        // not matching the mobile pattern, code empty, code shorter than 6, password empty,
        // password shorter than 6, confirmation differing, agreement unchecked. For example, a
        // valid phone with code "12345" fails at the code length check even if the passwords also
        // differ.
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
        // Compared as exact strings, so a trailing space in only one field fails the match.
        if (!mEtNewPass.getText().toString().equals(mEtSubmitPass.getText().toString())) {
            ToastUitl.showLong("两次输入的密码不一致");
            return false;
        }
        if (!readUrl) {
            ToastUitl.showLong("请阅读并勾选" + getResources().getString(R.string.rule_1));
            return false;
        }
        return true;
    }

    @Override
    public void registerSuccess() {
        // If no host callback is set, nothing happens. Otherwise the bundle carries the typed
        // phone and password under extra_user_name and extra_user_pass.
        if (mOnNextInterface != null) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_name", mEtTelephoneNum.getText().toString());
            bundle.putString("extra_user_pass", mEtNewPass.getText().toString());
            mOnNextInterface.OnFinish(bundle);
        }
    }

    @Override
    public void showErrorTip(int code, String message) {
        // Every error, whatever its code, clears the typed captcha and fetches a new one; the null
        // check covers the field no longer being bound.
        if (mEtImageCaptcha != null)
            mEtImageCaptcha.setText("");
        mPresenter.findImageCaptcha();
    }

    @Override
    public void onGetImgCaptcha(ImageCaptcha imageCaptcha) {
        mImageCaptcha = imageCaptcha;
        // The captcha field is enabled only after a captcha has been received.
        GlideUtils.loadImage(mContext, imageCaptcha.getImageCaptchaUrl(), mIvImageCaptcha);
        mEtImageCaptcha.setEnabled(true);
    }

    @Override
    public void getSuccess() {
        // Starts the countdown once the SMS code is sent. The label is the time in whole seconds
        // followed by the suffix (a time of 60000 ms shows 60), the button is disabled, and the
        // task runs every 1000 ms starting immediately.
        mPhoneCode.initTimer();
        mPhoneCode.setText(mPhoneCode.time / 1000 + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0, 1000);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects mPresenter through RegisterFragment_MembersInjector.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public Context getCurrentContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife must bind before the TimeButton is
        // configured because mPhoneCode is null until then.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        mPhoneCode.onCreate(savedInstanceState);
        // The countdown length is 60 × 1000 = 60000 ms; the after text is the suffix that
        // getSuccess appends to the seconds.
        mPhoneCode.setTextAfter("秒后重新获取")
                .setTextBefore("点击获取验证码")
                .setLenght(60 * 1000);
        // The SMS code is requested only after four checks pass: the phone is non-empty, the
        // image captcha is exactly 4 characters, a captcha token has arrived (else a new captcha
        // is requested), and the phone matches the mobile pattern.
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
                // A typed captcha without a token cannot be sent, so this tap only requests a
                // captcha and the user must tap again once it arrives.
                if (mImageCaptcha == null) {
                    mPresenter.findImageCaptcha();
                    return;
                }
                if (RegexUtils.checkMobile(mEtTelephoneNum.getText().toString())) {
                    mPresenter.registerCaptcha(
                            mEtTelephoneNum.getText().toString(),
                            mImageCaptcha.getImageCaptchaToken(),
                            mEtImageCaptcha.getText().toString());
                } else {
                    ToastUitl.showToastWithImg("请填写正确手机号", R.drawable.ic_wrong);
                }
            }
        });
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnNextInterface throws ClassCastException here.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
