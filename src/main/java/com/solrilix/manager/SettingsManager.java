package com.solrilix.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Shared worker pools of the app: a high-priority pool for connects and requests that the user
 * waits on, and a low-priority pool for background work.
 */
public class SettingsManager {
    private static SettingsManager instance;
    private final ExecutorService highExecutor;
    private final ExecutorService lowExecutor;

    private SettingsManager() {
        this.highExecutor = Executors.newCachedThreadPool(new HighThreadFactory(this));
        this.lowExecutor = Executors.newFixedThreadPool(2, new LowThreadFactory(this));
    }

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    /**
     * Runs the task on the high pool when high is true, on the low pool otherwise.
     */
    public Future<?> submit(Runnable task, boolean high) {
        return high ? this.highExecutor.submit(task) : this.lowExecutor.submit(task);
    }
}
