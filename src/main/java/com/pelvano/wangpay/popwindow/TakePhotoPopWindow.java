/*
 * Bottom-anchored popup that offers camera capture, gallery pick or cancel, and hands the chosen
 * action to a TakePhoto instance driven by a TakePhotoConfig. The constructor does all the work:
 * it inflates and binds the layout, sizes and shows the window, prepares a capture file and
 * installs the three click listeners. Both photo actions take their crop settings from
 * getCropOptions and then dismiss the window.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.LubanOptions;
import com.jph.takephoto.model.TakePhotoOptions;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.DisplayUtil;

import java.io.File;

/**
 * 自定义TakePhotoPopWindow
 */
public class TakePhotoPopWindow extends BasePopupWindow {

    @Bind(R.id.item_popupwindows_camera)
    TextView itemPopupwindowsCamera;
    @Bind(R.id.item_popupwindows_photo)
    TextView itemPopupwindowsPhoto;
    @Bind(R.id.item_popupwindows_cancel)
    TextView itemPopupwindowsCancel;
    private TakePhoto mTakePhoto;
    private TakePhotoConfig mTakePhotoConfig;

    /**
     * Creating the object shows it at once, anchored on v, so callers need no separate show call;
     * takePhoto and takePhotoConfig are kept for the click handlers.
     */
    public TakePhotoPopWindow(Activity context, View v, TakePhoto takePhoto, TakePhotoConfig takePhotoConfig) {
        super(context);
        mTakePhotoConfig = takePhotoConfig;
        mTakePhoto = takePhoto;
        View mainView = View.inflate(context, R.layout.pw_take_photo, null);
        // Binding must come before the listeners below are set, because it is what fills the three
        // TextView fields.
        ButterKnife.bind(this, mainView);
        setAnimationStyle(R.style.Animation_Dialog);
        // Width is the screen width from DisplayUtil less 50, e.g. 1080 gives 1030; height follows
        // the content.
        setWidth(DisplayUtil.getScreenWidth(context) - 50);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体的背景
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        setOutsideTouchable(true);
        setContentView(mainView);

        //显示窗口
        showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
        backgroundAlpha(0.7f);
        //创建保存的图片文件
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        //生成Uri
        final Uri imageUri = Uri.fromFile(file);
        itemPopupwindowsCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With cropping on, capture and crop run as one step using getCropOptions; either
                // way the window is dismissed right after the action starts.
                if (mTakePhotoConfig.isCrop()) {
                    mTakePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                } else {
                    mTakePhoto.onPickFromCapture(imageUri);
                }
                dismiss();
            }
        });
        //相册选取
        itemPopupwindowsPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int max = mTakePhotoConfig.getMAX_SIZE();
                // Any max above 1 allows that many picks, e.g. 9; a max of 1, 0 or below falls
                // back to exactly one picture, still through the multiple-pick calls.
                if (max > 1) {
                    if (mTakePhotoConfig.isCrop()) {
                        mTakePhoto.onPickMultipleWithCrop(max, getCropOptions());
                    } else {
                        mTakePhoto.onPickMultiple(max);
                    }
                } else {
                    if (mTakePhotoConfig.isCrop()) {
                        mTakePhoto.onPickMultipleWithCrop(1, getCropOptions());
                    } else {
                        mTakePhoto.onPickMultiple(1);
                    }
                }
                dismiss();
            }
        });
        //如果选择取消
        itemPopupwindowsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void configCompress() {
        // Builds Luban compression bounded by the configured output height and width and a max
        // size of 100 * 1024 = 102400, installs it on mTakePhoto, then switches TakePhoto to its
        // own gallery.
        LubanOptions option = new LubanOptions.Builder()
                .setMaxHeight(mTakePhotoConfig.getOutputY())
                .setMaxWidth(mTakePhotoConfig.getOutputX())
                .setMaxSize(100 * 1024)
                .create();
        CompressConfig config = CompressConfig.ofLuban(option);
        config.enableReserveRaw(true);
        mTakePhoto.onEnableCompress(config, true);

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        mTakePhoto.setTakePhotoOptions(builder.create());
    }

    /**
     * Callers reach this only when isCrop is true; isScale then picks aspect-ratio cropping or a
     * fixed output size, and the two setting pairs are never set together.
     */
    private CropOptions getCropOptions() {
        //裁切参数
        CropOptions.Builder builder = new CropOptions.Builder();
        if (mTakePhotoConfig.isCrop()) {
            if (mTakePhotoConfig.isScale()) {
                //裁切aspectY,aspectX区域
                builder.setAspectY(mTakePhotoConfig.getAspectY())
                        .setAspectX(mTakePhotoConfig.getAspectX());
            } else {
                //裁切outputX×outputY大小（px）的区域
                builder.setOutputX(mTakePhotoConfig.getOutputX())
                        .setOutputY(mTakePhotoConfig.getOutputY());

            }
        }
        //裁切，使用自带or第三方
        builder.setWithOwnCrop(false);
        return builder.create();
    }
}
