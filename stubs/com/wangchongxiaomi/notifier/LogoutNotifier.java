/*
 * Stand-in for the channel SDK's logout callback (not the real SDK).
 */
package com.wangchongxiaomi.notifier;

public interface LogoutNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
