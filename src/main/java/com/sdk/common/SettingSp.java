package com.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in its SharedPreferences; a key that is not stored gives the caller's
 * default.
 */
public class SettingSp {

    private static final String NAME = "setting";

    private static final SettingSp INSTANCE = new SettingSp();

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    /**
     * This is fetched on every call, not cached. It needs AppUtils initialised, and every reader
     * shares the file "setting", which StartTest writes directly.
     */
    private SharedPreferences getSp() {
        return AppUtils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }
}
