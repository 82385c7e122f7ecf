/*
 * Speech synthesis listener that gathers the PCM chunks of one utterance into an in-memory buffer
 * and plays that buffer through an AudioTrack once synthesis finishes. onSynthesizeStart empties
 * bytes_pkg, each onSynthesizeDataArrived appends to it, and onSynthesizeFinish hands it to
 * speak(), which blocks until playback ends. onError only closes the file streams, and the speech
 * progress callbacks do nothing.
 */
package com.pelvano.wangpay.listener;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileSaveListener implements SpeechSynthesizerListener {
    private File ttsFile;
    private FileOutputStream ttsFileOutputStream;
    private BufferedOutputStream ttsFileBufferedOutputStream;
    private String destDir;
    private String baseName;
    private static final String TAG = "FileSaveListener";

    public FileSaveListener(String destDir) {
        this.baseName = "output-";
        this.destDir = destDir;
    }

    /*
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onSynthesizeStart(java.lang.String)
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        // Starts each utterance with an empty buffer so audio from an earlier utterance is not
        // played again.
        bytes_pkg = new byte[0];
    }

    /*
     * @param utteranceId 序列号， 可以通过该字段找到对应的SpeechSynthesizer#speak 或 SpeechSynthesizer#synthesize 调用
     * @param PCMByteArr 音频数据
     * @param arg2 progress，输入文本的合成进度
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onSynthesizeDataArrived(java.lang.String, byte[], int)
     */
    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] PCMByteArr, int arg2) {
        Log.i(TAG,"合成进度回调, progress：" + arg2 + ";序列号:" + utteranceId );
        // Scales the incoming array in place, so the caller's array is changed too.
        for (int j = 0; j < PCMByteArr.length; j++) {
            PCMByteArr[j] = upVoice(PCMByteArr[j], 1f);
        }
        // Grows the buffer by copying: with 100 bytes held and 50 arriving, a new 150-byte array
        // gets the old bytes at 0..99 and the new ones at 100..149.
        byte[] temp_pkg = bytes_pkg.clone();
        bytes_pkg = new byte[temp_pkg.length + PCMByteArr.length];
        System.arraycopy(temp_pkg, 0, bytes_pkg, 0, temp_pkg.length);
        System.arraycopy(PCMByteArr, 0, bytes_pkg, temp_pkg.length, PCMByteArr.length);
    }

    /*
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onSynthesizeFinish(java.lang.String)
     */
    @Override
    public void onSynthesizeFinish(String utteranceId) {
        // Playback runs on the thread that delivers this callback and holds that thread until
        // speak() returns.
        speak();
    }

    /*
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onSpeechStart(java.lang.String)
     */
    @Override
    public void onSpeechStart(String utteranceId) {

    }

    /*
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onSpeechProgressChanged(java.lang.String, int)
     */
    @Override
    public void onSpeechProgressChanged(String arg0, int arg1) {

    }

    /*
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onSpeechFinish(java.lang.String)
     */
    @Override
    public void onSpeechFinish(String utteranceId) {

    }

    byte[] bytes_pkg = new byte[] {};

    /**
     * Multiplies the byte by increment, limits the result to ±32767 and narrows it back to a byte;
     * with the 1f used here, a byte such as -5 comes back as -5.
     */
    private byte upVoice(byte bin_b, float increment) {
        int bout = (int) (bin_b * increment);
        if (bout > 32767) {
            bout = 32767;
        }
        if (bout < -32767) {
            bout = -32767;
        }
        byte out_b = (byte) bout;
        return out_b;
    }

    /*
     * @see com.baidu.tts.client.SpeechSynthesizerListener#onError(java.lang.String,
     * com.baidu.tts.client.SpeechError)
     */
    @Override
    public void onError(String utteranceId, SpeechError speechError) {
        close();
    }

    /**
     * Flushes and closes the buffered stream, then the underlying one, nulling each so a repeated
     * call does nothing; failures are printed, not thrown.
     */
    private void close() {
        if (ttsFileBufferedOutputStream != null) {
            try {
                ttsFileBufferedOutputStream.flush();
                ttsFileBufferedOutputStream.close();
                ttsFileBufferedOutputStream = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (ttsFileOutputStream != null) {
            try {
                ttsFileOutputStream.close();
                ttsFileOutputStream = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void speak() {
        //设置buff大小为播放的数据量最小值
        int buffsize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        // A stereo 16-bit frame is 2 channels × 2 bytes, which is where the divide by 4 below
        // comes from.
        AudioTrack trackplayer = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_CONFIGURATION_STEREO, AudioFormat.ENCODING_PCM_16BIT, buffsize, AudioTrack.MODE_STREAM);
        //开始播放
        trackplayer.play();
        trackplayer.write(bytes_pkg, 0, bytes_pkg.length);
        // Wait for the queued frames (4 bytes each) to play before stopping and releasing the track.
        int frames = bytes_pkg.length / 4;
        int last = -1;
        int pos;
        // The loop also ends when the head has not moved since the last check, so a stalled track
        // cannot hold the thread forever.
        while ((pos = trackplayer.getPlaybackHeadPosition()) < frames && pos != last) {
            last = pos;
            try {
                // Sleeps for the time left at 8000 frames per second: 16000 bytes give 4000
                // frames, so at position 0 it sleeps 500 ms.
                Thread.sleep((frames - pos) * 1000L / 8000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller before leaving the loop.
                Thread.currentThread().interrupt();
                break;
            }
        }
        trackplayer.stop();
        trackplayer.release();
    }
}
