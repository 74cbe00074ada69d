package com.solrilix.utils;

import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.report.ReportData;

/**
 * Tells the server what happened to a recommended app (download started, installed...): the
 * event type, the app id and its version go out as a client report; the answer is not needed.
 */
public class ReportManager {
    private static ReportManager instance;

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /**
     * type is the event (1 download started), result the task id of the request, extra unused
     * by the server.
     */
    public void report(int appId, String versionName, int type, int result, Object extra) {
        ApiClient.sendReport(result, null, new ReportData(type, appId, versionName));
    }
}
