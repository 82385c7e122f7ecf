/*
 * Shows one row per store ID, each with the store name and a nested four-column grid of that
 * store's workers. The workers come from the static map MineCashierActivity.workerMap, keyed by
 * store ID. The store name is read from the first worker in that list. Taps in the nested grid are
 * turned from a position into a Worker and sent to this adapter's listener.
 */
package com.pelvano.wangpay.ui.subbranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.ui.cashier.MineCashierActivity;

import java.util.ArrayList;

public class MainStoreCashierAdapter extends RecyclerView.Adapter<MainStoreCashierAdapter.MainHolder> {

    /**
     * Store IDs in display order; each one must have a non-empty worker list in
     * MineCashierActivity.workerMap when its row is bound.
     */
    private ArrayList<Long> data = null;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(Worker worker);
    }

    public MainStoreCashierAdapter(Context context, ArrayList<Long> data, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainHolder(LayoutInflater.from(context).inflate(R.layout.item_store_cashier, parent, false));
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {
        long storeId = data.get(position);
        ArrayList<Worker> list = MineCashierActivity.workerMap.get(storeId);
        // Reads the name from the first worker, so a missing or empty list for this ID fails here.
        holder.tvStoreName.setText(list.get(0).getShopStoreName());
        // A new nested adapter is made on every bind; its callback captures this row's list, so
        // position1 indexes the same workers the grid shows.
        MainCashierAdapter adapter = new MainCashierAdapter(context, list, position1 -> {
            Worker worker = list.get(position1);
            if (onItemClickListener != null){
                onItemClickListener.onItemClick(worker);
            }
        });
        // Four columns; the layout manager is replaced on each bind along with the adapter.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MainHolder extends RecyclerView.ViewHolder {

        TextView tvStoreName;
        RecyclerView recyclerView;

        public MainHolder(View itemView) {
            super(itemView);
            tvStoreName = itemView.findViewById(R.id.tv_store_name);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }
}
