// Stands in for the OpenInstall SDK (install attribution; not reachable here): no attribution data
// for the install; a wake-up is reported only when the opening link carries channel/data.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData("", ""));
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || !uri.isHierarchical() || !Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }
        String channel = uri.getQueryParameter("channel"), data = uri.getQueryParameter("data");
        if (channel != null || data != null) {
            adapter.onWakeUp(new AppData(channel == null ? "" : channel, data == null ? "" : data));
        }
    }
}
