/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_g2_. contrast turns an amount written in Chinese financial numerals into a list of clips.
 * The list starts with a receive clip, and each recognised character adds its clip fetched via the
 * inherited getRawUri. The list is then wrapped in one ConcatenatingMediaSource. With a null or
 * empty amount the result holds just the cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class LolitaContrast extends BaseVoiceContrast {

    public LolitaContrast(Context context) {
        super(context);
    }

    /**
     * Example: 捌点伍元 gives receive, 8, dot, 5, yuan, five sources, played in that order.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // isEmpty covers null as well as "", so the cancel path is the only outcome for either.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_g2_cancel));
        } else {
            list.add(getRawUri(R.raw.tts_g2_receive));
            char[] cr = num.toCharArray();
            // Every character triggers its own getRawUri call, so repeated digits such as 伍伍
            // produce two independent sources.
            for (char c : cr) {
                MediaSource mediaSource = null;
                // Sixteen characters are recognised; any other character, including 九, Arabic
                // digits and punctuation, matches no case.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_g2_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_g2_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_g2_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_g2_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_g2_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_g2_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_g2_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_g2_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_g2_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_g2_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_g2_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_g2_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_g2_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_g2_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_g2_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_g2_yuan);
                        break;
                }
                // Characters that matched no case are skipped rather than aborting, so the rest of
                // the amount is still announced.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // The concatenating source is built after the loop and receives the whole list at once, so
        // its order is exactly the list order.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
