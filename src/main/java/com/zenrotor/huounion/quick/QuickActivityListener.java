/*
 * Connects the host union SDK to the channel's Sdk and Platform singletons. It forwards the
 * current Activity's lifecycle events, back presses and activity results to Sdk. It also turns
 * Platform's init, login, logout, account-switch and exit notifications into calls on
 * HuoUnionAppFetcher and HuoUnionUserFetcher. Setup starts at init2, which reaches initSdk only
 * once the phone-state and external-storage permissions are held. initSdk installs every notifier
 * before calling Sdk.init, and the initialized flag keeps it from running twice unless channel
 * init fails.
 */
package com.zenrotor.huounion.quick;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.app.HuoUnionAppFetcher;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;
import com.zenrotor.huounion.sdk.plugin.IActivityListener;
import com.zenrotor.huounion.sdk.user.HuoUnionUserFetcher;
import com.zenrotor.huounion.sdk.util.LogUtils;
import com.zenrotor.huounion.sdk.util.MaterialDialogUtil;
import com.zenrotor.huounion.sdk.util.PermissionUtils;
import com.zenrotor.huounion.sdk.util.SDKParams;
import com.wangchongxiaomi.Platform;
import com.wangchongxiaomi.Sdk;
import com.wangchongxiaomi.entity.UserInfo;
import com.wangchongxiaomi.notifier.ExitNotifier;
import com.wangchongxiaomi.notifier.InitNotifier;
import com.wangchongxiaomi.notifier.LoginNotifier;
import com.wangchongxiaomi.notifier.LogoutNotifier;
import com.wangchongxiaomi.notifier.SwitchAccountNotifier;

import java.util.List;

public class QuickActivityListener implements IActivityListener {
    /**
     * Starts as true and is overwritten with the host's orientation each time init2 runs.
     */
    private boolean landscape = true;
    /**
     * Guards initSdk against running twice, since init2 can be re-entered from permission
     * callbacks; it is cleared again only when channel init reports failure.
     */
    private boolean initialized = false;
    /**
     * Message passed to the host result and to the settings dialog when the permissions are
     * missing on devices below Android M, or denied for good.
     */
    private static String permissionHint = "游戏需要设置打开SDCard存储权限";

    boolean isLandscape() {
        return landscape;
    }

    /**
     * The holder class is initialized on first access, so the single instance is created lazily by
     * JVM class loading.
     */
    public static class InstanceHolder {
        private static QuickActivityListener instance = new QuickActivityListener();
    }

    public void doNothing() {
    }

