// Stands in for OpenInstall's AppInstallAdapter (install attribution; not reachable here).
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}
