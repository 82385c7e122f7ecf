/*
 * Collects the shop's business licence photo, shop-front photo, interior photos and attached
 * photos, uploads them and hands their URLs to the next step of the host flow. initView restores
 * earlier values from the fragment arguments or a per-user saved object, then wires two image
 * grids. Picking a picture sets mode and opens a picker, and takeSuccess passes the chosen files
 * to one of three PhotoManagers. All three managers report to the same UploadListener, which reads
 * mode to decide which URL field to refresh. getBundle checks the fields and packs them for the
 * host, and saveValue writes them back into an OperatorInfo.
 */
package com.pelvano.wangpay.ui.information.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OperatorInfo;
import com.pelvano.wangpay.popwindow.IdImagePopWindow;
import com.pelvano.wangpay.popwindow.PermissionPW;
import com.pelvano.wangpay.ui.login.fragment.OnNextInterface;
import com.veldeza.commonlib.base.BaseApplication;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

/**
 * Function: 上传门店信息
 */

public class ShopInfoFragment extends BaseFragment {

    /**
     * Shared by every picker path and by the single upload listener; it must still hold the kind
     * of the last pick when onUploadComplete runs, because that callback takes no argument that
     * tells which manager finished.
     */
    private int mode;//2--》图片上传为商户内景，1--》图片上传为单张（营业执照图片、门头图片），3--》图片上传为附加照片

