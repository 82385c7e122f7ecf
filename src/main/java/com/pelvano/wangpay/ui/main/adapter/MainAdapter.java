/*
 * Shows picked photos followed by one trailing add cell, up to MAX_SIZE entries. Each entry in
 * data is either a remote URL or a local file path, and Glide loads it. The delete button removes
 * the entry from data, asks photoManager to delete its source file, and redraws. Row clicks,
 * including the add cell, go to the OnItemClickListener by position. getImages joins the current
 * entries into one comma-separated string.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.PhotoManager;

import java.io.File;
import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainHolder> {

    private Context context;
    private ArrayList<String> data = null;
    private PhotoManager photoManager;

    private OnItemClickListener onItemClickListener;
    /**
     * When false, every photo row hides its delete button, so the list cannot be edited from here.
     */
    private boolean deleteFlag = true;
    private int MAX_SIZE = 9;

    public MainAdapter(Context context, ArrayList<String> data, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list itself, so the delete button later removes entries from that same
     * list.
     */
    public void setData(ArrayList<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setPhotoManager(PhotoManager photoManager) {
        this.photoManager = photoManager;
    }

    class MainHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView btnDelete;

        public MainHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
            btnDelete = (ImageView) itemView.findViewById(R.id.btn_delete);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // A tap on the add cell reports position data.size(), for example 3 when
                        // three photos are shown.
                        onItemClickListener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public MainHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainHolder holder = new MainHolder(LayoutInflater.from(context).inflate(R.layout.i_main, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(MainHolder holder, final int position) {
        // Position data.size() is the trailing add cell, which has no photo and no delete button.
        if (position == data.size()) {
            holder.imageView.setImageResource(R.drawable.icon_add_img);
            holder.btnDelete.setVisibility(View.GONE);
            if (position == MAX_SIZE) {
                holder.imageView.setVisibility(View.GONE);
            }
        } else {
            final String photo = data.get(position);
            // Entries containing "http" are loaded as URLs after the substring YM0000 is replaced
            // by 240X240; any other entry is loaded as a local file.
            if (photo.contains("http")) {
                String url = photo.replace("YM0000", "240X240");
                Glide.with(context).load(url).centerCrop().thumbnail(0.5f).placeholder(R.drawable.icon_image_loading).error(R.drawable.icon_image_loading).dontAnimate().into(holder.imageView);
            } else {
                Glide.with(context).load(new File(photo)).centerCrop().thumbnail(0.5f).placeholder(R.drawable.icon_image_loading).error(R.drawable.icon_image_loading).dontAnimate().into(holder.imageView);
            }

            if (deleteFlag) {
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing by value rather than by the captured position still finds the
                        // tapped photo after earlier deletions have shifted positions; with a
                        // duplicated path, the first match is removed. The source file is deleted
                        // only when removal succeeded.
                        if (data.remove(photo)) {
                            if (photoManager != null) {
                                photoManager.deleteSrcFile(photo);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                holder.btnDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one cell for adding until the cap is reached. For example, 3 photos give 4 cells,
        // while 9 photos with MAX_SIZE 9 give exactly 9, so the add cell disappears.
        return data.size() == MAX_SIZE ? MAX_SIZE : data.size() + 1;
    }

    public void setDeleteFlag(boolean flag) {
        this.deleteFlag = flag;
    }

    public void setMAX_SIZE(int MAX_SIZE) {
        this.MAX_SIZE = MAX_SIZE;
    }

    public String getImages() {
        String result = "";
        if (data != null && data.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (String item : data) {
                sb.append(item + ",");
            }
            // Dropping the last character removes the trailing comma, so ["a.jpg","b.jpg"] yields
            // "a.jpg,b.jpg". A null or empty list yields an empty string.
            result = sb.subSequence(0, sb.length() - 1).toString();
        }
        return result;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
