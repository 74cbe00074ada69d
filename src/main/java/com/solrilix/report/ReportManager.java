package com.solrilix.report;

import com.solrilix.log.Logger;
import com.solrilix.network.paylog.PayLogRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the pay log (each line logged and kept, the latest 50, until taken for upload) and
 * logs the events of recommended apps.
 */
public class ReportManager {
    private static final int MAX_KEPT = 50;
    private static ReportManager instance;
    private final List<PayLogRequest> pending = new ArrayList<PayLogRequest>();

    public static synchronized ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    public synchronized void send(final PayLogRequest request) {
        Logger.log("PayLog", request.toString());
        if (pending.size() >= MAX_KEPT) {
            pending.remove(0);
        }
        pending.add(request);
    }

    /**
     * Logs an event of a recommended app (its id and version, the event, its status).
     */
    public synchronized void report(final int appId, final String versionName, final int event, final int status,
            final Object extra) {
        Logger.log("AppReport", appId + "|" + versionName + "|" + event + "|" + status + "|" + extra);
    }

    /**
     * Hands over the kept lines and forgets them.
     */
    public synchronized List<PayLogRequest> takePending() {
        List<PayLogRequest> out = new ArrayList<PayLogRequest>(pending);
        pending.clear();
        return out;
    }
}
