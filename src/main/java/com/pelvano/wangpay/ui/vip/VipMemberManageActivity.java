/*
 * Lists the shop's members page by page, filtered by the text in the search box and by the member
 * card id from the launching intent. Pull-to-refresh, load-more, a keyboard search and a scanned
 * code all end in the presenter's getMemberList call with the current box text, card id and
 * pageNum, so the box content is the filter state they share. Pages come back through
 * onReturnMemberList, which replaces the list on page 1 and appends otherwise. Taps open member
 * details, and an EventBus message with code 10018 reloads from page one.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BindQrCode;
import com.pelvano.wangpay.bean.Member;
import com.pelvano.wangpay.bean.MemberCouponDetail;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerMemberComponent;
import com.pelvano.wangpay.di.module.MemberModule;
import com.pelvano.wangpay.ui.qrcode.ScanBindQrCodeActivity;
import com.pelvano.wangpay.ui.vip.adapter.VipMemberAdapter;
import com.pelvano.wangpay.ui.vip.contract.MemberContract;
import com.pelvano.wangpay.ui.vip.presenter.MemberPresenter;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.ToastUitl;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 会员管理
 */
public class VipMemberManageActivity extends BaseActivity<MemberPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        MemberContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.btn_capture)
    ImageView mBtnCapture;
    @BindView(R.id.et_search_code)
    EditText mEtSearchCode;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.title_bar_layout)
    LinearLayout mTitleBar;
    @BindView(R.id.btn_fab)
    FloatingActionButton mBtnFab;

    TextView mEmptyTitle;
    /**
     * Shared with mVipMemberAdapter; row clicks index it by adapter position.
     */
    List<Member> mData = new ArrayList<>();
    VipMemberAdapter mVipMemberAdapter;
    /**
     * Next page to request. onRefresh and searchMember reset it to 1, and it advances after each
     * page arrives.
     */
    int pageNum = 1;
    /**
     * Card filter sent with every list request; null when the intent gave a negative id.
     */
    Long shopMemberCardId;

    public static void startAction(Context context,Long shopMemberCardId) {
        Intent intent = new Intent(context, VipMemberManageActivity.class);
        // The id travels as the "extra_member_card" extra and is read back with getLongExtra in
        // initView.
        intent.putExtra("extra_member_card",shopMemberCardId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMemberComponent.builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void stopRefresh() {
        // Skips the call when the refresh layout is not bound.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        mBtnBack.setOnClickListener(v -> onBackPressed());
        // A missing extra reads as 0, which is kept and sent as the filter; only a negative id,
        // such as -1, becomes null.
        shopMemberCardId = getIntent().getLongExtra("extra_member_card", 0);
        if(shopMemberCardId < 0){
            shopMemberCardId = null;
        }
        // Hides the cursor once the box loses focus; the touch listener below shows it again.
        mEtSearchCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mEtSearchCode.setCursorVisible(false);
            }
        });
        // 解决 EditText 获焦 后自动显示光标的问题
        mEtSearchCode.setCursorVisible(false);
        mEtSearchCode.setFocusable(false);
        mEtSearchCode.setFocusableInTouchMode(true);
        mEtSearchCode.setOnTouchListener((v, event) -> {
            mEtSearchCode.setCursorVisible(true);
            // Returning false leaves the touch to the EditText, so focus and the keyboard still
            // behave normally.
            return false;
        });
        // 点击软键盘搜索按钮
        mEtSearchCode.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a search; other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 先隐藏键盘
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                getWindow().getDecorView().getWindowToken(),
                                0
                        );
                // 根据码搜索
                String code = mEtSearchCode.getText().toString();
                // Passing null as the code leaves the typed text in the box, and the request reads
                // the box itself.
                searchMember(null, code);
            }
            // Returning false lets the default editor-action handling run as well.
            return false;
        });

        mVipMemberAdapter = new VipMemberAdapter(mData);
        // Load-more fires once the list is within 8 items of its end.
        mVipMemberAdapter.setPreLoadNumber(8);
        mVipMemberAdapter.setOnLoadMoreListener(this, mRecyclerView);
        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.empty_view,
                (ViewGroup) mRecyclerView.getParent(),
                false
        );
        mEmptyTitle = (TextView) emptyView.findViewById(R.id.empty_name);
        mEmptyTitle.setText("没有找到会员信息\n去办理一个吧");
        mVipMemberAdapter.setEmptyView(emptyView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        /* 设置分隔线*/
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mVipMemberAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped position is used directly as an index into mData.
                VipUserDetailActivity.startAction(mContext, mData.get(position));
            }
        });

        // Loads page 1 through the same path as pull-to-refresh.
        onRefresh();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onMessageEvent(MessageAction action) {
        // Other codes are ignored.
        if (action.getCode() == 10018) {//刷新
            onRefresh();
        }
    }

    @OnClick(R.id.btn_fab)
    void addMember() {
        AddVipUserActivity.startAction(this);
    }

    @OnClick(R.id.btn_right)
    void goManage() {
        MemberConsumeActivity.startAction(this);
    }

    @OnClick(R.id.btn_capture)
    void scanCode() {
        ScanBindQrCodeActivity.startAction(this, "请扫描会员二维码或条形码");
    }


    @Override
    public void onReturnMember(Member member) {
        // 跳转到会员详情页面
        VipUserDetailActivity.startAction(this, member);
    }

    @Override
    public void onReturnQrCode(BindQrCode bindQrCode) {

    }

    @Override
    public void onReturnMemberList(List<Member> list) {
        // Example: searchMember sets pageNum to 1, so the results replace the old list; pageNum
        // then becomes 2, and the next load-more fetches page 2 with the same search text.
        if (pageNum == 1) {
            mData.clear();
            mVipMemberAdapter.notifyDataSetChanged();
        }
        mVipMemberAdapter.addData(list);
        // Keeps load-more off while the loaded rows do not fill the screen.
        mVipMemberAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        pageNum++;
    }

    @Override
    public void onReturnCouponList(List<MemberCouponDetail> couponList) {

    }

    @Override
    public void onReturnScoreList(List<ScoreHistory> scoreList) {

    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        // Reads the search box at call time, so a refresh keeps any active search filter.
        mPresenter.getMemberList(mEtSearchCode.getText().toString(), shopMemberCardId, pageNum);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getMemberList(mEtSearchCode.getText().toString(),shopMemberCardId, pageNum);
    }

    @Override
    public void onDoSuccess(String msg) {
    }

    @Override
    public void stopLoading() {
        mVipMemberAdapter.loadMoreComplete();
    }

    @Override
    public void onReturnModifyWallet() {
    }

    @Override
    public void showErrorTip(int type, String msg) {
        // Type -1 means there are no more pages: the footer switches to its end state instead of
        // showing a toast. Unlike the card list, this does not stop the refresh spinner.
        if (type != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        } else {
            mVipMemberAdapter.loadMoreEnd();
        }
    }

    private void searchMember(String code, String phoneNumer) {
        // Starting from page 1 makes the results replace the current list.
        pageNum = 1;
        // 扫描得到的码放入搜索框，以便后续刷新和分页沿用
        if (code != null) {
            mEtSearchCode.setText(code);
        }
        // The query always comes from the search box, after any scanned code has been written into
        // it.
        mPresenter.getMemberList(mEtSearchCode.getText().toString(), shopMemberCardId, pageNum);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans leave the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ScanBindQrCodeActivity.REQUEST_CODE: // 扫描码
                    // The scanned content arrives as "extra_qr_code_content" and becomes the new
                    // search text.
                    searchMember(data.getStringExtra("extra_qr_code_content"), null);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
