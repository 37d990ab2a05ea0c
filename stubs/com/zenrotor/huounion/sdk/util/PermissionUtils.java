/*
 * Stand-in for the union sign-in SDK's permission helper (not the real SDK): checks and requests
 * permissions on the host's Activity, and answers the callback when the result comes back through
 * HuoUnionSDK.onRequestPermissionsResult.
 */
package com.zenrotor.huounion.sdk.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionUtils {
    private static final int REQUEST_CODE = 0x4855;
    private static FullCallback pending;
    private final String[] permissions;
    private FullCallback callback;

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private PermissionUtils(String... permissions) {
        this.permissions = permissions;
    }

    public static boolean isGranted(String... permissions) {
        Activity activity = HuoUnionSDK.getInstance().getContext();
        for (String permission : permissions) {
            if (activity.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (isGranted(permissions)) {
            callback.onGranted(Arrays.asList(permissions));
        } else {
            pending = callback;
            HuoUnionSDK.getInstance().getContext().requestPermissions(permissions, REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        FullCallback callback = pending;
        // an empty answer is an interrupted request, not the player's
        if (requestCode != REQUEST_CODE || callback == null || permissions.length == 0) {
            return;
        }
        pending = null;
        Activity activity = HuoUnionSDK.getInstance().getContext();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                if (!activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    deniedForever.add(permissions[i]);
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(Arrays.asList(permissions));
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }
}
