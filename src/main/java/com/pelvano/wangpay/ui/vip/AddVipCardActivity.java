/*
 * Shows a form for creating a new member card, or for editing one passed in the launching intent,
 * with a live preview in VipCardViewLayout. Text watchers on the name, slogan and discount fields
 * push each change into the preview. The presenter loads the colour configs, and the callback
 * picks the selected colour. Expiry and spend-for-points values come back from other screens
 * through onActivityResult into fields. initView fills those same fields for an edit, and submit
 * reads them after checkValue passes, calling create or modify. On success the screen posts an
 * event and finishes.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.CardRight;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.NumberData;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerVipCardComponent;
import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.ui.vip.adapter.VipCardConfigAdapter;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.veldeza.commonlib.widget.CustomDialog;
import com.pelvano.wangpay.widget.DecimalInputFilter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardViewLayout;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.RegexUtils;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

/**
 * Acts as the contract's View. The injected presenter reports back through the onReturn,
 * showErrorTip and onDoSuccess callbacks below.
 */
public class AddVipCardActivity extends BaseActivity<AddVipCardPresenter> implements AddVipCardContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.vip_card_view_layout)
    VipCardViewLayout mVipCardViewLayout;
    @BindView(R.id.et_discount)
    EditText mEtDiscount;
    @BindView(R.id.et_service_phone)
    EditText mEtServicePhone;
    @BindView(R.id.et_use_notice)
    EditText mEtUseNotice;
    @BindView(R.id.tv_remainder_num)
    TextView mTvRemainderNum;

    @BindView(R.id.color_recycler_view)
    RecyclerView mColorRecyclerView;
    @BindView(R.id.tv_app_desc)
    TextView mTvAppDesc;
    @BindView(R.id.et_card_name)
    EditText mEtCardName;
    @BindView(R.id.et_card_pop)
    EditText mEtCardPop;


    @BindView(R.id.layout_card_bg)
    LinearLayout mLayoutCardBg;
    @BindView(R.id.layout_card_level)
    LinearLayout mLayoutCardLevel;
    @BindView(R.id.layout_card_expire_time)
    LinearLayout mLayoutCardExpireTime;

    @BindView(R.id.tv_card_expire_time)
    TextView mTvCardExpireTime;

    @BindView(R.id.layout_cumulate_consume_count)
    LinearLayout mLayoutCumulateConsumeCount;
    @BindView(R.id.layout_cumulate_consume_money)
    LinearLayout mLayoutCumulateConsumeMoney;
    @BindView(R.id.layout_cumulate_score)
    LinearLayout mLayoutCumulateScore;
    @BindView(R.id.layout_card_right)
    LinearLayout mLayoutCardRight;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @BindView(R.id.switch_after_pay)
    SwitchCompat mSwitchAfterPay;
    @BindView(R.id.switch_show_app)
    SwitchCompat mSwitchShowApp;
    @BindView(R.id.switch_user_get)
    SwitchCompat mSwitchUserGet;
    @BindView(R.id.switch_primary_card)
    SwitchCompat mSwitchPrimaryCard;
    /**
     * Starts as the first entry of card_bg_list. It is replaced by the first uploaded image URL
     * once an upload completes.
     */
    String mCardBackGroud;
    Integer mCardLevel;
    CardRight mCardRight = null;

    List<NumberData> mNumberDataList = new ArrayList<>();

    /**
     * Expiry mode: 1 means a day count (mExpireDayNum), 2 means a fixed end date (mEndTime), and 0
     * is used when no valid mode was returned.
     */
    Integer mExpireType = 0;
    Integer mExpireDayNum;
    String mStartTime;
    String mEndTime;
    private CustomDialog mForbiddenCustomDialog;
    @BindView(R.id.tv_cumulate_consume_count)
    TextView mTvCumulateConsumeCount;
    @BindView(R.id.et_cumulate_consume_count)
    EditText mEtCumulateConsumeCount;

    @BindView(R.id.tv_cumulate_consume_money)
    TextView mTvCumulateConsumeMoney;
    @BindView(R.id.et_cumulate_consume_money)
    EditText mEtCumulateConsumeMoney;

    @BindView(R.id.tv_cumulate_score)
    TextView mTvCumulateScore;
    @BindView(R.id.et_cumulate_score)
    EditText mEtCumulateScore;
    @BindView(R.id.tv_card_expire_score)
    TextView mTvExpireScore;

    /**
     * Both stay null until the user sets a spend-for-points rule or an edited card already has
     * one. submit then sends null for this feature instead of a rule.
     */
    Double mFullConsume;
    Integer mIntegral;

    PhotoManager mPhotoManager;
    VipCardConfigAdapter mVipCardConfigAdapter;
    /**
     * Id of the chosen colour config. It is prefilled for edits before the config list is
     * requested, so onReturnVipCardConfigList can reselect the same colour.
     */
    Long shopMemberCardColorId;

    List<VipCardConfig> mVipCardConfigList = new ArrayList<>();

    /**
     * Null when creating and non-null when editing. This one field decides the title, the enable
     * toggle, the prefill and whether submit creates or modifies.
     */
    MemberCard mMemberCard;
    @BindView(R.id.ycs_linear)
    LinearLayout ycsLinear;

    /**
     * Launches the screen for a result with request code 10017, the same code onDoSuccess puts in
     * its broadcast event. Pass null as memberCard to create a new card.
     */
    public static void startAction(Activity context, MemberCard memberCard) {
        Intent starter = new Intent(context, AddVipCardActivity.class);
        starter.putExtra("extra_member_card", memberCard);
        context.startActivityForResult(starter, 10017);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a VipCardModule bound to this view, so the injected
        // presenter can call back into this activity.
        DaggerVipCardComponent
                .builder()
                .appComponent(appComponent)
                .vipCardModule(new VipCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_vip_card;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("新建会员卡");


        // Must be read before the rest of initView, because every later branch depends on whether
        // an existing card was passed.
        mMemberCard = getIntent().getParcelableExtra("extra_member_card");
        ycsLinear.setVisibility(View.VISIBLE);

        setAppDesc();

        // The final true is passed straight to PhotoManager. Only the completion callback changes
        // state here, copying the first uploaded image URL into mCardBackGroud.
        mPhotoManager = new PhotoManager(this, new UploadListener() {
            @Override
            public void onStartUpload() {

            }

            @Override
            public void onUploadComplete() {
                mCardBackGroud = mPhotoManager.getFirstImageUrl();
            }

            @Override
            public void onUploadError(Throwable e) {
                ToastUitl.showLong("图片上传失败，请重新选择上传");
            }
        }, true);

        String[] cardBackGroupArray = getResources().getStringArray(R.array.card_bg_list);

        mCardBackGroud = cardBackGroupArray[0];

        // Edit mode: sets up the enable/disable toggle, then copies every stored value into both
        // the form fields and the preview.
        if (mMemberCard != null) {  //编辑或者查看
            mTitleBar.setTitleText("编辑会员卡");
            // True when getIsEnable() is 0, meaning the card is currently not enabled. The right
            // title then offers activation and the preview is drawn disabled instead of showing
            // its expiry.
            boolean isEanble = mMemberCard.getIsEnable().equals(0);

            mTitleBar.setRightTitle(isEanble ? "激活" : "停用");
            mForbiddenCustomDialog = new CustomDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage(mMemberCard.getIsEnable() == 0 ? "您确定要激活该会员卡吗？" : "您确定要禁用该会员卡吗")
                    .setNegativeButton(R.string.cancel, (dialog, which) -> mForbiddenCustomDialog.dismiss())
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // (isEnable + 1) % 2 flips the flag: a card at 0 is sent 1, and a card at
                        // 1 is sent 0.
                        mPresenter.toggleSwitchShopMemberCard(mMemberCard.getShopMemberCardId(), (mMemberCard.getIsEnable() + 1) % 2);
                        mForbiddenCustomDialog.dismiss();
                    }).create();

            mTitleBar.setRightTitleColor(getResources().getColor(R.color.red_F35732));
            mTitleBar.setOnRightTextListener(mRight -> {
                mForbiddenCustomDialog.show();
            });

            mEtCardPop.setText(mMemberCard.getCardSlogan());
            mEtDiscount.setText(mMemberCard.getDiscount() + "");

            shopMemberCardColorId = mMemberCard.getShopMemberCardColorId();
            mVipCardViewLayout.setDiscount(mMemberCard.getDiscount());
            if (isEanble) {
                mVipCardViewLayout.setDisable();
            } else {
                mVipCardViewLayout.setExpireTime(mMemberCard.getExpireType(), mMemberCard.getExpireDayNum(), mMemberCard.getEndTime());
            }

            mStartTime = mMemberCard.getStartTime();
            mEndTime = mMemberCard.getEndTime();
            mExpireType = mMemberCard.getExpireType();
            mExpireDayNum = mMemberCard.getExpireDayNum();

            // Only types 1 and 2 have a label. Any other type leaves the expiry text as it is in
            // the layout.
            switch (mExpireType) {
                case 1:
                    mTvCardExpireTime.setText(getString(R.string.expire_day_num, mExpireDayNum));
                    break;
                case 2:
                    mTvCardExpireTime.setText(mEndTime + "过期");
                    break;
            }


            mEtUseNotice.setText(mMemberCard.getUseNotice());

            mEtServicePhone.setText(mMemberCard.getServicePhone());
            mEtCardName.setText(mMemberCard.getCardName());

            mVipCardViewLayout.setCardName(mMemberCard.getCardName());

            mEtCardPop.setText(mMemberCard.getCardSlogan());
            mVipCardViewLayout.setCardDesc(mMemberCard.getCardSlogan());
            mSwitchAfterPay.setChecked(mMemberCard.getOpenReceiveAfterPay() != null && mMemberCard.getOpenReceiveAfterPay().equals(1));
            mSwitchShowApp.setChecked(mMemberCard.getOpenReceiveInYSC() != null && mMemberCard.getOpenReceiveInYSC().equals(1));
            mSwitchUserGet.setChecked(mMemberCard.getOpenReceiveInQrc() != null && mMemberCard.getOpenReceiveInQrc().equals(1));
            mSwitchPrimaryCard.setChecked(mMemberCard.getIsDefault() != null && mMemberCard.getIsDefault().equals(1));


            // The stored rule is adopted only when both parts are present, so a half-filled rule
            // leaves both fields null.
            if (mMemberCard.getFullConsume() != null && mMemberCard.getIntegral() != null) {

                mFullConsume = mMemberCard.getFullConsume();
                mIntegral = mMemberCard.getIntegral();

                mTvExpireScore.setText(String.format(getString(R.string.vip_card_score), mMemberCard.getFullConsume().toString(), mMemberCard.getIntegral() + ""));
            }
        }


        // Turns keystrokes into a 0.xx or 1.00 discount. When typing at the very start (dend 0),
        // "0" becomes "0.", "1" becomes "1.00", and "8" becomes "0.8". The DecimalInputFilter then
        // runs on the result.
        mEtDiscount.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                // The rules below apply to text typed after the first position, or to a
                // replacement ending past it.
                if (dend > 0) {
                    // An empty source is a deletion, so it passes through unchanged.
                    if (source.length() == 0) {
                        return source;
                    }
                    // Once the value starts with "1", the only allowed value is 1.00, so any typed
                    // character is turned into "0".
                    if (dest.toString().startsWith("1")) {
                        return "0";
                    }

                    // A typed dot is dropped, because the filter places the decimal point itself.
                    if (source.equals(".")) {
                        return "";
                    }

                    if (dend == 1) {
                        return source;
                    }


                    // With dest "0." and the cursor at the end, typing "5" passes through and
                    // gives "0.5".
                    if (dest.toString().startsWith("0.")) {
                        return source;
                    }


                    // Any other case puts a dot before the typed character.
                    return "." + source;
                } else {
                    if (source.equals("0")) {
                        return "0.";
                    } else if (source.equals("1")) {
                        return "1.00";
                    } else {
                        return "0." + source;
                    }
                }
            }

        }, new DecimalInputFilter(1, 2)});

        mEtDiscount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String value2 = editable.toString();

                // An empty string would make Float.valueOf throw, and text ending in a dot is left
                // out, so the preview only updates for values with at least one decimal digit.
                if (editable.length() == 0 || value2.endsWith(".")) {
                    return;
                }

                mVipCardViewLayout.setDiscount(Float.valueOf(value2));
            }
        });


        mEtUseNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length of the usage notice on every edit.
                mTvRemainderNum.setText(getString(R.string.remainder_num, editable.length()));
            }
        });


        mVipCardConfigAdapter = new VipCardConfigAdapter(mVipCardConfigList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mColorRecyclerView.setLayoutManager(linearLayoutManager);
        mColorRecyclerView.setAdapter(mVipCardConfigAdapter);
        // A tap marks the item as selected in the adapter and applies its colours and id through
        // updateCardView.
        mColorRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                VipCardConfig mVipCardConfig = mVipCardConfigAdapter.getItem(position);
                mVipCardConfigAdapter.setSelectIndex(position);
                updateCardView(mVipCardConfig);
            }
        });


        mEtCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mVipCardViewLayout.setCardName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEtCardPop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                mVipCardViewLayout.setCardDesc(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sent last, after the adapter exists and any edited card's colour id has been set,
        // because onReturnVipCardConfigList needs both.
        mPresenter.getVipConfigList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void setAppDesc() {
        SpannableString spannableString = new SpannableString("会员卡将同步到易城市 APP供消费者自助领取，\n吸引顾客到店消费。");
        // Colours characters 7 up to, but not including, 14 of the text. These indices must change
        // if the sentence changes.
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.yellow_FD7344)), 7, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvAppDesc.setText(spannableString);
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // Nothing is sent unless checkValue passes. That check also ensures the discount text is
        // non-empty, so Float.valueOf below gets a value.
        if (checkValue()) {
            if (mMemberCard == null) {
                // The null arguments are card features this screen does not set. The flag after
                // the discount is 1 only when a spend threshold has been chosen. Each switch is
                // sent as 1 or 0.
                mPresenter.createMemberCard(
                        mEtCardName.getText().toString(),
                        null,
                        null,
                        Float.valueOf(mEtDiscount.getText().toString()),
                        null,
                        mFullConsume == null ? null : 1,
                        mFullConsume == null ? null : mFullConsume,
                        mIntegral == null ? null : mIntegral,
                        null,
                        null, null, null, null, null,
                        mStartTime,
                        mEndTime,
                        mEtServicePhone.getText().toString(),
                        mEtUseNotice.getText().toString(),
                        mExpireType,
                        mExpireDayNum,
                        mSwitchAfterPay.isChecked() ? 1 : 0,
                        mSwitchShowApp.isChecked() ? 1 : 0,
                        mEtCardPop.getText().toString(),
                        shopMemberCardColorId,
                        mSwitchUserGet.isChecked() ? 1 : 0,
                        mSwitchPrimaryCard.isChecked() ? 1 : 0
                );
            } else {
                // Takes the same arguments as the create call above, with the existing card's id
                // first.
                mPresenter.modifyShopMemberCard(
                        mMemberCard.getShopMemberCardId(),
                        mEtCardName.getText().toString(),
                        null,
                        null,
                        Float.valueOf(mEtDiscount.getText().toString()),
                        null,
                        mFullConsume == null ? null : 1,
                        mFullConsume == null ? null : mFullConsume,
                        mIntegral == null ? null : mIntegral,
                        null,
                        null, null, null, null, null,
                        mStartTime,
                        mEndTime,
                        mEtServicePhone.getText().toString(),
                        mEtUseNotice.getText().toString(),
                        mExpireType,
                        mExpireDayNum,
                        mSwitchAfterPay.isChecked() ? 1 : 0,
                        mSwitchShowApp.isChecked() ? 1 : 0,
                        mEtCardPop.getText().toString(),
                        shopMemberCardColorId,
                        mSwitchUserGet.isChecked() ? 1 : 0,
                        mSwitchPrimaryCard.isChecked() ? 1 : 0
                );
            }
        }
    }


    /**
     * A null config, such as when no list item was selected, leaves the colour id and preview
     * unchanged.
     */
    private void updateCardView(VipCardConfig mVipCardConfig) {
        if (mVipCardConfig == null) {
            return;
        }

        // This id is what submit sends as the card colour.
        shopMemberCardColorId = mVipCardConfig.getShopMemberCardColorId();

        mVipCardViewLayout.setNameColor(mVipCardConfig.getNameColor());
        mVipCardViewLayout.setBackGroundColor(mVipCardConfig.getStartBackGroundColor(), mVipCardConfig.getEndBckGroundColor());
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing a toast for just
     * that field.
     */
    private boolean checkValue() {

        if (TextUtils.isEmpty(mEtCardName.getText().toString())) {
            ToastUitl.showLong("请填写会员卡名称");

            return false;
        }

        if (TextUtils.isEmpty(mEtCardPop.getText().toString())) {
            ToastUitl.showLong("请填写会员卡标语");

            return false;
        }

        if (TextUtils.isEmpty(mEtDiscount.getText().toString())) {
            ToastUitl.showLong("请填写会员折扣");

            return false;
        }
        // With the filter above, the shortest complete discount is three characters, such as
        // "0.8", so "0." and similar are rejected here.
        if (mEtDiscount.getText().length() < 3) {
            ToastUitl.showLong("请输入正确的折扣金额");
            return false;
        }

        if (TextUtils.isEmpty(mEtServicePhone.getText().toString())) {
            ToastUitl.showLong("请填写客服电话");
            return false;
        }

        // The number is accepted if it matches either the mobile or the landline pattern.
        if (!RegexUtils.checkMobile(mEtServicePhone.getText().toString()) && !RegexUtils.checkPhone(mEtServicePhone.getText().toString())) {
            ToastUitl.showLong("请填写合法客服电话");
            return false;
        }

        if (TextUtils.isEmpty(mEtUseNotice.getText().toString())) {
            ToastUitl.showLong("请填写使用须知");

            return false;
        }

        return true;
    }


    //选择有效期
    @OnClick(R.id.layout_card_expire_time)
    void selectExpireTime() {
        // Passes the current expiry state so the picker opens on it. The result is read in
        // onActivityResult under request code 10010.
        ValidTimeActivity.startAction(AddVipCardActivity.this, mExpireType, mExpireDayNum, mStartTime, mEndTime);
    }

    //累计消费金额
    @OnClick(R.id.tv_card_expire_score)
    void selectExpireScore() {

        // Null values are passed as empty strings.
        String mSelectMoney = mFullConsume == null ? "" : String.valueOf(mFullConsume);
        String mSelectInterge = mIntegral == null ? "" : String.valueOf(mIntegral);

        VipScoreActivity.startAction(this, mSelectMoney, mSelectInterge);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored, so all expiry and points fields keep their earlier
        // values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 10020: //累计消费积分
                    if (data != null) {
                        // A missing extra defaults to 0 here, not null, so the rule counts as set
                        // from then on.
                        mFullConsume = data.getDoubleExtra("extra_vip_score_money", 0);
                        mIntegral = data.getIntExtra("extra_vip_score_integral", 0);
                        mTvExpireScore.setText(String.format(getString(R.string.vip_card_score), mFullConsume + "", mIntegral + ""));
                    }

                    break;
                case 10016: //会员权益
                    mCardRight = data.getParcelableExtra("extra_card_right");
                    break;

                case 10010: //有效期
                    mStartTime = data.getStringExtra("extra_start_date");
                    mEndTime = data.getStringExtra("extra_end_date");
                    // A missing type defaults to -1, which falls to the default branch below and
                    // resets the expiry to mode 0 with no end date.
                    mExpireType = data.getIntExtra("extra_expire_type", -1);
                    mExpireDayNum = data.getIntExtra("extra_expire_day_num", -1);

                    switch (mExpireType) {
                        case 1:
                            mTvCardExpireTime.setText(getString(R.string.expire_day_num, mExpireDayNum));
                            break;
                        case 2:
                            mTvCardExpireTime.setText(mEndTime + "过期");
                            break;
                        default:
                            mExpireType = 0;
                            mEndTime = "";

                            mTvCardExpireTime.setText("");
                            break;
                    }
                    break;

            }
        }

    }

    /**
     * 拍照或者选取照片成功
     */
    @Override
    public void takeSuccess(final TResult result) {
        super.takeSuccess(result);
        // Clears earlier photos first, so only the newest image is queued and its URL becomes the
        // background.
        if (result != null) {
            mPhotoManager.clearUploadPhoto();
            File file = new File(result.getImage().getOriginalPath());
            mPhotoManager.addPhoto(file);
        }
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(int id, String msg) {
        // An id of -1 suppresses the toast.
        if (id != -1) {
            ToastUitl.showLong(msg);

        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onDoSuccess(String msg) {
        // Shows the success toast, broadcasts a MessageAction with code 10017 on the EventBus,
        // then closes the screen.
        ToastUitl.showToastWithImg(msg, R.drawable.icon_deal_success);
        EventBus.getDefault().post(new MessageAction(10017, null, null));
        this.finish();
    }

    @Override
    public void onReturnMemberCard(MemberCard mMemberCard) {

    }

    @Override
    public void onReturnVipCardColorMap(Map<Long, VipCardConfig> mResultMap) {

    }

    @Override
    public void onReturnVipCardConfigList(List<VipCardConfig> mVipCardConfigList) {
        // Replaces the adapter data before selecting anything, so the getItem calls below read the
        // new list.
        mVipCardConfigAdapter.setNewData(mVipCardConfigList);
        VipCardConfig mVipCardConfig = null;
        // For a new card, or an id of 0, the first config is preselected. Otherwise the list is
        // searched for the stored id.
        if (shopMemberCardColorId == null || shopMemberCardColorId == 0) {
            mVipCardConfig = mVipCardConfigAdapter.getItem(0);
            mVipCardConfigAdapter.setSelectIndex(0);
        } else {
            // The loop does not stop at a match. If an id appeared twice, the later entry would
            // end up selected.
            for (int i = 0; i < mVipCardConfigAdapter.getItemCount(); i++) {
                VipCardConfig mTmpVipCardConfig = mVipCardConfigAdapter.getItem(i);
                if (mTmpVipCardConfig.getShopMemberCardColorId().equals(shopMemberCardColorId)) {
                    mVipCardConfigAdapter.setSelectIndex(i);
                    mVipCardConfig = mTmpVipCardConfig;
                }
            }
        }

        // Applying the choice also writes its id back to shopMemberCardColorId, so a new card
        // submits with the default colour even if the user never taps a colour.
        updateCardView(mVipCardConfig);


    }

    @Override
    public void onReturnMemberCardList(List<MemberCard> mMemberCardList) {

    }

    @Override
    public void onGetShopInfo(ShopInfo mShopInfo) {

    }
}
