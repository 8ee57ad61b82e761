package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x script bridge (there is no JS engine here): it logs the script it is
 * given.
 */
public class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // Only logs; the engine runs the script.
        Log.i(TAG, "evalString: " + value);
    }
}
