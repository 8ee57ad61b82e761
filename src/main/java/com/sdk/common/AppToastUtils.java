/*
 * Shows a short toast using the application context held by AppUtils.
 */
package com.sdk.common;

import android.widget.Toast;

public class AppToastUtils {

    public static void showShortToast(String message) {
        Toast.makeText(AppUtils.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
