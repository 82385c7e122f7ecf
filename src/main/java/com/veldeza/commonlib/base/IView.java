package com.veldeza.commonlib.base;

import android.content.Context;

/**
 * What every screen offers its presenter: error display, the end of loading and refreshing, and
 * its Context.
 */
public interface IView {

    void showErrorTip(int code, String msg);

    void stopLoading();

    void stopRefresh();

    Context getCurrentContext();
}
