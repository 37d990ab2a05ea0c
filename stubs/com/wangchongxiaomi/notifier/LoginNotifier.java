/*
 * Stand-in for the channel SDK's login callback (not the real SDK).
 */
package com.wangchongxiaomi.notifier;

import com.wangchongxiaomi.entity.UserInfo;

public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
