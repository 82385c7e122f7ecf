/*
 * Collects three ID-card photos (front, back and hand-held) and prefills them from an OperatorInfo
 * taken from the fragment arguments or, failing that, from preferences stored under the user id.
 * Tapping an image records its id in selectId, then opens IdImagePopWindow, a camera-permission
 * prompt and the photo picker in that order. takeSuccess puts the one captured file into
 * PhotoManager, and the upload callback writes the returned URL into the slot named by selectId
 * and reloads that image. The next button checks the URLs through getBundle and passes the
 * resulting Bundle to the host activity's OnNextInterface, while saveValue copies the current URLs
 * back into a caller's OperatorInfo.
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
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.popwindow.TakePhotoConfig;
import com.veldeza.commonlib.popwindow.TakePhotoPopFragment;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;
import com.veldeza.commonlib.utils.GlideUtils;
import com.veldeza.commonlib.utils.PreferenceUtil;
import com.veldeza.commonlib.utils.ToastUitl;

import java.io.File;
import java.io.Serializable;

import org.devio.takephoto.model.TResult;

/**
 * 实名认证
 */
public class OperatorFragment extends BaseFragment {

    /**
     * Set in onAttach by casting the host context, so the hosting activity must implement
     * OnNextInterface or attaching throws ClassCastException.
     */
    private OnNextInterface mOnNextInterface;

