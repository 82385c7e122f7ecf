package com.veldeza.commonlib.base;

import android.os.Bundle;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veldeza.commonlib.di.component.AppComponent;

/**
 * Fragment counterpart of IActivity. BaseDialogFragment calls getLayoutId, initData and then
 * initView from onCreateView, and returns its string-keyed cache from provideCache.
 */
public interface IFragment {


    /**
     * 是否使用EventBus
     * @return
     */
    boolean useEventBus();

    /**
     * 提供缓存
     *
     * @return
     */
    LruCache<String, Object> provideCache();

    /**
     * 这个Fragment是否会使用Dagger注入的回调
     *
     * @param appComponent
     */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * 获取布局的xml文件的 id
     *
     * @return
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



    /**
     * 用于给Fragment传递数据
     * @param data
     */
    void setData(@Nullable Object data);
}
