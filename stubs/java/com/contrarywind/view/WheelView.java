/* Stand-in for Android-PickerView's wheel (com.contrarywind.view), which Maven Central does not serve: only its divider style is used by the app. */
package com.contrarywind.view;

/**
 * The picker's wheel. The wheels here are drawn by the picker itself, so only the divider style
 * constants remain.
 */
public final class WheelView {

    /** Divider lines across the whole wheel (FILL) or only under the text (WRAP). */
    public enum DividerType {
        FILL,
        WRAP
    }

    private WheelView() {
    }
}
