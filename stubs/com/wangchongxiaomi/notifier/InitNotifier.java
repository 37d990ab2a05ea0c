/*
 * Stand-in for the channel SDK's init callback (not the real SDK).
 */
package com.wangchongxiaomi.notifier;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message, String trace);
}
