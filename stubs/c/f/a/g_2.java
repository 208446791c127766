// Stand-in for the rate prompt's state (MainActivity's rate dialog), kept in SharedPreferences.
package c.f.a;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class g_2 {
    static final String PREFS = "rate_prompt";

    /** Install date. */
    public static Date a;
    /** Launches since install or since the last "later". */
    public static int b;
    /** Opted out: the prompt is never shown again. */
    public static boolean c_4;
    /** "Ask later" date; the install date until the user picks later. */
    public static Date d;
    /** Config, set by the caller before c(). */
    public static a_2 e;
    /** The dialog on screen, if any. */
    public static WeakReference<AlertDialog> f;

    /** Loads the state, storing the install date on the first call, and counts this launch. */
    public static void c(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        a = new Date(prefs.getLong("install_date", System.currentTimeMillis()));
        b = prefs.getInt("launch_count", 0) + 1;
        c_4 = prefs.getBoolean("opted_out", false);
        d = new Date(prefs.getLong("ask_later_date", a.getTime()));
        save(context);
    }

    /** "Later" and cancel: asks again counting from now. */
    static void later(Context context) {
        d = new Date();
        b = 0;
        save(context);
    }

    /** Stores a, b, c_4 and d. */
    static void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong("install_date", a.getTime())
                .putInt("launch_count", b)
                .putBoolean("opted_out", c_4)
                .putLong("ask_later_date", d.getTime())
                .apply();
    }

    /** Config: b days and c launches before asking; d..h string ids (0 = default); i cancelable. */
    public static class a_2 {
        public int b;
        public int c;
        public int d;
        public int e;
        public int f;
        public int g;
        public int h;
        public boolean i = true;

        public a_2(int b, int c) {
            this.b = b;
            this.c = c;
        }
    }
}
