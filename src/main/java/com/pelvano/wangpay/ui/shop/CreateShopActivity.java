/*
 * Shows and edits the shop's profile. On start it asks the presenter for the shop info and the
 * category list, fills the form from the returned ShopInfo, and sends the edited fields through
 * modifyShopInfo when the title bar's save text is tapped. The logo and the gallery images each go
 * through their own PhotoManager, and both report to this activity as UploadListener; the mode
 * field records which picker was opened, so takeSuccess and onUploadComplete update the right one.
 * Loading the shop info also starts reading the device location, which keeps latitude and
 * longitude current for the save call.
 */
package com.pelvano.wangpay.ui.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShopCategory;
import com.pelvano.wangpay.bean.ShopInfo;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.pelvano.wangpay.di.component.DaggerCreateShopComponent;
import com.pelvano.wangpay.di.module.CreateShopModule;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.popwindow.ShopCategoryPopWindow;
import com.pelvano.wangpay.ui.input.InputRepeatTimeActivity;
import com.pelvano.wangpay.ui.shop.contract.SubmitShopInfoContract;
import com.pelvano.wangpay.ui.shop.presenter.SubmitShopInfoPresenter;
import com.pelvano.wangpay.widget.CoordinateUtil;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.db.CityUtils;
import com.veldeza.commonlib.db.model.City;
import com.veldeza.commonlib.db.model.District;
import com.veldeza.commonlib.db.model.Province;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.popwindow.CityPickerPopWindow;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.rx.RxSubscriber;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * 创建店铺
 */
