/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: the popup builder. */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Entry point: {@code new XPopup.Builder(ctx)...asAttachList(...).show()}.
 */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private PopupPosition popupPosition = PopupPosition.Bottom;
        private View atView;
        private int maxWidth;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind is dimmed; the list popup here never dims it. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** The view the popup is attached to. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Widest the popup may be, in px. */
        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return new AttachListPopupView(context, atView, popupPosition, maxWidth, data, iconIds, selectListener);
        }
    }
}
