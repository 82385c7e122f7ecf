/* Stand-in for XPopup (com.lxj.xpopup), which Maven Central does not serve: choice of a list popup. */
package com.lxj.xpopup.interfaces;

/**
 * Called with the position and text of the chosen row.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
