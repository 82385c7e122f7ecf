/*
 * The beep player is built in the constructor, and only when the ringer is in normal mode or no
 * audio service is found. playBeepSoundAndVibrate plays it if it exists and vibrates for 200 ms.
 * If the player reports an error, it is released and then built again if beeping is still wanted.
 * The methods that touch mediaPlayer are synchronized on the instance, so playing, error handling
 * and closing do not overlap.
 */
package com.pelvano.wangpay.zxing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.pelvano.wangpay.R;

import java.io.Closeable;
import java.io.IOException;

/**
 * Beeps and vibrates when a code has been read. The beep is left out while the phone is silent or
 * on vibrate.
 */
public class BeepManager implements MediaPlayer.OnErrorListener, Closeable {

    /**
     * Used for both the left and right channels.
     */
    private static final float BEEP_VOLUME = 0.10f;
    private static final long VIBRATE_DURATION = 200L;

    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate = true;

    public BeepManager(Activity activity) {
        this.activity = activity;
        updatePrefs();
    }

    /**
     * The ringer mode is read again on each call. A player is only built when none exists, so
     * repeated calls do not create a second one.
     */
    private synchronized void updatePrefs() {
        playBeep = shouldBeep(activity);
        if (playBeep && mediaPlayer == null) {
            // The volume keys then change the music stream, which carries the beep.
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = buildMediaPlayer(activity);
        }
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VIBRATE_DURATION);
            }
        }
    }

    private static boolean shouldBeep(Context context) {
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // If there is no audio service, the beep stays on.
        return audioService == null || audioService.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    private MediaPlayer buildMediaPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        // try-with-resources closes the descriptor once the data source is set.
        try (AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.beep)) {
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            player.setOnErrorListener(this);
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
            player.setLooping(false);
            player.setVolume(BEEP_VOLUME, BEEP_VOLUME);
            player.prepare();
            return player;
        } catch (IOException | RuntimeException e) {
            // On any failure the half-built player is released and null is returned. playBeep may
            // still be true, but playBeepSoundAndVibrate checks for null.
            player.release();
            return null;
        }
    }

    @Override
    public synchronized boolean onError(MediaPlayer mp, int what, int extra) {
        // 出错后不再响
        close();
        updatePrefs();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true;
    }

    @Override
    public synchronized void close() {
        // A second call finds null and does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
