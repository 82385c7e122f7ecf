/*
 * Runs the password-reset step for a phone-number account, driving ModifyPassWordPresenter and
 * receiving its results through the ModifyPassWordContract.View callbacks. initView reads the
 * phone number and mode from the arguments, wires the input watchers and requests an image
 * captcha, which arrives in onGetImgCaptcha. Typing the image answer enables the SMS-code button,
 * whose click asks the presenter for a code; onGetPassCaptcha then starts the countdown. Submit
 * validates the inputs and calls modifyPassWord, and onModifySuccess passes the phone and new
 * password to the host activity, which must implement OnNextInterface because onAttach casts to
 * it.
 */
package com.pelvano.wangpay.ui.login.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.pelvano.wangpay.di.component.DaggerModifyPassWordComponent;
import com.pelvano.wangpay.di.module.ModifyPassWordModule;
import com.pelvano.wangpay.ui.login.contract.ModifyPassWordContract;
import com.pelvano.wangpay.ui.login.presenter.ModifyPassWordPresenter;
import com.pelvano.wangpay.widget.TimeButton;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

public class SetPassFragment extends BaseFragment<ModifyPassWordPresenter>
        implements ModifyPassWordContract.View {
    @BindView(R.id.tv_send_phone)
    TextView mTvSendPhone;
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

    /**
     * Read from the "extra_user_name" argument; it is shown masked, used to request the SMS code
     * and to modify the password, and handed on in onModifySuccess.
     */
    private String phoneNum;
    /**
     * Only the value 10003 is acted on, in the SMS-code click handler; with any other mode that
     * button sends nothing.
     */
    private int mode;

    /**
     * Set from the host context in onAttach and null-checked before onModifySuccess uses it.
     */
    OnNextInterface mOnNextInterface;

    /**
     * Supplies this fragment as the module's view and injects mPresenter, which initView and every
     * click handler below call.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerModifyPassWordComponent
                .builder()
                .appComponent(appComponent)
                .modifyPassWordModule(new ModifyPassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Context getCurrentContext() {
        return getActivity();
    }

    @Override
    public void initView() {
        // The bundle itself is not null-checked, so the fragment must be created with arguments or
        // this step throws.
        Bundle bundle=getArguments();
        phoneNum =bundle.getString("extra_user_name");
        mode=bundle.getInt("extra_mode");
        mEtSubmitPass.addTextChangedListener(mTextWatcher);
        mEtNewPass.addTextChangedListener(mTextWatcher);
        mEtSubmitPass.addTextChangedListener(mTextWatcher);
        mEtCaptcha.addTextChangedListener(mTextWatcher);
        // Re-evaluated on every edit: the SMS-code button is enabled exactly while the
        // image-captcha field holds at least one character.
        mEtImageCaptcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mEtImageCaptcha.getText().length()>0){
                    mPhoneCode.setEnabled(true);
                }else{
                    mPhoneCode.setEnabled(false);
                }
            }
        });
        // When no phone number was passed, the label keeps its layout text instead of showing a
        // masked number.
        if (!TextUtils.isEmpty(phoneNum)) {
            mTvSendPhone.setText(getString(R.string.send_phone, RegexUtils.phoneNoHide(phoneNum)));
        }
        // The first image captcha is requested here; the image and its token come back through
        // onGetImgCaptcha.
        mPresenter.findImageCaptcha();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement OnNextInterface.
        mOnNextInterface= (OnNextInterface) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  =  super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before mPhoneCode is configured on the next lines, since ButterKnife
        // fills that field.
        ButterKnife.bind(this, view);
        mPhoneCode.onCreate(savedInstanceState);
        // Countdown length is 60 * 1000 = 60000 ms; onGetPassCaptcha shows time / 1000, so the
        // label starts at 60 followed by the after-text.
        mPhoneCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLenght(60 * 1000);
        mPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: an empty answer only shows a toast, and a missing captcha
                // token fetches a new image and returns, so the user has to click again once it
                // loads.
                if (TextUtils.isEmpty(mEtImageCaptcha.getText().toString())){
                    ToastUitl.showToastWithImg("请先输入图中数字", R.drawable.ic_wrong);
                    return;
                }
                if (mImageCaptcha == null){
                    mPresenter.findImageCaptcha();
                    return;
                }
                // 10003: find-password mode
                if (RegexUtils.checkMobile(phoneNum)&&mode== 10003) {
                    // Sends the phone, the token of the image currently shown and the typed
                    // answer; if the phone fails checkMobile, the click does nothing and shows no
                    // message.
                    mPresenter.findPassCaptcha(phoneNum,mImageCaptcha.getImageCaptchaToken(),mEtImageCaptcha.getText().toString());
                }
            }
        });
        return view;
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        // The selected state is set by mTextWatcher when all three fields are non-empty, and
        // validateInput then checks lengths and equality; the phone is not checked again here.
        if (mBtnSubmit.isSelected()&&validateInput()){
            mPresenter.modifyPassWord(phoneNum,mEtNewPass.getText().toString(),mEtCaptcha.getText().toString());
        }
    }
    @OnClick(R.id.iv_image_captcha)
    void refreshCaptcha(View view){
        mPresenter.findImageCaptcha();
    }

    /**
     * Stops at the first failing check with a toast, in this order: captcha empty, captcha shorter
     * than 6, password empty, password shorter than 6, confirmation empty, mismatch. For example,
     * captcha "12345" fails the second check, while a 7-character captcha passes because only the
     * minimum length and no digits are checked.
     */
    private boolean validateInput() {
        if (mEtCaptcha.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写验证码");
            return false;
        }
        if ( mEtCaptcha.getText().toString().length()<6) {
            ToastUitl.showLong("验证码为6位数字，请填写完整");
            return false;
        }
        if (mEtNewPass.getText().toString().length() == 0) {
            ToastUitl.showLong("请填写密码");
            return false;
        }

        if (mEtNewPass.getText().toString().length() < 6) {
            ToastUitl.showLong("密码不能少于6位");
            return false;
        }

        if (mEtSubmitPass.getText().toString().length()==0) {
            ToastUitl.showLong("请确认密码");
            return false;
        }

        if (!mEtSubmitPass.getText().toString().equals(mEtNewPass.getText().toString())) {
            ToastUitl.showLong("两次密码不一致");
            return false;
        }


        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Errors reported here produce nothing on this screen.
     */
    @Override
    public void showErrorTip(int error, String errorTip) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void stopRefresh() {

    }


    @Override
    public void stopLoading() {

    }



    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound in SetPassFragment_ViewBinding, or binding
        // throws.
        return R.layout.fragment_modify_pass;
    }

    @Override
    public void onModifySuccess() {
        // Without a listener the success is silently dropped; otherwise the next step receives the
        // phone and the new password under the same keys used for the arguments.
        if (mOnNextInterface != null) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_user_name", phoneNum);
            bundle.putString("extra_user_pass", mEtNewPass.getText().toString());
            mOnNextInterface.OnFinish(bundle);
        }
    }

    /**
     * Shared by the captcha, new-password and confirmation fields, so whichever one changes, the
     * submit button's selected state is recomputed from all three.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (mEtCaptcha.getText().length() > 0&&mEtNewPass.getText().length()>0&&mEtSubmitPass.getText().length() > 0) {
                mBtnSubmit.setSelected(true);
            } else {
                mBtnSubmit.setSelected(false);
            }
        }
    };
    /**
     * Null until the first onGetImgCaptcha; its token must match the image on screen when the SMS
     * code is requested.
     */
    private ImageCaptcha mImageCaptcha;
    @Override
    public void onGetImgCaptcha(ImageCaptcha imageCaptcha) {
        // Each refresh replaces the held captcha, so a later SMS request uses the token of the
        // newest image.
        mImageCaptcha=imageCaptcha;
        GlideUtils.loadImage(mContext,imageCaptcha.getImageCaptchaUrl(),mIvImageCaptcha);
        // This re-enables the field that onGetPassCaptcha disables, so tapping the image to
        // refresh it unlocks the image answer again.
        mEtImageCaptcha.setEnabled(true);
    }

    @Override
    public void onGetPassCaptcha() {
        // Starts the countdown directly: the timer is reset, the first label is set, the button is
        // disabled, and task tt runs on timer t at once and then every 1000 ms.
        mPhoneCode.initTimer();
        mPhoneCode.setText(mPhoneCode.time / 1000 + mPhoneCode.textafter);
        mPhoneCode.setEnabled(false);
        mPhoneCode.t.schedule(mPhoneCode.tt, 0, 1000);
        // The image answer stays locked until a new image arrives, because the code it unlocked
        // has already been sent.
        mEtImageCaptcha.setEnabled(false);
    }
}
