/*
 * Drives AppActivity under Robolectric and checks that lifecycle events, permission handling,
 * channel init, role reports, back-press exit and account results reach the host, by reading the
 * ordered log lines that the channel SDK (tag Sdk.TAG) and the union SDK (tag HuoUnionSDK.TAG)
 * write. Each test launches the Activity with a chosen set of granted permissions and often clears
 * the log. It then acts through the controller, through AppInterface, or by firing the notifiers
 * the plug-in registered on Platform, and compares the messages it expects in order.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.wangchongxiaomi.Platform;
import com.wangchongxiaomi.Sdk;
import com.wangchongxiaomi.entity.UserInfo;
import com.zenrotor.huounion.quick.QuickActivityListener;
import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The two permissions the plug-in asks for at start; the permission test expects the request
     * to hold exactly these, in this order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Sdk.init logs "init " followed by the product code it received, so this line marks one init
     * call with that code.
     */
    private static final String INIT = "init 10000001";
    /**
     * The message that comes with result code -1 and is shown in the settings dialog when the
     * permissions cannot be asked for again.
     */
    private static final String HINT = "游戏需要设置打开SDCard存储权限";

    @Before
    public void setUp() {
        // The plug-in and the channel are singletons that outlive a test.
        ReflectionHelpers.setField(QuickActivityListener.getInstance(), "initialized", false);
        // With this false the plug-in shows its own exit confirmation; the back-press test later
        // sets it to true.
        Platform.getInstance().setShowExitDialog(false);
    }

    /**
     * The permissions are granted before setup() runs create, start and resume; with no arguments
     * nothing is granted, so the plug-in has to request them.
     */
    private static ActivityController<AppActivity> launch(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Keeps only the message text, in logged order, so tests can compare plain strings.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * zoneId is spliced in raw, so callers pass either a whole "\"zone_id\":\"3\"," pair with its
     * trailing comma or "" to leave the key out, e.g. role("1", "") gives
     * {"data_type":"1","server_name":"S3",...}.
     */
    private static String role(String dataType, String zoneId) {
        return "{\"data_type\":\"" + dataType + "\"," + zoneId + "\"server_name\":\"S3\","
                + "\"role_createtime\":\"1700000000\",\"role_id\":\"r42\",\"role_name\":\"hero\","
                + "\"role_level\":\"12\",\"vip_level\":\"2\"}";
    }

    @Test
    public void startInitialisesTheChannelWithTheAssetsProductCode() {
        launch(PERMISSIONS);
        // init falls between onCreate and onStart, so with the permissions already granted the
        // channel is initialised during onCreate.
        assertEquals(Arrays.asList("onCreate", INIT, "onStart", "onResume"), log(Sdk.TAG));
        assertEquals(Collections.singletonList("onResult 1 初始化成功"), log(HuoUnionSDK.TAG));
    }

    @Test
    public void lifecycleReachesTheChannelSdk() {
        ActivityController<AppActivity> controller = launch(PERMISSIONS);
        ShadowLog.clear();
        // restart() runs onRestart and then onStart, which is why the expected log has both lines
        // at that point.
        controller.pause().stop().restart().newIntent(new Intent("game.intent"));
        // RESULT_OK is -1, so the stub logs "onActivityResult 7 -1".
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onNewIntent game.intent",
                "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"), log(Sdk.TAG));
    }

    @Test
    public void roleReportMapsDataTypeToEvent() throws Exception {
        launch(PERMISSIONS);
        ShadowLog.clear();
        // Each accepted report returns an empty string; data_type 0, 1 and 2 turn into events 2, 1
        // and 3 in the expected log.
        for (String dataType : new String[]{"0", "1", "2"}) {
            assertEquals("", AppInterface.call("SendUserInfo", role(dataType, "\"zone_id\":\"3\","), ""));
        }
        // This report has no zone_id and the next one has an empty role_level; neither adds a
        // line, since the expected log holds only the three reports from the loop.
        AppInterface.call("SendUserInfo", role("0", ""), "");
        AppInterface.call("SendUserInfo", role("0", "\"zone_id\":\"3\",").replace("\"12\"", "\"\""), "");
        // server comes from zone_id and server_name, and onlineTime from role_createtime.
        String fields = " server=3 S3 onlineTime=1700000000 role=r42 hero level=12 vip=2";
        assertEquals(Arrays.asList("submitRoleEvent event=2" + fields, "submitRoleEvent event=1" + fields,
                "submitRoleEvent event=3" + fields), log(HuoUnionSDK.TAG));
    }

    @Test
    public void permissionsAreAskedUntilGrantedThenInitRuns() {
        // Nothing is granted, so launching makes the first request and holds init back.
        AppActivity activity = launch().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(first.requestedPermissions));
        assertFalse(log(Sdk.TAG).contains(INIT));

        // A rationale of true marks each denial as not permanent, so the plug-in shows a toast and
        // asks again rather than pointing to the settings.
        for (String permission : PERMISSIONS) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        int denied = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(first.requestCode, PERMISSIONS, new int[]{denied, denied});
        assertEquals("部分权限未获得，重新调起初始化获取授权", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertNotSame(first, again);
        assertFalse(log(Sdk.TAG).contains(INIT));

        // Only after this second answer grants both permissions does the init line appear,
        // followed by a single success result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        int granted = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(again.requestCode, PERMISSIONS, new int[]{granted, granted});
        assertTrue(log(Sdk.TAG).contains(INIT));
        assertEquals(Collections.singletonList("onResult 1 初始化成功"), log(HuoUnionSDK.TAG));
    }

    @Test
    public void permissionsDeniedForGoodPointToTheSettings() {
        // No rationale is set, so both denials count as permanent: result -1 with HINT, the
        // settings dialog, and no new request, because the last request is still the first one.
        AppActivity activity = launch().get();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        int denied = PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(first.requestCode, PERMISSIONS, new int[]{denied, denied});
        assertEquals(Collections.singletonList("onResult -1 " + HINT), log(HuoUnionSDK.TAG));
        assertEquals(HINT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertSame(first, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void belowAndroidMMissingPermissionsPointToTheSettings() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to API 22 only for the launch and restored in finally so later tests
        // see the real level; below Android M permissions cannot be requested at runtime, so the
        // plug-in goes straight to the settings dialog.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            launch();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Collections.singletonList("onResult -1 " + HINT), log(HuoUnionSDK.TAG));
        assertEquals(HINT, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(log(Sdk.TAG).contains(INIT));
    }

    @Test
    public void initFailureLetsALaterInitRunAgain() {
        AppActivity activity = launch(PERMISSIONS).get();
        // A second init2 after a successful init does not call Sdk.init again, so the line is
        // still logged once.
        QuickActivityListener.getInstance().init2(activity);
        assertEquals(1, Collections.frequency(log(Sdk.TAG), INIT));

        // A failed init clears that state, so the next init2 calls Sdk.init again and the count
        // rises to 2.
        Platform.getInstance().getInitNotifier().onFailed("rejected", "trace");
        assertTrue(log(HuoUnionSDK.TAG).contains("onResult -1 初始化失败"));
        QuickActivityListener.getInstance().init2(activity);
        assertEquals(2, Collections.frequency(log(Sdk.TAG), INIT));
    }

    @Test
    public void backPressAsksBeforeExitUnlessTheChannelShowsItsOwnDialog() {
        AppActivity activity = launch(PERMISSIONS).get();
        // With showExitDialog false, back opens the plug-in's confirm dialog; the negative button
        // leaves the Activity running and never reaches Sdk.exit, and idle() first runs any work
        // posted to the main looper.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(log(Sdk.TAG).contains("exit"));

        activity.onBackPressed();
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        // The positive button leads to the exit result true being reported and the Activity
        // finishing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log(HuoUnionSDK.TAG).contains("onExistResult true"));
        assertTrue(activity.isFinishing());

        Platform.getInstance().setShowExitDialog(true);
        // Clearing the earlier dialogs means the null below shows that no dialog was opened when
        // the channel shows its own.
        ShadowAlertDialog.reset();
        activity = launch(PERMISSIONS).get();
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginResultsReachTheHost() {
        launch(PERMISSIONS);
        ShadowLog.clear();
        // A successful login stores the account with uid, name and token in the Mem fields; cancel
        // becomes code 0 and a failure becomes -1 with the channel's message, both with
        // switchAccount false.
        Platform.getInstance().getLoginNotifier().onSuccess(new UserInfo("u7", "player", "tok"));
        Mem account = HuoUnionUserFetcher.getAccount();
        assertEquals(Arrays.asList("u7", "player", "tok"),
                Arrays.asList(account.getSdkMemId(), account.getHUsername(), account.getSdkToken()));
        Platform.getInstance().getLoginNotifier().onCancel();
        Platform.getInstance().getLoginNotifier().onFailed("bad password", "trace");
        assertEquals(Arrays.asList("accountSuccess u7 player", "accountResult 0 登录取消 false",
                "accountResult -1 bad password false"), log(HuoUnionSDK.TAG));
    }

    @Test
    public void logoutAndAccountSwitchEndInLogoutFinished() {
        launch(PERMISSIONS);
        ShadowLog.clear();
        // A logout success gives 1, a logout failure gives -1 and a switch success gives 1; a
        // switch cancel or failure logs nothing, which is why only three lines are expected.
        Platform.getInstance().getLogoutNotifier().onSuccess();
        Platform.getInstance().getLogoutNotifier().onFailed("offline", "trace");
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u8", "other", "tok"));
        Platform.getInstance().getSwitchAccountNotifier().onCancel();
        Platform.getInstance().getSwitchAccountNotifier().onFailed("offline", "trace");
        assertEquals(Arrays.asList("onLogoutFinished 1", "onLogoutFinished -1", "onLogoutFinished 1"),
                log(HuoUnionSDK.TAG));
    }
}
