/*
 * Gives every fragment the same life cycle: onCreate injects and joins the EventBus, onCreateView
 * builds the view each time one is needed, onDestroyView unbinds the views, and onDestroy leaves
 * the EventBus and releases the presenter. It also keeps a small per-fragment cache and the same
 * lazy photo picking as the activity base.
 */
package com.veldeza.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.veldeza.commonlib.di.component.AppComponent;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every tab and page fragment: injects in onCreate, then onCreateView inflates the layout,
 * binds ButterKnife and runs initData and initView.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment, TakePhoto.TakeResultListener {
    @Inject
    protected P mPresenter;
    protected Activity mContext;
    protected View mRootView;
    private Unbinder mUnbinder;
    private TakePhoto mTakePhoto;
    private LruCache<String, Object> mCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext is the host activity, not the Context passed in.
        mContext = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the host activity, which is set by now; injecting here puts mPresenter in place
        // before onCreateView runs initData.
        setupFragmentComponent(((App) getActivity().getApplication()).getAppComponent());
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a layout id of 0 nothing is inflated and null is returned, so the fragment has no
        // view.
        if (getLayoutId() != 0) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        // These run again each time the view is rebuilt, for example when the fragment returns
        // from the back stack.
        initData(savedInstanceState);
        initView();
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        // Views are unbound here because they go away while the fragment object may stay; the
        // presenter and the EventBus last until onDestroy.
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public LruCache<String, Object> provideCache() {
        if (mCache == null) {
            // Made on first use; with the default entry size it holds up to 64 entries and drops
            // the least recently used.
            mCache = new LruCache<>(64);
        }
        return mCache;
    }

    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            // This fragment is both host and listener, so results reach the three take methods
            // below.
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mTakePhoto != null) {
            mTakePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean checkPermissionGranted(Context context, String... permissions) {
        // Returns true for an empty list; stops at the first permission not granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
