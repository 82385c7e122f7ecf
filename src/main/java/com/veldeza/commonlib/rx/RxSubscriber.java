/*
 * Base observer for requests. onSubscribe may show a loading dialog and then calls _onSubscribe.
 * onNext forwards each item to _onNext. onComplete and onError both dismiss the dialog. onError
 * first maps the failure and handles an expired session, then calls _onError. Subclasses see only
 * the three underscore hooks, and completion reaches none of them.
 */
package com.veldeza.commonlib.rx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonParseException;
import com.veldeza.commonlib.R;
import com.veldeza.commonlib.exception.BaseCommonException;
import com.veldeza.commonlib.manager.AppManager;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The observer of every request. It shows a loading dialog while the request runs (unless told
 * not to), and turns any failure into a BaseCommonException for _onError.
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    private final Context mContext;
    private final boolean mShowDialog;
    private Dialog mDialog;

    public RxSubscriber(Context context) {
        this(context, true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.mShowDialog = showDialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mShowDialog) {
            showLoading();
        }
        _onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        BaseCommonException error = toCommonException(e);
        // The login redirect runs before _onError, so the subclass handler runs after the app was
        // told to log in again. The redirect is skipped while no AppManager has been built.
        if (error.getCode() == BaseCommonException.NOT_LOGIN && AppManager.getAppManager() != null) {
            AppManager.getAppManager().needLogin();
        }
        _onError(error);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * The order of checks matters. A BaseCommonException, such as one RxHelper built from a server
     * code, keeps its code. A Gson parse failure becomes ERROR. Any I/O or HTTP failure becomes
     * NETWORK_ERROR. Anything else becomes ERROR with the throwable's own message, which may be
     * null.
     */
    private BaseCommonException toCommonException(Throwable e) {
        if (e instanceof BaseCommonException) {
            return (BaseCommonException) e;
        }
        if (e instanceof JsonParseException) {
            return new BaseCommonException(BaseCommonException.ERROR, string(R.string.data_format_error));
        }
        if (e instanceof IOException || e instanceof retrofit2.HttpException) {
            return new BaseCommonException(BaseCommonException.NETWORK_ERROR, string(R.string.net_error));
        }
        return new BaseCommonException(BaseCommonException.ERROR, e.getMessage());
    }

    private String string(int id) {
        // Without a context the message is an empty string rather than an exception.
        return mContext == null ? "" : mContext.getString(id);
    }

    private void showLoading() {
        // A non-activity context, or an activity that is already finishing, gets no dialog, so the
        // request runs silently.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        mDialog = new Dialog(mContext, R.style.CustomProgressDialog);
        mDialog.setContentView(R.layout.dialog_loading);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    private void dismissLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Clearing the field makes a second dismiss, for example from onError after onComplete, do
        // nothing.
        mDialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(BaseCommonException e);

    protected abstract void _onSubscribe(Disposable d);
}
