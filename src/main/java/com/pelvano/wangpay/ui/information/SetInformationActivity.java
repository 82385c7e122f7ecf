/*
 * Runs a three-page merchant form (operator, shop details, collection account) in a tabbed
 * ViewPager, seeded with an OperatorInfo taken from the launching intent. OnNext switches tabs.
 * OnFinish collects a Bundle from each fragment and sends the combined fields to the presenter's
 * applyOpenPay. applySuccess then returns RESULT_OK and closes the screen. onPause copies all
 * three fragments into a fresh OperatorInfo and stores it under the user id. Shortly after setup a
 * RulePW popup appears, and cancelling it finishes the activity.
 */
package com.pelvano.wangpay.ui.information;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.di.component.DaggerSetInformationComponent;
import com.pelvano.wangpay.di.module.SetInformationModule;
import com.pelvano.wangpay.popwindow.RulePW;
import com.pelvano.wangpay.ui.information.contract.InformationContract;
import com.pelvano.wangpay.ui.information.fragment.GatheringAccountFragment;
import com.pelvano.wangpay.ui.information.fragment.OperatorFragment;
import com.pelvano.wangpay.ui.information.fragment.ShopInfoFragment;
import com.pelvano.wangpay.ui.information.presenter.InformationPresenter;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.utils.ToastUitl;

