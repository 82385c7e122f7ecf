package com.pelvano.wangpay.commonutils.voiceannouncements;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

/**
 * One voice of the spoken payment announcement: turns an amount (or null for "payment cancelled")
 * into the queue of clips that speak it.
 */
public interface VoiceContrast {
    ConcatenatingMediaSource contrast(String num);
}
