/*
 * Shows one merchant's account details. startAction puts an AccountInfo into the launching Intent
 * under extra_account_info. initView then reads it back, takes the user id from the UserInfo
 * stored on the device under userInfo, and fills the rows of the activity_user_info layout. Most
 * rows, and the section headers above them, are hidden with GONE when their text is null or empty.
 * initView reads the BindView fields directly, so the companion binding class must already have
 * set them.
 */
package com.pelvano.wangpay.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AccountInfo;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_user_id)
    TextView       mTvUserId;
    @BindView(R.id.tv_account_name)
    TextView       mTvAccountName;
    @BindView(R.id.tv_shop_name)
    TextView       mTvShopName;
    @BindView(R.id.textView)
    TextView       mTextView;
    @BindView(R.id.tv_type)
    TextView       mTvType;
    @BindView(R.id.tv_city)
    TextView       mTvCity;
    @BindView(R.id.tv_address)
    TextView       mTvAddress;
    @BindView(R.id.tv_ali_account)
    TextView       mTvAliAccount;
    @BindView(R.id.tv_email)
    TextView       mTvEmail;
    @BindView(R.id.tv_card_num)
    TextView       mTvCardNum;
    @BindView(R.id.tv_bank_name)
    TextView       mTvBankName;
    @BindView(R.id.tv_open_name)
    TextView       mTvOpenName;
    @BindView(R.id.tv_bank_site)
    TextView       mTvBankSite;
    @BindView(R.id.tv_promoterInfo)
    TextView       mTvPromoterInfo;
    @BindView(R.id.layout_user_id)
    LinearLayout   mLayoutUserId;
    @BindView(R.id.layout_account_name)
    LinearLayout   mLayoutAccountName;
    @BindView(R.id.layout_shop_name)
    LinearLayout   mLayoutShopName;
    @BindView(R.id.layout_type)
    LinearLayout   mLayoutType;
    @BindView(R.id.layout_city)
    LinearLayout   mLayoutCity;
    @BindView(R.id.layout_address)
    LinearLayout   mLayoutAddress;
    @BindView(R.id.tv_selection_email)
    TextView       mTvSelectionEmail;
    @BindView(R.id.layout_ali_account)
    LinearLayout   mLayoutAliAccount;
    @BindView(R.id.layout_email)
    LinearLayout   mLayoutEmail;
    @BindView(R.id.tv_selection_card)
    TextView       mTvSelectionCard;
    @BindView(R.id.layout_card_num)
    LinearLayout   mLayoutCardNum;
    @BindView(R.id.layout_bank_name)
    LinearLayout   mLayoutBankName;
    @BindView(R.id.layout_open_name)
    LinearLayout   mLayoutOpenName;
    @BindView(R.id.layout_bank_site)
    LinearLayout   mLayoutBankSite;
    @BindView(R.id.layout_promoter)
    LinearLayout   mLayoutPromoter;
    @BindView(R.id.tv_selection_promoter)
    TextView       tvSelectionPromoter;
    @BindView(R.id.tv_promoter_name)
    TextView       tvPromoterName;
    @BindView(R.id.layout_promoter_name)
    LinearLayout   layoutPromoterName;
    @BindView(R.id.tv_promoter_phone)
    TextView       tvPromoterPhone;
    @BindView(R.id.layout_promoter_phone)
    LinearLayout   layoutPromoterPhone;
    /**
     * Account read from the Intent in initView. When the launcher passed none it is null, and
     * every account row keeps its layout default.
     */
    private AccountInfo mAccountInfo;
    /**
     * Package-visible, not private, and read from device storage rather than from the Intent, so
     * it can differ from the launching account.
     */
    UserInfo mUserInfo;
    @BindView(R.id.tv_contact_info)
    TextView     mTvContactInfo;
    @BindView(R.id.tv_business_simple_name)
    TextView     mTvBusinessSimpleName;
    @BindView(R.id.layout_business_simple_name)
    LinearLayout mLayoutBusinessSimpleName;
    @BindView(R.id.tv_contact_name)
    TextView     mTvContactName;
    @BindView(R.id.layout_contact_name)
    LinearLayout mLayoutContactName;
    @BindView(R.id.tv_contact_phone_num)
    TextView     mTvContactPhoneNum;
    @BindView(R.id.layout_contact_phone_num)
    LinearLayout mLayoutContactPhoneNum;
    @BindView(R.id.tv_alipay_name)
    TextView     mTvAlipayName;
    @BindView(R.id.layout_alipay_name)
    LinearLayout mLayoutAlipayName;

    /**
     * The key must match the one initView passes to getParcelableExtra. Changing it on one side
     * only leaves mAccountInfo null.
     */
    public static void startAction(Context context, AccountInfo accountInfo) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("extra_account_info", accountInfo);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Set before any data is read, so the title appears even when no account was passed.
        mTitleBar.setTitleText("商户信息");
        mAccountInfo = getIntent().getParcelableExtra("extra_account_info");
        // The cast assumes DataHelper holds a UserInfo under userInfo. The next line calls
        // getUserId on it without a null check.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(this, "userInfo");
        // Appending "" turns the id into a String, so setText shows the value itself. If getUserId
        // returns an int, a bare int would go to the resource-id overload of setText instead.
        mTvUserId.setText(mUserInfo.getUserId() + "");
        if (mAccountInfo != null) {
            // TextUtils.isEmpty is true for both null and "". For example, a business name of ""
            // hides the whole account-name row rather than leaving a blank label.
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessName())) {
                mTvAccountName.setText(mAccountInfo.getBusinessName());
            } else {
                mLayoutAccountName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessRange())) {
                mTvType.setText(mAccountInfo.getBusinessRange());
            } else {
                mLayoutType.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getBusinessAddress())) {
                mTvAddress.setText(mAccountInfo.getBusinessAddress());
            } else {
                mLayoutAddress.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getAlipayAccount())) {
                mTvAliAccount.setText(mAccountInfo.getAlipayAccount());
            } else {
                mLayoutAliAccount.setVisibility(View.GONE);

            }
            if (!TextUtils.isEmpty(mAccountInfo.getContactEmail())) {
                mTvEmail.setText(mAccountInfo.getContactEmail());
            } else {
                mLayoutEmail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getBankAccountNo())) {
                mTvCardNum.setText(mAccountInfo.getBankAccountNo());
            } else {
                mLayoutCardNum.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getBankName())) {
                mTvBankName.setText(mAccountInfo.getBankName());
            } else {
                mLayoutBankName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getBankLocation())) {
                mTvBankSite.setText(mAccountInfo.getBankLocation());
            } else {
                mLayoutBankSite.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAccountInfo.getBankAccountName())) {
                mTvOpenName.setText(mAccountInfo.getBankAccountName());
            } else {
                mLayoutOpenName.setVisibility(View.GONE);
            }
            // Only getPromoterInfo decides the promoter group. When it is non-empty, the info row
            // shows getPromoterUserId rather than the info string, and name and phone are set
            // without their own empty checks. When it is empty, the three rows and their header go
            // GONE together.
            if (!TextUtils.isEmpty(mAccountInfo.getPromoterInfo())) {
                mTvPromoterInfo.setText("" + mAccountInfo.getPromoterUserId());
                tvPromoterName.setText(mAccountInfo.getPromoterFullName());
                tvPromoterPhone.setText(mAccountInfo.getPromoterPhoneNum());
            } else {
                mLayoutPromoter.setVisibility(View.GONE);
                layoutPromoterName.setVisibility(View.GONE);
                layoutPromoterPhone.setVisibility(View.GONE);
                tvSelectionPromoter.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mAccountInfo.getBusinessCity())) {
                mTvCity.setText(mAccountInfo.getBusinessCity());
            } else {
                mLayoutCity.setVisibility(View.GONE);
            }

            // This header covers the Alipay and email rows. It is hidden only when both values are
            // empty, so a single non-empty value keeps it visible.
            if (TextUtils.isEmpty(mAccountInfo.getAlipayAccount()) && TextUtils.isEmpty(mAccountInfo.getContactEmail()))
                mTvSelectionEmail.setVisibility(View.GONE);

            // The card header also stands over the promoter group. For example, if all four bank
            // fields are empty but promoter info is set, the four bank rows are GONE while this
            // header stays shown.
            if (TextUtils.isEmpty(mAccountInfo.getBankAccountNo()) &&
                    TextUtils.isEmpty(mAccountInfo.getBankName()) &&
                    TextUtils.isEmpty(mAccountInfo.getBankLocation()) &&
                    TextUtils.isEmpty(mAccountInfo.getBankAccountName()) &&
                    TextUtils.isEmpty(mAccountInfo.getPromoterInfo()))
                mTvSelectionCard.setVisibility(View.GONE);

            // These four rows are written without an empty check and are never hidden here, so a
            // null or empty value leaves a visible row with blank text.
            mTvAlipayName.setText(mAccountInfo.getAlipayPersonName());
            mTvBusinessSimpleName.setText(mAccountInfo.getBusinessSimpleName());
            mTvContactName.setText(mAccountInfo.getContactPersonName());
            mTvContactPhoneNum.setText(mAccountInfo.getContactPhoneNum());
        }
    }

    /**
     * Adds nothing to the base class. All of this screen's setup happens in initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * This screen takes its data from the Intent and from DataHelper, so it draws nothing from the
     * AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Every id looked up by the binding class must exist in this layout, because each lookup there
     * is required and fails when an id is missing.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    /**
     * Nothing is loaded here, because initView reads both the account and the user id itself.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
