/*
 * Screen showing one store's name and address and its workers in a four-column grid. initView
 * reads the ShopStore from the intent, fills the texts and asks the presenter for the first page
 * of workers. The workers arrive through onReturnWorkerList and are appended to a list shared with
 * the adapter. Tapping a cell opens AddCashierActivity, and tapping modify opens
 * AddSubbranchActivity. onActivityResult then refreshes the texts for request code 10005, or
 * clears and reloads the workers for 10006.
 */
package com.pelvano.wangpay.ui.subbranch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopStore;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.di.component.DaggerSubbranchDetailComponent;
import com.pelvano.wangpay.di.module.SubbranchDetailModule;
import com.pelvano.wangpay.ui.cashier.AddCashierActivity;
import com.pelvano.wangpay.ui.subbranch.adapter.MainCashierAdapter;
import com.pelvano.wangpay.ui.subbranch.contract.SubbranchDetailContract;
import com.pelvano.wangpay.ui.subbranch.presenter.SubbranchDetailPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情
 */
public class SubbranchDetailActivity extends BaseActivity<SubbranchDetailPresenter>
        implements SubbranchDetailContract.View {

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_shop_store_name)
    TextView mTvShopStoreName;
    @BindView(R.id.tv_shop_store_location)
    TextView mTvShopStoreLocation;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Page requested from the presenter; it starts at 1 and is set back to 1 before a reload.
     */
    private int pageNo=1;
    private MainCashierAdapter mMainCashierAdapter;
    /**
     * Workers collected so far; this same list is given to the adapter and appended to, so it is
     * cleared before a reload to avoid duplicates.
     */
    private ArrayList<Worker> data=new ArrayList<>();
    private ShopStore mShopStore;

    public static void startAction(Context context,ShopStore shopStore){
        Intent intent=new Intent(context,SubbranchDetailActivity.class);
        intent.putExtra("extra_shop_store",shopStore);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSubbranchDetailComponent.builder()
                .appComponent(appComponent) //⬅️也必须添加
                .subbranchDetailModule(new SubbranchDetailModule(this)) //⬅️必须添加
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subbranch_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("门店详情");
        mShopStore=getIntent().getParcelableExtra("extra_shop_store");
        // Without a store nothing is shown or loaded, and the grid starts empty.
        if(mShopStore!=null){
            mTvShopStoreName.setText(mShopStore.getStoreName());
            mTvShopStoreLocation.setText(mShopStore.getStoreAddress());
            mPresenter.shopWorkerList(mShopStore.getShopStoreId(),pageNo);
        }
        // A position one past the workers means add: with 3 workers, position 3 opens
        // AddCashierActivity with no worker, while position 1 opens it with data.get(1).
        mMainCashierAdapter=new MainCashierAdapter(this, data, position -> {
            if(position==data.size()){
                //添加店员
                AddCashierActivity.startAction(SubbranchDetailActivity.this,null,mShopStore,0L);
            }else {
                AddCashierActivity.startAction(SubbranchDetailActivity.this,data.get(position),mShopStore,0L);
            }
        });
        // Four columns, with vertical scrolling turned off on the grid itself.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(mMainCashierAdapter);
    }

    @Override
    public void showErrorTip(int code, String msg) {

    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onReturnWorkerList(List<Worker> data) {
        // The parameter shadows the field, so this.data is needed to append the incoming page to
        // the shared list.
        this.data.addAll(data);
        mMainCashierAdapter.setData(this.data);
    }

    /**
     * Both the icon and the text open the edit screen with the current store; its result comes
     * back under request code 10005.
     */
    @OnClick({R.id.iv_modify,R.id.tv_modify})
    void modify(){
        AddSubbranchActivity.startAction(this,mShopStore);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 10005:
                    // The store is replaced only when a non-null store comes back, and the texts
                    // are then refreshed from it.
                    if(data!=null&&data.getParcelableExtra("extra_shop_store")!=null){
                        this.mShopStore=data.getParcelableExtra("extra_shop_store");
                        mTvShopStoreName.setText(mShopStore.getStoreName());
                        mTvShopStoreLocation.setText(mShopStore.getStoreAddress());
                    }
                    break;
                case 10006:
                    // Resets paging and empties the shared list before requesting again, so the
                    // reloaded page replaces the old workers instead of being appended after them.
                    pageNo=1;
                    this.data.clear();
                    mMainCashierAdapter.setData(this.data);
                    mPresenter.shopWorkerList(mShopStore.getShopStoreId(),pageNo);
                    break;
            }
        }
    }
}