public class SetInformationActivity extends BaseActivity<InformationPresenter> implements InformationContract.View, OnNextInterface {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.container)
    ViewPager mContainer;

    /**
     * These three start as the instances built in initView, and instantiateItem later repoints
     * them. OnFinish and onPause call methods on them directly, so both rely on initView having
     * run.
     */
    private OperatorFragment mOperatorFragment;
    private ShopInfoFragment mShopInfoFragment;
    private GatheringAccountFragment mGatheringAccountFragment;
    private FragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Read from the intent in initView. It is null if the launcher passed no extra, and it is
     * passed as-is to every page.
     */
    private OperatorInfo mOperatorInfo;

    /**
     * Uses request code 11, so the caller's onActivityResult sees 11 with RESULT_OK only after
     * applySuccess.
     */
    public static void startAction(Activity activity, OperatorInfo operatorInfo) {

        Intent intent = new Intent(activity, SetInformationActivity.class);
        // This key must match the one initView reads back with getSerializableExtra.
        intent.putExtra("extra_operator_info", operatorInfo);
        activity.startActivityForResult(intent, 11);

    }

    /**
     * Builds the component from the app component and a module wrapping this view, then injects.
     * Injection is what fills mPresenter, which OnFinish uses.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetInformationComponent
                .builder()
                .appComponent(appComponent)
                .setInformationModule(new SetInformationModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // The cast fails with ClassCastException if another Serializable type was stored under
        // this key.
        mOperatorInfo = (OperatorInfo) getIntent().getSerializableExtra("extra_operator_info");
        mTitleBar.setTitleText("填写商户信息");
        mTitleBar.setRightTitle("联系客服");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_108ee9));
        // Opens the support page in WebActivity, with userId and sessionId read from stored
        // preferences plus the device and version code as query parameters.
        mTitleBar.setOnRightTextListener(v -> {
            WebActivity.startAction(mContext, "https://www.support-desk.example/api/SundryWeb_contactUs?" +
                            "userId=" + DataHelper.getLongSF(mContext, "userId") +
                            "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId") +
                            "&pfDevice=Android" + "&pfAppVersion=" + ArmsUtils.getVersionCode()
                    , "联系客服");
        });


        // One Bundle holding the same OperatorInfo reference is given to all three fragments, so
        // each page starts from the same prefilled data.
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_operator_info", mOperatorInfo);
        mOperatorFragment = new OperatorFragment();
        mOperatorFragment.setArguments(bundle);
        mShopInfoFragment = new ShopInfoFragment();
        mShopInfoFragment.setArguments(bundle);
        mGatheringAccountFragment = new GatheringAccountFragment();
        mGatheringAccountFragment.setArguments(bundle);

        // Hands back the three fragments created above instead of building new ones. instantiateItem
        // points the fields at the pages actually shown, restored ones included, so OnFinish and
        // onPause use them. Positions run only from 0 to 2 because getCount is 3.
        fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return mOperatorFragment;
                    case 1:
                        return mShopInfoFragment;
                    case 2:
                        return mGatheringAccountFragment;
                    default:
                        return new Fragment();
                }
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    mOperatorFragment = (OperatorFragment) fragment;
                } else if (position == 1) {
                    mShopInfoFragment = (ShopInfoFragment) fragment;
                } else if (position == 2) {
                    mGatheringAccountFragment = (GatheringAccountFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }

            // setupWithViewPager reads these strings to label the tabs; positions outside 0 to 2
            // get an empty title.
            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "经营者信息";
                    case 1:
                        return "商户资料";
                    case 2:
                        return "收款账户";
                    default:
                        return "";
                }
            }
        };
        mContainer.setAdapter(fragmentPagerAdapter);
        // Must come after setAdapter: the TabLayout builds one tab per adapter page and keeps tab
        // selection and swiping in step.
        mTabLayout.setupWithViewPager(mContainer);

        // Shows the RulePW popup 200 ms later on this thread's looper. sureBack leaves the form
        // open, while cancelBack finishes the activity with no result set.
        new Handler().postDelayed(() -> {
            new RulePW(SetInformationActivity.this, getWindow().getDecorView(), 3, new RulePW.CallBack() {
                @Override
                public void sureBack() {

                }

                @Override
                public void cancelBack() {
                    finish();
                }
            });

        }, 200);

    }

    /**
     * Bundle.getInt returns 0 when extra_index is absent, so a bundle without the key jumps back
     * to the first tab.
     */
    @Override
    public void OnNext(Bundle bundle) {
        int index = bundle.getInt("extra_index");
        mContainer.setCurrentItem(index);
    }

    /**
     * The incoming bundle is ignored. If any page's getBundle returns null, the method returns
     * without submitting and without any message, so the user stays on the form.
     */
    @Override
    public void OnFinish(Bundle bundle) {
        Bundle bundle1 = mOperatorFragment.getBundle();
        Bundle bundle2 = mShopInfoFragment.getBundle();
        Bundle bundle3 = mGatheringAccountFragment.getBundle();

        if (bundle1 == null) {
            return;
        }

        if (bundle2 == null) {
            return;
        }
        if (bundle3 == null) {
            return;
        }

        // Arguments are positional and must follow applyOpenPay's parameter order. Absent string
        // keys pass null, and an absent extra_apply_order_typ passes 0.
        mPresenter.applyOpenPay(
                bundle1.getString("extra_font_url"),
                bundle1.getString("extra_back_url"),
                bundle1.getString("extra_hand_url"),
                bundle2.getString("extra_license"),
                bundle2.getString("extra_shop_image"),
                bundle2.getString("extra_images"),
                bundle3.getString("extra_alipay_account"),
                bundle3.getString("extra_contact_email"),
                bundle3.getString("extra_bank_name"),
                bundle3.getString("extra_bank_account_name"),
                bundle3.getString("extra_bank_account_no"),
                bundle3.getString("extra_bank_location"),
                bundle3.getString("extra_promoter_user_id"),
                bundle3.getString("extra_alipay_name"),
                bundle3.getString("extra_business_simple_name"),
                bundle3.getString("extra_contact_person_name"),
                bundle3.getString("extra_contact_phone_num"),
                bundle2.getString("extra_attach_images"),
                bundle3.getString("extra_bank_font_image"),
                bundle3.getString("extra_apply_mark"),
                bundle3.getInt("extra_apply_order_typ")
        );

    }

    @Override
    public void showErrorTip(int tag, String errorMessage) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Each pause builds a new OperatorInfo, lets all three fragments write into it, and overwrites
     * the device data stored under the current user id. This keeps a draft that survives leaving
     * the screen.
     */
    @Override
    protected void onPause() {
        super.onPause();

        OperatorInfo operatorInfo = new OperatorInfo();
        mOperatorFragment.saveValue(operatorInfo);

        mGatheringAccountFragment.saveValue(operatorInfo);
        mShopInfoFragment.saveValue(operatorInfo);

        DataHelper.saveDeviceData(this, BaseApplication.getUserId_2() + "", operatorInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    /**
     * Setting RESULT_OK before finish lets the caller of startAction detect a successful
     * submission under request code 11.
     */
    @Override
    public void applySuccess() {
        ToastUitl.showToastWithImg("提交成功", R.drawable.icon_deal_success);
        setResult(RESULT_OK);
        finish();
    }
}
