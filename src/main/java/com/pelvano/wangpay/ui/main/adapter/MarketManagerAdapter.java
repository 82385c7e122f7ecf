/*
 * Shows a grid or list of function buttons, each built from a MarketItem that carries a label, an
 * icon source, an enabled flag and a numeric code. BaseQuickAdapter calls convert for each visible
 * row, and convert reads only the item's getters. The icon comes either from a local drawable
 * resource or from a remote image URL, and both are sized to 24dp. The code doubles as the item
 * type through getItemType, so the same constants can be used both to tell entries apart and as
 * view types.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvano.wangpay.R;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.GlideUtils;

import java.util.List;

public class MarketManagerAdapter extends BaseQuickAdapter<MarketManagerAdapter.MarketItem, BaseViewHolder> {

    /**
     * Binds rows to the item_mine_function layout.
     */
    public MarketManagerAdapter(List<MarketItem> data) {
        super(R.layout.item_mine_function, data);
    }

    /**
     * Selecting this overload binds rows to item_mine_function2 instead; the int argument only
     * chooses the constructor.
     */
    public MarketManagerAdapter(List<MarketItem> data, int i) {
        super(R.layout.item_mine_function2, data);
    }

    /**
     * Binds one item: label text, then the icon from the URL or the local resource, then the
     * enabled state.
     */
    @Override
    protected void convert(BaseViewHolder helper, MarketItem item) {
        helper.setText(R.id.tv_btn_name, item.getValue());
        ImageView iv_btn_icon = helper.getView(R.id.iv_btn_icon);
        helper.setText(R.id.tv_btn_name, item.getValue());
        // TextUtils.isEmpty treats both null and "" as no URL, so items without an imageUrl fall
        // back to iconRes and get a fixed 24dp by 24dp box through their layout params.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            iv_btn_icon.setImageResource(item.getIconRes());
            ViewGroup.LayoutParams layoutParams = iv_btn_icon.getLayoutParams();
            layoutParams.width = DisplayUtil.dip2px(24.0F);
            layoutParams.height = DisplayUtil.dip2px(24.0F);
        } else {
            String url = item.getImageUrl();
            // Remote icons are decoded at 24dp by 24dp and scaled with centerInside, so they fit
            // inside the same box as local icons without cropping.
            GlideUtils.loadImage(mContext, url, new RequestOptions().
                    override(DisplayUtil.dip2px(24.0F), DisplayUtil.dip2px(24.0F))
                    .centerInside(), iv_btn_icon);
        }
        // The enabled flag only changes the icon view's state; the label and the row stay as
        // bound.
        iv_btn_icon.setEnabled(item.isEnable());
    }

    /**
     * One entry in the function list; its code both identifies the function and serves as the
     * multi-item view type.
     */
    public static class MarketItem implements MultiItemEntity {
        /**
         * Codes fall into three separate ranges (1 to 9, 16 to 23, 32 to 40), so they cannot be
         * used as contiguous array indexes.
         */
        public static final int SUBBRANCH = 1;
        public static final int WORKER = 2;
        public static final int QR_CODE = 3;
        public static final int STATISTICS = 4;
        public static final int ACCOUNT = 5;
        public static final int RATE = 6;
        public static final int FEED_BACK = 7;//意见反馈
        public static final int CONNECT = 8;//关于我们
        public static final int SHOP_MANAGER = 9;//店铺管理
        public static final int PRINT_ORDER = 20;//订单打印
        public static final int PUSH_SETTING = 21;//推送设置
        public static final int TERMINAL_MANAGE = 22;//终端管理
        public static final int GOLD_MANAGER = 23;//收钱码
        public static final int COUPON = 16;//优惠券
        public static final int VERIFICATION = 17;//核销
        public static final int VIP_MANAGE = 18;//会员管理
        public static final int VIP_CARD = 19;//超级返现
        public static final int WEB_BTN = 32;//外链
        public static final int APPLET_WEB = 33;//小程序外链
        public static final int RED_PACKET = 34;//商家红包
        public static final int VOUCHER = 35;//领券中心
        public static final int VOICE_MANAGER = 36;//语音播报
        public static final int ZB_LOANS = 37;//众邦贷款
        public static final int INSTALLMENT = 38;//分期贷款
        public static final int MARKET_STATISTIC = 39;//搜索营销统计
        public static final int AUTHORIZATION = 40;//商家授权

        int iconRes;
        int code;
        String value;
        /**
         * Items are enabled unless a constructor that takes the flag, or setEnable, says
         * otherwise.
         */
        boolean enable = true;
        String imageUrl;
        String link;

        public MarketItem(int iconRes, String value, int code) {
            this.iconRes = iconRes;
            this.value = value;
            this.code = code;
        }

        public MarketItem(int iconRes, String value, int code, boolean enable) {
            this.iconRes = iconRes;
            this.value = value;
            this.code = code;
            this.enable = enable;
        }

        public MarketItem(int iconRes, String value, int code, boolean enable, String url, String link) {
            this.iconRes = iconRes;
            this.value = value;
            this.code = code;
            this.enable = enable;
            this.imageUrl = url;
            this.link = link;
        }

        /**
         * iconRes stays 0 here, so items built this way depend on a non-empty url for their icon
         * in convert.
         */
        public MarketItem(String value, int code, boolean enable, String url, String link) {
            this.value = value;
            this.code = code;
            this.enable = enable;
            this.imageUrl = url;
            this.link = link;
        }


        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        /**
         * Returns the function code unchanged, so two items with the same code report the same
         * type.
         */
        @Override
        public int getItemType() {
            return code;
        }
    }

}
