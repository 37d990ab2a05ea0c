/*
 * Stand-in for the union sign-in SDK's log helper (not the real SDK).
 */
package com.zenrotor.huounion.sdk.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "HuoUnionLog";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
