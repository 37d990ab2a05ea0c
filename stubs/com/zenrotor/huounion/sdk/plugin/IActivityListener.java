/*
 * Stand-in for the union sign-in SDK's plug-in interface (not the real SDK): the Activity events
 * that HuoUnionSDK hands on to a channel plug-in.
 */
package com.zenrotor.huounion.sdk.plugin;

import android.content.Intent;

public interface IActivityListener {
    void onStart();

    void onRestart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    boolean onBackPressed();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
