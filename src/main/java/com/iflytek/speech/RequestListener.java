package com.iflytek.speech;

/** Receives a cloud request's result and its end (error null when it went well). */
public interface RequestListener {

    void onResult(byte[] result);

    void onEnd(SpeechError error);
}
