/*
 * Wraps the native MSC speech-recognition calls for a single recognition session at a time. The
 * static init runs the library setup once per process, under a lock. After that, each instance
 * moves through beginSession, then writeAudio and sendAudioEnd, then getResultStatus and
 * getResultBytes, and finally endSession. The shared result object receives error codes, status
 * values and parameter text from several native calls. vadResult keeps the status from the latest
 * audio write, which isVadEnded and isWriteSuccess read.
 */
package com.iflytek.msc.recognizer;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.iflytek.params.SessionParamBuilder;
import com.iflytek.param.SessionParams;
import com.iflytek.msc.MSC;
import com.iflytek.msc.RecognizerResult;
import com.iflytek.msc.util.MscLog;
import com.iflytek.speech.SpeechError;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public class IsrSession
{

	/**
	 * MSC library needs to be initialized before you can use it.
	 */
	public static void init(Context context, SessionParams sessionParams)
			throws SpeechError, UnsupportedEncodingException
	{
		// The lock makes concurrent first calls run the native setup only once, and a failed setup
		// leaves the flag false so the next call retries.
		synchronized (initLock) {
			if (!isrInitialized) {
				String params = SessionParamBuilder.buildParams(context, true,
						sessionParams);
				int ret = MSC.QISRInit(params.getBytes("gb2312"));
				MscLog.log("[initIsr]ret:" + ret);
				isrInitialized = (ret == 0);
				if (!isrInitialized) {
					throw new SpeechError(30000, ret);
				}
			}
			return;
		}
	}

	private static volatile boolean isrInitialized = false;

	private static Object initLock = new Object();

	/**
	 * Stays null until beginSession succeeds and is reset to null by endSession, which the null
	 * checks in other methods rely on.
	 */
	private char[] sessionHandle = null;//Initialized to null

	private RecognizerResult result = new RecognizerResult();

	private RecognizerResult vadResult = new RecognizerResult();

	private byte[] resultBytes = null;

	private void writeAudioFrame(byte[] frame, int offset, int len)
			throws SpeechError
	{
		synchronized (this) {
			int ret = MSC.QISRAudioWrite(sessionHandle, frame, offset, len,
					vadResult);

			// Copies the write status into result so that isWriteSuccess can report on the latest
			// write.
			result.d = vadResult.d;

			MscLog.log("QISRAudioWrite error:" + vadResult.a);

			if (ret != 0) {
				throw new SpeechError(30000, vadResult.a);
			}
		}
	}

	public void sendAudioEnd() throws SpeechError
	{
		synchronized (this) {
			byte[] frame = new byte[0];
			// Sends an empty frame with the fixed integers 0 and 4 in place of the values
			// writeAudio passes.
			writeAudioFrame(frame, 0, 4);
		}
	}

	public void beginSession(Context context, String sessionType,
			SessionParams sessionParams, String grammarId, boolean isVadEnabled)
			throws SpeechError, UnsupportedEncodingException
	{
		synchronized (this) {
			String params = SessionParamBuilder.buildSessionParams(context, sessionType,
					sessionParams, isVadEnabled);
			long startTime = SystemClock.elapsedRealtime();
			// An empty or null grammarId starts the session without a grammar.
			if (TextUtils.isEmpty(grammarId)) {
				sessionHandle = MSC.QISRSessionBegin(null,
						params.getBytes("gb2312"), result);
			} else {
				sessionHandle = MSC.QISRSessionBegin(grammarId.getBytes("gb2312"),
						params.getBytes("gb2312"), result);
				MscLog.log("sessionBegin grammarId:" + grammarId);
			}
			MscLog.log("sessionBegin ErrCode:" + result.a + " time:"
					+ (SystemClock.elapsedRealtime() - startTime));
			// The native begin reports failure through result.a, not through its return value, so
			// the check must come after the call.
			if (result.a != 0)
				throw new SpeechError(30000, result.a);
		}
	}

	public void endSession(String sessionEndRemark)
	{
		synchronized (this) {
			if (sessionHandle != null) {
				MscLog.log("sessionEnd enter ");
				long startTime = System.currentTimeMillis();
				// Unlike the other calls, which use gb2312, the remark is encoded with the
				// platform default charset.
				boolean ret = 0 == MSC.QISRSessionEnd(sessionHandle, sessionEndRemark.getBytes());
				MscLog.log("sessionEnd leavel:" + ret + " time:"
						+ (System.currentTimeMillis() - startTime));

				// The handle is cleared whatever the native end returned, so the session cannot be
				// ended twice.
				sessionHandle = null;

			}
		}
	}

	public void writeAudio(byte[] frame, int len) throws SpeechError
	{
		synchronized (this) {
			writeAudioFrame(frame, len, 2);
		}
	}

	public int getParamValue(String str)
	{
		synchronized (this) {
			// Returns 0 when there is no session, when the native call fails, or when the text is
			// not an integer; for example, a value of "abc" is caught and yields 0.
			int value = 0;
			if (sessionHandle != null) {
				try {
					int errno = MSC.QISRGetParam(sessionHandle, str.getBytes(), result);
					if (errno == 0) {
						value = Integer.parseInt(new String(result.e));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				MscLog.log("getParamValue " + str + "=" + value);
			}
			return value;
		}
	}

	public boolean isVadEnded()
	{
		synchronized (this) {
			boolean isVadEndStatus = false;
			int status = vadResult.b;
			MscLog.log("Vad Epstatus=" + status);

			if (status == 3) {
				isVadEndStatus = true;
			}

			return isVadEndStatus;
		}
	}

	public int getAudioVolume()
	{
		synchronized (this) {
			int volume = 0;
			int vadRet = 0;
			try {
				// This call writes into vadResult, which replaces the endpoint status that
				// isVadEnded reads until the next audio write.
				vadRet = MSC.QISRGetParam(sessionHandle, "volume".getBytes(), this.vadResult);

				if (vadRet == 0) {
					String vol = new String(vadResult.e);
					String volStr = new String(vol);
					volume = Integer.parseInt(volStr);
				} else {
					MscLog.log("VAD CHECK FALSE");
				}
			} catch (Exception ex) {
				MscLog.log("getAudioVolume Exception vadret = " + vadRet);
			}
			return volume;
		}
	}

	public boolean isWriteSuccess()
	{
		synchronized (this) {
			return result.d == 0;
		}
	}

	public byte[] getResultBytes()
	{
		// Holds the bytes fetched by the latest getResultStatus call, and is null before the first
		// one.
		return resultBytes;
	}

	public ResultStatus getResultStatus()
	{
		try {
			Date d1 = new Date();
			// This method takes no lock, so it can run while another thread holds the instance
			// monitor.
			resultBytes = MSC.QISRGetResult(sessionHandle, result);
			Date d2 = new Date();
			MscLog.log("QISRGetResult leavel:" + (resultBytes != null)
					+ " time:" + (d2.getTime() - d1.getTime()));

			if (result.a != 0) {
				MscLog.log("Result: error errorcode is " + result.a);
				throw new SpeechError(30000, result.a);
			}

			// Status codes other than 0, 2 and 5 fall through to noResult.
			switch (result.c) {
			case 0:
				MscLog.log("ResultStatus: hasResult" + result.c);
				return ResultStatus.hasResult;
			case 2:
				MscLog.log("ResultStatus: noResult" + result.c);
				return ResultStatus.noResult;
			case 5:
				MscLog.log("ResultStatus: resultOver" + result.c);
				return ResultStatus.resultOver;
			}
			return ResultStatus.noResult;
		} catch (Throwable thrown) {
			// Lets the checked SpeechError escape even though the method declares no checked
			// exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
