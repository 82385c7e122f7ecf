/*
 * Shows a bottom sheet that shares content to WeChat moments, WeChat friends, QQ and Qzone through
 * the Umeng ShareAction API, with an optional second row of action buttons (comment, collect,
 * optional reward, report). The constructor builds and shows the window, fills both RecyclerViews
 * from ShareItem lists and wires their item taps. Share taps build either a web-link share or an
 * image share; action taps are forwarded by type code to an OnOtherBtnClickListener set afterwards
 * through setOnOtherBtnClickListener. The window itself is the share callback, reporting errors
 * and cancels with toasts, and every tap on either row dismisses it.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.pelvano.wangpay.popwindow.adapter.ShareIconAdapter;

import java.util.ArrayList;
import java.util.List;

public class SharePopupWindow extends BasePopupWindow implements UMShareListener {

    @BindView(R.id.rv_share)
    RecyclerView rvShare;
    @BindView(R.id.rv_btn)
    RecyclerView rvBtn;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.layout_other_btn)
    LinearLayout layoutOtherBtn;

    /**
     * Fixed order of share targets; a tap's position is mapped back through the adapter's data to
     * pick the SHARE_MEDIA platform.
     */
    List<ShareItem> shareItems;
    /**
     * Built only when needOtherBtns is true; otherwise it stays null and the action row is never
     * wired.
     */
    List<ShareItem> btnItems;
    /**
     * Null until setOnOtherBtnClickListener is called; each action case checks for null, so taps
     * before that only dismiss the window.
     */
    private OnOtherBtnClickListener onOtherBtnClickListener;
    private ShareIconAdapter btnAdapter;

    /**
     * Kept for building UMImage objects and for the toasts in the share callbacks.
     */
    private Context context;
    private ShareIconAdapter shareIconAdapter;

    public SharePopupWindow(final Activity mContext, View parent,
                            boolean isCollected, boolean
                                    needOtherBtns, boolean needReward,
                            final String mBitmap, final String title, final String personalitySign, final String url) {
        super(mContext);
        context = mContext;
        View view = View.inflate(mContext, R.layout.pw_share, null);
        ButterKnife.bind(this, view);
        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.4f);

        shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.icon_wx_circle, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE));
        shareItems.add(new ShareItem(R.drawable.icon_wx, "微信好友", SHARE_MEDIA.WEIXIN));
        shareItems.add(new ShareItem(R.drawable.icon_qq, "QQ", SHARE_MEDIA.QQ));
        shareItems.add(new ShareItem(R.drawable.icon_qq_zone, "QQ空间", SHARE_MEDIA.QZONE));

        if (needOtherBtns) {
            layoutOtherBtn.setVisibility(View.VISIBLE);
            btnItems = new ArrayList<>();
            btnItems.add(new ShareItem(R.drawable.icon_comment_more, "评论", 1));
            btnItems.add(new ShareItem(R.drawable.btn_collection_more_selector, "收藏", 2, isCollected));
            // The reward button is optional, so the report button's position shifts by one; that
            // is why the click handler switches on the item's type code rather than on its
            // position.
            if (needReward) {
                btnItems.add(new ShareItem(R.drawable.icon_award_more, "打赏小编", 3));
            }
            btnItems.add(new ShareItem(R.drawable.icon_report_more, "投诉", 4));

            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBtn.setLayoutManager(manager);
            btnAdapter = new ShareIconAdapter(btnItems);
            rvBtn.setAdapter(btnAdapter);
            rvBtn.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {


                    int type = btnItems.get(position).getType();
                    switch (type) {
                        case 1:
                            if (onOtherBtnClickListener != null) {
                                onOtherBtnClickListener.onComment();
                            }
                            break;
                        case 2:
                            // Collection fires only if the tapped view is not yet selected, and
                            // then marks it selected, so tapping an already selected item calls
                            // nothing.
                            if (onOtherBtnClickListener != null && !view.isSelected()) {
                                onOtherBtnClickListener.onCollection();
                                view.setSelected(true);
                            }
                            break;
                        case 3:
                            if (onOtherBtnClickListener != null) {
                                onOtherBtnClickListener.onReward();
                            }
                            break;
                        case 4:
                            if (onOtherBtnClickListener != null) {
                                onOtherBtnClickListener.onReport();
                            }
                            break;
                        default:
                            break;
                    }
                    // Runs for every position, including unknown type codes, so any tap in this
                    // row closes the window.
                    dismiss();
                }
            });
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShare.setLayoutManager(manager);
        shareIconAdapter = new ShareIconAdapter(shareItems);
        rvShare.setAdapter(shareIconAdapter);
        rvShare.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                // mBitmap is a string used as the image source; when it is null the launcher icon
                // is shared instead.
                UMImage image ;
                if (mBitmap == null) {
                    image = new UMImage(SharePopupWindow.this.context, R.drawable.ic_launcher);
                }else{
                    image = new UMImage(SharePopupWindow.this.context, mBitmap);//网络图片
                }
                // A non-empty url shares a web card with title, personalitySign as description and
                // the launcher icon as thumbnail; an empty or null url falls back to sharing the
                // image with title as subject and personalitySign as text.
                if(!TextUtils.isEmpty(url)){
                    UMImage umImage = new UMImage(SharePopupWindow.this.context, R.drawable.ic_launcher);
                    UMWeb umWeb = new UMWeb(url);
                    umWeb.setTitle(title);
                    umWeb.setThumb(umImage);
                    umWeb.setDescription(personalitySign);

                    new ShareAction(mContext).setPlatform(shareIconAdapter.getData().get(i).getShare_media())
                            .withMedia(umWeb)
                            .setCallback(SharePopupWindow.this).share();
                }else{
                    new ShareAction(mContext).setPlatform(shareIconAdapter.getData().get(i).getShare_media())
                            .withSubject(title).withText(personalitySign).withMedia(image)
                            .setCallback(SharePopupWindow.this).share();
                }
                // Dismiss runs right after share() is started, not after a callback; the callbacks
                // below use the context field, which stays set after dismissal.
                dismiss();
            }
        });


        btnClose.setOnClickListener((View view1) -> {
            dismiss();
        });

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The toast shows the platform followed by a failure message, and the throwable's message
        // is logged under tag "throw" only when a throwable is given.
        Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        if(t!=null){
            Log.d("throw","throw:"+t.getMessage());
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
    }

    /**
     * The trailing numbers match the type codes given to the ShareItem entries in the action row.
     */
    public interface OnOtherBtnClickListener {
        void onComment();//1

        void onCollection();//2

        void onReward();//3

        void onReport();//4
    }

    /**
     * The constructor already shows the window, so this is called afterwards; action taps reach
     * the listener only once it is set.
     */
    public void setOnOtherBtnClickListener(OnOtherBtnClickListener onOtherBtnClickListener) {
        this.onOtherBtnClickListener = onOtherBtnClickListener;
    }
}
