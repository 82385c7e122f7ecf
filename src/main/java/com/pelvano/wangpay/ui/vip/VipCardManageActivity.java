/*
 * Shows the shop's member cards in a paged, pull-to-refresh list. Depending on the mode in the
 * launching intent, the user can open a card for editing, pick one card, or pick several. The
 * presenter loads shop info and pages of cards, and its callbacks append each page into mData,
 * which the adapter shares; pageNo tracks the next page to request. A single pick returns through
 * setResult, while a multi-card pick is posted on EventBus under the "extra_member_card" tag
 * before the activity finishes. An EventBus message carrying REQUEST_CODE reloads the list from
 * page one.
 */
package com.pelvano.wangpay.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.bean.VipCardConfig;
import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.pelvano.wangpay.commonutils.MessageAction;
import com.pelvano.wangpay.di.component.DaggerVipCardComponent;
import com.pelvano.wangpay.di.module.VipCardModule;
import com.pelvano.wangpay.popwindow.SaveCardCodePopWindow;
import com.pelvano.wangpay.popwindow.SharePopupWindow;
import com.pelvano.wangpay.ui.vip.adapter.VipCardAdapter;
import com.pelvano.wangpay.ui.vip.contract.AddVipCardContract;
import com.pelvano.wangpay.ui.vip.presenter.AddVipCardPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 会员卡管理
 */
