/*
 * The bridge the game's Lua layer calls: it holds the game's Activity and runs the IHandler of this
 * package whose class name the Lua layer gives.
 */
package org.cocos2dx.lua;

import android.app.Activity;

public class AppInterface {
    private static final AppInterface instance = new AppInterface();
    Activity _activity;

    static void init(Activity activity) {
        instance._activity = activity;
    }

    public static String call(String className, String data, String nothing) throws Exception {
        IHandler handler = (IHandler) Class.forName(AppInterface.class.getPackage().getName() + "." + className)
                .newInstance();
        return handler.handle(instance, className, data, nothing);
    }
}
