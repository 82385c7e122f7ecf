/*
 * Contract for screens that show errors and a loading indicator.
 */
package com.pelvano.wangpay.base;

public interface BaseView {

    void showErrorTip(int type, String message);

    void showLoading(String message);

    void stopLoading();

}
