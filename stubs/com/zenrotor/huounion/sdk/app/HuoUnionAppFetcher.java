/*
 * Stand-in for the union sign-in SDK's app callbacks (not the real SDK): hands the plug-in's init and
 * exit results on to the game through the log.
 */
package com.zenrotor.huounion.sdk.app;

import android.app.Activity;
import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

public class HuoUnionAppFetcher {
    public static void onResult(int code, String message) {
        Log.i(HuoUnionSDK.TAG, "onResult " + code + " " + message);
    }

    public static void onExistResult(boolean exit) {
        Log.i(HuoUnionSDK.TAG, "onExistResult " + exit);
        Activity activity = HuoUnionSDK.getInstance().getContext();
        if (exit && activity != null) {
            activity.finish();
        }
    }
}
