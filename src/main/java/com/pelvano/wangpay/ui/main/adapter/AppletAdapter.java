/*
 * Shows a list of applet entries inside a vlayout delegate adapter, each row with a title and a
 * Glide-loaded image, and reports taps on an entry to a listener. The listener can be given at
 * construction or replaced later. It is read when the tap happens, so a replacement also applies
 * to rows that are already bound.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AppletBean;
import com.veldeza.commonlib.base.BaseDelegateAdapter;
import com.veldeza.commonlib.utils.ArmsUtils;

import java.util.List;

public class AppletAdapter extends BaseDelegateAdapter<AppletBean> {

    AppletClickLinstener mAppletClickLinstener;

    public AppletAdapter(LayoutHelper linearLayoutHelper, List<AppletBean> data, Context context, AppletClickLinstener appletClickLinstener) {
        super(context, R.layout.item_mine_manager, linearLayoutHelper, data);
        mAppletClickLinstener = appletClickLinstener;
    }

    public void setAppletClickLinstener(AppletClickLinstener appletClickLinstener) {
        this.mAppletClickLinstener = appletClickLinstener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row views come from item_main_applet, whatever layout id was handed to the base class.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_applet, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        AppletBean item = getItem(i);
        baseViewHolder.setText(R.id.tv_item_applet_title, item.getTitle());
        ImageView img = baseViewHolder.getView(R.id.iv_item_applet_img);
        // A clone of the app component's shared image options is applied, so this request works on
        // its own copy of the options.
        Glide.with(mContext)
                .load(item.getImage())
                .apply(ArmsUtils.obtainAppComponentFromContext(mContext).imageLoadOption().clone())
                .into(img);
        LinearLayout ll = baseViewHolder.getView(R.id.item_manager);
        // A null listener turns the tap into a no-op; the item passed on is the one bound at this
        // position.
        ll.setOnClickListener(v -> {
            if (mAppletClickLinstener != null)
                mAppletClickLinstener.onClick(item);
        });
    }

    public interface AppletClickLinstener {
        void onClick(AppletBean bean);
    }
}
