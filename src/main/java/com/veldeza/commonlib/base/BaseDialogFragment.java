/*
 * Base for bottom-anchored dialogs. onCreateDialog builds a titleless Dialog with the subclass
 * style, stretches its window to full width at the bottom and keeps that window. onCreateView then
 * inflates the layout, binds ButterKnife views, applies the window animation and calls initData
 * before initView. Subclasses adjust the result through getLayoutId, getStyle, getAnimation and
 * configLayoutParams.
 */
package com.veldeza.commonlib.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veldeza.commonlib.R;

public abstract class BaseDialogFragment extends DialogFragment implements IFragment {
    protected Context mContext;
    protected View mRootView;
    Unbinder mUnbinder;
    /**
     * The default LruCache sizeOf counts each entry as 1, so this caps the cache at 4,194,304
     * entries, not bytes.
     */
    LruCache<String, Object> mLruCache = new LruCache<>(1024 * 1024 * 4);
    Window mWindow;


    public BaseDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A layout id of 0 skips inflation and binding, so mRootView stays null and null is
        // returned.
        if (getLayoutId() != 0) {
            //初始化butterKnife
            mRootView = inflater.inflate(getLayoutId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
        }
        // mWindow is set in onCreateDialog, which DialogFragment runs before onCreateView.
        mWindow.setWindowAnimations(getAnimation());

        initData(savedInstanceState);
        initView();
        return mRootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getStyle());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutId());
        dialog.setCanceledOnTouchOutside(true);
        mWindow = dialog.getWindow();
        WindowManager.LayoutParams attributes = mWindow.getAttributes();
        attributes.gravity = Gravity.BOTTOM;//bottom,center,top
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // configLayoutParams receives the gravity and width already set, and its return value is
        // applied, so a subclass can change or replace them.
        mWindow.setAttributes(configLayoutParams(attributes));
        return dialog;
    }

    public int getStyle() {
        return R.style.BottomDialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY is ButterKnife's no-op result, so only a real binding is released; the
        // field is cleared either way.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        this.mUnbinder = null;
    }

    @Override
    public LruCache<String, Object> provideCache() {
        return mLruCache;

    }

    protected int getAnimation() {
        return R.style.Animation_Dialog;
    }

    public WindowManager.LayoutParams configLayoutParams(WindowManager.LayoutParams attributes) {
        return attributes;
    }
}
