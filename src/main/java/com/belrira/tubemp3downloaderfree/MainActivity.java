/*
 * Main screen activity that, during onCreate, starts push notifications through OneSignal, loads a
 * banner and an interstitial ad, and wires the toolbar, bottom navigation and share button to
 * listener objects that receive this activity. It then reads RateThisApp's stored launch count and
 * dates to decide whether to show its own rating dialog. Next it enqueues an update check and adds
 * SearchFragment on first creation. Views and the interstitial are public fields so those
 * listeners can reach them, and back and up navigation both pop the fragment back stack before
 * leaving the activity.
 */
package com.belrira.tubemp3downloaderfree;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import app.downloader.ActivityAdListener;
import app.downloader.ApiClient;
import app.downloader.MainNavigationListener;
import app.downloader.SearchFragment;
import app.downloader.ShareClickListener;
import app.downloader.UpdateCheckCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.kobakei.ratethisapp.DismissListener;
import com.kobakei.ratethisapp.LaterCancelListener;
import com.kobakei.ratethisapp.LaterClickListener;
import com.kobakei.ratethisapp.NoClickListener;
import com.kobakei.ratethisapp.RateThisApp;
import com.kobakei.ratethisapp.YesClickListener;
import com.onesignal.OneSignal;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public Toolbar toolbar;
    public MaterialButton shareButton;
    public BottomNavigationView bottomNavigation;
    public RelativeLayout customAdLayout;
    public Button adCloseButton;
    public ImageView adIcon;
    public AdView adView;
    public Boolean enabled = true;

    /**
     * Static accessor for the interstitial; it returns null until loadInterstitialAd has run,
     * which onCreate does.
     */
    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Routes the toolbar's up action through onBackPressed, so up pops a fragment first exactly as
     * back does; returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Builds a new InterstitialAd on the application context and starts loading it, replacing any
     * earlier instance held in interstitialAd; ad events go to ActivityAdListener, which is given
     * this activity.
     */
    public void loadInterstitialAd() {
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_app_id), null);
        interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_interstitial_music_tab));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        //now lets load the ad!
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new ActivityAdListener(MainActivity.this));

    }

    /**
     * Shows the ad only once loading has finished; before that the call does nothing.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Each press removes one fragment transaction from the back stack; only when the stack is
        // empty does the default behaviour run and finish the activity.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These settings make a notification arriving while the app is in front appear as a system
        // notification, and unsubscribe the device when notifications are turned off; init()
        // applies them.
        OneSignal.Builder builder =
                OneSignal.startInit(this);

        builder.mDisplayOptionCarryOver = false;
        builder.mDisplayOption = OneSignal.OSInFocusDisplayOption.Notification;
        builder.mUnsubscribeWhenNotificationsAreDisabled = true;

        builder.init();
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main);
        //Widget
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Runs after the banner request so both ad requests start at launch.
        loadInterstitialAd();


        this.customAdLayout = findViewById(R.id.customAdLayout);
        this.adCloseButton = findViewById(R.id.adCloseBtn);
        this.adIcon = findViewById(R.id.adIcon);


        //Initialize Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so action bar calls such as up navigation are handled
        // through it.
        setSupportActionBar(toolbar);


        //Initialize Bottom Navigation View.
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new MainNavigationListener(this));

        shareButton = findViewById(R.id.btShare);
        shareButton.setOnClickListener(new ShareClickListener(this));


        // This field is static, so every onCreate replaces the configuration for all readers of
        // RateThisApp.
        RateThisApp.sConfig = new RateThisApp.Config(1, 2);


        boolean rate = false;
        // Must run before the counters and dates below are read, since it records this launch in
        // RateThisApp's stored state.
        RateThisApp.onStart(this);
        // If the user opted out, no dialog is shown. Otherwise it is shown once the launch count
        // reaches the configured launches, or once at least the configured days have passed since
        // both the install date and the "ask later" date.
        if (!RateThisApp.mOptOut) {
            if (RateThisApp.mLaunchTimes < RateThisApp.sConfig.mCriteriaLaunchTimes) {
                long threshold = TimeUnit.DAYS.toMillis(RateThisApp.sConfig.mCriteriaInstallDays);
                // Example: with a two-day threshold, an install five days ago but an "ask later"
                // choice one day ago still leaves rate false, because the second difference is
                // under the threshold.
                if ((new Date().getTime() - RateThisApp.mInstallDate.getTime() < threshold)
                        || (new Date().getTime() - RateThisApp.mAskLaterDate.getTime() < threshold)) {
// Threshold has not passed yet.
                } else {
// Threshold has passed.
                    rate = true;
                }
            } else {
// Count threshold has been reached.
                rate = true;
            }
        } else {
            rate = false;
        }

        if (rate) {
            // Uses a separate name because builder already holds the OneSignal builder.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);


            // A live dialog is still held through the weak reference, so a second one is not built
            // on top of it.
            if ((RateThisApp.sDialogRef == null) || (RateThisApp.sDialogRef.get() == null)) {
// Title text.
                int titleId = RateThisApp.sConfig.mTitleId;
                // A resource id of zero means the config left the text unset, so the library's
                // default string is used; the checks below follow the same rule.
                if (titleId == 0) {
                    titleId = com.kobakei.ratethisapp.R.string.rta_dialog_title;
                }

// Message text.
                int messageId = RateThisApp.sConfig.mMessageId;
                if (messageId == 0) {
                    messageId = com.kobakei.ratethisapp.R.string.rta_dialog_message;
                }

// "Cancel" text.
                int cancelId = RateThisApp.sConfig.mCancelButton;
                if (cancelId == 0) {
                    cancelId = com.kobakei.ratethisapp.R.string.rta_dialog_cancel;
                }

// "No" text.
                int noId = RateThisApp.sConfig.mNoButtonId;
                if (noId == 0) {
                    noId = com.kobakei.ratethisapp.R.string.rta_dialog_no;
                }

// "OK" text.
                int okId = RateThisApp.sConfig.mYesButtonId;
                if (okId == 0) {
                    okId = com.kobakei.ratethisapp.R.string.rta_dialog_ok;
                }

// Whether the user is able to cancel the dialog via the back button.
                boolean cancelable = RateThisApp.sConfig.mCancelable;

                // Back-button cancellation goes to LaterCancelListener rather than
                // NoClickListener, so it is kept apart from an explicit "No".
                builder1
                        .setTitle(titleId)
                        .setMessage(messageId)
                        .setCancelable(cancelable)
                        .setPositiveButton(okId, new YesClickListener(this))
                        .setNeutralButton(cancelId, new LaterClickListener(this))
                        .setNegativeButton(noId, new NoClickListener(this))
                        .setOnCancelListener(
                                new LaterCancelListener(this))
                        .setOnDismissListener(
                                new DismissListener());
                AlertDialog dialog = builder1.create();
                dialog.show();

                // Keeps the dialog only weakly, so this static field does not keep the dialog
                // alive after it is closed.
                RateThisApp.sDialogRef = new WeakReference<>(dialog);
            }
        }

        // Sends the package name to the update-check service; the response is handled
        // asynchronously by UpdateCheckCallback, which receives this activity.
        ApiClient.getService().checkApp(getPackageName())
                .enqueue(new UpdateCheckCallback(this));

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would leave two search fragments in the container.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container, new SearchFragment());
            ft.commit();
        }


    }
}