    public static QuickActivityListener getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void onStart() {
        // Each lifecycle hook reads the host's current Activity and skips the Sdk call when there
        // is none, because every Sdk lifecycle method takes that Activity.
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onStart");
            Sdk.getInstance().onStart(activity);
        }
    }

    @Override
    public void onRestart() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onRestart");
            Sdk.getInstance().onRestart(activity);
        }
    }

    @Override
    public void onResume() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onResume");
            Sdk.getInstance().onResume(activity);
        }
    }

    @Override
    public void onPause() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onPause");
            Sdk.getInstance().onPause(activity);
        }
    }

    @Override
    public void onStop() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onStop");
            Sdk.getInstance().onStop(activity);
        }
    }

    @Override
    public void onDestroy() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity != null) {
            LogUtils.e("quick_activity onDestroy");
            Sdk.getInstance().onDestroy(activity);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Forwarded without an Activity lookup, since this Sdk call takes only the Intent.
        Sdk.getInstance().onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (HuoUnionSDK.getInstance().getContext() == null) {
            return;
        }

    }

    @Override
    public boolean onBackPressed() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        if (activity == null) {
            return false;
        }

        // When Platform reports that it shows its own exit dialog, Sdk.exit is called at once;
        // otherwise a local confirm dialog asks first and calls Sdk.exit only on the positive
        // button, while the negative button just dismisses.
        if (Platform.getInstance().isShowExitDialog()) {
            Sdk.getInstance().exit(activity);
        } else {
            new AlertDialog.Builder(activity)
                    .setTitle("退出")
                    .setMessage("是否退出游戏?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Sdk.getInstance().exit(activity);
                        }
                    }).setNegativeButton("取消", null).show();
        }
        // Returns true on both paths once an Activity exists; false only when there is no Activity
        // to show anything on.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the host's Activity straight through, so Sdk receives null when the host has
        // none.
        Sdk.getInstance().onActivityResult(HuoUnionSDK.getInstance().getContext(), requestCode, resultCode, data);
    }

    public void init2(final Activity context) {
        // Registers this listener before the permission check so lifecycle events are routed here
        // even while permissions are pending.
        HuoUnionSDK.getInstance().setActivityListener(this);
        this.landscape = HuoUnionSDK.getInstance().isLandScape();

        final Activity activity = HuoUnionSDK.getInstance().getContext();
        // Both permissions must be granted together before the channel SDK is initialized.
        if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initSdk();
        } else {
            // Below Android M runtime requests are unavailable, so the host gets result -1 and the
            // user is pointed to the app settings instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                HuoUnionAppFetcher.onResult(-1, permissionHint);
                MaterialDialogUtil.showAppSettingDialog(activity, permissionHint);
            } else {
                LogUtils.e("开始申请权限");
                PermissionUtils.permission(Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                LogUtils.i("所有权限均已获得");
                                // Re-entering init2 repeats the permission check, which now passes
                                // and leads into initSdk.
                                init2(activity);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                // A permission denied for good would be refused again at once,
                                // so the host gets -1 and the user is pointed to the settings.
                                if (!permissionsDeniedForever.isEmpty()) {
                                    HuoUnionAppFetcher.onResult(-1, permissionHint);
                                    MaterialDialogUtil.showAppSettingDialog(activity, permissionHint);
                                    return;
                                }
                                LogUtils.i("部分权限未获得，重新调起初始化获取授权");
                                Toast.makeText(activity, "部分权限未获得，重新调起初始化获取授权", Toast.LENGTH_SHORT).show();
                                // Any other denial re-enters init2, which requests the
                                // permissions again, so initialization keeps asking until they are
                                // granted.
                                init2(activity);
                            }
                        })
                        .request();
            }
        }
    }

    private void initSdk() {
        final Activity activity = HuoUnionSDK.getInstance().getContext();
        // Without an Activity the host is told init failed (-1), and the flag stays false so a
        // later call can try again.
        if (activity == null) {
            HuoUnionAppFetcher.onResult(-1, "初始化失败");
            return;
        }
        if (initialized) {
            return;
        }
        // Set before the asynchronous init starts, so a second entry cannot register the notifiers
        // or call Sdk.init twice.
        initialized = true;

        LogUtils.e("quick_activity onCreate");
        // Sdk.onCreate is called before the notifiers are set and before Sdk.init.
        Sdk.getInstance().onCreate(activity);
        SDKParams params = HuoUnionSDK.getInstance().getSDKParams();
        String productCode = "";
        String productKey = "";
        // When the host has no SDK params, both values stay empty strings.
        if (params != null) {
            productCode = params.getString("productCode");
            productKey = params.getString("productKey");
        }
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                LogUtils.e("渠道初始化成功");
                HuoUnionAppFetcher.onResult(1, "初始化成功");
            }

            @Override
            public void onFailed(String message, String trace) {
                LogUtils.e("渠道初始化失败" + "message:" + message + " trace: " + trace);
                HuoUnionAppFetcher.onResult(-1, "初始化失败");
                // Clearing the flag lets a later initSdk call retry the whole setup.
                initialized = false;
            }
        });

        Platform.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Copies the channel's uid, user name and token into a Mem and hands it to the
                // host as the logged-in account.
                Mem mem = new Mem();
                mem.setSdkMemId(userInfo.getUID());
                mem.setHUsername(userInfo.getUserName());
                mem.setSdkToken(userInfo.getToken());
                HuoUnionUserFetcher.accountSuccess(mem);
                LogUtils.e("登录成功");
            }

            @Override
            public void onCancel() {
                LogUtils.e("登录取消");
                // A cancel is reported with code 0 and a failure with -1; both pass false as the
                // third argument.
                HuoUnionUserFetcher.accountResult(0, "登录取消", false);
            }

            @Override
            public void onFailed(String message, String trace) {
                LogUtils.e("登录失败:" + message + "\n" + "trace:" + trace);
                HuoUnionUserFetcher.accountResult(-1, message, false);
            }
        });

        Platform.getInstance().setLogoutNotifier(new LogoutNotifier() {

            @Override
            public void onSuccess() {
                LogUtils.e("logoutNotifier onSuccess");
                HuoUnionUserFetcher.onLogoutFinished(1);
            }

            @Override
            public void onFailed(String message, String trace) {
                LogUtils.e("logoutNotifier onFailed");
                HuoUnionUserFetcher.onLogoutFinished(-1);
            }
        });

        Platform.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                LogUtils.e("setSwitchAccountNotifier onSuccess");
                // A successful account switch is reported to the host as a finished logout with
                // code 1; cancel and failure are only logged.
                HuoUnionUserFetcher.onLogoutFinished(1);
            }

            @Override
            public void onCancel() {
                LogUtils.e("setSwitchAccountNotifier onCancel 切换账号取消");
            }

            @Override
            public void onFailed(String message, String trace) {
                LogUtils.e("setSwitchAccountNotifier onFailed 切换账号失败");
            }
        });

        Platform.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Tells the host that the exit succeeded; an exit failure triggers no call.
                HuoUnionAppFetcher.onExistResult(true);
            }

            @Override
            public void onFailed(String message, String trace) {

            }
        });

        // the product key is kept out of the log
        LogUtils.e("取得初始化参数：\nproductCode:" + productCode + "\nproductKey:***");

        // Concatenating with "" means a null value from getString reaches Sdk.init as the text
        // "null" rather than as null.
        Sdk.getInstance().init(activity, productCode + "", productKey + "");

    }
}
