/*
 * Binds PayType entries into card rows for a RecyclerView. Each card shows the payment's QR bitmap
 * or a loading placeholder, the type's name, and one shared amount formatted through the
 * need_money string. CardAdapterHelper is called both when a view is created and on each bind,
 * getting the item view together with its position and the total count.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.PayType;
import com.pelvano.wangpay.widget.CardAdapterHelper;

import java.util.ArrayList;
import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder>
{

    /**
     * The constructor replaces this list with the caller's list and keeps that reference. Changes
     * the caller makes later appear once the adapter is notified.
     */
    private List<PayType> mList = new ArrayList<>();

    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private Context mContext;
    /**
     * The same amount is shown on every card and is formatted again on each bind.
     */
    private double mPayMoney;


    public CardAdapter(Context context, double payMoney,List<PayType> list)
    {
        this.mContext = context;
        mList = list;
        mPayMoney = payMoney;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_card_item, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // The helper gets the position and the total count before the content is set; for example,
        // it gets position 0 of 2 for the first card.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        PayType payType = mList.get(position);
        // A null bitmap falls back to the loading icon. Both branches set the image, so a recycled
        // view never keeps the previous card's code.
        if (payType.getQrCode() == null)
        {
            holder.mImageView.setImageResource(R.drawable.icon_image_loading);
        } else
        {
            holder.mImageView.setImageBitmap(payType.getQrCode());
        }
        holder.needMoney.setText(mContext.getString(R.string.need_money, mPayMoney));
        holder.title.setText(payType.getName());
        // Type 2 puts its icon left of a left-aligned title, and type 3 puts its icon right of a
        // right-aligned title, each with its own colour. Any other value leaves gravity, icon and
        // colour as the recycled view last had them.
        switch (payType.getPayInterfacePartyType())
        {
            case 2://支付宝
                holder.title.setGravity(Gravity.LEFT);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_ali_code,0,0,0);
                holder.title.setTextColor(mContext.getResources().getColor(R.color.blue_108ee9));
                break;
            case 3:
                holder.title.setGravity(Gravity.RIGHT);
                holder.title.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.icon_wx_code,0);
                holder.title.setTextColor(mContext.getResources().getColor(R.color.green_439057));
                break;
        }


    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The three child views are looked up once per inflated item, so later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView needMoney;
        public final ImageView mImageView;

        public ViewHolder(final View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.imageView);
            title = itemView.findViewById(R.id.textView2);
            needMoney = itemView.findViewById(R.id.tv_need_money);
        }
    }



}
