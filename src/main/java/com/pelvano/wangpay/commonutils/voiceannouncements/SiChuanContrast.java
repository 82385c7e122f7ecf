/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_sichuan_. contrast reads an amount given as Chinese financial numerals and unit characters,
 * one char at a time. It fetches a clip for each recognised character with
 * BaseVoiceContrast.getRawUri and returns them, after a receive clip, as one
 * ConcatenatingMediaSource. A null or empty amount returns only the cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class SiChuanContrast extends BaseVoiceContrast {

    public SiChuanContrast(Context context) {
        super(context);
    }

    /**
     * Result order mirrors the input: 壹万元 becomes receive, 1, wan, yuan, four clips in sequence.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // null and "" both land here, so callers may pass either to get the cancel announcement.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_sichuan_cancel));
        } else {
            // Added before the loop, so for any non-empty input the receive clip is first in the
            // playlist.
            list.add(getRawUri(R.raw.tts_sichuan_receive));
            char[] cr = num.toCharArray();
            for (char c : cr) {
                MediaSource mediaSource = null;
                // Matching uses the character as a String; only the sixteen listed forms produce a
                // clip, and 九, digits or spaces leave mediaSource null.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_sichuan_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_sichuan_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_sichuan_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_sichuan_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_sichuan_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_sichuan_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_sichuan_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_sichuan_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_sichuan_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_sichuan_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_sichuan_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_sichuan_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_sichuan_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_sichuan_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_sichuan_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_sichuan_yuan);
                        break;
                }
                // A null here marks an unrecognised character, which is omitted; 壹x元 therefore
                // announces receive, 1, yuan.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // The list is handed over in one addMediaSources call once every character has been
        // processed, keeping list order for playback.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
