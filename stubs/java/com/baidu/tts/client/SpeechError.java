/* Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which is a zip download with native libraries, not on Maven Central: a synthesis error. */
package com.baidu.tts.client;

/**
 * Error reported by the speech synthesizer: a code and a description.
 */
public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