public class CreateShopActivity extends BaseActivity<SubmitShopInfoPresenter> implements SubmitShopInfoContract.View, UploadListener {
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.et_shop_name)
    EditText mEtShopName;
    @BindView(R.id.iv_shop_logo)
    ImageView mIvShopLogo;
    @BindView(R.id.layout_shop_logo)
    LinearLayout mLayoutShopLogo;
    @BindView(R.id.et_shop_tel)
    EditText mEtShopTel;
    @BindView(R.id.et_shop_category)
    TextView mEtShopCategory;
    @BindView(R.id.et_shop_address)
    EditText mEtShopAddress;
    @BindView(R.id.et_shop_business_circle)
    TextView mEtShopBusinessCircle;
    @BindView(R.id.et_shop_business_hour)
    TextView mEtShopBusinessHour;
    @BindView(R.id.layout_business_time)
    LinearLayout mLayoutBusinessTime;
    @BindView(R.id.et_shop_doorplate)
    EditText mEtShopDoorplate;
    @BindView(R.id.layout_circle)
    LinearLayout mLayoutCircle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_shop_notice)
    EditText mEtShopNotice;
    @BindView(R.id.tv_notice_sum)
    TextView mTvNoticeSum;
    /**
     * Last area picked in the city popup; only its ids are sent on save, and these objects only
     * supply the short names shown in the area text.
     */
    private Province mCurrentProvince;
    private City mCurrentCity;
    private District mCurrentDistrict;
    /**
     * Holds the single logo photo; its first uploaded URL becomes shopLogo.
     */
    private PhotoManager mPhotoManager;
    private ShopInfo mShopInfo;
    private List<ShopCategory> mShopCategoryList;
    private List<ShopCategory> mShopCategoryListChild;
    private ShopCategory mShopCategory;
    /**
     * Grid adapter over attachImages, so it shows server URLs from the loaded info together with
     * local paths of newly picked photos.
     */
    private SelectImageAdapter mAttachMainAdapter;
    /**
     * Holds the gallery images, both ones already on the server (registered in onGetShopInfo) and
     * new uploads; jointWebUrl(",") on it produces shopImages.
     */
    private PhotoManager mAttachPhotoManager;
    /**
     * URL sent as the logo on save: the loaded logo first, then whatever the logo upload returns.
     */
    private String shopLogo;
    /**
     * Comma-joined gallery URLs sent on save, e.g. "a.jpg,b.jpg"; rebuilt after each upload or
     * deletion.
     */
    private String shopImages;
    /**
     * Provincial, city and district ids come from the loaded info or the city popup; onGetShopInfo
     * treats null or values up to 0 as unset.
     */
    private Long shopCategoryId;
    private Long provinceId;
    private Long cityId;
    private Long districtId;
    private boolean isSendTime;

    // 1：选择店铺LOGO，2：添加店铺图片
    private int mode = 0;
    /**
     * Backing list of the image grid; openCamera uses its size to limit how many more photos can
     * be picked.
     */
    private ArrayList<String> attachImages = new ArrayList<>();
    /**
     * gps 经纬度
     */
    private String longitude;
    /**
     * Both coordinates stay null until a location fix arrives, and are sent as they are on save.
     */
    private String latitude;
    /**
     * Kept as a field so onDestroy can remove the update listener registered in onGetShopInfo.
     */
    private LocationManager locationManager;
    /**
     * First set to the enabled network or GPS provider for the last known fix, then replaced by
     * getBestProvider for the update request.
     */
    private String locationProvider = "";

    /**
     * Every fix, including the repeated ones from requestLocationUpdates, overwrites latitude and
     * longitude through fromGpsToAmap; the other callbacks do nothing.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            fromGpsToAmap(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    /**
     * Opens the screen from any activity; it takes no extras, because everything shown is fetched
     * by the presenter.
     */
    public static void startAction(Activity context) {
        Intent intent = new Intent(context, CreateShopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_shop_info;
    }

    @Override
    public Context getCurrentContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Runs the loading calls whose results arrive in onGetShopInfo and onReturnCategoryList, and
     * wires the save button, image grid and notice counter.
     */
    @Override
    public void initView() {
        mTitleBar.setTitleText("店铺信息");
        mTitleBar.setRightTitle("保存");
        mTitleBar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at tap time, but logo, images, area ids and coordinates come
                // from fields that the uploads, popups and location updates filled earlier; only
                // the address is trimmed.
                mPresenter.modifyShopInfo(mEtShopName.getText().toString(), shopLogo, mEtShopTel.getText().toString(),
                        shopImages, mEtShopAddress.getText().toString().trim(),
                        provinceId, cityId, districtId, longitude, latitude, mEtShopBusinessHour.getText().toString(),
                        null, mEtShopNotice.getText().toString(), mEtShopDoorplate.getText().toString());
            }
        });
        mPresenter.getShopInfo();
        // The category popup lists the top-level categories the server returns.
        mPresenter.shopCategoryList(null);
        // Both managers are created with this activity as their listener, so both report to the
        // same onUploadComplete, which separates them by mode.
        mPhotoManager = new PhotoManager(this, this, true);
        mAttachPhotoManager = new PhotoManager(this, this, true);
        mAttachMainAdapter = new SelectImageAdapter(mContext, attachImages, new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onClickImage(String src, int position) {

            }

            // Removes the entry at the same position from the manager and joins the remaining URLs
            // again, so the next save no longer sends the deleted image.
            @Override
            public void onDeleteImage(String src, int position) {
                mAttachPhotoManager.deleteFile(position);
                shopImages = mAttachPhotoManager.jointWebUrl(",");
            }

            // Sets mode 2 before opening the picker so the picked files are handled as gallery
            // images rather than the logo.
            @Override
            public void onAddImage() {
                mode = 2;
                openCamera(attachImages.size());
            }
        });
        // Four columns, with vertical scrolling turned off so the grid does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAttachMainAdapter);
        mEtShopNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 50, e.g. 12 typed characters give "12/50"; it only
                // displays the count and does not cut the text.
                mTvNoticeSum.setText(s.length() + "/50");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null until onGetShopInfo has run; removing the listener stops the 3-second location
        // updates once the activity is gone.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Limits the picker to a total of 9 images, e.g. with 3 already in the grid the user may pick
     * up to 6 more.
     */
    private void openCamera(int currentSize) {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(9 - currentSize);
        TakePhotoPopFragment.newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getSupportFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCreateShopComponent
                .builder()
                .appComponent(appComponent)
                .createShopModule(new CreateShopModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStartUpload() {

    }

    /**
     * mode 1 takes the logo URL and shows it in the logo view; mode 2 rebuilds shopImages from all
     * gallery URLs, uploaded or already on the server.
     */
    @Override
    public void onUploadComplete() {
        if (mode == 1) {
            shopLogo = mPhotoManager.getFirstImageUrl();
            GlideUtils.loadImage430(mContext, shopLogo, mIvShopLogo);
        } else if (mode == 2) {
            shopImages = mAttachPhotoManager.jointWebUrl(",");
        }
    }

    @Override
    public void onUploadError(Throwable throwable) {
        ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void showErrorTip(int code, String message) {
        // Code 13 shows the message and closes the screen. Code 14 calls openShop, whose success
        // reloads the shop info through onOpenSuccess. Every other code only shows the message.
        switch (code) {
            case 13:
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                finish();
                break;
            case 14:
                mPresenter.openShop();
                break;
            default:
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                break;
        }
    }

    @Override
    public void stopRefresh() {

    }

    /**
     * The first response, or any empty one, goes into mShopCategoryList; later non-empty responses
     * go into the child list. For example, a first call with 5 items fills the main list, a second
     * with 3 fills the child list, and an empty call replaces the main list.
     */
    @Override
    public void onReturnCategoryList(List<ShopCategory> shopCategories) {
        if (mShopCategoryList == null || shopCategories.size() == 0) {
            mShopCategoryList = shopCategories;
        } else {
            mShopCategoryListChild = shopCategories;
        }
    }

    /**
     * Also caches the info in preferences under "extra_shop_info", and sets up location reading
     * each time it runs, including the reload after onOpenSuccess.
     */
    @Override
    public void onGetShopInfo(ShopInfo shopInfo) {
        mShopInfo = shopInfo;
        PreferenceUtil.saveObject(this, "extra_shop_info", shopInfo);
        mEtShopName.setText(mShopInfo.getShopName());
        if (!TextUtils.isEmpty(mShopInfo.getShopLogo())) {
            shopLogo = mShopInfo.getShopLogo();
            GlideUtils.loadImage(this, mShopInfo.getShopLogo(), mIvShopLogo);
        }
        mEtShopTel.setText(mShopInfo.getShopTel());
        mEtShopAddress.setText(mShopInfo.getShopAddress());
        //获取手机定位
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        List<String> list = locationManager
                .getProviders(true);

        if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            // 是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (list.contains(LocationManager.GPS_PROVIDER)) {
            // 是否为GPS位置控制器
            locationProvider = LocationManager.GPS_PROVIDER;
        } else {
            ToastUitl.show("没有可用的位置提供", R.drawable.ic_wrong);
        }
        // Once permission is granted, a last known fix fills the coordinates at once, and the
        // update request below keeps them current.
        if (checkPermissionGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                fromGpsToAmap(location);
            }
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);//设置为粗略精度
            criteria.setAltitudeRequired(false);//不要求海拔信息
            criteria.setBearingRequired(false);//不要求方位信息
            criteria.setCostAllowed(true);//是否允许付费
            criteria.setPowerRequirement(Criteria.POWER_LOW);//对电量的要求
            locationProvider = locationManager.getBestProvider(criteria, true);//获取GPS信息
            // Updates are requested every 3000 ms with a minimum distance of 0 m, so even a
            // stationary device keeps overwriting latitude and longitude. With no provider there
            // are none.
            if (locationProvider != null) {
                locationManager.requestLocationUpdates(locationProvider, 3000, 0, locationListener);//设置每3秒获取一次GPS的定位信息
            }
        } else {
            // The explanation popup is shown only the first time: the flag is set to 1 before the
            // popup opens, so later loads without permission only show the settings hint.
            if (PreferenceUtil.readIntValue(mContext, "location_permission") == 0) {
                PreferenceUtil.saveIntValue(mContext, "location_permission", 1);
                new PermissionPW(CreateShopActivity.this, getWindow().getDecorView(),
                        "获取店铺地址时，我们将会申请定位权限：\n" +
                                " 1、申请定位权限--通过Wifi或GPS获取手机当前位置，\n" +
                                " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便获取店铺位置，\n" +
                                " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用定位功能，不影响使用其他的功能/服务，\n" +
                                " 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，" +
                                "手动开启或关闭定位权限。", new PermissionPW.CallBack() {
                    @Override
                    public void sureBack() {
                        RxPermissions rxPermissions = new RxPermissions(CreateShopActivity.this);
                        // requestEach emits one Permission per requested permission; only the
                        // coarse one, emitted last, starts the location setup below.
                        rxPermissions.requestEach(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new RxSubscriber<Permission>(mContext, false) {
                            @Override
                            protected void _onNext(Permission permission) {
                                // A granted fine permission alone does nothing here; a denial that
                                // can still be asked again shows a toast, and a permanent denial
                                // shows nothing.
                                if (permission.granted && Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission.name)) {
                                    Location location = locationManager.getLastKnownLocation(locationProvider);
                                    if (location != null) {
                                        fromGpsToAmap(location);
                                    }
                                    Criteria criteria = new Criteria();
                                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);//设置为粗略精度
                                    criteria.setAltitudeRequired(false);//不要求海拔信息
                                    criteria.setBearingRequired(false);//不要求方位信息
                                    criteria.setCostAllowed(true);//是否允许付费
                                    criteria.setPowerRequirement(Criteria.POWER_LOW);//对电量的要求
                                    locationProvider = locationManager.getBestProvider(criteria, true);//获取GPS信息
                                    if (locationProvider != null) {
                                        locationManager.requestLocationUpdates(locationProvider, 3000, 0, locationListener);//设置每3秒获取一次GPS的定位信息
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUitl.show("当前无定位权限", R.drawable.ic_wrong);
                                }
                            }

                            @Override
                            protected void _onError(BaseCommonException e) {
                                ToastUitl.show("当前无定位权限", R.drawable.ic_wrong);
                            }

                            @Override
                            protected void _onSubscribe(Disposable d) {

                            }
                        });

                    }

                    @Override
                    public void cancelBack() {

                    }
                });
            } else {
                ToastUitl.show("您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭定位权限。", R.drawable.ic_wrong);
            }
        }
        // Area text concatenates the full province, city and district names for each id above 0.
        // For example, provinceId 0 with valid city and district ids shows only the city and
        // district names.
        mEtShopDoorplate.setText(mShopInfo.getDoorNumber());
        StringBuilder sb = new StringBuilder();
        provinceId = mShopInfo.getProvinceId();
        cityId = mShopInfo.getCityId();
        districtId = mShopInfo.getDistrictId();
        if (provinceId != null && provinceId > 0) {
            sb.append(CityUtils.getProvinceName(provinceId));
        }
        if (cityId != null && cityId > 0) {
            sb.append(CityUtils.getCityName(cityId));
        }
        if (districtId != null && districtId > 0) {
            sb.append(CityUtils.getDistrictName
                    (districtId));
        }
        mEtShopBusinessCircle.setText(sb.toString());
        mEtShopBusinessHour.setText(mShopInfo.getBusinessHours());
        mEtShopNotice.setText(mShopInfo.getShopNotice());
        // A stored string such as "a.jpg,b.jpg" becomes two grid entries and two uploaded files in
        // the attach manager, so jointWebUrl keeps them on the next save.
        shopImages = mShopInfo.getShopImages();
        if (!TextUtils.isEmpty(shopImages)) {
            String[] images = shopImages.split(",");
            attachImages.clear();
            attachImages.addAll(Arrays.asList(images));
            for (String image : images) {
                mAttachPhotoManager.addUploadedFile(image);
            }
        }
        mAttachMainAdapter.setData(attachImages);
    }

    /**
     * CoordinateUtil returns latitude at index 0 and longitude at index 1, and both are kept as
     * strings for the save call.
     */
    private void fromGpsToAmap(Location location) {
        Double[] doubles = CoordinateUtil.transformFromWGSToGCJ(location.getLatitude(), location.getLongitude());
        latitude = doubles[0].toString();
        longitude = doubles[1].toString();
    }

    @Override
    public void onOpenSuccess() {
        mPresenter.getShopInfo();
    }

    @Override
    public void onModified() {
        ToastUitl.showToastWithImg("修改成功", R.drawable.icon_deal_success);
        finish();
    }

    /**
     * The picker needs all three city DAOs; if any of them is null, only the storage-permission
     * toast is shown.
     */
    @OnClick({R.id.layout_circle, R.id.et_shop_business_circle})
    void selectCity() {
        if (CityUtils.sProvinceDao != null && CityUtils.sCityDao != null && CityUtils.sDistrictDao != null) {
            new CityPickerPopWindow(this, mEtShopBusinessCircle, (province, city, district, businessCircle) -> {
                mCurrentProvince = province;
                provinceId = province.getProvinceId();
                mCurrentCity = city;
                cityId = city.getCityId();
                mCurrentDistrict = district;
                districtId = district.getDistrictId();
                // Uses the short province and city names, so the text may differ from the full
                // names that onGetShopInfo builds for the same ids.
                mEtShopBusinessCircle.setText(mCurrentProvince.getShortname() + mCurrentCity.getShortCityName() + mCurrentDistrict.getDistrictName());
            });
        } else {
            SCToastUtil.showToast(this, "已禁止存储权限访问，请去应用管理-权限中开启权限！");
        }

    }

    /**
     * The popup gets whatever onReturnCategoryList last stored, which is null before the first
     * response; a choice updates the label and shopCategoryId.
     */
    @OnClick({R.id.et_shop_category})
    void selectCategory() {
        new ShopCategoryPopWindow(this, mEtShopBusinessCircle, mShopCategoryList,
                shopCategory -> {
                    mShopCategory = shopCategory;
                    shopCategoryId = shopCategory.getShopCategoryId();
                    mEtShopCategory.setText(shopCategory.getName());
                });
    }

    @OnClick({R.id.layout_business_time, R.id.et_shop_business_hour})
    void selectBusinessTime() {
        // The chosen times come back through onActivityResult.
        InputRepeatTimeActivity.startAction(this, 0, mEtShopBusinessHour.getText().toString());
    }

    /**
     * Without camera and storage permission, the first tap shows an explanation popup and stores
     * the "camera_permission" flag; later taps only toast the settings hint.
     */
    @OnClick({R.id.layout_shop_logo})
    void selectImage() {
        if (checkPermissionGranted(mContext, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mode = 1;
            TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
            builder.setMaxSize(1);
            TakePhotoPopFragment.newInstance()
                    .setTakePhoto(getTakePhoto(), builder.create())
                    .show(getSupportFragmentManager(), "TakePhotoPopFragment");
        } else {
            if (PreferenceUtil.readIntValue(mContext, "camera_permission") == 0) {
                PreferenceUtil.saveIntValue(mContext, "camera_permission", 1);
                new PermissionPW(CreateShopActivity.this, mTitleBar,
                        "添加店铺LOGO时需要使用上传图片功能，我们将会申请相机、存储权限：\n " +
                                "1、申请相机权限--上传图片时获取拍摄照片功能，\n " +
                                "2、申请存储权限--上传图片时获取保存和读取图片功能，\n " +
                                "3、若您点击“同意”按钮，我们方可正式申请上述权限，以便拍摄照片及选取照片，完善用户信息，\n " +
                                "4、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用上传图片功能，不影响使用其他的功能/服务，\n " +
                                "5、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", new PermissionPW.CallBack() {
                    @Override
                    public void sureBack() {
                        RxPermissions rxPermissions = new RxPermissions(CreateShopActivity.this);
                        // request emits a single Boolean for all three permissions, and the picker
                        // opens only if every one is granted; the subscription is handed to the
                        // presenter to dispose.
                        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new RxSubscriber<Boolean>(mContext, false) {
                                    @Override
                                    protected void _onNext(Boolean result) {
                                        if (result) {
                                            mode = 1;
                                            TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
                                            builder.setMaxSize(1);
                                            TakePhotoPopFragment.newInstance()
                                                    .setTakePhoto(getTakePhoto(), builder.create())
                                                    .show(getSupportFragmentManager(), "TakePhotoPopFragment");
                                        }
                                    }

                                    @Override
                                    protected void _onError(BaseCommonException e) {

                                    }

                                    @Override
                                    protected void _onSubscribe(Disposable d) {
                                        mPresenter.addDispose(d);
                                    }
                                });
                    }

                    @Override
                    public void cancelBack() {

                    }
                });
            } else {
                ToastUitl.show("您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭相机权限、存储权限。", R.drawable.ic_wrong);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10010 joins the start and end time extras with "-", e.g. "09:00" and
        // "18:00" give "09:00-18:00"; cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 营业时间选择返回
                case 10010:
                    Bundle extras = data.getExtras();
                    mEtShopBusinessHour.setText(extras.getString("extra_select_start_time")
                            + "-" + extras.getString("extra_select_end_time"));
                    break;
            }
        }
    }

    /**
     * Uses the mode set when a picker was opened: mode 1 replaces the single logo photo, and mode
     * 2 appends each picked path to the grid and hands the files to the attach manager as a batch.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (result != null) {
            if (mode == 1) {
                // Clearing first means the logo manager holds only the newest photo, so
                // getFirstImageUrl in onUploadComplete returns it.
                mPhotoManager.clearUploadPhoto();
                mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
            } else if (mode == 2) {
                List<File> imageList = new ArrayList<>();
                for (TImage image : result.getImages()) {
                    attachImages.add(image.getOriginalPath());
                    imageList.add(new File(image.getOriginalPath()));
                }
                mAttachPhotoManager.addPhotoList(imageList);
                mAttachMainAdapter.setData(attachImages);
            }
        }
    }
}
