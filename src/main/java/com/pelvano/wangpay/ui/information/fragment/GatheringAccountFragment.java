/*
 * Collects a merchant's payout details (Alipay account and name, bank card, contact and promoter
 * fields, plus a photo of the bank card front) as one step of a flow hosted by an activity
 * implementing OnNextInterface. initView prefills the form from an OperatorInfo taken from the
 * arguments or, failing that, from preferences under the current user id. It also wires a
 * PhotoManager whose upload result becomes bankFontImage. Tapping the card image shows a
 * camera-permission prompt and then a single-photo picker. The next button validates the fields
 * and hands them to the host as a Bundle, while saveValue copies the same fields into a caller's
 * OperatorInfo.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;

import org.devio.takephoto.model.TResult;

public class GatheringAccountFragment extends BaseFragment {

    @BindView(R.id.et_alipay)
    EditText mEtAlipay;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_card_num)
    EditText mEtCardNum;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.et_account_name)
    EditText mEtAccountName;
    @BindView(R.id.et_open_bank_site)
    EditText mEtOpenBankSite;
    @BindView(R.id.et_promoter_user_id)
    EditText mEtPromoterUserId;
    @BindView(R.id.btn_next)
    TextView mBtnNext;
    /**
     * Host callback that receives the validated Bundle when next is tapped.
     */
    OnNextInterface mOnNextInterface;
    @BindView(R.id.et_alipay_person_name)
    EditText mEtAlipayPersonName;
    @BindView(R.id.et_business_simple_name)
    EditText mEtBusinessSimpleName;
    @BindView(R.id.et_contact_person_name)
    EditText mEtContactPersonName;
    @BindView(R.id.et_contact_phone_num)
    EditText mEtContactPhoneNum;
    @BindView(R.id.tv_marquee_ad)
    TextView mTvMarqueeAd;
    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;
    @BindView(R.id.et_card_image)
    ImageView mCardImageView;
    @BindView(R.id.et_apply_mark)
    EditText mEtApplyMark;
    @BindView(R.id.layout_promoter)
    LinearLayout mLayoutPromoter;
    /**
     * Record used for prefill; getBundle and saveValue both read its apply order type, so they
     * expect it to have been set in initView.
     */
    private OperatorInfo mOperatorInfo;

    private PhotoManager mPhotoManager;
    /**
     * URL of the bank card front photo. It stays null until an upload completes or prefill
     * supplies a non-empty value, and validateInput treats null as missing when no promoter is
     * entered.
     */
    private String bankFontImage = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gathering_account;
    }

    @Override
    public void initView() {
        // Failed uploads only show a toast and leave bankFontImage unchanged, so an earlier image
        // is kept.
        mPhotoManager = new PhotoManager(mContext, new UploadListener() {
            @Override
            public void onStartUpload() {
            }

            @Override
            public void onUploadError(Throwable e) {
                ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
            }

            @Override
            public void onUploadComplete() {
                // Only the first uploaded URL is kept, which fits the one-photo limit set in
                // openCameraSingle; a later upload replaces the previous URL and reloads the
                // preview.
                bankFontImage = mPhotoManager.getFirstImageUrl();
                GlideUtils.loadImage(getActivity(), bankFontImage, mCardImageView);
            }
        }, true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments take precedence; the preferences are consulted only when no OperatorInfo
            // was passed.
            mOperatorInfo = (OperatorInfo) bundle.getSerializable("extra_operator_info");
        }
        // The stored object is read twice, once to test for null and once to cast, both times
        // keyed by the user id turned into a string.
        if ((mOperatorInfo == null) && (PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "") != null)) {
            mOperatorInfo = (OperatorInfo) PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "");
        }
        if (mOperatorInfo != null) {
            mEtAlipay.setText(mOperatorInfo.getAlipayAccount());
            mEtEmail.setText(mOperatorInfo.getContactEmail());
            mEtBankName.setText(mOperatorInfo.getBankName());
            mEtAccountName.setText(mOperatorInfo.getBankAccountName());
            mEtCardNum.setText(mOperatorInfo.getBankAccountNo());
            mEtOpenBankSite.setText(mOperatorInfo.getBankLocation());
            mEtPromoterUserId.setText(mOperatorInfo.getPromoterInfo());
            mEtAlipayPersonName.setText(mOperatorInfo.getAlipayPersonName());
            mEtContactPersonName.setText(mOperatorInfo.getContactPersonName());
            mEtContactPhoneNum.setText(mOperatorInfo.getContactPhoneNum());
            mEtBusinessSimpleName.setText(mOperatorInfo.getBusinessSimpleName());
            // Apply order type 2 shows the promoter section and restores the apply mark; any other
            // value hides it and leaves the apply mark field unfilled.
            if (mOperatorInfo.getApplyOrderType() == 2) {
                mLayoutPromoter.setVisibility(View.VISIBLE);
                mEtApplyMark.setText(mOperatorInfo.getApplyMark());
            } else {
                mLayoutPromoter.setVisibility(View.GONE);
            }
            // Only a non-empty stored image sets bankFontImage, so an empty value from the record
            // keeps it null and the photo is still required.
            if (!TextUtils.isEmpty(mOperatorInfo.getBankFontImage())) {
                bankFontImage = mOperatorInfo.getBankFontImage();
                GlideUtils.loadImage(getActivity(), bankFontImage, mCardImageView);
            }
        }
        // Banner text stating that sole-proprietor merchants may use the legal person's account,
        // while companies may only use a company account.
        mTvMarqueeAd.setText("个体商户支持法人账户，企业仅支持企业收款账户");
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting context does not implement
        // OnNextInterface.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields and click handlers to the view the base class
        // inflated; the returned Unbinder is not kept.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The previous selection is cleared first, so the manager holds at most one photo; a null
        // result leaves it empty.
        mPhotoManager.clearUploadPhoto();
        if (result != null) {
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_next)
    void next(View view) {
        // The host is re-read from the activity on each click. getBundle is evaluated once for the
        // check and again for the argument, and each call validates and builds a fresh Bundle; on
        // failure it returns null after a toast, and nothing is forwarded.
        mOnNextInterface = (OnNextInterface) getActivity();
        if (mOnNextInterface != null && getBundle() != null) {
            mOnNextInterface.OnFinish(getBundle());
        }
    }

    /**
     * Returns false at the first failing rule, after showing a toast. A non-empty promoter field
     * only needs at least 11 characters and skips the required-field block. Otherwise the Alipay
     * account, Alipay name, account name, bank branch, contact phone and card photo must all be
     * present. Example: a promoter value of 7 characters fails at once; an empty promoter with
     * every field filled but no uploaded photo fails at the bankFontImage check.
     */
    private boolean validateInput() {
        if (mEtPromoterUserId.getText().length() > 0) {
            //填写推荐人信息
            if (mEtPromoterUserId.getText().length() < 11) {
                ToastUitl.showLong("请输入业务员正确的手机号");
                return false;
            }
        } else {
            if (mEtAlipay.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入个人或企业支付宝账户");
                return false;
            }
            if (mEtAlipayPersonName.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入支付宝绑定姓名或企业名称");
                return false;
            }

            if (mEtAccountName.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入开户名");
                return false;
            }
            if (mEtOpenBankSite.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入开户银行网点");
                return false;
            }
            if (mEtContactPhoneNum.getText().toString().length() == 0) {
                ToastUitl.showLong("请输入联系人手机号");
                return false;
            }
            if(bankFontImage == null) {
                ToastUitl.showLong("上传银行卡正面照片");
                return false;
            }
        }

        // Email is optional in both branches; only a non-empty value is checked with
        // RegexUtils.checkEmail.
        if (!TextUtils.isEmpty(mEtEmail.getText().toString()) && !RegexUtils.checkEmail(mEtEmail.getText().toString())) {
            ToastUitl.showLong("请输入合法的电子邮箱");
            return false;
        }

        // The phone is checked only when present, and after trimming. In the promoter branch an
        // empty phone therefore passes, while a filled one must still match checkMobile.
        if (!TextUtils.isEmpty(mEtContactPhoneNum.getText().toString()) && !RegexUtils.checkMobile(mEtContactPhoneNum.getText().toString().trim())) {
            ToastUitl.showLong("请输入正确格式的联系人手机号");
            return false;
        }

        return true;
    }

    /**
     * Returns null when validation fails, which next treats as staying on this page. The keys are
     * fixed strings, and the apply order type is copied from mOperatorInfo rather than from any
     * input.
     */
    public Bundle getBundle() {
        if (!validateInput()) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_alipay_account", mEtAlipay.getText().toString());
        bundle.putString("extra_contact_email", mEtEmail.getText().toString());
        bundle.putString("extra_bank_name", mEtBankName.getText().toString());
        bundle.putString("extra_bank_account_name", mEtAccountName.getText().toString());
        bundle.putString("extra_bank_account_no", mEtCardNum.getText().toString());
        bundle.putString("extra_bank_location", mEtOpenBankSite.getText().toString());
        bundle.putString("extra_promoter_user_id", mEtPromoterUserId.getText().toString());
        bundle.putString("extra_alipay_name", mEtAlipayPersonName.getText().toString());
        bundle.putString("extra_contact_person_name", mEtContactPersonName.getText().toString());
        bundle.putString("extra_contact_phone_num", mEtContactPhoneNum.getText().toString());
        bundle.putString("extra_business_simple_name", mEtBusinessSimpleName.getText().toString());
        bundle.putString("extra_bank_font_image", bankFontImage);
        bundle.putString("extra_apply_mark", mEtApplyMark.getText().toString());
        bundle.putInt("extra_apply_order_typ", mOperatorInfo.getApplyOrderType());
        return bundle;
    }

    /**
     * Copies the current form into the caller's object only while the views exist; before creation
     * or after unbinding the guard skips the copy and leaves operatorInfo untouched. No validation
     * is done, so partial input is saved as typed.
     */
    public void saveValue(OperatorInfo operatorInfo) {
        if (mRootView != null && mEtAlipay != null) {
            operatorInfo.setAlipayAccount(mEtAlipay.getText().toString());
            operatorInfo.setContactEmail(mEtEmail.getText().toString());
            operatorInfo.setBankName(mEtBankName.getText().toString());
            operatorInfo.setBankAccountName(mEtAccountName.getText().toString());
            operatorInfo.setBankAccountNo(mEtCardNum.getText().toString());
            operatorInfo.setBankLocation(mEtOpenBankSite.getText().toString());
            operatorInfo.setPromoterInfo(mEtPromoterUserId.getText().toString());
            operatorInfo.setAlipayPersonName(mEtAlipayPersonName.getText().toString());
            operatorInfo.setContactPersonName(mEtContactPersonName.getText().toString());
            operatorInfo.setContactPhoneNum(mEtContactPhoneNum.getText().toString());
            operatorInfo.setBusinessSimpleName(mEtBusinessSimpleName.getText().toString());
            operatorInfo.setBankFontImage(bankFontImage);
            operatorInfo.setApplyOrderType(mOperatorInfo.getApplyOrderType());
            operatorInfo.setApplyMark(mEtApplyMark.getText().toString());
        }
    }

    /**
     * The prompt is anchored on the activity's decor view. The picker opens only from the confirm
     * callback, and cancel does nothing.
     */
    @OnClick(R.id.et_card_image)
    void selectImage() {
        String alert = "上传银行卡信息时需要使用相机功能，我们将会申请相机权限：\n" +
                " 1、申请相机权限--申请相机权限后方可使用银行卡上传功能，\n" +
                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便调用相机功能，\n" +
                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用相机功能，不影响使用其他的功能/服务，\n" +
                " 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭存储权限。";
        new PermissionPW(mContext, requireActivity().getWindow().getDecorView(), alert, new PermissionPW.CallBack() {
            @Override
            public void sureBack() {
                openCameraSingle();
            }

            @Override
            public void cancelBack() {

            }
        });
    }


    /**
     * Limits the picker to one image without cropping and shows it as a child fragment, passing
     * this fragment's TakePhoto instance.
     */
    private void openCameraSingle() {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(1).setCrop(false);
        TakePhotoPopFragment
                .newInstance()
                .setTakePhoto(getTakePhoto(), builder.create()).
                show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
