package com.vivo.mobilead.util;

/**
 * Stand-in for the vivo ad SDK (an ad service is not rebuilt here): the SDK's log switch. The stand-in writes
 * no log of its own, so the switch is only kept.
 */
public class VOpenLog {

    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }
}
