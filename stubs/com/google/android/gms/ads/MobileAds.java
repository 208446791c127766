// Stand-in for the mobile ads service's start-up entry point; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Options for initialize; the stand-in has none. */
    public static class Settings {
    }

    /** Nothing to set up: every load succeeds at once. */
    public static void initialize(Context context, String appId, Settings settings) {
    }
}
