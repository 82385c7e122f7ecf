/*
 * Speaks voice announcements for payment events one at a time. Each start command turns its extras
 * into a VoicePlayBean and appends it to a concurrent queue; the first command also starts a
 * polling loop on a pooled IO thread. About once a second, the loop takes the head bean only when
 * VoiceUtils reports that nothing is playing. Voice type 1 plays the cashier-cancellation clip;
 * any other type speaks the amount once per trade number, recording each announced trade in
 * VoiceOrderDb so repeats are skipped. onDestroy ends the loop by clearing the shared volatile
 * flag.
 */
package com.pelvano.wangpay.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.pelvano.wangpay.bean.VoicePlayBean;
import com.pelvano.wangpay.commonutils.VoiceUtils;
import com.pelvano.wangpay.db.VoiceOrderDb;

import io.realm.Realm;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Description:语音播报列表
 */
public class SoundService extends Service {

    /**
     * A concurrent queue is needed because onStartCommand adds beans on the main thread while the
     * loop thread polls them.
     */
    private Queue<VoicePlayBean> loopDatas = new ConcurrentLinkedQueue<>();

    /**
     * Prevents a second loop from starting; it is reset only when the loop dies from an exception,
     * not in onDestroy.
     */
    private boolean isLoopStart = false;

    /**
     * Volatile so the loop thread sees onDestroy's false and leaves its while loop after the
     * current sleep.
     */
    private volatile boolean isLoopWork = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Raises the music stream to its maximum volume each time the service is created; any
            // failure is only logged.
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, AudioManager.FLAG_PLAY_SOUND);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        isLoopWork = false;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // A start command without extras queues nothing.
            if (bundle == null) return super.onStartCommand(intent, Service.START_STICKY, startId);
            String tradeNo = bundle.getString("tradeNo");
            // Missing extras fall back to 0, so a bean with no voice type is treated as a payment
            // announcement, not a cancellation.
            int voiceType = bundle.getInt("extra_voice_type", 0);
            double money = bundle.getDouble("extra_pay_money", 0);
            int orderStatus = bundle.getInt("extra_order_status", 0);
            bundle.getInt("extra_pay_interface_type", 0);
            VoicePlayBean voiceBean = new VoicePlayBean(voiceType, tradeNo, money, orderStatus);

            try {
                loopDatas.offer(voiceBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the first start command launches the loop; later ones just enqueue and rely on
            // the running loop.
            if (!isLoopStart) {
                startLoopListener();
            }
        }

        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    public void startLoopListener() {

        isLoopStart = true;
        isLoopWork = true;

        ThreadUtils.getIoPool()
                .execute(() -> {
                    try {
                        while (isLoopWork) {
                            if (loopDatas.size() > 0) {
                                // A bean is taken only while nothing is playing, so announcements
                                // never overlap; a queued bean waits for the current clip plus up
                                // to one polling interval.
                                if (!VoiceUtils.with(SoundService.this).GetIsPlay()) {
                                    VoicePlayBean bean = loopDatas.poll();
                                    if (bean.getVoiceType() == 1) {
                                        //收银员取消支付
                                        VoiceUtils.with(SoundService.this).playCancelPay();
                                    } else {
                                        //收到付款
                                        if (!TextUtils.isEmpty(bean.getTradeNo())) {
                                            // Reaching here needs a non-empty trade number;
                                            // payment beans without one have already been polled
                                            // and are dropped without a sound.
                                            VoiceOrderDb voiceDb = new VoiceOrderDb(Realm.getDefaultInstance());
                                            // A trade number already in the database was announced
                                            // before, so the repeated bean is only logged and
                                            // skipped.
                                            if (voiceDb.getSingleTranOrder(bean.getTradeNo()) != null) {
                                                //说明已经播报过了
                                                Log.e("SoundService", bean.getTradeNo() + ":已经播报过");
                                            } else {
                                                // Saving before playing marks the trade as announced
                                                // even if playback then fails.
                                                voiceDb.saveVoiceOrderDb(bean);
                                                // The amount is spoken in the double's string form,
                                                // e.g. 12.5 becomes "12.5" and 10 becomes "10.0".
                                                VoiceUtils.with(SoundService.this).Play(bean.getMoney() + "");
                                            }
                                            // Releases the Realm instance opened above; each
                                            // payment bean with a trade number opens and closes
                                            // its own.
                                            voiceDb.close();
                                        }
                                    }
                                }
                            }
                            // The one-second sleep paces the polling; an interrupt here throws
                            // into the catch below and ends the loop.
                            Thread.sleep(1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Clearing isLoopStart lets the next start command launch a fresh loop
                        // after any exception has stopped this one.
                        isLoopStart = false;
                    }
                });
    }


    /**
     * When a clip is playing, this starts a new thread that sleeps 200 ms and calls play again;
     * the retries repeat until nothing is playing, and then the content is played. Each retry
     * takes the instance lock.
     */
    private synchronized void play(final String content) {
        if (VoiceUtils.with(this).GetIsPlay()) {
            System.out.println("正在播放语音 ");
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(200);
                        play(content);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            System.out.println("不冲突");
            VoiceUtils.with(this).Play(content);
        }
    }

    /**
     * Uses the same 200 ms retry pattern as play, but for the cancellation clip.
     */
    private synchronized void playCancelPay() {
        if (VoiceUtils.with(this).GetIsPlay()) {
            System.out.println("正在播放语音 ");
            new Thread() {
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(200);
                        playCancelPay();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } else {
            System.out.println("不冲突");
            VoiceUtils.with(this).playCancelPay();
        }
    }


}
