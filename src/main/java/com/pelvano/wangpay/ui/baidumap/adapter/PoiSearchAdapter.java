/*
 * Plain RecyclerView adapter that shows AddressSearchTextEntity items in the item_poi layout, with
 * one title and one address line per row. setEntityList swaps the whole list and redraws.
 */
package com.pelvano.wangpay.ui.baidumap.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.AddressSearchTextEntity;
import com.pelvano.wangpay.commonutils.ViewHolder;

import java.util.List;

public class PoiSearchAdapter extends RecyclerView.Adapter<PoiSearchAdapter.PoiHolder> {

    List<AddressSearchTextEntity> mEntityList;

    Context mContext;

    public PoiSearchAdapter(Context context, List<AddressSearchTextEntity> addressEntityList) {
        mContext = context;
        mEntityList = addressEntityList;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show only after another notify
     * call.
     */
    public void setEntityList(List<AddressSearchTextEntity> entityList) {
        mEntityList = entityList;
        notifyDataSetChanged();
    }

    @Override
    public PoiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        return new PoiHolder(LayoutInflater.from(mContext).inflate(R.layout.item_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(PoiHolder holder, int position) {
        AddressSearchTextEntity addressSearchTextEntity = mEntityList.get(position);
        holder.poiTitle.setText(addressSearchTextEntity.getTitle());
        holder.poiAddress.setText(addressSearchTextEntity.getSnippet());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from a null
        // list.
        return mEntityList == null ? 0 : mEntityList.size();
    }

    class PoiHolder extends RecyclerView.ViewHolder {
        TextView poiTitle;
        TextView poiAddress;
        TextView poiDistance;

        public PoiHolder(View itemView) {
            super(itemView);
            poiTitle = (TextView) ViewHolder.get(itemView, R.id.tv_poi_name);
            poiAddress = (TextView) ViewHolder.get(itemView, R.id.tv_poi_address);
            poiDistance = (TextView) ViewHolder.get(itemView, R.id.tv_distance);
        }
    }
}
