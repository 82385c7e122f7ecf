/*
 * Shows a bottom sheet explaining how to photograph one kind of merchant document before the
 * caller goes on to choose the picture. The type constant selects a title, a formatted description
 * and a sample image. The next button dismisses and then calls the listener, and a touch on the
 * root view also dismisses.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;

public class IdImagePopWindow extends BasePopupWindow{

    @BindView(R.id.pop_title)
    TextView popTitle;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.btn_next)
    RelativeLayout btnNext;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Type codes accepted by the constructor. Each one the switch handles selects its own title,
     * description and sample image.
     */
    public static final int FONT        = 0x00; //身份证正面照
    public static final int BACK        = 0x01; //身份证背面照
    public static final int HAND        = 0x02; //手持身份证照
    public static final int SHOP_LICENSE= 0x03; //营业执照照片
    public static final int SHOP_INSIDE = 0x04; //5张店铺内景照片
    public static final int SHOP_FACADE = 0x05; //店铺门面照片
    public static final int ATTACH_IMAGE= 0x06; //附加资料照片
    public static final int BANK_IMAGE= 0x07; //银行卡照片

    public IdImagePopWindow(Activity mContext, View parent, int type, final OnSelectListener onSelectListener) {
        super(mContext);
        View view = View.inflate(mContext, R.layout.pop_add_image_desc, null);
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
        // Any touch that reaches the root view closes the sheet. Returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if(isShowing()){
                    dismiss();
                }
                return false;
            }
        });

        // Defaults for a type that matches no case: an empty title, so the header reads only the
        // 上传 prefix, and image id 0.
        int img = 0;
        String title = "";
        String str;
        switch (type){
            case FONT:
                title = "身份证正面照片";
                // Only the front-photo case passes a second format argument to add_image_desc. The
                // other cases that use this string pass an empty one.
                str = mContext.getString(R.string.add_image_desc, "身份证正面照片", "④个体工商户法人或者企业法人照片");
                tvDesc.setText(str);
                img = R.drawable.id_cadr_font;

                break;
            case BACK:
                str = mContext.getString(R.string.add_image_desc,"身份证背面面照片", "");
                tvDesc.setText(str);
                title = "身份证背面面照片";
                img = R.drawable.id_card_back;

                break;
            case HAND:
                str = mContext.getString(R.string.add_image_desc,"手持身份证照片", "");
                tvDesc.setText(str);
                title = "手持身份证照片";
                img = R.drawable.id_cadr_hand;

                break;
            case SHOP_LICENSE:
                str = mContext.getString(R.string.add_image_desc,"营业执照照片", "");
                tvDesc.setText(str);
                title = "营业执照照片";
                img = R.drawable.img_shop_license;

                break;
            case SHOP_INSIDE:
                // Uses a separate description string that takes no format arguments.
                img = R.drawable.img_shop_inside;
                str = mContext.getString(R.string.shop_inside_image_desc);
                tvDesc.setText(str);
                title = "5张店铺内景照片";
                break;
            case SHOP_FACADE:
                str = mContext.getString(R.string.add_image_desc,"店铺门面照片", "");
                tvDesc.setText(str);
                title = "店铺门面照片";
                img = R.drawable.img_shop_facade;
                break;
            case ATTACH_IMAGE:
                // Hides the sample image and renders the description from HTML. img stays 0 and is
                // still passed to setImageResource below.
                ivDesc.setVisibility(View.GONE);
                str = mContext.getString(R.string.attach_image_desc);
                tvDesc.setText(Html.fromHtml(str));
                title = "附加资料(选填)";
                break;
        }
        // Every title gets the upload prefix, so 店铺门面照片 becomes 上传店铺门面照片.
        popTitle.setText("上传" + title);
        ivDesc.setImageResource(img);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs after the sheet has started
                // closing.
                dismiss();
                if (onSelectListener!=null){
                    onSelectListener.onSelect();
                }
            }
        });

    }


    public interface OnSelectListener{
        void onSelect();
    }
}