    @BindView(R.id.iv_license)
    ImageView mIvLicense;
    @BindView(R.id.tv_license)
    TextView mTvLicense;
    @BindView(R.id.btn_license_upload)
    TextView mBtnLicenseUpload;
    @BindView(R.id.iv_font)
    ImageView mIvFont;
    @BindView(R.id.tv_font)
    TextView mTvFont;
    @BindView(R.id.btn_font_upload)
    TextView mBtnFontUpload;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.attach_recycler_view)
    RecyclerView mAttachRecyclerView;
    @BindView(R.id.btn_next)
    TextView mBtnNext;

    RequestOptions mRequestOptions;

    private PhotoManager mPhotoManager;    //商户内景图获取
    private PhotoManager mSinglePhotoManger;   //营业执照、门头照片获取
    private PhotoManager mAttachPhotoManager;   // 附加照片获取
    private SelectImageAdapter mMainAdapter;    //内景图展示适配器
    private SelectImageAdapter mAttachMainAdapter;    //附加照片展示适配器
    /**
     * Grid contents: earlier uploaded URLs from OperatorInfo followed by local paths of pictures
     * picked since. Entries here and files in the matching PhotoManager are added in the same
     * order, because a delete passes the grid position straight to the manager.
     */
    private ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> attachImages = new ArrayList<>();
    /**
     * View id of the tapped single-image view, either licence or shop front, read by
     * onUploadComplete to choose which URL field to set.
     */
    private int selectId;
    /**
     * Comma-joined URL strings; these, not the grid lists, are what getBundle and saveValue pass
     * on.
     */
    private String imagesUrl, fontUrl, licenseUrl, attachImageUrl;
    private OperatorInfo mOperatorInfo;

    private OnNextInterface mOnNextInterface;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_information;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        // All three managers share mOnUpLoadImageListener, so the completion callback relies on
        // mode to tell them apart.
        mPhotoManager = new PhotoManager(mContext, mOnUpLoadImageListener, true);
        mSinglePhotoManger = new PhotoManager(mContext, mOnUpLoadImageListener, true);
        mAttachPhotoManager = new PhotoManager(mContext, mOnUpLoadImageListener, true);
        mRequestOptions = new RequestOptions()
                .centerCrop()
                .error(R.drawable.icon_image_loading)
                .placeholder(R.drawable.icon_image_loading);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mOperatorInfo = (OperatorInfo) arguments.getSerializable("extra_operator_info");
        }
        // Falls back to the object stored under the user id, converted to a string, when no info
        // came in the arguments.
        if (mOperatorInfo == null && PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "") != null) {
            mOperatorInfo = (OperatorInfo) PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "");
        }
        if (mOperatorInfo != null) {
            licenseUrl = mOperatorInfo.getBusinessLicenceImage();
            loadLicenseImage();
            fontUrl = mOperatorInfo.getShopSignImage();
            loadShopImage();
            imagesUrl = mOperatorInfo.getShopConditionImages();
            // Seeds the grid list and the manager from the same split array, so a stored value
            // "a,b" gives grid entries at positions 0 and 1 and two uploaded files in that same
            // order.
            if (!TextUtils.isEmpty(imagesUrl)) {
                String[] array = imagesUrl.split(",");
                images.clear();
                images.addAll(Arrays.asList(array));
                for (String photo : array) {
                    mPhotoManager.addUploadedFile(photo);
                }
            }
            attachImageUrl = mOperatorInfo.getAttachImages();
            // Same seeding for the attached photos, using the attach manager and list.
            if (!TextUtils.isEmpty(attachImageUrl)) {
                String[] array = attachImageUrl.split(",");
                attachImages.clear();
                attachImages.addAll(Arrays.asList(array));
                for (String photo : array) {
                    mAttachPhotoManager.addUploadedFile(photo);
                }
            }
        }
        mMainAdapter = new SelectImageAdapter(mContext, images, new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onDeleteImage(String image, int position) {
                // Rebuilds imagesUrl right after the delete, so the removed URL drops out at once
                // instead of waiting for saveValue.
                mPhotoManager.deleteFile(position);
                imagesUrl = mPhotoManager.jointWebUrl(",");
            }

            @Override
            public void onAddImage() {
                mode = 2;
                // Limits the picker to what is left of nine: with 4 images shown, openCamera(4)
                // allows 5 more.
                new IdImagePopWindow(getActivity(), mRecyclerView, 4, () -> openCamera(images.size()));
            }

            @Override
            public void onClickImage(String url, int position) {

            }
        });
        mAttachMainAdapter = new SelectImageAdapter(mContext, attachImages, new SelectImageAdapter.OnImageClickAndDeleteListener() {
            @Override
            public void onDeleteImage(String image, int position) {
                mAttachPhotoManager.deleteFile(position);
                attachImageUrl = mAttachPhotoManager.jointWebUrl(",");
            }

            @Override
            public void onAddImage() {
                mode = 3;
                // Passes 0, so each attach pick allows up to nine pictures whatever the grid
                // already holds.
                new IdImagePopWindow(getActivity(), mRecyclerView, 6, () -> openCamera(0));
            }

            @Override
            public void onClickImage(String url, int position) {

            }
        });

        // Four columns, with vertical scrolling turned off in the grid itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;   //禁用RecyclerView垂直方向滚动事件
            }
        };
        GridLayoutManager attachGridLayoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;   //禁用RecyclerView垂直方向滚动事件
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mMainAdapter);
        mAttachRecyclerView.setLayoutManager(attachGridLayoutManager);
        mAttachRecyclerView.setAdapter(mAttachMainAdapter);
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setData(Object o) {

    }

    /**
     * Does nothing for an empty URL, leaving the hint text visible; otherwise shows the image,
     * hides the hint and shows the upload button.
     */
    private void loadLicenseImage() {
        if (TextUtils.isEmpty(licenseUrl)) {
            return;
        }
        GlideUtils.loadImage(mContext, licenseUrl, mRequestOptions, mIvLicense);
        mTvLicense.setVisibility(View.GONE);
        mBtnLicenseUpload.setVisibility(View.VISIBLE);
    }

    private void loadShopImage() {
        if (TextUtils.isEmpty(fontUrl)) {
            return;
        }
        GlideUtils.loadImage(mContext, fontUrl, mRequestOptions, mIvFont);
        mTvFont.setVisibility(View.GONE);
        mBtnFontUpload.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_license, R.id.iv_font})
    void selectImage(View view) {
        // Both single-image views share this handler; selectId records which one was tapped for
        // onUploadComplete.
        mode = 1;
        selectId = view.getId();
        int mask = view.getId() == R.id.iv_license ? 3 : 5;
        new IdImagePopWindow(getActivity(), view, mask, () -> openCameraSingle());
    }

    @OnClick(R.id.btn_next)
    void next(View view) {
        // When the checks pass, getBundle runs twice and builds a fresh Bundle each time. When a
        // check fails, the && stops before the second call, so its toast appears once.
        if (mOnNextInterface != null && getBundle() != null) {
            mOnNextInterface.OnNext(getBundle());
        }
    }

    public Bundle getBundle() {
        // Checks apply only when OperatorInfo is present and its promoter info is empty; otherwise
        // the Bundle is built as is, possibly with null or empty values.
        if (mOperatorInfo != null&&TextUtils.isEmpty(mOperatorInfo.getPromoterInfo())) {
            if (TextUtils.isEmpty(licenseUrl)) {
                ToastUitl.showLong("请上传营业执照照片");
                return null;
            }
            if (TextUtils.isEmpty(fontUrl)) {
                ToastUitl.showLong("请上传店铺门面照片");
                return null;
            }
            // Counts grid entries, local or uploaded alike: with 4 entries the method stops here.
            if (images.size() < 5) {
                ToastUitl.showLong("请至少上传5张商户内景照片");
                return null;
            }
            // The count alone is not enough, since images includes local paths added in
            // takeSuccess, while imagesUrl is only what the interior manager last joined.
            if (TextUtils.isEmpty(imagesUrl)) {
                ToastUitl.showLong("请重新上传商户内景照片");
                return null;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("extra_license", licenseUrl);
        bundle.putString("extra_shop_image", fontUrl);
        bundle.putString("extra_images", imagesUrl);
        bundle.putString("extra_attach_images", attachImageUrl);
        bundle.putInt("extra_index", 2);
        return bundle;
    }

    public void saveValue(OperatorInfo operatorInfo) {
        // Writes nothing while mRootView is null. The interior and attach strings are rebuilt from
        // their managers and also stored back in the fields.
        if (mRootView != null) {
            operatorInfo.setBusinessLicenceImage(licenseUrl);
            operatorInfo.setShopSignImage(fontUrl);
            operatorInfo.setShopConditionImages(imagesUrl = mPhotoManager.jointWebUrl(","));
            operatorInfo.setAttachImages(attachImageUrl = mAttachPhotoManager.jointWebUrl(","));
        }
    }

    UploadListener mOnUpLoadImageListener = new UploadListener() {
        @Override
        public void onStartUpload() {

        }

        @Override
        public void onUploadComplete() {
            // Mode 1 takes the first URL of the single manager; a null result leaves both fields
            // unchanged.
            if (mode == 1) {
                String imageUrl = mSinglePhotoManger.getFirstImageUrl();
                if (imageUrl == null) {
                    return;
                }
                switch (selectId) {
                    case R.id.iv_license:
                        licenseUrl = imageUrl;
                        loadLicenseImage();
                        break;
                    case R.id.iv_font:
                        fontUrl = imageUrl;
                        loadShopImage();
                        break;
                }
            } else if (mode == 2) {
                // Modes 2 and 3 rejoin the whole manager list, so restored and newly uploaded URLs
                // end up in one string.
                imagesUrl = mPhotoManager.jointWebUrl(",");
            } else if (mode == 3) {
                attachImageUrl = mAttachPhotoManager.jointWebUrl(",");
            }
        }

        @Override
        public void onUploadError(Throwable e) {
            // Only a toast; the URL fields keep their previous values.
            ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
        }
    };

    private void openCameraSingle() {
        // Shows the camera permission notice first; the picker opens only from sureBack, and
        // cancelBack does nothing.
        new PermissionPW(requireActivity(), requireActivity().getWindow().getDecorView(),
                "上传证件信息时需要使用相机功能，我们将会申请相机权限：\n 1、申请相机权限--申请相机权限后方可使用证件上传功能，\n 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便调用相机功能，\n 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用相机功能，不影响使用其他的功能/服务，\n 4、您也可以通过“手机设置--应用--"
                        + mContext.getResources().getString(R.string.app_name)
                        + "--权限”，手动开启或关闭存储权限。",
                new PermissionPW.CallBack() {
            @Override
            public void sureBack() {
                TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
                // One picture without cropping, for either the licence or the shop front.
                builder.setMaxSize(1)
                        .setCrop(false);
                TakePhotoPopFragment
                        .newInstance()
                        .setTakePhoto(getTakePhoto(), builder.create())
                        .show(getChildFragmentManager(), "TakePhotoPopFragment");
            }

            @Override
            public void cancelBack() {

            }
        });

    }

    private void openCamera(int size) {
        TakePhotoConfig.Builder builder = new TakePhotoConfig.Builder();
        builder.setMaxSize(9 - size);
        TakePhotoPopFragment
                .newInstance()
                .setTakePhoto(getTakePhoto(), builder.create())
                .show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host Activity must implement OnNextInterface, or this cast throws
        // ClassCastException.
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the new view; they are null before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Routes the result by mode, which was set when the picker was opened.
        if (result != null) {
            if (mode == 1) {
                // Clears the single manager first so it holds only the newest picture.
                mSinglePhotoManger.clearUploadPhoto();
                mSinglePhotoManger.addPhoto(new File(result.getImage().getOriginalPath()));
            } else if (mode == 2) {
                List<File> files = new ArrayList<>();
                for (TImage image : result.getImages()) {
                    // Appends local paths to the grid list and files to the manager in the same
                    // order, keeping grid positions valid for deleteFile.
                    images.add(image.getOriginalPath());
                    files.add(new File(image.getOriginalPath()));
                }
                mPhotoManager.addPhotoList(files);
                mMainAdapter.setData(images);
            } else if (mode == 3) {
                List<File> files = new ArrayList<>();
                for (TImage image : result.getImages()) {
                    // Same ordered append for attached photos, so attach grid positions match the
                    // attach manager for deleteFile.
                    attachImages.add(image.getOriginalPath());
                    files.add(new File(image.getOriginalPath()));
                }
                mAttachPhotoManager.addPhotoList(files);
                mAttachMainAdapter.setData(attachImages);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
