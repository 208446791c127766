// Stand-in for the rate prompt's state (MainActivity's rate dialog), kept in SharedPreferences.
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class RateThisApp {
    static final String PREFS = "rate_prompt";

    /** Install date. */
    public static Date mInstallDate;
    /** Launches since install or since the last "later". */
    public static int mLaunchTimes;
    /** Opted out: the prompt is never shown again. */
    public static boolean mOptOut;
    /** "Ask later" date; the install date until the user picks later. */
    public static Date mAskLaterDate;
    /** Config, set by the caller before onStart(). */
    public static Config sConfig;
    /** The dialog on screen, if any. */
    public static WeakReference<AlertDialog> sDialogRef;

    /** Loads the state, storing the install date on the first call, and counts this launch. */
    public static void onStart(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mInstallDate = new Date(prefs.getLong("install_date", System.currentTimeMillis()));
        mLaunchTimes = prefs.getInt("launch_count", 0) + 1;
        mOptOut = prefs.getBoolean("opted_out", false);
        mAskLaterDate = new Date(prefs.getLong("ask_later_date", mInstallDate.getTime()));
        save(context);
    }

    /** "Later" and cancel: asks again counting from now. */
    static void later(Context context) {
        mAskLaterDate = new Date();
        mLaunchTimes = 0;
        save(context);
    }

    /** Stores the install date, launch count, opt-out and "ask later" date. */
    static void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong("install_date", mInstallDate.getTime())
                .putInt("launch_count", mLaunchTimes)
                .putBoolean("opted_out", mOptOut)
                .putLong("ask_later_date", mAskLaterDate.getTime())
                .apply();
    }

    /** Config: days and launches before asking; string ids (0 = default); cancelable. */
    public static class Config {
        public int mCriteriaInstallDays;
        public int mCriteriaLaunchTimes;
        public int mTitleId;
        public int mMessageId;
        public int mYesButtonId;
        public int mNoButtonId;
        public int mCancelButton;
        public boolean mCancelable = true;

        public Config(int criteriaInstallDays, int criteriaLaunchTimes) {
            this.mCriteriaInstallDays = criteriaInstallDays;
            this.mCriteriaLaunchTimes = criteriaLaunchTimes;
        }
    }
}
