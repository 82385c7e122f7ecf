/* Stand-in for the Umeng share SDK (com.umeng.socialize), which is served only by Umeng's own repository: the activity WeChat calls back after a share. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

/**
 * WeChat starts the app's WXEntryActivity (this subclass) with the share's outcome in the intent
 * extra {@code _wxapi_baseresp_errcode} (0 shared, -2 cancelled, other = error, text in
 * {@code _wxapi_baseresp_errstr}); it is passed to the pending share and the activity closes.
 */
public class WXCallbackActivity extends Activity {

    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    public static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && getIntent().hasExtra(EXTRA_ERR_CODE)) {
            UMShareAPI.deliverPlatformResult(getIntent().getIntExtra(EXTRA_ERR_CODE, -1),
                    getIntent().getStringExtra(EXTRA_ERR_STR));
        }
        finish();
    }
}
