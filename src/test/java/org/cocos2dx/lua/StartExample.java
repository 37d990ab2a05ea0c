package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Android's and the player's part (permissions, launch, back and confirm) and the
 * Lua layer's role report, and prints the log. Run with mvn -B -q test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppInterface.call("SendUserInfo", "{\"data_type\":\"1\",\"zone_id\":\"3\",\"server_name\":\"S3\","
                + "\"role_createtime\":\"1700000000\",\"role_id\":\"r42\",\"role_name\":\"hero\","
                + "\"role_level\":\"12\",\"vip_level\":\"2\"}", "");
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
