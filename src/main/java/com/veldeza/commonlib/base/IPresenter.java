package com.veldeza.commonlib.base;

/**
 * A presenter is told when its screen goes away, so it can drop its pending requests.
 */
public interface IPresenter {

    void onDestroy();
}
