// Stand-in for the push service's start-up init (MainActivity): it keeps the settings and sends nothing.
package c.h;

import android.content.Context;

public class Ia {
    /** The settings of the last a_2.a() call. */
    public static a_2 settings;

    public static a_2 e(Context context) {
        return new a_2();
    }

    /** How notifications are shown while the app is in front. */
    public enum i {
        Notification
    }

    /** Init builder: i_3 and g are the service's on/off options, j the in-app display. */
    public static class a_2 {
        public boolean i_3;
        public i j;
        public boolean g;

        /** Init: keeps these settings. */
        public void a() {
            settings = this;
        }
    }
}
