// Stands in for Baidu Mobile Statistics (mtj-sdk): the served 4.0.7.6 jar fails bytecode verification on a current
// JVM (VerifyError in StatService.start), so this plain stand-in records nothing and sends nothing.
package com.baidu.mobstat;

import android.app.Activity;
import android.content.Context;

public class StatService {
    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void start(Context context) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }
}
