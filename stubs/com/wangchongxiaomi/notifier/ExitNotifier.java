/*
 * Stand-in for the channel SDK's exit callback (not the real SDK).
 */
package com.wangchongxiaomi.notifier;

public interface ExitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
