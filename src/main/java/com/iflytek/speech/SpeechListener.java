package com.iflytek.speech;

import android.os.Bundle;

/** Receives what a speech session reports: events, result data, errors. */
public interface SpeechListener {

    void onEvent(int eventType, Bundle params);

    void onData(byte[] buf);

    void onError(SpeechError error);
}
