/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_dongbei_. contrast receives an amount spelled in Chinese financial numerals plus the unit
 * characters 拾, 佰, 仟, 万, 点 and 元. It looks up one clip per character through getRawUri from
 * BaseVoiceContrast and concatenates them after a leading receive clip. An empty or null amount
 * produces a playlist containing only the cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class DongBeiContrast extends BaseVoiceContrast {

    public DongBeiContrast(Context context) {
        super(context);
    }

    /**
     * Playback order equals character order. For example 叁仟零伍元 traces to receive, 3, thousand, 0,
     * 5, yuan, six clips.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // Both null and the empty string take this branch, so the character loop never sees a null
        // string.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_dongbei_cancel));
        } else {
            // The receive clip is added before any digit, so it always plays first for a non-empty
            // amount.
            list.add(getRawUri(R.raw.tts_dongbei_receive));
            char[] cr = num.toCharArray();
            for (char c : cr) {
                MediaSource mediaSource = null;
                // Each character is compared as a one-character String. Only the listed financial
                // forms match, so 九 or an ASCII 9 falls through with mediaSource still null.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_dongbei_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_dongbei_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_dongbei_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_dongbei_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_dongbei_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_dongbei_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_dongbei_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_dongbei_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_dongbei_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_dongbei_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_dongbei_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_dongbei_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_dongbei_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_dongbei_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_dongbei_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_dongbei_yuan);
                        break;
                }
                // Skipping null here means unknown characters contribute nothing; an input of only
                // unknown characters still plays the receive clip alone.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // All sources go into the concatenation in one addMediaSources call after the loop,
        // preserving list order.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
