// Stand-in for StartApp's ad SDK, which no registry serves: it shows no ad and opens no
// connection; each call logs one line, so a run shows where an ad would be requested.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private static final String TAG = "StartAppAd";

    /** Runs while the activity is being constructed, before it has a context: leaves it alone. */
    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i(TAG, "showAd");
    }

    public static void onBackPressed(Activity activity) {
        Log.i(TAG, "onBackPressed");
    }
}
