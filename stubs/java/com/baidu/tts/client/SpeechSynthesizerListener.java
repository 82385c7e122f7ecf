/* Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which is a zip download with native libraries, not on Maven Central: the synthesizer's callbacks. */
package com.baidu.tts.client;

/**
 * Progress of one utterance: synthesis (with the audio data as it is produced), playback, errors.
 */
public interface SpeechSynthesizerListener {
    void onSynthesizeStart(String utteranceId);

    void onSynthesizeDataArrived(String utteranceId, byte[] data, int progress);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechProgressChanged(String utteranceId, int progress);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