public class VipCardManageActivity extends BaseActivity<AddVipCardPresenter> implements AddVipCardContract.View
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_fab)
    FloatingActionButton mBtnFab;
    TextView mEmptyTitle;
    /**
     * Backing list shared with mVipCardAdapter: the adapter's addData appends into it, the page-1
     * path clears it directly, and item clicks index it by adapter position.
     */
    List<MemberCard> mData = new ArrayList<>();
    VipCardAdapter mVipCardAdapter;
    /**
     * Next page number to request. onRefresh resets it to 1, and it is incremented after each page
     * arrives, so the first response after a refresh replaces the list.
     */
    int pageNo = 1;
    @BindView(R.id.vip_table_view)
    VipCardTableView mVipTableView;

    /**
     * Request code for startActivityForResult, also matched against EventBus message codes in
     * onMessageEvent to trigger a reload.
     */
    public static final int REQUEST_CODE = 10017;
    /**
     * Values for the "extra_mode" extra; a missing extra falls back to MODE_VIEW in initView.
     */
    public static final int MODE_VIEW = 0;
    public static final int MODE_SELECT = 1;
    public static final int MODE_MUL_SELECT = 2;

    /**
     * Filled by onGetShopInfo; until it arrives, the share and code buttons on a card do nothing.
     */
    ShopInfo mShopInfo;
    int mode;
    /**
     * Card ids preselected by the caller for multi-select; stays null when the launching intent
     * carried none.
     */
    private HashSet<Long> mSelectData = null;

    /**
     * @param mode 详情（可编辑） 选择单条 选择多条
     */
    public static void startAction(Activity context, int mode) {
        Intent intent = new Intent(context, VipCardManageActivity.class);
        intent.putExtra("extra_mode", mode);
        // Launched for a result so that a single pick in MODE_SELECT can come back to the caller's
        // onActivityResult.
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * @param mode       详情（可编辑） 选择单条 选择多条
     * @param selectList 已选中
     */
    public static void startAction(Activity context, int mode, HashSet<Long> selectList) {
        Intent intent = new Intent(context, VipCardManageActivity.class);
        intent.putExtra("extra_mode", mode);
        // HashSet is Serializable, so the set travels as a Serializable extra and is read back
        // with getSerializableExtra in initView.
        intent.putExtra("extra_select_data", selectList);
        context.startActivityForResult(intent, REQUEST_CODE);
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
        return R.layout.activity_vip_card_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVipCardComponent.builder()
                .appComponent(appComponent)
                .vipCardModule(new VipCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员卡管理");
        // Mode is read before the adapter and click listener are built, because both branch on it.
        mode = getIntent().getIntExtra("extra_mode", MODE_VIEW);
        Serializable serializable = getIntent().getSerializableExtra("extra_select_data");
        if (serializable != null) {
            // Raw cast with no element check, so the caller must have put Long card ids in the
            // set.
            mSelectData = (HashSet) serializable;
        }
        if (mode == MODE_MUL_SELECT) {
            mTitleBar.setRightTitle("完成");
            // Collects the ids of cards currently flagged selected among the loaded pages; cards
            // on pages not yet loaded cannot be included.
            mTitleBar.setOnRightTextListener(v -> {
                HashSet<Long> hashSet = new HashSet<>();
                for (MemberCard memberCard : mData) {
                    if (memberCard.isSelected()) {
                        hashSet.add(memberCard.getShopMemberCardId());
                    }
                }
                // An empty selection keeps the activity open and shows an error instead of
                // returning.
                if (hashSet.size() == 0) {
                    ToastUitl.showToastWithImg("请至少现在一张会员卡", R.drawable.ic_wrong);
                    return;
                }
                // The result goes out on EventBus as code 1 with the id set, tagged
                // "extra_member_card", not through setResult.
                EventBus.getDefault().post(new MessageAction(1, "选择成功", hashSet), "extra_member_card");
                finish();
            });
        }
        mRefreshLayout.setOnRefreshListener(this);
        Map colorMap;
        // Card colours cached in preferences under "extra_card_color"; when nothing is stored, the
        // adapter receives a null map.
        Object map = PreferenceUtil.readObject(mContext, "extra_card_color");
        if (map == null) {
            colorMap = null;
        } else {
            colorMap = (Map) map;
        }
        // The third argument is true only in MODE_VIEW.
        mVipCardAdapter = new VipCardAdapter(mData, colorMap, mode == MODE_VIEW);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mVipCardAdapter);
        // Turns load-more off while the current items do not fill the screen; this check is
        // repeated after each page in onReturnMemberCardList.
        mVipCardAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores positions outside mData, so a click never indexes past the loaded cards.
                if (position < 0 || position >= mData.size()) {
                    return;
                }
                MemberCard memberCard = mData.get(position);
                switch (mode) {
                    case MODE_VIEW:
                        AddVipCardActivity.startAction(VipCardManageActivity.this,memberCard);
                        break;
                    case MODE_SELECT:
                        // Disabled cards are refused with a toast in both selecting modes.
                        if (checkEnable(memberCard)) {
                            Intent intent = new Intent();
                            intent.putExtra("extra_member_card", memberCard);
                            // Returns the chosen card as the "extra_member_card" extra with
                            // RESULT_OK, then closes.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case MODE_MUL_SELECT:
                        if (checkEnable(memberCard)) {
                            // Flips the flag on the card object itself and redraws only that row;
                            // the finish button later reads these flags.
                            memberCard.setSelected(!memberCard.isSelected());
                            adapter.notifyItemChanged(position);
                        }
                        break;
                }
            }

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (position < 0 || position >= mData.size()) {
                    return;
                }
                MemberCard memberCard = mData.get(position);
                switch (view.getId()) {
                    case R.id.btn_share:
                        // Sharing needs the shop logo and name, so the tap is ignored until shop
                        // info has loaded.
                        if (mShopInfo != null) {
                            new SharePopupWindow(
                                    VipCardManageActivity.this,
                                    view, false, false, false,
                                    mShopInfo.getShopLogo(),
                                    "【" + mShopInfo.getShopName() + "】，邀您抢会员资格享消费优惠！",
                                    "一大波会员卡等你来撩，手快有，手慢无~",
                                    MemberCardUtils.getCardShareUrl(memberCard)
                            );
                        }
                        break;
                    case R.id.btn_provide_code:
                        // Also needs the shop name, and additionally receives the bound
                        // mVipTableView.
                        if (mShopInfo != null) {
                            new SaveCardCodePopWindow(
                                    VipCardManageActivity.this,
                                    view,
                                    memberCard,
                                    mShopInfo.getShopName(),
                                    mVipTableView
                            );

                        }
                        break;
                }
            }
        });
        // Zero preload distance, so load-more fires only when the last item comes into view.
        mVipCardAdapter.setPreLoadNumber(0);
        View emptyView = LayoutInflater.from(this).inflate(
                R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mEmptyTitle = (TextView) emptyView.findViewById(R.id.empty_name);
        mEmptyTitle.setText("没有找到会员卡信息\n去添加一张吧");
        // Shown by the adapter while mData is empty.
        mVipCardAdapter.setEmptyView(emptyView);
        mVipCardAdapter.setOnLoadMoreListener(this, mRecyclerView);

        // Shop info is requested alongside the first card page; pageNo is still 1, so that page's
        // response replaces the list.
        mPresenter.getShopInfo();
        mPresenter.findMemberCardList(pageNo);
    }

    // 检查会员卡是否可用
    private boolean checkEnable(MemberCard memberCard) {
        // A card counts as disabled when getIsEnable() returns 0; a null card is refused in the
        // same way.
        if (memberCard == null || memberCard.getIsEnable() == 0) {
            ToastUitl.showToastWithImg("该会员卡已停用", R.drawable.ic_wrong);
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_fab)
    void addCard() {
        // A null card opens the editor for a new card, whereas view mode passes an existing one.
        AddVipCardActivity.startAction(this, null);
    }

    @Override
    public void onReturnMemberCard(MemberCard member) {

    }

    @Override
    public void onReturnVipCardColorMap(Map<Long, VipCardConfig> map) {

    }

    @Override
    public void onReturnVipCardConfigList(List<VipCardConfig> vipCardConfigList) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {
        mVipCardAdapter.loadMoreComplete();
    }

    @Override
    public void showErrorTip(int type, String msg) {
        // Stops the refresh spinner for every error type.
        mRefreshLayout.setRefreshing(false);
        // Type -1 marks the end of the data: the footer switches to its end state instead of
        // showing a toast.
        if (type != -1) {
            ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        } else {
            mVipCardAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onDoSuccess(String msg) {
        ToastUitl.showLong(msg);
    }

    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        mShopInfo = shopInfo;
    }

    @Override
    public void onReturnMemberCardList(List<MemberCard> list) {
        // Stops both the pull-to-refresh spinner and the load-more footer before the page is
        // applied.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (mVipCardAdapter != null) {
            mVipCardAdapter.loadMoreComplete();
        }
        // Example: after onRefresh, pageNo is 1, so the old cards are cleared, pageNo becomes 2,
        // and the next load-more asks for page 2.
        if (pageNo == 1) {
            mData.clear();
            mVipCardAdapter.notifyDataSetChanged();
        }
        pageNo++;
        mVipCardAdapter.addData(list);
        // Rechecked after each page, so load-more stays off while the list still does not fill the
        // screen.
        mVipCardAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        mVipCardAdapter.loadMoreComplete();
        // Selection is taken from mSelectData only for the cards of the page that just arrived.
        // Cards on later pages get marked too, and toggles made on screen for earlier cards are
        // kept.
        if (mode == MODE_MUL_SELECT && mSelectData != null) {
            for (MemberCard memberCard : list) {
                memberCard.setSelected(mSelectData.contains(memberCard.getShopMemberCardId()));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Restarting at 1 makes the response replace the list rather than append to it.
        pageNo = 1;
        mPresenter.findMemberCardList(pageNo);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onMessageEvent(MessageAction action) {
        // Only messages with code REQUEST_CODE (10017) trigger a reload; other codes are ignored.
        if (action.getCode() == REQUEST_CODE) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever page pageNo points at; pageNo advances only when a page arrives, so a
        // failed request retries the same page.
        mPresenter.findMemberCardList(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
