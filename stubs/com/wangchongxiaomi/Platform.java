/*
 * Stand-in for the channel SDK's notifier registry (not the real SDK): the channel's side fires the
 * notifiers through the getters.
 */
package com.wangchongxiaomi;

import com.wangchongxiaomi.notifier.ExitNotifier;
import com.wangchongxiaomi.notifier.InitNotifier;
import com.wangchongxiaomi.notifier.LoginNotifier;
import com.wangchongxiaomi.notifier.LogoutNotifier;
import com.wangchongxiaomi.notifier.SwitchAccountNotifier;

public class Platform {
    private static final Platform instance = new Platform();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private ExitNotifier exitNotifier;
    private boolean showExitDialog;

    public static Platform getInstance() {
        return instance;
    }

    public InitNotifier getInitNotifier() { return initNotifier; }
    public void setInitNotifier(InitNotifier notifier) { initNotifier = notifier; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public void setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; }
    public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
    public void setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; }
    public ExitNotifier getExitNotifier() { return exitNotifier; }
    public void setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; }
    public boolean isShowExitDialog() { return showExitDialog; }
    public void setShowExitDialog(boolean showExitDialog) { this.showExitDialog = showExitDialog; }
}
