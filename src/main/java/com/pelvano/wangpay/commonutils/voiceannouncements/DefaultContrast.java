/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_g1_. contrast takes an amount already written as Chinese financial numerals and unit
 * characters. It maps each character to a clip through the inherited getRawUri and joins the clips
 * in order into one ConcatenatingMediaSource. A null or empty string yields only the cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultContrast extends BaseVoiceContrast {

    public DefaultContrast(Context context) {
        super(context);
    }

    /**
     * Output order follows input order: the receive clip first, then one clip per recognised
     * character. For example 壹佰贰拾元 gives receive, 1, hundred, 2, ten, yuan, six sources in all.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // TextUtils.isEmpty treats both null and "" as empty, so neither reaches toCharArray.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_g1_cancel));
        } else {
            list.add(getRawUri(R.raw.tts_g1_receive));
            char[] cr = num.toCharArray();
            // A repeated character such as the two 贰 in 贰拾贰 gets its own getRawUri call each time,
            // so the playlist holds separate source objects.
            for (char c : cr) {
                MediaSource mediaSource = null;
                // Only the sixteen characters below match; anything else, such as Arabic digits,
                // spaces or the plain form 九, leaves mediaSource null.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_g1_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_g1_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_g1_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_g1_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_g1_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_g1_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_g1_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_g1_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_g1_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_g1_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_g1_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_g1_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_g1_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_g1_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_g1_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_g1_yuan);
                        break;
                }
                // Unmatched characters are dropped without a sound, so 壹2元 plays receive, 1, yuan.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // The concatenation is created only once the list is complete, and a single
        // addMediaSources call keeps list order as playback order.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
