// Stand-in for the push service's start-up init (MainActivity): it keeps the settings and sends nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    /** The settings of the last Builder.init() call. */
    public static Builder mInitBuilder;

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** How notifications are shown while the app is in front. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    /** Init builder: the service's on/off options and the in-app display. */
    public static class Builder {
        public boolean mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;
        public boolean mUnsubscribeWhenNotificationsAreDisabled;

        /** Init: keeps these settings. */
        public void init() {
            mInitBuilder = this;
        }
    }
}
