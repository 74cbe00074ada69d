package com.iflytek.params;

import android.content.Context;

import com.iflytek.msc.util.AppInfoReporter;
import com.iflytek.param.SessionParams;

/**
 * Builds the parameter strings IsrSession hands the engine: the init string (optionally with the
 * app.* entries) and a session's string (type, VAD, audio format).
 */
public class SessionParamBuilder {

    public static String buildParams(Context context, boolean withAppInfo, SessionParams params) {
        SessionParams sp = params == null ? new SessionParams() : params.copy();
        if (withAppInfo && context != null) {
            AppInfoReporter.collectAppInfo(sp, context);
        }
        return sp.toString();
    }

    public static String buildSessionParams(Context context, String sessionType,
            SessionParams params, boolean isVadEnabled) {
        SessionParams sp = params == null ? new SessionParams() : params.copy();
        if (sessionType != null) {
            sp.put("sub", sessionType);
        }
        sp.put("vad_enable", isVadEnabled ? "1" : "0");
        if (!sp.has("sample_rate")) {
            sp.put("sample_rate", "16000");
        }
        if (!sp.has("aue")) {
            sp.put("aue", "raw");
        }
        return sp.toString();
    }
}
