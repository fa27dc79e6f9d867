// Stand-in for StartApp's ad SDK, which no registry serves: it opens no connection and logs
// the call, so a run shows where the SDK would be initialised.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init");
    }
}
