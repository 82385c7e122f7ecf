package com.veldeza.commonlib.config;

import android.content.Context;

/**
 * What to do when the server answers that the session is missing or expired.
 */
public interface NeedLoginConfiguration {
    void needLogin(Context context);
}
