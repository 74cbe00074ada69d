package com.solrilix.stat;

import com.solrilix.log.Logger;
import com.solrilix.network.stat.StatRequest;

/**
 * Collects the statistics events of the app; each one is written to the log.
 */
public class StatManager {
    private static StatManager instance;

    public static synchronized StatManager getInstance() {
        if (instance == null) {
            instance = new StatManager();
        }
        return instance;
    }

    public void submit(final StatRequest request) {
        Logger.info("StatManager", "submit:" + request);
    }
}
