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
    private static final String KEYS = "123A456B789C*0#D";
    private static final int[] LOW = { 697, 770, 852, 941 };
    private static final int[] HIGH = { 1209, 1336, 1477, 1633 };

    /** 20 ms PCM16 frames: each key 160 ms of its two tones, 120 ms apart, then 1.5 s quiet. */
    private static ConcurrentLinkedQueue<byte[]> keyTones(String keys) {
        int tone = RATE * 160 / 1000;
        int gap = RATE * 120 / 1000;
        short[] pcm = new short[keys.length() * (tone + gap) + RATE * 3 / 2];
        int pos = 0;
        for (char key : keys.toCharArray()) {
            int index = KEYS.indexOf(key);
            for (int i = 0; i < tone; i++, pos++) {
                double t = (double) i / RATE;
                pcm[pos] = (short) (6000 * Math.sin(2 * Math.PI * LOW[index / 4] * t)
                        + 6000 * Math.sin(2 * Math.PI * HIGH[index % 4] * t));
            }
            pos += gap;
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
    public void sessionOverKeyTonesGivesTheKeysHeard() throws Exception {
        final StringBuilder text = new StringBuilder();
        final int[] loudest = new int[1];
        final SpeechError[] failure = new SpeechError[1];
        final CountDownLatch ended = new CountDownLatch(1);
        AudioStreamRecognizer recognizer = new AudioStreamRecognizer(keyTones("2580"),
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
        assertEquals("2580", text.toString());
        assertTrue(loudest[0] > 10);
    }
}
