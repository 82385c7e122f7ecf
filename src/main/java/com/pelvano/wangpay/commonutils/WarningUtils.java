/*
 * Plays the raw cash sound once per call on a fresh MediaPlayer, which releases itself when the
 * sound completes.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.media.MediaPlayer;

import com.pelvano.wangpay.R;

public class WarningUtils {
    /**
     * Holds only the most recent player, and earlier players keep playing and release themselves
     * through their own listener.
     */
    private static MediaPlayer mMediaPlayer;
    public static void notification(Context context){
        mMediaPlayer = MediaPlayer.create(context, R.raw.cash);
        mMediaPlayer.start();
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Reset and then release free the native player, and the static field still refers
                // to it afterward.
                mp.reset();
                mp.release();
            }
        });
    }
}
