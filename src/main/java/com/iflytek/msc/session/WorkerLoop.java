/*
 * Runs one SpeechWorker: it loads the parameters and repeats processOnce until the worker is
 * exiting or a stop is requested. Any exception is turned into a SpeechError kept in the worker's
 * error field. The finally block logs that error and marks the worker exited.
 */
package com.iflytek.msc.session;

import com.iflytek.msc.log.DebugLog;
import com.iflytek.speech.SpeechError;

import java.io.IOException;

/**
 * Runs the worker's processing until it is exiting or stopped.
 */
class WorkerLoop implements Runnable {
    final SpeechWorker owner;

    WorkerLoop(SpeechWorker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            this.owner.loadParams();
            // The fields are read directly rather than through getStatus, so this check takes no
            // lock. It relies on status and stopRequested being volatile.
            while (this.owner.status != SessionStatus.exiting
                    && !this.owner.stopRequested) {
                this.owner.processOnce();
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.owner.error = new SpeechError(14, 30000);
        } catch (SpeechError e) {
            e.printStackTrace();
            this.owner.error = e;
        } catch (InterruptedException e) {
            e.printStackTrace();
            this.owner.error = new SpeechError(e);
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.error = new SpeechError(e);
        } finally {
            if (this.owner.error != null) {
                DebugLog.error(new StringBuilder(String.valueOf(this.owner.getName()))
                        .append(" occur Error = ").append(
                                this.owner.error.toString()).toString());
            }
            this.owner.markExited();
        }
    }
}
