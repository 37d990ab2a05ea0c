/*
 * Stand-in for the channel SDK's account-switch callback (not the real SDK).
 */
package com.wangchongxiaomi.notifier;

import com.wangchongxiaomi.entity.UserInfo;

public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
