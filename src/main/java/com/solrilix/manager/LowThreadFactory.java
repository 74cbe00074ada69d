package com.solrilix.manager;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class LowThreadFactory implements ThreadFactory {
    LowThreadFactory(SettingsManager settingsManager) {
        this.manager=settingsManager;
        this.counter = new AtomicInteger(1);
    }

    final SettingsManager manager;
    private final AtomicInteger counter;

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "low thread #" + counter
                .getAndIncrement());
    }
}
