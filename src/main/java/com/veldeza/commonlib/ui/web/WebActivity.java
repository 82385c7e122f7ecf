/*
 * Screen that hosts a WebView under an inflated title bar. startAction packs the URL and title
 * into the intent. initData reads them back, and initView builds the views and loads the page. The
 * chrome client shows the page's own title only when none was passed in. Back presses, whether
 * from the bar or the system, walk the page history before leaving the screen. onDestroy detaches
 * and destroys the WebView.
 */
package com.veldeza.commonlib.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.veldeza.commonlib.R;
import com.veldeza.commonlib.R2;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;

/**
 * Shows a web page (agreements, notices, H5 pages of the backend) under a title bar with a back
 * button. The title is the one passed in, or the page's own title when none is given. Links open
 * inside the same screen, and back goes back in the page history before closing the screen.
 */
public class WebActivity extends BaseActivity {
    /**
     * Intent keys shared by startAction, which writes the values, and initData, which reads them.
     */
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";

    @BindView(R2.id.container)
    FrameLayout mContainer;

    private WebView mWebView;
    private TextView mTitleView;
    private String mUrl;
    private String mTitle;

    /**
     * May be called from any context. A URL or title of null is accepted and handled later in
     * initView.
     */
    public static void startAction(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Android requires a new task when an activity is started from a non-activity context such
        // as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUrl = getIntent().getStringExtra(EXTRA_URL);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
    }

    @Override
    public void initView() {
        // Fallback for the case where view binding did not fill the field before initView ran.
        if (mContainer == null) {
            mContainer = findViewById(R.id.container);
        }
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);

        // The title bar is inflated against content so that its layout params resolve, but it is
        // not attached there; addView attaches it below.
        View titleBar = LayoutInflater.from(this).inflate(R.layout.simple_tool_bar, content, false);
        mTitleView = titleBar.findViewById(R.id.toolbar_title);
        mTitleView.setText(mTitle == null ? "" : mTitle);
        // The bar's back button goes through onBackPressed, so it also steps back in the page
        // history first.
        titleBar.findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());
        content.addView(titleBar);

        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a plain WebViewClient set, clicked links load inside this WebView instead of being
        // handed to an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Without a given title the page's own title is shown.
                if (TextUtils.isEmpty(mTitle) && mTitleView != null && title != null) {
                    mTitleView.setText(title);
                }
            }
        });
        // Height 0 with weight 1 lets the WebView fill all the space left under the title bar.
        content.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mContainer.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With no URL, nothing is loaded and only the empty page appears under the bar.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, the first back press returns to the second page,
        // the second to the first, and only the third closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed from its parent before destroy() so it is no longer attached to
        // the window when destroyed. Nulling the field makes later back presses fall through to
        // super.
        if (mWebView != null) {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
