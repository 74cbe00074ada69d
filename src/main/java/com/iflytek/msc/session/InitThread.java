/*
 * Runs a session's initRequest on its own thread and prints any exception, so a failure ends the
 * thread without reaching the caller. It then logs the elapsed milliseconds under the session's
 * name.
 */
package com.iflytek.msc.session;

import android.os.SystemClock;

import com.iflytek.msc.log.DebugLog;
import com.iflytek.speech.SpeechError;

import java.io.IOException;

/**
 * Runs the session's init request and logs how long it took.
 */
class InitThread extends Thread {
    final SpeechSession session;

    InitThread(SpeechSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not skew the measured
        // duration.
        long startTime = SystemClock.elapsedRealtime();

        try {
            this.session.initRequest();
        } catch (SpeechError e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        DebugLog.debug(new StringBuilder(String.valueOf(this.session.getName()))
                .append(" init request time:").append(
                SystemClock.elapsedRealtime() - startTime).toString());
    }
}
