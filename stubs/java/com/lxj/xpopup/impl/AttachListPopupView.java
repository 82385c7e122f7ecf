/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: a list popup attached to a view. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list of strings shown in a {@link ListPopupWindow} anchored at the view; choosing a row
 * dismisses the popup and reports position and text to the {@link OnSelectListener}. The icons
 * (if any) are not drawn.
 */
public class AttachListPopupView {

    private final Context context;
    private final View atView;
    private final PopupPosition position;
    private final int maxWidth;
    private final String[] data;
    private final OnSelectListener selectListener;
    private ListPopupWindow popup;

    public AttachListPopupView(Context context, View atView, PopupPosition position, int maxWidth,
                               String[] data, int[] iconIds, OnSelectListener selectListener) {
        this.context = context;
        this.atView = atView;
        this.position = position;
        this.maxWidth = maxWidth;
        this.data = data == null ? new String[0] : data;
        this.selectListener = selectListener;
    }

    /** Opens the list below the view (or to its left / right side, as the position says). */
    public AttachListPopupView show() {
        popup = new ListPopupWindow(context);
        popup.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
        popup.setAnchorView(atView);
        popup.setModal(true);
        int width = atView != null && atView.getWidth() > 0 ? atView.getWidth() : ListPopupWindow.WRAP_CONTENT;
        if (maxWidth > 0 && (width == ListPopupWindow.WRAP_CONTENT || width > maxWidth)) {
            width = maxWidth;
        }
        popup.setWidth(width);
        if (position == PopupPosition.Left) {
            popup.setDropDownGravity(Gravity.START);
        } else if (position == PopupPosition.Right) {
            popup.setDropDownGravity(Gravity.END);
        }
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                popup.dismiss();
                if (selectListener != null) {
                    selectListener.onSelect(index, data[index]);
                }
            }
        });
        popup.show();
        return this;
    }
}
