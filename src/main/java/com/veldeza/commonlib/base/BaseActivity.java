/*
 * Supplies the life cycle all screens share: onCreate builds and wires the screen, and onDestroy
 * undoes each step by unbinding views, leaving the EventBus and telling the presenter to drop its
 * work. Photo picking goes through one lazily made TakePhoto that this activity listens to, and
 * activity results are forwarded to it. The permission, fragment and keyboard helpers keep no
 * state.
 */
package com.veldeza.commonlib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;
import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. onCreate runs, in this order: the Dagger injection through
 * setupActivityComponent, the EventBus registration, the layout, the ButterKnife binding,
 * initData and initView. It also offers photo picking (getTakePhoto/takeSuccess) and small
 * permission, fragment and keyboard helpers.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IActivity, TakePhoto.TakeResultListener {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;
    private TakePhoto mTakePhoto;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection comes before initData and initView so both can use mPresenter; the Application
        // must implement App.
        setupActivityComponent(((App) getApplication()).getAppComponent());
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        int layoutId = getLayoutId();
        // A layout id of 0 skips both the layout and the binding, leaving mUnbinder null for
        // onDestroy.
        if (layoutId != 0) {
            setContentView(layoutId);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        // useEventBus must answer as it did in onCreate, or this unregister does not match a
        // registration.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter drops its pending work here, and the field is cleared so this screen no
        // longer holds it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Created on first call, with this activity as both host and listener, so the outcome reaches
     * takeSuccess, takeFail or takeCancel.
     */
    public TakePhoto getTakePhoto() {
        if (mTakePhoto == null) {
            mTakePhoto = new TakePhotoImpl(this, this);
        }
        return mTakePhoto;
    }

    /**
     * Empty by default; screens that pick photos override these three.
     */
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only once getTakePhoto has been called.
        if (mTakePhoto != null) {
            mTakePhoto.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Returns true for an empty list; stops at the first permission not granted.
     */
    public boolean checkPermissionGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows {@code show} in the container, adding it on first use, and hides {@code hide} if given.
     */
    public void showFragmentBase(Fragment show, Fragment hide, FragmentManager manager, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        // Skipping hide when it is the same fragment as show keeps one fragment from being hidden
        // and shown in one transaction.
        if (hide != null && hide != show) {
            transaction.hide(hide);
        }
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(containerId, show);
        }
        // Allowing state loss lets this run after the state is saved, but then the change can be
        // lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Without a focused view there is nothing to show the keyboard for and no window token to
        // hide it from.
        if (imm == null || focus == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
