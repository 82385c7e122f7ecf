/*
 * Builds the announcement playlist for the voice whose clips are the raw resources prefixed
 * tts_b1_. contrast maps each character of an amount in Chinese financial numerals to a clip via
 * the inherited getRawUri, placing a receive clip first. It returns everything as one
 * ConcatenatingMediaSource in input order. A null or empty amount yields just the cancel clip.
 */
package com.pelvano.wangpay.commonutils.voiceannouncements;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.pelvano.wangpay.R;

import java.util.ArrayList;
import java.util.List;

public class XiaoXinContrast extends BaseVoiceContrast {

    public XiaoXinContrast(Context context) {
        super(context);
    }

    /**
     * Example: 肆佰元 maps to receive, 4, hundred, yuan, four sources played in that order.
     */
    @Override
    public ConcatenatingMediaSource contrast(String num) {
        List<MediaSource> list = new ArrayList<>();
        ConcatenatingMediaSource concatenatingMediaSource;
        // Because isEmpty accepts null, a null amount is announced as cancel rather than reaching
        // toCharArray.
        if (TextUtils.isEmpty(num)) {
            list.add(getRawUri(R.raw.tts_b1_cancel));
        } else {
            list.add(getRawUri(R.raw.tts_b1_receive));
            char[] cr = num.toCharArray();
            // Characters are handled one by one in input order; each recognised one costs one
            // getRawUri call.
            for (char c : cr) {
                MediaSource mediaSource = null;
                // Only the listed financial numerals and units 拾, 佰, 仟, 万, 点 and 元 match; ASCII
                // digits and the plain 九 leave mediaSource null.
                switch (String.valueOf(c)) {
                    case "零":
                        mediaSource = getRawUri(R.raw.tts_b1_0);
                        break;
                    case "贰":
                        mediaSource = getRawUri(R.raw.tts_b1_2);
                        break;
                    case "叁":
                        mediaSource = getRawUri(R.raw.tts_b1_3);
                        break;
                    case "肆":
                        mediaSource = getRawUri(R.raw.tts_b1_4);
                        break;
                    case "伍":
                        mediaSource = getRawUri(R.raw.tts_b1_5);
                        break;
                    case "陆":
                        mediaSource = getRawUri(R.raw.tts_b1_6);
                        break;
                    case "柒":
                        mediaSource = getRawUri(R.raw.tts_b1_7);
                        break;
                    case "捌":
                        mediaSource = getRawUri(R.raw.tts_b1_8);
                        break;
                    case "玖"://九
                        mediaSource = getRawUri(R.raw.tts_b1_9);
                        break;
                    case "壹":
                        mediaSource = getRawUri(R.raw.tts_b1_1);
                        break;
                    case "拾":
                        mediaSource = getRawUri(R.raw.tts_b1_ten);
                        break;
                    case "佰":
                        mediaSource = getRawUri(R.raw.tts_b1_hundred);
                        break;
                    case "仟":
                        mediaSource = getRawUri(R.raw.tts_b1_thousand);
                        break;
                    case "万":
                        mediaSource = getRawUri(R.raw.tts_b1_wan);
                        break;
                    case "点":
                        mediaSource = getRawUri(R.raw.tts_b1_dot);
                        break;
                    case "元":
                        mediaSource = getRawUri(R.raw.tts_b1_yuan);
                        break;
                }
                // Unrecognised characters are skipped, so an amount made only of them plays the
                // receive clip alone.
                if (mediaSource != null)
                    list.add(mediaSource);
            }
        }
        // All collected sources are added in one call after the loop, so playback follows the list
        // exactly.
        concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(list);
        return concatenatingMediaSource;
    }
}
