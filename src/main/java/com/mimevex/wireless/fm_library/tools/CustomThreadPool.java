package com.mimevex.wireless.fm_library.tools;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for background work (database, file and decode jobs) of the whole app.
 */
public class CustomThreadPool {
    private static final CustomThreadPool INSTANCE = new CustomThreadPool();
    /**
     * At least 2 threads, else one per core. Extra jobs queue up and wait.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()));

    private CustomThreadPool() {
    }

    public static CustomThreadPool getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
