/*
 * A themed AppCompatDialog whose view is put together by Builder.create from stored settings. The
 * title and message are hidden when they are empty, and a caller's content view can replace the
 * message in place. Each button is shown only when its text is non-null. A button click goes to
 * its listener if one is set and otherwise dismisses the dialog.
 */
package com.veldeza.commonlib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.veldeza.commonlib.R;

/**
 * Confirmation dialog with a title, a message and up to two buttons (R.layout.dialog_normal_layout),
 * built with {@link Builder}. A button whose text is not set is hidden.
 */
public class CustomDialog extends AppCompatDialog {

    /**
     * The theme is passed through to AppCompatDialog. The Builder always uses
     * R.style.CustomDialog.
     */
    public CustomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * The setters only store values. Each create() call builds a new dialog and inflates a new
     * layout from them, and each setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private View contentView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A view shown in place of the message, e.g. an input field.
         */
        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        /**
         * The resource text is looked up at once with the builder's context.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Builds the dialog; it is shown with {@link CustomDialog#show()}. A button without a
         * listener just closes the dialog.
         */
        public CustomDialog create() {
            // The layout is inflated without a parent and then becomes the dialog's content view.
            final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_normal_layout, null);
            TextView titleView = layout.findViewById(R.id.title);
            // Both null and "" hide the title.
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(title);
            }
            TextView messageView = layout.findViewById(R.id.message);
            // The content view takes priority over the message. It is inserted at the message's
            // index, so the views before and after it keep their order.
            if (contentView != null) {
                ViewGroup parent = (ViewGroup) messageView.getParent();
                int index = parent.indexOfChild(messageView);
                parent.removeView(messageView);
                // A view can have only one parent, so it is first removed from any earlier parent.
                // This also moves it into a second dialog when create() is called again.
                if (contentView.getParent() != null) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                parent.addView(contentView, index);
            } else if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(message);
            }
            // The button constants passed here are the "which" values the listener receives.
            bindButton(dialog, (Button) layout.findViewById(R.id.positiveButton), positiveButtonText,
                    positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, (Button) layout.findViewById(R.id.negativeButton), negativeButtonText,
                    negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            return dialog;
        }

        private static void bindButton(final CustomDialog dialog, Button button, String text,
                                       final DialogInterface.OnClickListener listener, final int which) {
            // Only null hides a button. Text "" still shows an empty button.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            // When a listener is set, the dialog is not dismissed automatically; the listener must
            // call dismiss itself.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
