package com.pelvano.wangpay.service;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.pelvano.wangpay.bean.VoicePlayBean;
import com.pelvano.wangpay.commonutils.VoiceUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the spoken announcements: runs SoundService on what the app sent it and reads
 * back which clips the player was given.
 */
public final class VoicePlayback {

    private VoicePlayback() {
    }

    /**
     * A fresh player and no announced orders yet: VoiceUtils and the in-memory Realm live as long as
     * the test process, and each test is a new app.
     */
    public static void reset() throws Exception {
        SimpleExoPlayer.clearPreparedSources();
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.where(VoicePlayBean.class).findAll().deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
        Field singleton = VoiceUtils.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** Starts SoundService with the intent the app sent it. */
    public static ServiceController<SoundService> start(Intent intent) {
        ServiceController<SoundService> service = Robolectric.buildService(SoundService.class, intent).create();
        service.startCommand(0, 1);
        return service;
    }

    /**
     * Waits for the service's queue to hand the n-th announcement to the player, lets the player
     * play it to the end, and returns its clips (raw resource ids, in playing order).
     */
    public static List<Integer> awaitPlayed(Context context, int n) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (SimpleExoPlayer.getPreparedSources().size() < n || VoiceUtils.with(context).GetIsPlay()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("announcement " + n + " not played: " + SimpleExoPlayer.getPreparedSources());
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return SimpleExoPlayer.getPreparedSources().get(n - 1);
    }
}
