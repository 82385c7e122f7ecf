/*
 * Base for each HTTP request description: a subclass supplies the request observable from the
 * service, and the same object, as an RxJava Func1, unwraps the server's result envelope into its
 * data payload. The constructor stores the listener and activity and clears the progress and
 * cancel flags, which callers may then set. Result codes decide the outcome: 1 yields the data, 2
 * opens the login screen and fails, and anything else fails.
 */
package com.pelvano.wangpay.base;

import android.content.Intent;
import android.util.Log;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.wangpay.exception.HttpTimeException;
import com.pelvano.wangpay.http.HttpService;
import com.pelvano.wangpay.listener.HttpOnNextListener;
import com.pelvano.wangpay.ui.login.LoginActivity;

import rx.Observable;
import rx.functions.Func1;

/**
 * Http 请求的基础实体，将返回结果转换为其中的数据
 */
public abstract class BaseEntity<T> implements Func1<BaseResultEntity<T>, T> {


    private boolean showProgress;   //是否开始显示ProgressDialog

    private boolean cancel;    //是否显示取消键

    private HttpOnNextListener listener;

    private RxAppCompatActivity rxAppCompatActivity;


    public BaseEntity(HttpOnNextListener listener, RxAppCompatActivity rxAppCompatActivity) {
        setListener(listener);
        setRxAppCompatActivity(rxAppCompatActivity);
        setShowProgress(false);
        setCancel(false);
    }



    /**
     * Subclasses build the actual request from the service; the returned stream emits the envelope
     * that call unwraps.
     */
    public abstract Observable getObservable(HttpService retrofit);

    public void setRxAppCompatActivity(RxAppCompatActivity rxAppCompatActivity) {
        this.rxAppCompatActivity = rxAppCompatActivity;
    }


    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isCancel() {
        return cancel;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public HttpOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpOnNextListener listener) {
        this.listener = listener;
    }

    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }

    @Override
    public T call(BaseResultEntity<T> httpResult) {

        // Code 2 opens the login screen only when an activity was given, then still throws, so the
        // stream ends in error rather than returning data.
        if (httpResult.getCode() == 2) { //未登录
            if (rxAppCompatActivity != null)
                rxAppCompatActivity.startActivity(new Intent(rxAppCompatActivity, LoginActivity.class));
            throw new HttpTimeException(httpResult.getCode());
        } else if (httpResult.getCode() == 0) {
            throw new HttpTimeException(httpResult.getMsg());
        } else if (httpResult.getCode() != 1) {
            throw new HttpTimeException(httpResult.getCode());
        }
        Log.d("httpResult", httpResult.toString());
        return httpResult.getData();
    }
}
