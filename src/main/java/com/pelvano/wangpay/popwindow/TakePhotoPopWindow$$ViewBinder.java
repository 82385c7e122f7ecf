/*
 * ButterKnife binder for TakePhotoPopWindow: bind fills its three option TextViews from the
 * inflated layout, and unbind clears them again.
 */
package com.pelvano.wangpay.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvano.wangpay.R;

public class TakePhotoPopWindow$$ViewBinder<T extends TakePhotoPopWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks this id, so
        // each of the three lookups either yields a view or stops binding.
        view = finder.findRequiredView(source, R.id.item_popupwindows_camera, "field 'itemPopupwindowsCamera'");
        target.itemPopupwindowsCamera = finder.castView(view, R.id.item_popupwindows_camera, "field 'itemPopupwindowsCamera'");
        view = finder.findRequiredView(source, R.id.item_popupwindows_photo, "field 'itemPopupwindowsPhoto'");
        target.itemPopupwindowsPhoto = finder.castView(view, R.id.item_popupwindows_photo, "field 'itemPopupwindowsPhoto'");
        view = finder.findRequiredView(source, R.id.item_popupwindows_cancel, "field 'itemPopupwindowsCancel'");
        target.itemPopupwindowsCancel = finder.castView(view, R.id.item_popupwindows_cancel, "field 'itemPopupwindowsCancel'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the window's references to the views once it is unbound.
        target.itemPopupwindowsCamera = null;
        target.itemPopupwindowsPhoto = null;
        target.itemPopupwindowsCancel = null;
    }
}
