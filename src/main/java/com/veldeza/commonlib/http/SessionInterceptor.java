/*
 * Appends the session pair to the URL of each outgoing request and passes the rebuilt request down
 * the chain. Both values are read again from BaseApplication on every call.
 */
package com.veldeza.commonlib.http;

import com.veldeza.commonlib.base.BaseApplication;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in session with every request: the query parameters userId and sessionId, the
 * same pair the app's web pages carry.
 */
public class SessionInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // While no application object exists, neither value is read and both stay null, so the
        // request goes out unchanged.
        Long userId = BaseApplication.getApp() == null ? null : BaseApplication.getUserId_2();
        String sessionId = BaseApplication.getApp() == null ? null : BaseApplication.getSessionId();
        HttpUrl.Builder url = request.url().newBuilder();
        // Zero counts as no user. A userId already in the URL is kept, so ?userId=7 stays as it is
        // instead of also gaining the logged-in id.
        if (userId != null && userId != 0 && request.url().queryParameter("userId") == null) {
            url.addQueryParameter("userId", String.valueOf(userId));
        }
        if (sessionId != null && !sessionId.isEmpty()) {
            url.addQueryParameter("sessionId", sessionId);
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
