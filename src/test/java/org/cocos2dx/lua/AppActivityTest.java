package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String INIT = "init 10000001";

    @Before
    public void setUp() {
        // The plug-in and the channel are singletons that outlive a test.
        ReflectionHelpers.setField(QuickActivityListener.getInstance(), "initialized", false);
        Platform.getInstance().setShowExitDialog(false);
    }

    private static ActivityController<AppActivity> launch(String... granted) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String role(String dataType, String zoneId) {
        return "{\"data_type\":\"" + dataType + "\"," + zoneId + "\"server_name\":\"S3\","
                + "\"role_createtime\":\"1700000000\",\"role_id\":\"r42\",\"role_name\":\"hero\","
                + "\"role_level\":\"12\",\"vip_level\":\"2\"}";
    }

    @Test
    public void startInitialisesTheChannelWithTheAssetsProductCode() {
        launch(PERMISSIONS);
        assertEquals(Arrays.asList("onCreate", INIT, "onStart", "onResume"), log(Sdk.TAG));
        assertEquals(Collections.singletonList("onResult 1 初始化成功"), log(HuoUnionSDK.TAG));
    }

    @Test
    public void lifecycleReachesTheChannelSdk() {
        ActivityController<AppActivity> controller = launch(PERMISSIONS);
        ShadowLog.clear();
        controller.pause().stop().restart().newIntent(new Intent("game.intent"));
        controller.get().onActivityResult(7, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onNewIntent game.intent",
                "onActivityResult 7 -1", "onPause", "onStop", "onDestroy"), log(Sdk.TAG));
    }

    @Test
    public void roleReportMapsDataTypeToEvent() throws Exception {
        launch(PERMISSIONS);
        ShadowLog.clear();
        for (String dataType : new String[]{"0", "1", "2"}) {
            assertEquals("", AppInterface.call("SendUserInfo", role(dataType, "\"zone_id\":\"3\","), ""));
        }
        AppInterface.call("SendUserInfo", role("0", ""), "");
        String fields = " server=3 S3 onlineTime=1700000000 role=r42 hero level=12 vip=2";
        assertEquals(Arrays.asList("submitRoleEvent event=2" + fields, "submitRoleEvent event=1" + fields,
                "submitRoleEvent event=3" + fields), log(HuoUnionSDK.TAG));
    }
}
