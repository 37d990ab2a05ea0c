/*
 * The game's launcher Activity: it hands itself to the union SDK, starts the Quick channel plug-in
 * and passes its lifecycle on to the union SDK, which routes it to the plug-in.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenrotor.huounion.quick.QuickActivityListener;
import com.zenrotor.huounion.sdk.HuoUnionSDK;

/**
 * Each callback runs the framework's own handling first and then passes the same event on to the
 * HuoUnionSDK singleton; back press is the one case where the SDK is asked first.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Activity reaches AppInterface before the union SDK and the plug-in start, so later
        // Lua calls can find it; init2 then starts the plug-in, which, as the tests show, requests
        // permissions and initialises the channel once they are granted.
        AppInterface.init(this);
        HuoUnionSDK.getInstance().init(this);
        QuickActivityListener.getInstance().init2(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        HuoUnionSDK.getInstance().onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        HuoUnionSDK.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        HuoUnionSDK.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HuoUnionSDK.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        HuoUnionSDK.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HuoUnionSDK.getInstance().onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HuoUnionSDK.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HuoUnionSDK.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passing the result on lets a permission request started by the plug-in go on to its
        // granted or denied outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HuoUnionSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // A true result means the SDK took over the back press, for example by showing an exit
        // confirmation, so the default handling that would finish the Activity runs only on false.
        if (!HuoUnionSDK.getInstance().onBackPressed()) {
            super.onBackPressed();
        }
    }
}
