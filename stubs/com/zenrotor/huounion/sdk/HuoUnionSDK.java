/*
 * Stand-in for the union sign-in SDK's entry point (not the real SDK): keeps the game's Activity and
 * the params from its asset, and hands the Activity's events on to the channel plug-in's listener.
 */
package com.zenrotor.huounion.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.util.PermissionUtils;
import com.zenrotor.huounion.sdk.util.SDKParams;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class HuoUnionSDK {
    /** The tag under which the stand-ins hand their results on to the game. */
    public static final String TAG = "HuoUnion";
    private static final HuoUnionSDK instance = new HuoUnionSDK();
    private Activity activity;
    private SDKParams params;
    private IActivityListener listener;

    public static HuoUnionSDK getInstance() {
        return instance;
    }

    public void init(Activity activity) {
        this.activity = activity;
        params = null;
        try (InputStream in = activity.getAssets().open("huo_sdk_params.properties")) {
            Properties properties = new Properties();
            properties.load(in);
            params = new SDKParams(properties);
        } catch (IOException e) {
            // no params file: the plug-in falls back to empty values
        }
    }

    public Activity getContext() {
        return activity;
    }

    public SDKParams getSDKParams() {
        return params;
    }

    public boolean isLandScape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setActivityListener(IActivityListener listener) {
        this.listener = listener;
    }

    public void onStart() {
        if (listener != null) listener.onStart();
    }

    public void onRestart() {
        if (listener != null) listener.onRestart();
    }

    public void onResume() {
        if (listener != null) listener.onResume();
    }

    public void onPause() {
        if (listener != null) listener.onPause();
    }

    public void onStop() {
        if (listener != null) listener.onStop();
    }

    public void onDestroy() {
        if (listener != null) listener.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        if (listener != null) listener.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener != null) listener.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (listener != null) listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public boolean onBackPressed() {
        return listener != null && listener.onBackPressed();
    }
}
