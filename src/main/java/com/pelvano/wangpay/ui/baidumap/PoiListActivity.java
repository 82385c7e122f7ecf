/*
 * Lets the user pick a nearby place and returns the tapped entry to the caller. It reads a
 * location from the launching intent, then runs a paged keyword POI search around that point as
 * the user types and lists the hits. Each text change resets the page to 0, clears the list and
 * starts a new search. Scrolling to the end bumps currentPage and searches again with the same
 * key. Results arrive asynchronously in onPoiSearched, which keeps only responses to the latest
 * query and appends them to the adapter. Without a location no search is sent.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.base.BaseActivity;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.pelvano.wangpay.commonutils.LogUtils;
import com.pelvano.wangpay.commonutils.ToastUitl;
import com.pelvano.wangpay.ui.baidumap.adapter.PoiAdapter;
import com.pelvano.wangpay.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Poi search activity
 */
public class PoiListActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Location passed in by startAction; it supplies both the search city and the centre point,
     * and stays null if the extra is missing.
     */
    AMapLocation mAMapLocation;
    /**
     * The bound view fields are package-visible because PoiListActivity$$ViewBinder assigns them
     * directly and nulls them on unbind.
     */
    @Bind(R.id.btn_back)
    ImageView mBtnBack;
    @Bind(R.id.et_search_code)
    EditText mEtSearchCode;
    @Bind(R.id.btn_capture)
    TextView mBtnCapture;
    @Bind(R.id.title_bar)
    LinearLayout mTitleBar;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private PoiAdapter mRvAddressAdapter;

    /**
     * start Acitivity action
     *
     * @param context
     * @param aMapLocation
     */
    public static void startAction(Activity context, AMapLocation aMapLocation) {
        // The same extra key is reused for the result: on selection it carries the chosen entity
        // back through setResult for request code 10015.
        Intent intent = new Intent(context, PoiListActivity.class);
        intent.putExtra("extra_final_location", aMapLocation);
        context.startActivityForResult(intent, 10015);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_poi_list;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Backing list for the adapter; afterTextChanged swaps in a fresh list through setNewData
     * rather than clearing this one.
     */
    List<AddressSearchTextEntity> mEntityList = new ArrayList<>();

    @Override
    public void initView() {
        mAMapLocation = getIntent().getParcelableExtra("extra_final_location");
        if (mAMapLocation != null) {
            // When the extra is missing, city and lp stay null, and doSearchQueryWithKeyWord then
            // skips the search, so typing never fills the list.
            city = mAMapLocation.getCity();
            lp = new LatLonPoint(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
        }
        mEtSearchCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key, list and page are reset before searching, so page 0 of the new text
                // starts from an empty list. The replaced query also makes late replies for the
                // old text fail the check in onPoiSearched.
                key = s.toString();
                mEntityList = new ArrayList<>();
                mRvAddressAdapter.setNewData(mEntityList);
                currentPage = 0;
                doSearchQueryWithKeyWord(key);
            }
        });

        mRvAddressAdapter = new PoiAdapter(mEntityList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mRvAddressAdapter);
        // 20 is the same page size that every query requests in doSearchQueryWithKeyWord.
        mRvAddressAdapter.openLoadMore(20);
        mRvAddressAdapter.setOnLoadMoreListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The bound check keeps positions outside the adapter from reaching getItem; the
                // cast requires AddressSearchTextEntity to be Parcelable.
                if (i < mRvAddressAdapter.getItemCount()) {
                    // The launching intent is reused, so its location extra is overwritten by the
                    // selected entity under the same key.
                    Intent intent = getIntent();
                    intent.putExtra("extra_final_location", (Parcelable) mRvAddressAdapter.getItem(i));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private String key;
    private PoiSearch.Query query;// Poi查询条件类
    private LatLonPoint lp;// 当前点坐标
    PoiSearch mPoiSearch;
    private String city;
    private int currentPage = 0;// 当前页面，从0开始计数

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQueryWithKeyWord(String key) {
        query = new PoiSearch.Query(key, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查询的页码
        // A fresh PoiSearch is built for each call, and its reply is matched against the query
        // field this call has just replaced.
        if (lp != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            // Results are limited to a radius of 5000 around the current point lp.
            mPoiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    private PoiResult poiResult; // poi返回的结果
    private List<PoiItem> poiItems;// poi数据

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Only result code 1000 is handled; any other code leaves the list unchanged and shows no
        // message.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A reply whose query does not equal the latest one is dropped. For example, a
                // late reply for "ca" arriving after "caf" was typed fails this check. A load-more
                // call also replaces query, so a late reply for an earlier page is dropped too.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得当前页的poiitem数据

                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    List<AddressSearchTextEntity> entityList = new ArrayList<>();
                    for (PoiItem poiItem : poiItems) {
                        LogUtils.logd("得到的数据 poiItem " + poiItem.getSnippet());
                        AddressSearchTextEntity addressEntity = new AddressSearchTextEntity(poiItem.getTitle(),
                                poiItem.getSnippet(), false, poiItem.getLatLonPoint());

                        entityList.add(addressEntity);
                    }
                    // addData appends, so page 1 (items 21–40) lands after page 0; the list is
                    // emptied only in afterTextChanged.
                    mRvAddressAdapter.addData(entityList);

                }
            } else {
                ToastUitl.showLong("对不起，没有搜索到相关数据！");
            }
        }

    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps the current key, so every page belongs to the text last typed; for example, after
        // page 0 of "cafe", reaching the end requests page 1 of "cafe".
        currentPage++;
        doSearchQueryWithKeyWord(key);
    }

    @OnClick(R.id.btn_back)
    void back() {
        finish();
    }
}
