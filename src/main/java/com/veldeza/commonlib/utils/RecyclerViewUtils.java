package com.veldeza.commonlib.utils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldeza.commonlib.base.BaseDelegateAdapter;

import java.util.Collection;
import java.util.List;

public class RecyclerViewUtils {

    /**
     * 配置RecyclerView
     *
     * @param view 要配置的RecyclerView
     */
    public static void configRecyclerView(final RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        // 当知道Adapter内Item的改变不会影响RecyclerView宽高的时候
        // 可以设置为true让RecyclerView避免重新计算大小
        view.setLayoutManager(layoutManager);
        view.setHasFixedSize(true);
        view.setItemAnimator(new DefaultItemAnimator());
    }

    public static void updateData(BaseQuickAdapter adapter, int index, Collection collection) {
        // A null adapter or data leaves the list as it is, and so does an empty later page. An
        // empty first page clears the list.
        if (adapter == null||collection==null||(collection.size()==0&&index>1)) {
            return;
        }
        // An index of 1 or below is the first page and replaces the contents. Higher pages append.
        if (index <= 1) {
            //清空一遍数据
            adapter.replaceData(collection);
        } else {
            adapter.addData(collection);
            // Load-more is turned back on after each appended page.
            adapter.setEnableLoadMore(true);
        }
    }

    public static <T> void updateData(BaseDelegateAdapter<T> baseDelegateAdapter, int index, List<T> collection) {
        if (baseDelegateAdapter == null||collection==null||collection.size()==0) {
            return;
        }
        // Same paging rule as above, but without touching load-more.
        if (index <= 1) {
            //清空一遍数据
            baseDelegateAdapter.replaceData(collection);
        } else {
            baseDelegateAdapter.addData(collection);
        }
    }
}
