/*
 * Shows a screen with two stacked lists, fee rates and signable agreements, and opens web pages
 * from them. The presenter arrives through injection in setupActivityComponent. initView then
 * builds both adapters over this activity's own lists and asks the presenter for data. Results
 * come back through onReturnRates and onReturnAgreement and are appended to the matching adapter.
 * The title bar's right text and each agreement row open WebActivity with an address that carries
 * the stored userId and sessionId, a fixed device tag and the app's version code.
 */
package com.pelvano.wangpay.ui.rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AgreementBean;
import com.pelvano.wangpay.bean.FeeRate;
import com.pelvano.wangpay.di.component.DaggerRateComponent;
import com.pelvano.wangpay.di.module.RateModule;
import com.pelvano.wangpay.ui.rate.adapter.AgreementAdapter;
import com.pelvano.wangpay.ui.rate.adapter.FeeRateAdapter;
import com.pelvano.wangpay.ui.rate.contract.RateContract;
import com.pelvano.wangpay.ui.rate.presenter.RatePresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.ui.web.WebActivity;
import com.veldeza.commonlib.utils.ArmsUtils;
import com.veldeza.commonlib.utils.DataHelper;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class RateActivity extends BaseActivity<RatePresenter> implements RateContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;
    private FeeRateAdapter mFeeRateAdapter;
    private List<FeeRate> mFeeRateList = new ArrayList<>();

    private List<AgreementBean> mAgreementList = new ArrayList<>();
    private AgreementAdapter mAgreementAdapter;

    /**
     * Starts the screen with no extras, since all of its data is loaded afterwards by the
     * presenter.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, RateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rate;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component from the shared AppComponent and a RateModule bound to
        // this view, then injects this activity. initView calls mPresenter, so this injection has
        // to have run before initView.
        DaggerRateComponent
                .builder()
                .appComponent(appComponent)
                .rateModule(new RateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("签约信息");
        mTitleBar.setRightTitle("认证签约");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_2893FE));
        // The query string is built when the text is tapped, so it uses the userId and sessionId
        // stored at that moment rather than when the screen was created.
        mTitleBar.setOnRightTextListener(view -> WebActivity.startAction(mContext, "https://api.payservice.example/api/SundryWeb_shopPayApplyOrderChannelListPage?userId=" + DataHelper.getLongSF(mContext, "userId")
                + "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId") + "&pfDevice=Android" + "&pfAppVersion=" + ArmsUtils.getVersionCode(), "认证签约"));
        //费率列表
        mFeeRateAdapter = new FeeRateAdapter(mFeeRateList);
        // Nested scrolling is turned off so this list does not run its own nested scroll inside
        // the layout; the second list below is set up the same way.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 1, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mFeeRateAdapter);

        //协议列表
        mAgreementAdapter = new AgreementAdapter(mAgreementList);
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView2.setNestedScrollingEnabled(false);
        mRecyclerView2.addItemDecoration(new RecycleViewDivider(this, 1, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView2.setAdapter(mAgreementAdapter);
        // A click reads the bean at the clicked position from the adapter's data and appends the
        // same query as the title-bar link, joined with '?'. This expects a contract address with
        // no query of its own. The page opens with an empty title.
        mAgreementAdapter.setOnItemClickListener((adapter, view, position) -> WebActivity.startAction(this, mAgreementAdapter.getData().get(position).getContractUrl()+"?userId=" + DataHelper.getLongSF(mContext, "userId")
                + "&sessionId=" + DataHelper.getStringSF(mContext, "sessionId") +"&pfDevice=Android" + "&pfAppVersion=" + ArmsUtils.getVersionCode(), ""));
        // Both requests are started here, and each reply fills only its own list, so neither
        // depends on the other finishing first.
        mPresenter.getFeeRate();
        mPresenter.getAgreement();
    }

    /**
     * This callback and the two below do nothing, so a failed request leaves the lists as they
     * were and shows no message.
     */
    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void onReturnRates(List<FeeRate> feeRateList) {
        // addData appends rather than replaces: the list starts empty, so one reply fills it, and
        // a second reply would add its rows after the first.
        mFeeRateAdapter.addData(feeRateList);
    }

    @Override
    public void onReturnAgreement(List<AgreementBean> agreementList) {
        mAgreementAdapter.addData(agreementList);
    }
}
