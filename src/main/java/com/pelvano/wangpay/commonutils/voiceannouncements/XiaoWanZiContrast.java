/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_g3_. contrast walks an amount written in Chinese financial numerals, resolving each known
 * character to a clip through the base class's getRawUri. It then chains them after a receive clip
 * into one ConcatenatingMediaSource. Given null or an empty string, the playlist is only the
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

public class XiaoWanZiContrast extends BaseVoiceContrast {

    public XiaoWanZiContrast(Context context) {
        super(context);
    }

    /**
     * For 陆拾柒点贰元 the result is receive, 6, ten, 7, dot, 2, yuan: seven clips, one per character
     * plus the receive clip.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // isEmpty is true for null and "", so both skip the character loop entirely.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_g3_cancel));
        } else {
            list.add(getRawUri(R.raw.tts_g3_receive));
            char[] cr = num.toCharArray();
            // getRawUri runs once per character, so a character that appears twice yields two
            // separate sources.
            for (char c : cr) {
                MediaSource mediaSource = null;
                // The sixteen cases cover 零 and 壹 to 玖 plus the unit characters; the plain form 九
                // and any other character match nothing.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_g3_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_g3_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_g3_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_g3_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_g3_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_g3_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_g3_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_g3_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_g3_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_g3_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_g3_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_g3_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_g3_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_g3_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_g3_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_g3_yuan);
                        break;
                }
                // Dropping nulls lets unknown characters pass without a clip instead of putting a
                // null into the list.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // The concatenation is built once after the loop, with the full list added in a single
        // call, so the list order becomes the playback order.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
