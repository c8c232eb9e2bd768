// Stands in for the Pangle ad SDK's TTAdManager (ads; not reachable here).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
