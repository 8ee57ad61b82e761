/*
 * Runs submitted tasks one at a time, in submission order, on one shared background thread.
 */
package com.sdk.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialScheduler {
    private static ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }

}
