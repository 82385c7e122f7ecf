/*
 * Shows a list of workers as cells with a head view, the full name and a role label set from the
 * worker type. Each cell is bound from the list held in data, which setData replaces. A tap sends
 * the cell's layout position to an optional listener, which then looks up the worker itself.
 */
package com.pelvano.wangpay.ui.subbranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.Worker;
import com.pelvano.wangpay.widget.CashierHeadView;

import java.util.ArrayList;

public class MainCashierAdapter extends RecyclerView.Adapter<MainCashierAdapter.MainHolder> {

    /**
     * Holds the list the adapter shows; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<Worker> data = null;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * The listener may be null, and then taps do nothing.
     */
    public MainCashierAdapter(Context context, ArrayList<Worker> data, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list reference and redraws every cell, with no per-item change events.
     */
    public void setData(ArrayList<Worker> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainHolder(LayoutInflater.from(context).inflate(R.layout.item_cashier, parent, false));
    }

    @Override
    public void onBindViewHolder(MainHolder holder, int position) {
        Worker worker = data.get(position);
        holder.cashierName.setText(worker.getFullName());
        // The name color is set on every bind because holders are reused between workers.
        holder.cashierName.setTextColor(context.getResources().getColor(R.color.black_3));
        // Visibility is set on every bind; the default case only clears the text, so the label
        // view stays visible but empty.
        holder.master.setVisibility(View.VISIBLE);
        // Worker types 100 to 104 map to role labels. Any other type clears the label text.
        switch (worker.getWorkerType()){
            case 100:
                holder.master.setText("店主");
                holder.master.setTextColor(context.getResources().getColor(R.color.black_9));
                break;
            case 101:
                holder.master.setText("收银员");
                holder.master.setTextColor(context.getResources().getColor(R.color.blue_108ee9));
                break;
            case 102:
                holder.master.setText("销售员");
                holder.master.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case 103:
                holder.master.setText("财务");
                holder.master.setTextColor(context.getResources().getColor(R.color.orange));
                break;
            case 104:
                holder.master.setText("店长");
                holder.master.setTextColor(context.getResources().getColor(R.color.black_9));
                break;
            default:
                holder.master.setText("");
                break;
        }
        // Passes the whole worker to the head view for drawing.
        holder.mCashierHeadView.setWorker(worker);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MainHolder extends RecyclerView.ViewHolder {

        CashierHeadView mCashierHeadView;
        TextView cashierName, master;

        public MainHolder(View itemView) {
            super(itemView);
            mCashierHeadView = itemView.findViewById(R.id.cashier_head_view);
            cashierName = itemView.findViewById(R.id.tv_cashier_full_name);
            master = itemView.findViewById(R.id.tv_master);
            // Reports getLayoutPosition, the position in the current layout, which the listener
            // maps back into its own list.
            itemView.setOnClickListener( v -> {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(getLayoutPosition());
                }
            });
        }
    }
}
