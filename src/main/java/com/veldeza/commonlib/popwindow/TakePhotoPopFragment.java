/*
 * Dialog fragment with camera, gallery and cancel actions that forward to a TakePhoto instance
 * configured by a TakePhotoConfig. setTakePhoto must be called before any button is pressed, since
 * both action handlers read the config and the TakePhoto reference. Camera and gallery mark the
 * close as their own before dismissing, so onDismiss calls the optional listener only when the
 * dialog closes in some other way, such as cancel or an outside touch.
 */
package com.veldeza.commonlib.popwindow;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.R2;
import com.veldeza.commonlib.base.BaseDialogFragment;
import com.veldeza.commonlib.di.component.AppComponent;

import java.io.File;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.CropOptions;

/**
 * 拍照工具及图库 选择图片  （Fragment）
 */

public class TakePhotoPopFragment extends BaseDialogFragment{

    public static final String TAG = "TakePhotoPopFragment";

    @BindView(R2.id.item_popupwindows_camera)
    TextView mItemPopupwindowsCamera;
    @BindView(R2.id.item_popupwindows_photo)
    TextView mItemPopupwindowsPhoto;
    @BindView(R2.id.item_popupwindows_cancel)
    TextView mItemPopupwindowsCancel;

    // 拍照工具类接口引用
    private TakePhoto mTakePhoto;
    // 拍照配置类引用
    private TakePhotoConfig mTakePhotoConfig;
    // 是否通过拍照或图库按钮关闭
    private Boolean isTouchDismiss = false;
    //  点击dialog外部 的监听器
    private OnTouchDismissListener mOnTouchDismissListener;


    /**
     * The arguments bundle is empty; configuration arrives later through the chained setters.
     */
    public static TakePhotoPopFragment newInstance() {
        TakePhotoPopFragment fragment = new TakePhotoPopFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pw_take_photo;
    }


    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void initView() {
        // Builds the capture target each time the view is set up: a timestamped .jpg in a temp
        // folder on external storage, with the folder created when missing. Only the camera action
        // uses this Uri.
        final File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        final Uri imageUri = Uri.fromFile(file);

        // 拍照
        mItemPopupwindowsCamera.setOnClickListener((view) -> {
            // Set before dismiss() so that onDismiss sees it and skips the dismiss listener.
            isTouchDismiss = true;
            if (mTakePhotoConfig.isCrop()) {
                // 拍照后裁剪
                mTakePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
            } else {
                // 拍照后不裁剪
                mTakePhoto.onPickFromCapture(imageUri);
            }
            dismiss();
        });

        // 获取图库相片
        mItemPopupwindowsPhoto.setOnClickListener((view) -> {
            isTouchDismiss = true;
            int MAX_SIZE = mTakePhotoConfig.getMAX_SIZE();
            // A count above 1 uses the multi-picker with that limit; for example, the default 9
            // calls onPickMultiple(9). A value of 1, 0 or less picks exactly one image.
            if (MAX_SIZE > 1){
                if (mTakePhotoConfig.isCrop()){
                    // 选择多张图片后裁剪
                    mTakePhoto.onPickMultipleWithCrop(MAX_SIZE, getCropOptions());
                }else {
                    // 选择多张图片后不裁剪
                    mTakePhoto.onPickMultiple(MAX_SIZE);
                }
            }else {
                if (mTakePhotoConfig.isCrop()) {
                    // 选择单张图片后裁剪
                    mTakePhoto.onPickMultipleWithCrop(1, getCropOptions());
                } else {
                    // 选择单张图片后不裁剪
                    mTakePhoto.onPickMultiple(1);
                }
            }
            dismiss();
        });

        // 取消按钮
        mItemPopupwindowsCancel.setOnClickListener((view) -> dismiss());
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // 点击dialog外部的监听
        if (mOnTouchDismissListener != null && !isTouchDismiss){
            mOnTouchDismissListener.onDismiss();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void setData(Object data) {
    }


    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 设置链接TakePhoto的相关接口
     *
     * @param takePhoto
     */
    public TakePhotoPopFragment setTakePhoto(TakePhoto takePhoto, TakePhotoConfig takePhotoConfig) {
        this.mTakePhoto = takePhoto;
        this.mTakePhotoConfig = takePhotoConfig;
        return this;
    }


    /**
     * Optional; the listener runs from onDismiss when the dialog closes without going through
     * camera or gallery.
     */
    public TakePhotoPopFragment setDismissListener(OnTouchDismissListener onTouchDismissListener) {
        this.mOnTouchDismissListener = onTouchDismissListener;
        return this;
    }


    // 获取裁剪事件属性
    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();

        // Both callers come here only with crop on, so this check passes for them. With isScale
        // the options get aspectX and aspectY, otherwise outputX and outputY, which default to 800
        // by 800.
        if (mTakePhotoConfig.isCrop()) {

            if (mTakePhotoConfig.isScale()) {
                builder.setAspectY(mTakePhotoConfig.getAspectY())
                        .setAspectX(mTakePhotoConfig.getAspectX());
            } else {
                builder.setOutputX(mTakePhotoConfig.getOutputX()).setOutputY(mTakePhotoConfig.getOutputY());
            }
        }

        builder.setWithOwnCrop(false);
        return builder.create();
    }




    public interface OnTouchDismissListener{
        void onDismiss();
    }

}
