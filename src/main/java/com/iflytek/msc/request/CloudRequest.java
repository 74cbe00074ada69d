/*
 * Runs one cloud request (upload, download, search or login) as a SpeechWorker session and reports
 * its outcome to a RequestListener. configure stores the listener, parameters, key and data, sets
 * the upload action and starts the worker. processOnce first moves the session from init to start.
 * On the next pass it performs the action through CloudClient, passes non-login results to
 * onResult and exits. markExited then reports the session error through onEnd.
 */
package com.iflytek.msc.request;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.msc.session.SpeechWorker;
import com.iflytek.msc.session.SessionStatus;
import com.iflytek.speech.RequestListener;
import com.iflytek.speech.SpeechError;
import com.protect.str.StringDecryptor;

import java.io.UnsupportedEncodingException;

public class CloudRequest extends SpeechWorker {

	public CloudRequest(Context context) {
		super(context);
		try {
			searchKeyword = StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399");
			operation = Action.upload;
			audioData = null;
			uploadKey = StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399");
			loginUser = StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399");
			loginPassword = StringDecryptor.decrypt("1af4b8e450640380", "57c249bb-8168-42a2-b47a-bf15849d7399");
			client = new CloudClient();
			callback = null;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void configure(RequestListener listener, String key, String params, byte data[]) {
		callback = listener;
		setParam(params);
		uploadKey = key;
		audioData = data;
		operation = Action.upload;
		start2();
	}

	@Override
	protected void processOnce() throws SpeechError,
			UnsupportedEncodingException, InterruptedException {
		// The first pass only advances init to start, so the request itself runs on a later pass
		// of the worker loop.
		if (status == SessionStatus.init)
			setStatus(SessionStatus.start);
		else if (status == SessionStatus.start) {
			byte result[] = null;
			if (operation == Action.login)
				CloudClient.login(context, loginUser, loginPassword, getConfig());
			else if (operation == Action.upload) {
				// Null or zero-length data fails with error 13 before the client is called.
				if (audioData == null || audioData.length <= 0)
					throw new SpeechError(13, 30000);
				result = client.upload(context, uploadKey, audioData, getConfig());
			} else if (operation == Action.download)
				result = client.download(context, getConfig());
			else if (operation == Action.search) {
				if (TextUtils.isEmpty(searchKeyword))
					throw new SpeechError(13, 30000);
				result = client.search(context, getConfig(), searchKeyword);
			}
			// Login yields no result bytes, so only the other actions require a non-null result; a
			// null result raises error 5 instead of reaching the listener.
			if (operation != Action.login)
				if (result == null)
					throw new SpeechError(5, 30000);
				else if (callback != null)
					callback.onResult(result);
			// The action runs once per session; exit ends it right after the single call.
			exit();
		}
		super.processOnce();
	}

	@Override
	protected void markExited() {
		super.markExited();
		// When stopRequested is set, the listener gets no onEnd call.
		if (callback != null && !stopRequested)
			callback.onEnd(error);
	}

	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original throwable propagates unchanged, and callers
		// can write throw rethrow(...) to satisfy flow analysis.
		throw (T) thrown;
	}

	private String searchKeyword;
	private Action operation;
	private byte audioData[];
	private String uploadKey;
	private String loginUser;
	private String loginPassword;
	private CloudClient client;
	private RequestListener callback;
}
