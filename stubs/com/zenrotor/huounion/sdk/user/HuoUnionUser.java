/*
 * Stand-in for the union sign-in SDK's user service (not the real SDK): hands a reported role on to
 * the game through the log.
 */
package com.zenrotor.huounion.sdk.user;

import android.util.Log;

import com.zenrotor.huounion.sdk.HuoUnionSDK;

public class HuoUnionUser {
    private static final HuoUnionUser instance = new HuoUnionUser();

    public static HuoUnionUser getInstance() {
        return instance;
    }

    public void submitRoleEvent(HuoUnionUserInfo info) {
        Log.i(HuoUnionSDK.TAG, "submitRoleEvent event=" + info.getEvent() + " server=" + info.getServerId()
                + " " + info.getServerName() + " onlineTime=" + info.getOnlineTime() + " role=" + info.getRoleId()
                + " " + info.getRoleName() + " level=" + info.getRoleLevel() + " vip=" + info.getRoleVip());
    }
}
