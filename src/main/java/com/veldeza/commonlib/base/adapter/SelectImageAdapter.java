/*
 * Grid adapter over a list of image paths that shows each image plus one trailing add tile until
 * the list reaches mMaxSize. The adapter holds the caller's list itself, so addData and the delete
 * button change that list. Clicks go out through OnImageClickAndDeleteListener as add, open and
 * delete events, and getImages joins the paths into one comma-separated string.
 */
package com.veldeza.commonlib.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.ImageHolder> {

    private List<String> mData;
    private OnImageClickAndDeleteListener mOnImageClickAndDeleteListener;
    private Context mContext;
    /**
     * Cap on shown cells; the three-argument constructor keeps 9 and leaves delete enabled.
     */
    private int mMaxSize = 9;
    private boolean deleteFlag = true;


    public SelectImageAdapter(Context context, List<String> data, OnImageClickAndDeleteListener onImageClickAndDeleteListener) {
        this.mData = data;
        this.mOnImageClickAndDeleteListener = onImageClickAndDeleteListener;
        this.mContext = context;
    }

    public SelectImageAdapter(Context context, List<String> data, OnImageClickAndDeleteListener onImageClickAndDeleteListener, int maxSize, boolean deleteFlag) {
        this.mData = data;
        this.mOnImageClickAndDeleteListener = onImageClickAndDeleteListener;
        this.mContext = context;
        this.mMaxSize = maxSize;
        this.deleteFlag = deleteFlag;
    }


    public void setData(ArrayList<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<String> data) {
        if (data == null) {
            return;
        }
        mData.addAll(data);
        // Below the cap the range starts at the old size: 3 paths plus 2 new ones gives
        // notifyItemRangeInserted(3, 2). At the cap the add tile goes, so every cell is redrawn.
        if (mData.size() < mMaxSize) {
            notifyItemRangeInserted(mData.size() - data.size(), data.size());
        } else {
            notifyDataSetChanged();
        }
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {

        // The position just past the last path is the add tile; a null list shows only this tile,
        // at position 0.
        if (mData == null || position == mData.size()) {
            holder.mImageView.setImageResource(R.drawable.icon_add_img);
            holder.mImageView.setOnClickListener(v -> mOnImageClickAndDeleteListener.onAddImage());
            holder.btnDelete.setVisibility(View.GONE);
            if (position == mMaxSize) {
                holder.mImageView.setVisibility(View.GONE);
            }
        } else {
            final String s = mData.get(position);
            // Paths containing "http" are loaded as remote images; any other path is loaded as a
            // local file.
            if (s.contains("http")) {
                GlideUtils.loadImage240(mContext, s, holder.mImageView);
            } else {
                GlideUtils.loadImage(mContext, new File(s), holder.mImageView);
            }
            holder.mImageView.setOnClickListener(v -> {
                if (mOnImageClickAndDeleteListener != null) {
                    // getLayoutPosition is read at click time, so the reported position follows
                    // moves made after binding.
                    mOnImageClickAndDeleteListener.onClickImage(s, holder.getLayoutPosition());
                }
            });

            if (deleteFlag) {
                holder.btnDelete.setVisibility(View.VISIBLE);
                holder.btnDelete.setOnClickListener(view -> {
                    // Removes by value, so with duplicate paths the first equal entry goes. A
                    // false result, for example after a second tap, skips the callback and the
                    // notify. From the cap the cell count stays, as the add tile comes back.
                    if (mData.remove(s)) {
                        if (mOnImageClickAndDeleteListener != null) {
                            mOnImageClickAndDeleteListener.onDeleteImage(s, holder.getLayoutPosition());
                        }
                        // After the remove, size + 1 is the old count. With a cap of 9, deleting
                        // from 5 paths gives 5 < 9 and a single removal, while deleting from 9
                        // paths gives 9 and a full refresh.
                        if (mData.size() + 1 < mMaxSize) {
                            notifyItemRemoved(holder.getLayoutPosition());
                        } else {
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
        // With a cap of 9, 4 paths give 5 cells (4 images and the add tile), and 9 or more give 9
        // cells with no add tile. A null list gives 1.
        return  mData == null ? 1 : (mData.size() < mMaxSize ? mData.size() + 1 : mMaxSize);
    }

    /**
     * The new value takes effect only on the next bind, because no notify is issued here.
     */
    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * getItemCount reads the new cap the next time the view asks, because no notify is issued
     * here.
     */
    public void setMaxSize(int maxSize) {
        this.mMaxSize = maxSize;
    }

    public interface OnImageClickAndDeleteListener {
        void onAddImage();
        void onClickImage(String data, int position);
        void onDeleteImage(String data, int position);
    }

    /**
     * 拼装图片路径
     *
     * @return 图片路径拼装, 按","分割
     */
    public String getImages() {
        // A null or empty list gives an empty string.
        if (mData == null || mData!=null && mData.size() <= 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (String imagePath : mData) {
            sb.append(imagePath + ",");
        }
        // Drops the trailing comma: paths a and b build "a,b," and return "a,b".
        CharSequence imgs = sb.subSequence(0, sb.length() - 1);
        return imgs.toString();
    }

    /**
     * Holds the image view and the delete button looked up from item_image.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {

        ImageView mImageView;
        ImageView btnDelete;

        public ImageHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.iv_image);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }
}
