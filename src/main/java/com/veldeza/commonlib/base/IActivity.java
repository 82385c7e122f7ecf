package com.veldeza.commonlib.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldeza.commonlib.di.component.AppComponent;

/**
 * Hooks a base activity calls: the flags enable Fragment and EventBus support, and initData is
 * meant to run before initView.
 */
public interface IActivity {


    /**
     * 是否使用 Fragment
     *
     * @return
     */
    boolean useFragment();

    /**
     * 是否使用 EventBus
     *
     * @return
     */
    boolean useEventBus();


    /**
     * 这个Activity是否会使用Dagger注入的回调
     *
     * @param appComponent
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    /**
     * 获取布局的xml文件的 id
     */
    int getLayoutId();

    /**
     * 初始化数据，如果不需要，这个方法可以空着
     *
     * @param savedInstanceState
     */
    void initData(@Nullable Bundle savedInstanceState);

    /**
     * 初始化View，如果需要在View与数据绑定前做些操作，请使用 {@link #initData(Bundle)}
     */
    void initView();
}
