// Stand-in for the Umeng share SDK (not served). The stand-in opens no platform app, so there
// is no platform result for it to take in.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Results of platform screens; none are opened here, so nothing is waiting for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