    /**
     * Each slot has three views: a tappable image, a hint text that is hidden once a URL is
     * loaded, and an upload button that is shown once a URL is loaded.
     */
    @BindView(R.id.iv_font)
    ImageView mIvFont;
    @BindView(R.id.tv_font)
    TextView mTvFont;
    @BindView(R.id.btn_font_upload)
    TextView mBtnFontUpload;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.btn_back_upload)
    TextView mBtnBackUpload;
    @BindView(R.id.iv_hand)
    ImageView mIvHand;
    @BindView(R.id.tv_hand)
    TextView mTvHand;
    @BindView(R.id.btn_hand_upload)
    TextView mBtnHandUpload;

    /**
     * Current URL for each slot. Null or empty means nothing is uploaded yet, which makes the
     * matching load method skip and getBundle's checks fail.
     */
    private String fontUrl;
    private String backUrl;
    private String handUrl;
    private PhotoManager mPhotoManager;
    /**
     * Holds the view id of the last tapped image. The upload callback uses it to choose which URL
     * to overwrite, so it must be set before the camera opens.
     */
    private int selectId;
    private OperatorInfo mOperatorInfo;
    /**
     * Shared Glide options: the image is center-cropped, and the same loading drawable is used as
     * both the placeholder and the error image.
     */
    RequestOptions mRequestOptions;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operator;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        mRequestOptions = new RequestOptions().centerCrop().error(R.drawable.icon_image_loading).placeholder(R.drawable.icon_image_loading);

        if (bundle != null) {
            mOperatorInfo = (OperatorInfo) bundle.getSerializable("extra_operator_info");
        }

        // Fallback used only when the arguments carry no OperatorInfo: it reads the cached object
        // whose preference key is the user id converted to a string.
        if (mOperatorInfo == null && PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "") != null) {
            mOperatorInfo = (OperatorInfo) PreferenceUtil.readObject(getActivity(), BaseApplication.getUserId_2() + "");
        }

        // Applies the prefilled URLs. Any URL that is empty leaves its slot in the hint state,
        // because the load methods return early.
        if (mOperatorInfo != null) {
            fontUrl = mOperatorInfo.getIdFrontImage();
            loadFontImage();

            backUrl = mOperatorInfo.getIdBackImage();
            loadBackImage();

            handUrl = mOperatorInfo.getIdPersonalImage();
            loadHandImage();
        }

        //上传图片管理器
        mPhotoManager = new PhotoManager(mContext, new UploadListener() {
            @Override
            public void onStartUpload() {

            }

            @Override
            public void onUploadComplete() {
                // Takes the first image URL because openCamera limits the picker to one photo. If
                // selectId matches none of the three ids, no slot changes.
                switch (selectId) {
                    case R.id.iv_font:
                        fontUrl = mPhotoManager.getFirstImageUrl();
                        loadFontImage();
                        break;
                    case R.id.iv_back:
                        backUrl = mPhotoManager.getFirstImageUrl();
                        loadBackImage();
                        break;
                    case R.id.iv_hand:
                        handUrl = mPhotoManager.getFirstImageUrl();
                        loadHandImage();
                        break;
                }
            }

            @Override
            public void onUploadError(Throwable e) {
                // On failure only a toast is shown, and the slot keeps its previous URL.
                ToastUitl.showToastWithImg("图片上传失败", R.drawable.ic_wrong);
            }
        }, true);
    }

    //加载正面
    private void loadFontImage() {
        // An empty URL leaves the hint visible. Otherwise the image is loaded with Glide, the hint
        // is hidden and the re-upload button is shown.
        if (TextUtils.isEmpty(fontUrl)) {
            return;
        }

        GlideUtils.loadImage(mContext, fontUrl, mRequestOptions, mIvFont);

        mTvFont.setVisibility(View.GONE);
        mBtnFontUpload.setVisibility(View.VISIBLE);
    }

    //加载反面
    private void loadBackImage() {
        // Same steps as loadFontImage, applied to the back-of-card slot.
        if (TextUtils.isEmpty(backUrl)) {
            return;
        }

        GlideUtils.loadImage(mContext, backUrl, mRequestOptions, mIvBack);

        mTvBack.setVisibility(View.GONE);
        mBtnBackUpload.setVisibility(View.VISIBLE);
    }

    //加载手持
    private void loadHandImage() {
        // Same steps as loadFontImage, applied to the hand-held slot.
        if (TextUtils.isEmpty(handUrl)) {
            return;
        }

        GlideUtils.loadImage(mContext, handUrl, mRequestOptions, mIvHand);

        mTvHand.setVisibility(View.GONE);
        mBtnHandUpload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOnNextInterface = (OnNextInterface) context;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @BindView fields and @OnClick handlers to the view returned by the base class.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * describe：拍照上传（正面、反面、手持）
     */
    @OnClick({R.id.iv_font, R.id.iv_back, R.id.iv_hand})
    void selectImage(View view) {
        // Index 0, 1 or 2 for front, back or hand-held. It is passed to IdImagePopWindow,
        // presumably to pick which sample to show.
        int index = 0;

        // Stored before any popup opens so that a later upload completion knows which slot to
        // fill.
        selectId = view.getId();

        switch (view.getId()){
            case R.id.iv_font:
                index = 0;
                break;
            case R.id.iv_back:
                index =  1;
                break;
            case R.id.iv_hand:
                index = 2;
                break;
        }

        // The popup's callback shows the permission explanation. Only sureBack opens the camera,
        // so cancelling ends the flow without taking a photo.
        new IdImagePopWindow(requireActivity(), view, index, () -> {
            new PermissionPW(requireActivity(), requireActivity().getWindow().getDecorView(),
                    "上传店铺信息需要使用相机功能，我们将会申请相机权限：\n" +
                            " 1、申请相机权限--申请相机权限后方可使用店铺照片及信息上传功能，\n" +
                            " 2、若您点击“同意”按钮，我们方可正式申请上述权限，以便调用相机功能，\n" +
                            " 3、若您点击“拒绝”按钮，我们将不再主动弹出该提示，您也无法使用相机功能，不影响使用其他的功能/服务，\n" +
                            " 4、您也可以通过“手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限”，手动开启或关闭存储权限。",
                    new PermissionPW.CallBack() {
                        @Override
                        public void sureBack() {
                            openCamera();
                        }

                        @Override
                        public void cancelBack() {

                        }
                    });
        });
    }

    /**
     * describe：下一步
     */
    @OnClick(R.id.btn_next)
    void next(View view) {
        // Proceeds only when getBundle returns non-null. The host then receives the Bundle built
        // by a second getBundle call.
        if (mOnNextInterface != null && getBundle() != null) {
            mOnNextInterface.OnNext(getBundle());
        }
    }

    public Bundle getBundle() {
        // The three checks run only when an OperatorInfo exists and its promoter info is empty;
        // otherwise any URLs, including null, pass. The checks run front, back, then hand-held and
        // stop at the first missing one. For example, if front and back are set but hand-held is
        // empty, the hand-held toast appears and null is returned.
        if (mOperatorInfo != null && TextUtils.isEmpty(mOperatorInfo.getPromoterInfo())) {
            if (TextUtils.isEmpty(fontUrl)) {
                ToastUitl.showLong("请先上传身份证正面照片");
                return null;
            }

            if (TextUtils.isEmpty(backUrl)) {
                ToastUitl.showLong("请先上传身份证反面照片");
                return null;
            }

            if (TextUtils.isEmpty(handUrl)) {
                ToastUitl.showLong("请先上传手持身份证照片");
                return null;
            }
        }

        // The keys pair each slot with its URL, and extra_index is always 1.
        Bundle bundle = new Bundle();
        bundle.putString("extra_font_url", fontUrl);
        bundle.putString("extra_back_url", backUrl);
        bundle.putString("extra_hand_url", handUrl);
        bundle.putInt("extra_index", 1);

        return bundle;
    }

    @Override
    public void setData(Object data) {

    }

    public void saveValue(OperatorInfo operatorInfo) {
        // Copies the URLs only while the root view exists, so a call made before the view is
        // created leaves operatorInfo unchanged. When the view exists, operatorInfo must be
        // non-null.
        if (mRootView != null) {
            operatorInfo.setIdFrontImage(fontUrl);
            operatorInfo.setIdBackImage(backUrl);
            operatorInfo.setIdPersonalImage(handUrl);
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * describe：调用相机
     */
    final void openCamera(){
        //相机权限标识
        PreferenceUtil.saveIntValue(mContext, "permission_camera_sensitive", 1);

        // Limits the picker to one photo with no cropping and shows it as a child fragment.
        TakePhotoConfig.Builder configBuilder = new TakePhotoConfig.Builder();
        configBuilder.setMaxSize(1).setCrop(false);
        TakePhotoPopFragment.newInstance().setTakePhoto(getTakePhoto(), configBuilder.create()).show(getChildFragmentManager(), "TakePhotoPopFragment");
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // Clears the queue before adding the captured file by its original path, so the manager
        // holds only this photo when getFirstImageUrl is read.
        if (result != null) {
            mPhotoManager.clearUploadPhoto();
            mPhotoManager.addPhoto(new File(result.getImage().getOriginalPath()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Serializable holder for the same three URLs, with a fixed serialVersionUID. Because it is a
     * non-static inner class, each instance refers to its enclosing fragment.
     */
    class OperatorValue implements Serializable {
        private static final long serialVersionUID = -5238666960335401877L;

        String fontUrl;
        String backUrl;
        String handUrl;

        public OperatorValue(){}

        public OperatorValue(String fontUrl, String backUrl, String handUrl) {
            this.fontUrl = fontUrl;
            this.backUrl = backUrl;
            this.handUrl = handUrl;
        }

        public String getFontUrl() {
            return fontUrl;
        }

        public void setFontUrl(String fontUrl) {
            this.fontUrl = fontUrl;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getHandUrl() {
            return handUrl;
        }

        public void setHandUrl(String handUrl) {
            this.handUrl = handUrl;
        }
    }
}
