/*
 * Converts dp to pixels, rounding to the nearest value for positive inputs (3dp at density 1.5
 * gives 4.5 + 0.5 = 5), and reads the screen height.
 */
package com.sdk.common;

import android.content.Context;

public class ScreenUtils {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
