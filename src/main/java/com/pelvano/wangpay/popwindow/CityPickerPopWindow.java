/*
 * Bottom popup with three linked picker columns for province, city and district, filled from local
 * DAO queries. The constructor builds and shows the window. init() then loads the provinces and
 * cascades through searchCity() and searchDistrict(), each of which selects the first row of its
 * list. Finishing a scroll in a column stores the chosen row and reloads the columns below it.
 * Submit hands the current selection to the listener and dismisses the window.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.BusinessCircle;
import com.pelvano.wangpay.bean.City;
import com.pelvano.wangpay.bean.District;
import com.pelvano.wangpay.bean.Province;
import com.pelvano.wangpay.db.CityDao;
import com.pelvano.wangpay.db.DistrictDao;
import com.pelvano.wangpay.db.ProvinceDao;
import com.pelvano.wangpay.db.core.DaoManagerFactory;
import com.pelvano.wangpay.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 地区选择
 */
public class CityPickerPopWindow extends BasePopupWindow {
    /**
     * Rows of each column; a picker index from onScrollFinished is used directly as an index into
     * the matching list.
     */
    private List<Province> mProvinceList = new ArrayList<>();
    private List<City> mCityList = new ArrayList<>();
    private List<District> mDistrictList = new ArrayList<>();

    /**
     * Current selection, reset to the first row whenever a list is reloaded; city and district
     * become null when a province has no cities.
     */
    private Province mCurrentProvince;
    private City mCurrentCity;
    private District mCurrentDistrict;

    PickerView mPick1;
    PickerView mPick2;
    PickerView mPick3;
    TextView mBtnCancel;
    TextView mBtnSubmit;
    /**
     * May be null; submit checks before calling it.
     */
    private OnBusinessCircleSelectListener mOnBusinessCircleSelectListener;

    public CityPickerPopWindow(Activity mContext, View parent, OnBusinessCircleSelectListener onBusinessCircleSelectListener) {
        super(mContext);

        View view = LayoutInflater.from(mContext).inflate(R.layout.pw_city_picker, null);

        mPick1 = (PickerView) view.findViewById(R.id.pick_1);
        mPick2 = (PickerView) view.findViewById(R.id.pick_2);
        mPick3 = (PickerView) view.findViewById(R.id.pick_3);

        mBtnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        mBtnSubmit = (TextView) view.findViewById(R.id.btn_submit);

        // 设置弹出窗体的动画
        this.setAnimationStyle(R.style.Animation_Dialog);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setContentView(view);

        // The window is shown from the constructor, so creating it is enough to display it.
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);

        // Any touch that reaches the root view dismisses the window; returning false leaves the
        // event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        mOnBusinessCircleSelectListener = onBusinessCircleSelectListener;
        // init() runs after the listener is stored and before the scroll listeners are attached.
        init();

        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // For example, stopping on index 3 selects mProvinceList.get(3) and reloads the
                // city and district columns, each moved back to row 0.
                mCurrentProvince = mProvinceList.get(curIndex);
                searchCity();
            }
        });

        mPick2.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Reloads only the district column; the province column is left as it is.
                mCurrentCity = mCityList.get(curIndex);
                searchDistrict();
            }
        });

        mPick3.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // The lowest column has nothing below it, so only the selection changes.
                mCurrentDistrict = mDistrictList.get(curIndex);
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBusinessCircleSelectListener != null) {
                    // The business circle argument is always null from this picker; city and
                    // district can be null, as described above.
                    mOnBusinessCircleSelectListener.onBusinessCircleSelected(mCurrentProvince, mCurrentCity, mCurrentDistrict, null);
                }
                dismiss();
            }
        });
    }

    /**
     * 初始化
     */
    private void init() {
        mProvinceDao = DaoManagerFactory.getInstance().getDataHelper(ProvinceDao.class, Province.class);
        mCityDao = DaoManagerFactory.getInstance().getDataHelper(CityDao.class, City.class);
        mDistrictDao = DaoManagerFactory.getInstance().getDataHelper(DistrictDao.class, District.class);

        Province where = new Province();
        mProvinceList = mProvinceDao.queryList(where, Integer.MAX_VALUE, 1);
        // With no provinces, no picker gets data and mCurrentProvince stays null.
        if (mProvinceList != null && mProvinceList.size() > 0) {
            mCurrentProvince = mProvinceList.get(0);
            searchCity();

            mPick1.setDataList(mProvinceList);
            mPick1.moveTo(0);
        }
    }

    /**
     * 查找城市
     */
    private void searchCity() {
        City cityWhere = new City();
        // Requires mCurrentProvince to be set; both callers assign it just before.
        cityWhere.setProvinceId(mCurrentProvince.getProvinceId());
        mCityList = mCityDao.queryList(cityWhere, Integer.MAX_VALUE, 1);
        if (mCityList != null && mCityList.size() > 0) {
            mCurrentCity = mCityList.get(0);
            mPick2.setDataList(mCityList);
            mPick2.moveTo(0);
            // Must come after mCurrentCity is assigned, since searchDistrict() reads its city id.
            searchDistrict();
            mPick2.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the column's space so the layout does not shift. mCurrentCity and
            // mCurrentDistrict are cleared.
            mCurrentCity = null;
            mCurrentDistrict = null;
            mPick2.setVisibility(View.INVISIBLE);
            mPick3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 查找县 / 区
     */
    private void searchDistrict() {
        District districtWhere = new District();
        // Requires mCurrentCity to be set; searchCity() calls this only after finding a city, and
        // the city column's scroll handler sets it first.
        districtWhere.setCityId(mCurrentCity.getCityId());
        mDistrictList = mDistrictDao.queryList(districtWhere, Integer.MAX_VALUE, 1);
        if (mDistrictList != null && mDistrictList.size() > 0) {
            mCurrentDistrict = mDistrictList.get(0);
            mPick3.setDataList(mDistrictList);
            mPick3.moveTo(0);
            mPick3.setVisibility(View.VISIBLE);
        } else {
            // The district column is hidden when the city has no districts.
            mPick3.setVisibility(View.INVISIBLE);
        }
    }

    private ProvinceDao mProvinceDao;
    private CityDao mCityDao;
    private DistrictDao mDistrictDao;

    /**
     * Receives whatever the current selection fields hold at submit time.
     */
    public interface OnBusinessCircleSelectListener {
        void onBusinessCircleSelected(Province province, City city, District district, BusinessCircle businessCircle);
    }
}
