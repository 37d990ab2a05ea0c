/*
 * Stand-in for the union sign-in SDK's account callbacks (not the real SDK): keeps the account the
 * plug-in signed in and hands each result on to the game through the log, the token left out.
 */
package com.zenrotor.huounion.sdk.user;

import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionSDK;
import com.zenrotor.huounion.sdk.domain.pojo.Mem;

public class HuoUnionUserFetcher {
    private static Mem account;

    public static Mem getAccount() {
        return account;
    }

    public static void accountSuccess(Mem mem) {
        account = mem;
        Log.i(HuoUnionSDK.TAG, "accountSuccess " + mem.getSdkMemId() + " " + mem.getHUsername());
    }

    public static void accountResult(int code, String message, boolean switchAccount) {
        Log.i(HuoUnionSDK.TAG, "accountResult " + code + " " + message + " " + switchAccount);
    }

    public static void onLogoutFinished(int code) {
        Log.i(HuoUnionSDK.TAG, "onLogoutFinished " + code);
    }
}
