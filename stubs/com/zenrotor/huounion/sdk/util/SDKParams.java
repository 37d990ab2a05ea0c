/*
 * Stand-in for the union sign-in SDK's params (not the real SDK): the keys of the app's
 * huo_sdk_params.properties asset.
 */
package com.zenrotor.huounion.sdk.util;

import java.util.Properties;

public class SDKParams {
    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
