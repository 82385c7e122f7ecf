/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_yueyu_. contrast splits an amount written in Chinese financial numerals into characters and
 * resolves each known one to a clip with BaseVoiceContrast.getRawUri. It then joins the clips
 * behind a receive clip into one ConcatenatingMediaSource. A null or empty amount gives only the
 * cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class YueYuContrast extends BaseVoiceContrast {

    public YueYuContrast(Context context) {
        super(context);
    }

    /**
     * Traced example: 玖仟玖佰元 yields receive, 9, thousand, 9, hundred, yuan, six clips; the two 9s
     * are separate sources from separate getRawUri calls.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // Null and "" are both caught by isEmpty, so only a non-empty string reaches the loop.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_yueyu_cancel));
        } else {
            // Placed before the loop so the receive clip leads every non-empty announcement.
            list.add(getRawUri(R.raw.tts_yueyu_receive));
            char[] cr = num.toCharArray();
            for (char c : cr) {
                MediaSource mediaSource = null;
                // Sixteen characters are matched as one-character Strings; anything else, such as
                // 九, a digit or a space, leaves mediaSource null.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_yueyu_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_yueyu_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_yueyu_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_yueyu_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_yueyu_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_yueyu_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_yueyu_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_yueyu_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_yueyu_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_yueyu_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_yueyu_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_yueyu_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_yueyu_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_yueyu_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_yueyu_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_yueyu_yuan);
                        break;
                }
                // Skipping nulls keeps unknown characters out of the list without stopping the
                // rest of the announcement.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // The concatenation receives the full list in one addMediaSources call after the loop, so
        // list order is playback order.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
