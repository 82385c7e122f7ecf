/* Stand-in for the Umeng share SDK (com.umeng.socialize), which is served only by Umeng's own repository: one share to a platform. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares text, an image or a link card to WeChat / QQ. The platform's app does the sharing: when
 * it is not installed the listener gets onError with "2008" (app not installed) in the message;
 * otherwise the content is sent to it (ACTION_SEND) and the outcome comes back later through
 * {@link UMShareAPI}. Listener calls run on the main thread.
 */
public class ShareAction {

    /** Error code of the SDK for "the platform's app is not installed". */
    private static final String NOT_INSTALLED = "错误码：2008 错误信息：没有安装应用";

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private String subject;
    private String text;
    private UMWeb web;
    private UMImage image;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        if (target == null) {
            return;
        }
        final boolean installed = isInstalled(target.getAppPackage());
        final Intent intent = installed ? buildIntent(target) : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(target);
                }
                if (!installed) {
                    if (listener != null) {
                        listener.onError(target, new Throwable(NOT_INSTALLED));
                    }
                    return;
                }
                UMShareAPI.get(activity).setPending(target, listener);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    UMShareAPI.deliverPlatformResult(2008, NOT_INSTALLED);
                }
            }
        });
    }

    private boolean isInstalled(String appPackage) {
        try {
            activity.getPackageManager().getPackageInfo(appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Intent buildIntent(SHARE_MEDIA target) {
        StringBuilder body = new StringBuilder();
        String title = subject;
        if (web != null) {
            if (web.getTitle() != null) {
                title = web.getTitle();
            }
            if (web.getDescription() != null) {
                body.append(web.getDescription()).append('\n');
            }
            body.append(web.toUrl());
        } else if (text != null) {
            body.append(text);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(target.getAppPackage());
        intent.setType("text/plain");
        if (title != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        return intent;
    }
}
