package com.veldeza.commonlib.base;

import com.veldeza.commonlib.di.component.AppComponent;

/**
 * Global access point: the injection component plus a string-keyed store of shared values that
 * callers read back with an unchecked cast.
 */
public interface App {
    /**
     * 返回一个 {@link AppComponent}
     *
     * @return AppComponent
     */
    AppComponent getAppComponent();

    /**
     * 保存一个全局公共变量
     *
     * @param key
     * @param object
     */
    void saveCommonData(String key, Object object);

    /**
     * 获取一个全局公共变量
     *
     * @param key
     * @param <T>
     * @return
     */
    <T> T getCommonData(String key);

    /**
     * 清除一个全局公共变量
     *
     * @param key
     */
    void clearCommonData(String key);
}
