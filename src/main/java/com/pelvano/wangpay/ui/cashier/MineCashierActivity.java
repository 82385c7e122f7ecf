/*
 * Shows the current user's staff list grouped by shop store. initView reads the saved user info,
 * builds the adapter over the store id list and requests page 1. Each onReturnList appends that
 * page's workers and requests the next page, so loading goes on until the presenter calls
 * showErrorTip. That callback sorts the collected workers by store id, fills the store id list and
 * the static per-store map, and refreshes the adapter. Returning with RESULT_OK for request 10006
 * clears all three collections and reloads from page 1.
 */
package com.pelvano.wangpay.ui.cashier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.UserInfo;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.db.ShopStoreDb;
import com.pelvano.wangpay.di.component.DaggerMineCashierComponent;
import com.pelvano.wangpay.di.module.MineCashierModule;
import com.pelvano.wangpay.ui.cashier.contract.MineCashierContract;
import com.pelvano.wangpay.ui.cashier.presenter.MineCashierPresenter;
import com.pelvano.wangpay.ui.subbranch.adapter.MainStoreCashierAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.DataHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCashierActivity extends BaseActivity<MineCashierPresenter> implements MineCashierContract.View {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Flat list of every worker loaded so far across all pages; it is grouped into the store
     * structures only in showErrorTip.
     */
    private ArrayList<Worker> mWorkerList = new ArrayList<>();
    private MainStoreCashierAdapter mMainCashierAdapter;
    /**
     * Next page to request; starts at 1 and advances after each returned page.
     */
    private int pageNo = 1;
    private UserInfo mUserInfo;

    /**
     * One entry per distinct store id, ascending after grouping; this is the list handed to the
     * adapter.
     */
    private ArrayList<Long> shopStoreIdList = new ArrayList<>();
    /**
     * Public and static, so it outlives this activity instance and can be read by other classes;
     * it is cleared in initView and on reload so workers from an earlier visit are dropped.
     */
    public static Map<Long, ArrayList<Worker>> workerMap = new HashMap<>();

    public static void startAction(Context context) {
        Intent intent = new Intent(context, MineCashierActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_cashier;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initView() {
        mTitleBar.setOnBackListener(v -> {
            onBackPressed();
        });
        mTitleBar.setTitleText("员工列表");
        mTitleBar.setRightTitleColor(getResources().getColor(R.color.blue_2893FE));
        mTitleBar.setRightTitle("添加员工");
        mTitleBar.setOnRightTextListener(v ->{
            //新增员工默认跟随第一个门店
            if (mWorkerList.size() != 0 &&mUserInfo.getWorkerType() == 104) {
                // mUserInfo is assigned further down in initView, before any tap can reach this
                // lambda; without workers or when the type is not 104, the store id passed is 0L.
                AddCashierActivity.startAction(this, null, null,mWorkerList.get(0).getShopStoreId());
            }else {
                AddCashierActivity.startAction(this, null, null,0L);
            }

        });
        // Read from device storage under the key userInfo; the cast assumes that key holds a
        // UserInfo.
        mUserInfo = (UserInfo) DataHelper.getDeviceData(this, "userInfo");
        mWorkerList.clear();
        shopStoreIdList.clear();
        workerMap.clear();

        // A tapped row opens the add screen with that worker and a store id of 0L.
        mMainCashierAdapter = new MainStoreCashierAdapter(this, shopStoreIdList,worker ->{// 点击条目
            AddCashierActivity.startAction(this, worker, null,0L);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMainCashierAdapter);
        mPresenter.getCashierList(pageNo);

    }



    @Override
    public Context getCurrentContext() {
        return this;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMineCashierComponent.builder()
                .appComponent(appComponent)
                .mineCashierModule(new MineCashierModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void stopRefresh() {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Code and message are ignored; this callback is where the collected pages are turned into the
     * grouped display data.
     */
    @Override
    public void showErrorTip(int code, String message) {
        // Sorting first makes the store id list come out ascending, e.g. workers with ids 7, 3, 7
        // become 3, 7, 7 and the id list becomes 3, 7.
        Collections.sort(mWorkerList,new WorkerComparator());
        for (Worker worker : mWorkerList) {
            if (!shopStoreIdList.contains(worker.getShopStoreId())){
                shopStoreIdList.add(worker.getShopStoreId());
            }
            if (!workerMap.containsKey(worker.getShopStoreId())){
                ArrayList<Worker> workers = new ArrayList<>();
                // Inserting at index 0 reverses the order within a store: workers A then B of the
                // same store end up stored as B, A.
                workers.add(0,worker);
                workerMap.put(worker.getShopStoreId(),workers);
            }else {
                ArrayList<Worker> workers = workerMap.get(worker.getShopStoreId())
                        ;
                workers.add(0,worker);
            }
        }
        mMainCashierAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10006:
                    // Resets paging and empties every collection, then refreshes the adapter so
                    // the old rows disappear before new pages arrive.
                    pageNo = 1;
                    mWorkerList.clear();
                    shopStoreIdList.clear();
                    workerMap.clear();
                    mMainCashierAdapter.notifyDataSetChanged();
                    mPresenter.getCashierList(pageNo);
                    break;
            }
        }
    }

    @Override
    public void onReturnList(List<Worker> workerList) {
        for (Worker worker : workerList) {
            // The store name comes from the local ShopStoreDb lookup by id, replacing whatever
            // name the worker held.
            worker.setShopStoreName(ShopStoreDb.getInstance().getStoreName(worker.getShopStoreId()));
            mWorkerList.add(worker);
        }
        // Requests the next page right away; an empty page also advances the counter and triggers
        // another request.
        pageNo++;
        mPresenter.getCashierList(pageNo);
    }

    /**
     * Orders workers by ascending shop store id, placing null workers before all others.
     */
    public static class WorkerComparator implements Comparator<Worker> {
        @Override
        public int compare(Worker worker1, Worker worker2) {
            if (worker1 == null && worker2 == null) {
                return 0;
            }
            if (worker1 == null) {
                return -1;
            }
            if (worker2 == null) {
                return 1;
            }
            // 按照shopStoreId升序排列
            if (worker1.getShopStoreId() > worker2.getShopStoreId()) {
                return 1;
            }
            if (worker1.getShopStoreId() == worker2.getShopStoreId()) {
                return 0;
            }
            return -1;
        }
    }
}
