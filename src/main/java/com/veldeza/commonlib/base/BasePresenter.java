package com.veldeza.commonlib.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter: holds the model and the view, and disposes of the requests it started
 * when the screen is destroyed.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;
    protected Context mContext;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(V rootView, M model) {
        this.mRootView = rootView;
        this.mModel = model;
        this.mContext = rootView.getCurrentContext();
    }

    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroy() {
        unDispose();
        this.mModel = null;
        this.mRootView = null;
        this.mContext = null;
    }
}
