/*
 * Binds the fragment's three TextView fields to the views with matching ids under the source view,
 * and clears them again in unbind. findRequiredViewAsType fails with the quoted field name when a
 * view is missing or has another type. unbind can succeed only once, since a second call finds
 * target null and throws.
 */
package com.veldeza.commonlib.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeza.commonlib.R;

public class TakePhotoPopFragment_ViewBinding implements Unbinder {

    private TakePhotoPopFragment target;

    public TakePhotoPopFragment_ViewBinding(TakePhotoPopFragment target, View source) {
        this.target = target;

        target.mItemPopupwindowsCamera = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_camera, "field 'mItemPopupwindowsCamera'", TextView.class);
        target.mItemPopupwindowsPhoto = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_photo, "field 'mItemPopupwindowsPhoto'", TextView.class);
        target.mItemPopupwindowsCancel = Utils.findRequiredViewAsType(source, R.id.item_popupwindows_cancel, "field 'mItemPopupwindowsCancel'", TextView.class);
    }

    @Override
    public void unbind() {
        TakePhotoPopFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mItemPopupwindowsCamera = null;
        target.mItemPopupwindowsPhoto = null;
        target.mItemPopupwindowsCancel = null;
    }
}
