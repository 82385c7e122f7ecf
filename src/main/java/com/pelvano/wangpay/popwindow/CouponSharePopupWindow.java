/*
 * Shows a bottom share sheet for a coupon. The constructor builds and displays the popup at once,
 * draws a QR code of the url, and wires a save button, a close button and a horizontal row of four
 * share targets. Tapping a target builds an image from the bitmap string or the launcher icon,
 * then hands either a plain text share or a web-link share to the share SDK, with this class as
 * the callback. The callbacks report errors and cancellation as toasts through the context stored
 * by the constructor.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ShareItem;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.commonutils.SaveFileUtils;
import com.pelvano.wangpay.popwindow.adapter.ShareIconAdapter;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponSharePopupWindow extends BasePopupWindow implements UMShareListener{

    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;
    @BindView(R.id.tv_coupon_name)
    TextView mTvCouponName;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_save_code)
    TextView mBtnSaveCode;
    /**
     * Holds the cropped QR bitmap. The save listener reads this field when clicked, so it saves
     * the bitmap that the crop step assigned.
     */
    Bitmap mBitmapIv;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.rv_share)
    RecyclerView rvShare;

    /**
     * The activity, kept so the click handler can build share images and the callbacks can show
     * toasts.
     */
    private Context context;

    List<ShareItem> shareItems;
    List<ShareItem> btnItems;
    private ShareIconAdapter shareIconAdapter;

    public CouponSharePopupWindow(final Activity mContext, View parent, String bitmap, final String title, final String personalitySign, final String url) {
        super(mContext);
        context = mContext;
        // Final copy of the bitmap string, so the item-click listener can choose between it and
        // the launcher icon.
        final String mBitmap = bitmap;
        View view = View.inflate(mContext, R.layout.pw_coupon_share, null);
        ButterKnife.bind(this, view);
        // 设置弹出窗体可点击
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);
        mTvCouponName.setText(title);
        //生成二维码
        mBitmapIv = EncodingUtils.createQRCode(url, DisplayUtil.dip2px(190), DisplayUtil.dip2px(190), null);
        mBitmapIv = BitmapUtil.ImageCrop(mBitmapIv, true);
        mIvQrCode.setImageBitmap(mBitmapIv);
        //保存二维码
        mBtnSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then saves the QR bitmap named after the coupon title with a
                // .png suffix. For example, a title of Spring gives Spring.png.
                dismiss();
                SaveFileUtils.downloadImage(mContext, mBitmapIv, title + ".png");
            }
        });

        // Four targets in display order. The click handler maps the tapped position back to its
        // SHARE_MEDIA through the adapter's data, which is this same list.
        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.icon_wx_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItems.add(new ShareItem(R.drawable.icon_wx, "微信好友", SHARE_MEDIA.WEIXIN));
        shareItems.add(new ShareItem(R.drawable.icon_qq, "QQ", SHARE_MEDIA.QQ));
        shareItems.add(new ShareItem(R.drawable.icon_qq_zone, "QQ空间", SHARE_MEDIA.QZONE));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShare.setLayoutManager(manager);
        shareIconAdapter = new ShareIconAdapter(shareItems);
        rvShare.setAdapter(shareIconAdapter);
        rvShare.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UMImage image;
                // Only a null bitmap string falls back to the launcher icon. Any other string,
                // even an empty one, goes to UMImage unchanged.
                if (mBitmap == null) {//如果没有图片则选择用app的图标当分享的图标
                    image = new UMImage(CouponSharePopupWindow.this.context, R.drawable.ic_launcher);
                } else {
                    image = new UMImage(CouponSharePopupWindow.this.context, mBitmap); //网络图片
                }
                // With an empty or null url, only subject, text and image are shared. Otherwise a
                // UMWeb link card carries the same title and description and uses the image as its
                // thumbnail.
                if (TextUtils.isEmpty(url)) {
                    new ShareAction(mContext).setPlatform(shareIconAdapter.getData().get(position).getShare_media())//传入平台
                            .withSubject(title)//标题
                            .withText(personalitySign)//描述
                            .withMedia(image)//图片
                            .setCallback(CouponSharePopupWindow.this)//回调监听器
                            .share();
                } else {
                    UMWeb web = new UMWeb(url);
                    web.setDescription(personalitySign);//描述
                    web.setThumb(image);  //缩略图
                    web.setTitle(title);//分享标题

                    new ShareAction(mContext).setPlatform(shareIconAdapter.getData().get(position).getShare_media())//传入平台
                            .withSubject(title)//标题
                            .withText(personalitySign)//描述
                            .withMedia(web)//网页
                            .setCallback(CouponSharePopupWindow.this)//回调监听器
                            .share();
                }
                // Dismisses right after share() is called, without waiting for a callback. That is
                // why the callbacks use the stored context and not the views.
                dismiss();
            }
        });

        btnClose.setOnClickListener(view1 -> {
            dismiss();
        });

    }

    /**
     * Start and success are ignored, so only errors and cancellation give the user any feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        Log.d("throw", "throw:" + (t != null ? t.getMessage() : null));
        // A message containing the text 2008 shows the not-installed toast. A null throwable, a
        // null message or any other text shows the generic failure toast. Both toasts print the
        // platform as a string.
        if (t != null && t.getMessage() != null && t.getMessage().indexOf("2008") != -1) {
            Toast.makeText(context, "您的设备没有安装" + platform, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, platform + "分享失败啦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }

}
