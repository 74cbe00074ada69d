/*
 * Runs a recognizer over a queue of audio buffers: stopping the recording opens the recognition
 * session, and each wait step either sleeps while queued audio remains or marks the audio as
 * finished and moves on to waiting for a result.
 */
package com.iflytek.msc.recognizer;

import android.content.Context;

import com.iflytek.msc.session.SessionStatus;
import com.iflytek.speech.SpeechError;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AudioStreamRecognizer extends RecognizerBase
{

	public AudioStreamRecognizer(ConcurrentLinkedQueue<byte[]> ring, Context context)
	{
		super(ring, context);
	}

	@Override
	void stopRecord() throws SpeechError, UnsupportedEncodingException
	{
		isrSession.beginSession(context, sessionType, getSessionParams(), grammarId, isVadEnabled);
		setStatus(SessionStatus.stoprecord);
	}

	@Override
	void waitForResult() throws SpeechError, InterruptedException
	{
		if (this.hasPendingAudio(false)) {
			// The 40 ms pause stops the caller's loop from spinning while queued audio is still
			// being written.
			Thread.sleep(40);
		} else {
			isrSession.sendAudioEnd();
			setStatus(SessionStatus.waitresult);
		}
	}

}
