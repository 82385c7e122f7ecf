/*
 * Shows a fixed two-column grid of marketing entries, built in initData from hard-coded items.
 * Tapping the first cell opens the recharge-gift screen and tapping the third opens coupon
 * management; the other cells do nothing. There is no presenter or network call, so
 * pull-to-refresh only dismisses its spinner.
 */
package com.pelvano.wangpay.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.ui.coupon.CouponManagerActivity;
import com.pelvano.wangpay.ui.main.adapter.MarketManagerAdapter;
import com.pelvano.wangpay.ui.vip.adapter.MarketingAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw BaseActivity, so no presenter type is bound and setupActivityComponent injects
 * nothing.
 */
public class MemberMarketingActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    MarketingAdapter mMarketingAdapter;
    /**
     * The grid's items; their list index is the position that the click handler in initView
     * switches on.
     */
    List<MarketManagerAdapter.MarketItem> mMarketItemList;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MemberMarketingActivity.class));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initView sets the adapter made here on the recycler view, so this has to run first or a
        // null adapter would be set.
        mMarketItemList = new ArrayList<>();
        mMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_recharge, "充值送", 1, true, "", "充值即权益，快速回笼资金"));
        // The only entry built without an icon and with 0 where the others pass 1; it sits at
        // index 1, which the click handler ignores.
        mMarketItemList.add(new MarketManagerAdapter.MarketItem("", 0, true, "", ""));
        mMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_coupon, "优惠券", 1, true, "", "消费满减，吸引回头客"));
        // Built with false where the others pass true, and its text comes from a string resource;
        // index 3 falls to the default branch on click.
        mMarketItemList.add(new MarketManagerAdapter.MarketItem(R.drawable.icon_marketing_producing, "更多功能", 1, false, "", getString(R.string.app_development)));

        mMarketingAdapter = new MarketingAdapter(mMarketItemList);
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("会员营销");
        // Two columns, so the four items form two rows.
        RecyclerViewUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(this, 2));
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setAdapter(mMarketingAdapter);

        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the list indices from initData: 0 is recharge and 2 is coupons,
                // while 1 and 3 take the default branch.
                switch (position) {
                    case 0:
                        PubRechargePresentActivity.startAction(mContext);
                        break;

                    case 2:
                        CouponManagerActivity.startAction(mContext);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_marketing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Items are static, so a refresh has nothing to reload and only stops the spinner.
        mRefreshLayout.setRefreshing(false);
    }
}
