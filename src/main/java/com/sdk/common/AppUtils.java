/*
 * Holds a process-wide Application and debug flag that init sets; until init runs, getContext
 * returns null and isDebug returns false.
 */
package com.sdk.common;

import android.app.Application;

public class AppUtils {

    private static Application context;
    private static boolean isDebug;

    public static void init(Application application, boolean isDebug) {
        AppUtils.context = application;
        AppUtils.isDebug = isDebug;
    }

    public static Application getContext() {
        return context;
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
