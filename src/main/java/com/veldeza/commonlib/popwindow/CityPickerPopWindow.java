/*
 * Bottom popup with three linked wheels for province, city and district, filled from the local
 * database. The constructor inflates and shows the window, then init() loads the provinces. When a
 * wheel stops scrolling, its listener stores the chosen item and reloads the level below through
 * searchCity or searchDistrict, which move the lower wheels back to their first entry. Submit
 * passes the three current* fields to the listener, with the business circle left null.
 */
package com.veldeza.commonlib.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.db.core.DaoManagerFactory;
import com.veldeza.commonlib.db.core.Session;
import com.veldeza.commonlib.db.model.BusinessCircle;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;
import com.veldeza.commonlib.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

/**
 *  城市选择Popupwindow
 */

public class CityPickerPopWindow extends BasePopupWindow {

    PickerView mPick1;  //选择器
    PickerView mPick2;
    PickerView mPick3;
    TextView mBtnCancel;// 取消
    TextView mBtnSubmit;   //确定

    // 数据库接口
    private Session<Province> mProvinceDao;
    private Session<City> mCityDao;
    private Session<District> mDistrictDao;

    /**
     * Each list is the same object handed to its picker through setDataList, so a picker index
     * maps straight into it.
     */
    private List<Province> mProvinceList = new ArrayList<>();
    private List<City> mCityList = new ArrayList<>();
    private List<District> mDistrictList = new ArrayList<>();

    /**
     * These start null and stay null if no provinces load, in which case submit reports nulls.
     */
    private Province mCurrentProvince;
    private City mCurrentCity;
    private District mCurrentDistrict;

    private OnBusinessCircleSelectListener mOnBusinessCircleSelectListener;


    public CityPickerPopWindow(Activity context, View parent,OnBusinessCircleSelectListener onBusinessCircleSelectListener) {
        super(context, parent);
        View windows = LayoutInflater.from(context).inflate(R.layout.pw_city_picker, null);
        mPick1 = (PickerView) windows.findViewById(R.id.pick_1);
        mPick2 = (PickerView) windows.findViewById(R.id.pick_2);
        mPick3 = (PickerView) windows.findViewById(R.id.pick_3);
        mBtnCancel = (TextView) windows.findViewById(R.id.btn_cancel);
        mBtnSubmit = (TextView) windows.findViewById(R.id.btn_submit);

        setAnimationStyle(R.style.Animation_Dialog);
        // 属性设置
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //设置Popwindow的高度
        setBackgroundDrawable(new BitmapDrawable());//设置半透明背景
        setFocusable(true);//键盘可用
        setOutsideTouchable(true);//可以触摸外面的东西
        setContentView(windows);
        // The window is shown at once at the bottom of parent, then the host is dimmed further to
        // 0.4 from the base class's 0.7; dismissing restores 1 through the inherited listener.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);

        // A touch that reaches the root layout itself closes the window; returning false leaves
        // the event unconsumed.
        windows.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShowing()) {
                    dismiss();
                }
                return false;
            }
        });

        this.mOnBusinessCircleSelectListener = onBusinessCircleSelectListener;

        // Runs after the views are bound, because init writes data into all three pickers.
        init();

        mPick1.setOnScrollChangedListener(new PickerView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int curIndex) {

            }

            @Override
            public void onScrollFinished(int curIndex) {
                // Example: stopping on index 2 selects the third province, and searchCity then
                // resets the city and district wheels to index 0.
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
                mCurrentDistrict = mDistrictList.get(curIndex);
            }
        });


        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBusinessCircleSelectListener != null) {
                    // The business circle is always null here; the other three values are whatever
                    // the wheels last settled on.
                    mOnBusinessCircleSelectListener.onBusinessCircleSelected(mCurrentProvince, mCurrentCity, mCurrentDistrict, null);
                }
                dismiss();
            }
        });
    }


    private void init(){
        mProvinceDao = DaoManagerFactory.getInstance().getDataHelper(Province.class);
        mCityDao = DaoManagerFactory.getInstance().getDataHelper(City.class);
        mDistrictDao = DaoManagerFactory.getInstance().getDataHelper(District.class);

        Province request = new Province();
        // Queries with an empty Province as the request and selects the first result;
        // mCurrentProvince must be set before searchCity runs, because searchCity reads it.
        mProvinceList = mProvinceDao.queryList(request, Integer.MAX_VALUE, 1);
        if (mProvinceList != null && mProvinceList.size() > 0) {
            mCurrentProvince = mProvinceList.get(0);
            searchCity();
            mPick1.setDataList(mProvinceList);
            mPick1.moveTo(0);
        }
    }


    private void searchCity() {
        City request = new City();
        // Requires mCurrentProvince to be non-null; the request carries only that province's id.
        request.setProvinceId(mCurrentProvince.getProvinceId());
        mCityList = mCityDao.queryList(request, Integer.MAX_VALUE, 1);
        // An empty or null result hides both lower wheels but leaves mCurrentCity and
        // mCurrentDistrict as they were.
        if (mCityList != null && mCityList.size() > 0) {
            mCurrentCity = mCityList.get(0);
            mPick2.setDataList(mCityList);
            mPick2.moveTo(0);
            // Runs after mCurrentCity is set, so the districts follow the newly chosen first city.
            searchDistrict();
            mPick2.setVisibility(View.VISIBLE);
        } else {
            mPick2.setVisibility(View.INVISIBLE);
            mPick3.setVisibility(View.INVISIBLE);
        }
    }

    private void searchDistrict() {
        District request = new District();
        request.setCityId(mCurrentCity.getCityId());
        mDistrictList = mDistrictDao.queryList(request, Integer.MAX_VALUE, 1);
        // Same pattern one level down: with no districts the third wheel is hidden and
        // mCurrentDistrict keeps its old value.
        if (mDistrictList != null && mDistrictList.size() > 0) {
            mCurrentDistrict = mDistrictList.get(0);
            mPick3.setDataList(mDistrictList);
            mPick3.moveTo(0);
            mPick3.setVisibility(View.VISIBLE);
        } else {
            mPick3.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Called from submit with the current selection; from this window the business circle argument
     * is null.
     */
    public interface OnBusinessCircleSelectListener {
        void onBusinessCircleSelected(Province province,City city, District district, BusinessCircle businessCircle);
    }

}
