/*
 * Speaks payment amounts through one shared ExoPlayer. Play turns a yuan amount into its uppercase
 * Chinese form through Money2RMB. exoPlay then picks a voice set by the "voice_contrast"
 * preference, builds a ConcatenatingMediaSource from it and prepares the player. playCancelPay
 * follows the same path with null input. IsPlaying is set before each announcement and cleared by
 * the player listener when playback ends or fails.
 */
package com.pelvano.wangpay.commonutils;

import android.content.Context;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.pelvano.wangpay.commonutils.voiceannouncements.DefaultContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.DongBeiContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.LolitaContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.SiChuanContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.XiaoWanZiContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.XiaoXinContrast;
import com.pelvano.wangpay.commonutils.voiceannouncements.YueYuContrast;
import com.veldeza.commonlib.utils.PreferenceUtil;

import java.util.concurrent.locks.ReentrantLock;

public class VoiceUtils{

    private static final String TAG = "VoiceUtils";
    private Context mContext;

    SimpleExoPlayer player;
    TrackSelector trackSelector;
    TrackSelection.Factory videoTrackSelectionFactory ;

    /**
     * volatile lets the double-checked locking in with() publish a fully built instance to other
     * threads.
     */
    private static volatile VoiceUtils singleton;
    /**
     * Read through GetIsPlay. It is true from the start of an announcement until STATE_ENDED or an
     * error.
     */
    public boolean IsPlaying;//是否正在播放

    /**
     * 默认构造器
     *
     * @param context 上下文
     */
    public VoiceUtils(Context context) {
        // Keeps the application context so the long-lived singleton does not hold an Activity.
        mContext = context.getApplicationContext();

        videoTrackSelectionFactory =new AdaptiveTrackSelection.Factory(null);

        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);


        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                Log.d(TAG,"onTimelineChanged  timeLine = " + timeline );
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.d(TAG,"onTracksChanged ");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.d(TAG,"onLoadingChanged ");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.d(TAG,"onPlayerStateChanged  playWhenReady = " + playWhenReady + "   playbackState =  "+ playbackState);
                // Fires once the last concatenated clip finishes, not after each clip.
                if(playbackState == Player.STATE_ENDED ){//播放结束
                    SetIsPlay(false);
                }

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                Log.d(TAG,"onRepeatModeChanged ");
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Log.d(TAG,"onShuffleModeEnabledChanged ");
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.d(TAG,"onPlayerError " + error.getMessage());
                SetIsPlay(false);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Log.d(TAG,"onPositionDiscontinuity ");
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                Log.d(TAG,"onPlaybackParametersChanged ");
            }

            @Override
            public void onSeekProcessed() {
                Log.d(TAG,"onSeekProcessed ");
            }

        });


        // Set once here, so each later prepare starts playback at once with no separate play call.
        player.setPlayWhenReady(true);

    }




    private ReentrantLock lock = new ReentrantLock();

    /**
     * 懒加载单例
     */

    public static VoiceUtils with(Context mContext) {//单例模式
        // The unlocked check skips synchronisation once the instance exists, and the inner check
        // stops two threads from both constructing it. Only the first caller's context is used,
        // and later contexts are ignored.
        if(singleton==null){
            synchronized (VoiceUtils.class){
                if(singleton==null){
                    singleton = new VoiceUtils(mContext);
                }
            }
        }

        return singleton;
    }

    /**
     * 设置是否正在播放
     * @param IsPlaying true 正在播放
     */
    public void SetIsPlay(boolean IsPlaying){
        this.IsPlaying = IsPlaying;
    }

    /**
     * 返回是否正在播放
     * @return true 正在播放
     */
    public boolean GetIsPlay(){
        return IsPlaying;
    }

    /**
     * 播放语音
     * @param stramount：传入元为单位的字符串，以供生成语音输入
     */
    public void Play(String stramount){
        // If conversion to the uppercase form throws, nothing is played. A null str is the same
        // input playCancelPay gives to contrast.
        String str = null;
        try {
            str = Money2RMB.digitUppercase(stramount);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        exoPlay(str);

    }

    /**
     * 按设置的语音类型拼接音频并播放
     *
     * @param string 金额的大写形式
     */
    private void exoPlay(String string) {
        // The flag is set on the shared instance before the source is built.
        singleton.SetIsPlay(true);

        ConcatenatingMediaSource concatenatingMediaSource = null;

        // Values 0 to 6 each select a voice set, and any other value leaves the source null so
        // nothing is prepared.
        switch (PreferenceUtil.readIntValue(mContext,"voice_contrast"))
        {
            case 0://通用语音合成

                concatenatingMediaSource = new DefaultContrast(mContext).contrast(string);

                break;
            case 1://萝莉语音合成

                concatenatingMediaSource =new LolitaContrast(mContext).contrast(string);

                break;
            case 2://四川语音合成

                concatenatingMediaSource =new SiChuanContrast(mContext).contrast(string);

                break;
            case 3://粤语语音合成

                concatenatingMediaSource =new YueYuContrast(mContext).contrast(string);

                break;
            case 4://萧婉兮语音合成

                concatenatingMediaSource =new XiaoWanZiContrast(mContext).contrast(string);

                break;
            case 5://小鑫语音合成

                concatenatingMediaSource =new XiaoXinContrast(mContext).contrast(string);

                break;
            case 6://东北语音合成

                concatenatingMediaSource =new DongBeiContrast(mContext).contrast(string);

                break;
        }

        if(concatenatingMediaSource==null) return;
        // prepare replaces whatever source is loaded, so a new announcement cuts off one still
        // playing.
        player.prepare(concatenatingMediaSource);
    }

    public void playCancelPay() {

        singleton.SetIsPlay(true);

        ConcatenatingMediaSource concatenatingMediaSource=null;
        // Same preference mapping as exoPlay, but contrast receives null instead of an amount
        // string.
        int readIntValue = PreferenceUtil.readIntValue(mContext, "voice_contrast");
        switch (readIntValue)
        {
            case 0://通用语音合成

                concatenatingMediaSource =new DefaultContrast(mContext).contrast(null);

                break;
            case 1://萝莉语音合成

                concatenatingMediaSource =new LolitaContrast(mContext).contrast(null);

                break;
            case 2://四川语音合成

                concatenatingMediaSource =new SiChuanContrast(mContext).contrast(null);

                break;
            case 3://粤语语音合成

                concatenatingMediaSource =new YueYuContrast(mContext).contrast(null);

                break;
            case 4://萧婉兮语音合成

                concatenatingMediaSource =new XiaoWanZiContrast(mContext).contrast(null);

                break;
            case 5://小鑫语音合成

                concatenatingMediaSource =new XiaoXinContrast(mContext).contrast(null);

                break;
            case 6://东北语音合成

                concatenatingMediaSource =new DongBeiContrast(mContext).contrast(null);

                break;
        }

        if(concatenatingMediaSource==null) return;
        player.prepare(concatenatingMediaSource);

    }
}
