package com.iflytek.msc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.iflytek.msc.recognizer.AudioStreamRecognizer;
import com.iflytek.msc.recognizer.RecognizerBase;
import com.iflytek.speech.SpeechError;
import com.iflytek.speech.SpeechListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IsrSessionTest {
    private static final int RATE = 16000;

    /** 20 ms PCM16 frames: 160 ms of key 5's two tones (770 and 1336 Hz), then 1.5 s quiet. */
    private static ConcurrentLinkedQueue<byte[]> keyFive() {
        int tone = RATE * 160 / 1000;
        short[] pcm = new short[tone + RATE * 3 / 2];
        for (int i = 0; i < tone; i++) {
            double t = (double) i / RATE;
            pcm[i] = (short) (6000 * Math.sin(2 * Math.PI * 770 * t) + 6000 * Math.sin(2 * Math.PI * 1336 * t));
        }
        ConcurrentLinkedQueue<byte[]> ring = new ConcurrentLinkedQueue<byte[]>();
        for (int start = 0; start < pcm.length; start += 320) {
            byte[] frame = new byte[640];
            for (int i = 0; i < 320 && start + i < pcm.length; i++) {
                frame[2 * i] = (byte) pcm[start + i];
                frame[2 * i + 1] = (byte) (pcm[start + i] >> 8);
            }
            ring.add(frame);
        }
        return ring;
    }

    @Test
    public void sessionOverAKeyToneGivesTheKeyHeard() throws Exception {
        final StringBuilder text = new StringBuilder();
        final int[] loudest = new int[1];
        final SpeechError[] failure = new SpeechError[1];
        final CountDownLatch ended = new CountDownLatch(1);
        AudioStreamRecognizer recognizer = new AudioStreamRecognizer(keyFive(),
                RuntimeEnvironment.getApplication());
        recognizer.startListening(new SpeechListener() {
            @Override
            public void onEvent(int eventType, Bundle params) {
                if (eventType == RecognizerBase.EVENT_VOLUME) {
                    loudest[0] = Math.max(loudest[0], params.getInt(RecognizerBase.KEY_VOLUME));
                } else if (eventType == RecognizerBase.EVENT_END) {
                    ended.countDown();
                }
            }

            @Override
            public void onData(byte[] buf) {
                text.append(new String(buf));
            }

            @Override
            public void onError(SpeechError error) {
                failure[0] = error;
                ended.countDown();
            }
        });
        recognizer.stopListening();

        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertNull(failure[0]);
        assertEquals("5", text.toString());
        assertTrue(loudest[0] > 10);
    }
}
