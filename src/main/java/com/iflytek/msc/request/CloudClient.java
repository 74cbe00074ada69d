package com.iflytek.msc.request;

import android.content.Context;

import com.iflytek.msc.MSC;
import com.iflytek.msc.RecognizerResult;
import com.iflytek.param.SessionParams;
import com.iflytek.speech.SpeechError;

import java.io.UnsupportedEncodingException;

/**
 * The engine's cloud calls for CloudRequest: log in, upload data under a key, download, search.
 * An engine error becomes a SpeechError with the engine's code.
 */
public class CloudClient {

    public static void login(Context context, String user, String password, SessionParams params)
            throws SpeechError, UnsupportedEncodingException {
        int ret = MSC.QMSPLogin(bytes(user), bytes(password), bytes(params.toString()));
        if (ret != 0) {
            throw new SpeechError(18, ret);
        }
    }

    public byte[] upload(Context context, String key, byte[] data, SessionParams params)
            throws SpeechError, UnsupportedEncodingException {
        RecognizerResult result = new RecognizerResult();
        byte[] answer = MSC.QMSPUploadData(bytes(key), data, data.length,
                bytes(params.toString()), result);
        return check(answer, result);
    }

    public byte[] download(Context context, SessionParams params)
            throws SpeechError, UnsupportedEncodingException {
        RecognizerResult result = new RecognizerResult();
        byte[] answer = MSC.QMSPDownloadData(bytes(params.toString()), result);
        return check(answer, result);
    }

    public byte[] search(Context context, SessionParams params, String keyword)
            throws SpeechError, UnsupportedEncodingException {
        RecognizerResult result = new RecognizerResult();
        byte[] answer = MSC.QMSPSearch(bytes(params.toString()), bytes(keyword), result);
        return check(answer, result);
    }

    private static byte[] check(byte[] answer, RecognizerResult result) throws SpeechError {
        if (result.a != 0) {
            throw new SpeechError(8, result.a);
        }
        return answer;
    }

    private static byte[] bytes(String s) throws UnsupportedEncodingException {
        return s == null ? null : s.getBytes("gb2312");
    }
}
