/*
 * Parses a JSON role record from the game layer and, on the UI thread, copies its fields into a
 * HuoUnionUserInfo that is submitted to HuoUnionUser as a role event. The handler returns at once,
 * and parsing and submission happen later in the posted Runnable, so callers get no result from
 * them.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.zenrotor.huounion.sdk.user.HuoUnionUser;
import com.zenrotor.huounion.sdk.user.HuoUnionUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler {
    @Override
    public String handle(AppInterface instance, String className, final String data, String nothing) throws  Exception
    {
        // data is final so the Runnable can capture it, and the work is posted to the UI thread
        // rather than run on the caller's thread.
        instance._activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try {
                    JSONObject json_obj = new JSONObject(data);
                    Log.e("json_obj_SendUserInfo=",json_obj.toString());
                    HuoUnionUserInfo userInfo = new HuoUnionUserInfo();
                    // map the game's data_type to the SDK event code
                    if (json_obj.getString("data_type").equals("0")){
                        userInfo.setEvent("2");
                    }
                    // A data_type of "1" maps to event "1" and "2" maps to "3"; any other value
                    // leaves the event unset.
                    if (json_obj.getString("data_type").equals("1")){
                        userInfo.setEvent("1");
                    }
                    if (json_obj.getString("data_type").equals("2")){
                        userInfo.setEvent("3");
                    }

                    // getString throws JSONException for a missing key, which ends the report
                    // before it is submitted.
                    userInfo.setServerId(json_obj.getString("zone_id"));
                    userInfo.setServerName(json_obj.getString("server_name"));
                    userInfo.setOnlineTime(Integer.parseInt(json_obj.getString("role_createtime")));
                    userInfo.setRoleId(json_obj.getString("role_id"));
                    userInfo.setRoleName(json_obj.getString("role_name"));
                    userInfo.setRoleLevel(Integer.parseInt(json_obj.getString("role_level")));
                    userInfo.setRoleVip(Integer.parseInt(json_obj.getString("vip_level")));
                    //上报角色信息
                    HuoUnionUser.getInstance().submitRoleEvent(userInfo);
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        return "";
    }
}
