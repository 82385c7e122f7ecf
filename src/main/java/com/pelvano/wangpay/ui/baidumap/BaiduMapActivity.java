/*
 * Lets the user pick an address on a map and returns it to the caller as an
 * AddressSearchTextEntity. A location fix, or one cached in preferences, centers the camera
 * through moveCamera. Each finished camera move bounces the center marker. When the flags allow,
 * it also clears the list, reverse-geocodes the center and starts a paged nearby POI search. The
 * geocoded address goes to the top of the list and POI pages are appended, with load-more asking
 * for the next page. Tapping a row, or a result coming back from the search screen, finishes with
 * RESULT_OK.
 */
package com.pelvano.wangpay.ui.baidumap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.pelvano.wangpay.bean.FinalLocation;
import com.pelvano.wangpay.commonutils.LogUtils;
import com.pelvano.wangpay.commonutils.PreferenceUtil;
import com.pelvano.wangpay.commonutils.ToastUitl;
import com.pelvano.wangpay.service.GDLocationService;
import com.pelvano.wangpay.ui.baidumap.adapter.PoiAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.pelvano.wangpay.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is itself the listener for POI results, map clicks, geocoding results and the
 * adapter's load-more requests.
 */
public class BaiduMapActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener
        , AMap.OnMapClickListener, GeocodeSearch.OnGeocodeSearchListener
        , BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @Bind(R.id.tv_city_name)
    TextView mTvCityName;
    @Bind(R.id.layout_search)
    LinearLayout mLayoutSearch;
    @Bind(R.id.bai_du_map)
    MapView mMapView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    AddressSearchTextEntity mAddressEntityFirst;//第一条地址 可能是拖动得到的
    @Bind(R.id.marker)
    ImageView mMarkerView;
    LatLng mFinalChoosePosition;//最终选择的 位置
    GDLocationService mGDLocationService;
    AMapLocation mAMapLocation;
    AMap mAMap;
    /**
     * Starts with request code 10015, so the caller's onActivityResult receives the chosen entity
     * under extra_final_location.
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, BaiduMapActivity.class);
        context.startActivityForResult(intent, 10015);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_map);
        ButterKnife.bind(this);
        mTitleBar.setTitleText("店铺地址");
        mTitleBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGDLocationService = new GDLocationService(this);
        mGDLocationService.setLocationOption(GDLocationService.getDefaultOption());
        // Location updates arrive at mLocationListener, which recenters the map on each successful
        // fix.
        mGDLocationService.registerListener(mLocationListener);
        mGDLocationService.start();
        mRvAddressAdapter = new PoiAdapter(mEntityList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.color_line)));
        mRecyclerView.setAdapter(mRvAddressAdapter);
        // Load-more uses page size 20, the same as the POI query page size, and this activity
        // handles the request.
        mRvAddressAdapter.openLoadMore(20);
        mRvAddressAdapter.setOnLoadMoreListener(this);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Positions at or beyond the adapter's count are ignored before getItem is called.
                if (i < mRvAddressAdapter.getItemCount()) {
                    onSelectLocation(mRvAddressAdapter.getItem(i));
                }
            }
        });

        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // overrides below forward the remaining calls.
        mMapView.onCreate(savedInstanceState);
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {

                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    // The settled camera target becomes the chosen point used by both the reverse
                    // geocode and the POI search.
                    mFinalChoosePosition = cameraPosition.target;
                    LogUtils.logd("拖动地图 Finish changeCenterMarker 经度"+mFinalChoosePosition.longitude+"   纬度："+mFinalChoosePosition.latitude);
                    jump();

                    // On the first finished move, or while isHandDrag is true, paging restarts at
                    // page 0 and the list is emptied before two asynchronous lookups refill it.
                    // Otherwise the current page is searched again or the list is only redrawn.
                    if (isHandDrag ||isFirstLoadList ) {//手动拖动地图 才获取数据
                        currentPage = 0;
                        mEntityList.clear();
                        mRvAddressAdapter.notifyDataSetChanged();
                        getAddress(cameraPosition.target);
                        doSearchQuery();
                    } else {
                        if (isBackFromSearchChoose) {//从搜索回来的地址重新搜索
                            doSearchQuery();
                        } else {
                            mRvAddressAdapter.notifyDataSetChanged();
                        }
                    }
                    // Both flags are updated after the branch, so the first-load path runs at most
                    // once and later moves depend on isHandDrag.
                    isHandDrag = true;
                    isFirstLoadList = false;
                }
            });
            mAMap.setOnMapClickListener(this);
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        // A location saved by an earlier moveCamera lets the map center right away, before any new
        // fix arrives.
        FinalLocation finalLocation= (FinalLocation) PreferenceUtil.readObject(this,"extra_final_location");
        if (finalLocation!=null){
            mAMapLocation=finalLocation.getAMapLocation();
            moveCamera();
        }
    }
    @OnClick(R.id.layout_search)
    void search() {
        PoiListActivity.startAction(this,mAMapLocation);
    }

    /**
     * Reuses the launching intent as the result data, so any extras it already carried are
     * returned as well.
     */
    public void onSelectLocation(AddressSearchTextEntity addressSearchTextEntity) {
        Intent intent = getIntent();
        intent.putExtra("extra_final_location", addressSearchTextEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //定位后地图中间标志物的跳动动画
    private void jump() {
        //垂直跳动
        TranslateAnimation down = new TranslateAnimation(0f, 0f, -100f, 0f);
        // setFillAfter keeps the marker where it lands. The view starts 100 px above its place and
        // bounces down to 0 over 1000 ms.
        down.setFillAfter(true);
        down.setInterpolator(new BounceInterpolator());
        down.setDuration(1000);
        mMarkerView.startAnimation(down);
    }



    @Override
    public void onMapClick(LatLng latlng) {

    }

    private PoiSearch.Query query;
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    /**
     * Searches with no keyword or type inside a 5000 m circle around mFinalChoosePosition, for
     * page currentPage of 20 results. For example, after two load-more calls from a reset,
     * currentPage is 2 and the query covers results 40 to 59. Replacing the query field makes
     * older responses stale, and mFinalChoosePosition must be non-null to convert.
     */
    protected void doSearchQuery() {
        query = new PoiSearch.Query("", "", city);
        query.setPageSize(20);
        query.setPageNum(currentPage);
        LatLonPoint lpTemp=convertToLatLonPoint(mFinalChoosePosition);
        mPoiSearch = new PoiSearch(this, query);
        mPoiSearch.setOnPoiSearchListener(this);
        mPoiSearch.setBound(new PoiSearch.SearchBound(lpTemp, 5000, true));
        mPoiSearch.searchPOIAsyn();// 异步搜索
    }
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Responses for any query other than the latest one are dropped, so pages from an
                // earlier center are not appended after a reset.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得当前页的poiitem数据，页数从数字0开始
                    poiResult.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    List<AddressSearchTextEntity> entityList=new ArrayList<>();
                    for (PoiItem poiItem:poiItems){
                        LogUtils.logd("得到的数据 poiItem "+poiItem.getSnippet());

                        // POI rows are flagged false, unlike the reverse-geocoded entry.
                        AddressSearchTextEntity addressEntity = new AddressSearchTextEntity(poiItem.getTitle(),poiItem.getSnippet(),
                                false,poiItem.getLatLonPoint());
                        entityList.add(addressEntity);
                    }
                    // Each page is appended after the rows the adapter already holds.
                    mRvAddressAdapter.addData(entityList);

                }
            } else {
                // Shown only when the result or its query is null; a code other than 1000 produces
                // no message.
                ToastUitl.showLong("对不起，没有搜索到相关数据！");

            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiitem, int rcode) {

    }

    @Override
    public void onLoadMoreRequested() {
        // The page number only grows here; it returns to 0 when a camera move resets the list or a
        // keyword search starts.
        currentPage++;
        doSearchQuery();
    }



    /**
     * Keyword search restarts at page 0 and centers on lp, the last located point rather than the
     * dragged center. It does nothing until moveCamera has set lp.
     */
    protected void doSearchQueryWithKeyWord(String key) {
        currentPage = 0;
        query = new PoiSearch.Query(key, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        if (lp != null) {
            mPoiSearch = new PoiSearch(this, query);
            mPoiSearch.setOnPoiSearchListener(this);
            mPoiSearch.setBound(new PoiSearch.SearchBound(lp, 5000, true));// 设置搜索区域为以lp点为圆心，其周围5000米范围
            mPoiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    public void getAddress(final LatLng latLng) {
        // Reverse-geocodes within 200 m of the point using the map's own coordinate system; the
        // answer arrives in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(convertToLatLonPoint(latLng), 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        geocoderSearch.getFromLocationAsyn(query);// 异步逆地理编码请求
    }
    String addressName;//拖动得到的地图地址

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                addressName = result.getRegeocodeAddress().getFormatAddress();// 逆转地里编码不是每次都可以得到对应地图上的opi
                LogUtils.logd("逆地理编码回调  得到的地址："+addressName);



                // The entry is flagged true and takes the center read now, which may have changed
                // since the request was sent.
                mAddressEntityFirst = new AddressSearchTextEntity(addressName,addressName,true,convertToLatLonPoint(mFinalChoosePosition));
                // Inserting at index 0 puts the address ahead of any POI rows already in the list.
                mEntityList.add(0, mAddressEntityFirst);
                mRvAddressAdapter.notifyDataSetChanged();


            } else {
                ToastUitl.showToastWithImg("暂无数据", R.drawable.ic_wrong);;
            }
        } else if (rCode == 27) {
            ToastUitl.showToastWithImg(getString(R.string.net_error), R.drawable.ic_wrong);;

        } else if (rCode != 32) {
            ToastUitl.showToastWithImg(getString(R.string.no_net), R.drawable.ic_wrong);;

        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Static so it can be used without an instance; the argument must be non-null.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before the service stops, and the map view is destroyed last.
        mGDLocationService.unregisterListener(mLocationListener);
        mGDLocationService.stop();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    /**
     * Requires mAMapLocation and mAMap to be set. It updates the city, the keyword-search center
     * lp and the chosen position, then moves the camera at zoom 18. It then saves the fix so a
     * later opening starts from it.
     */
    private void moveCamera(){
        city=mAMapLocation.getCity();
        mTvCityName.setText(city);
        Log.d("onLocationChanged", "Latitude--" + mAMapLocation.getLatitude() + "  Longitude-- " + mAMapLocation.getLongitude());
        // 将地图移动到定位点
        lp = new LatLonPoint(mAMapLocation.getLatitude(), mAMapLocation.getLongitude());
        mFinalChoosePosition=new LatLng(mAMapLocation.getLatitude(),mAMapLocation.getLongitude());
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mFinalChoosePosition, 18));
        PreferenceUtil.saveObject(this, "extra_final_location_latitude", mAMapLocation.getLatitude());
        PreferenceUtil.saveObject(this, "extra_final_location_longitude", mAMapLocation.getLongitude());
        PreferenceUtil.saveObject(this, "extra_final_location", new FinalLocation(mAMapLocation));
        // The service's onDestroy is called after each recentering; unregister and stop still run
        // in the activity's own onDestroy.
        mGDLocationService.onDestroy();
    }
    AMapLocationListener mLocationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes that are null or carry a non-zero error code are ignored, so the previous
            // position stays in place.
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mAMapLocation = aMapLocation;
                moveCamera();
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with request code 10015 and non-null data. The chosen entity is
        // passed straight back to this activity's own caller.
        switch (resultCode){
            case Activity.RESULT_OK:
                switch (requestCode){
                    case 10015:
                        if (data!=null){
                            AddressSearchTextEntity addressSearchTextEntity=data.getParcelableExtra("extra_final_location");
                            onSelectLocation(addressSearchTextEntity);
                        }
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    /**
     * City used for POI queries until moveCamera replaces it with the located city.
     */
    private String city = "北京市";// 要查询的城市
    private boolean isHandDrag = true;//是否拖动地图产生的获取信息
    PoiSearch mPoiSearch;
    List<AddressSearchTextEntity> mEntityList = new ArrayList<>();
    GeocodeSearch geocoderSearch;
    PoiAdapter mRvAddressAdapter;
    private List<PoiItem> poiItems;// poi数据
    private LatLonPoint lp;
    private boolean isFirstLoadList=true;//第一次加载数据
    /**
     * Read only in onCameraChangeFinish. When it is true and isHandDrag is false, a finished move
     * reruns the POI search for the current page.
     */
    private boolean isBackFromSearchChoose=false;//搜索回来重新搜索


}
