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

import c.f.a.b_2;
import c.f.a.c_2;
import c.f.a.d_2;
import c.f.a.e_2;
import c.f.a.f_2;
import c.f.a.g_2;
import c.h.Ia;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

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

    public MainActivity() {
        Boolean.valueOf(true);
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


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

    public void showInterstitialAd() {
        // interstitialAd is assigned only by loadInterstitialAd, so this needs onCreate to have
        // run. If the ad has not finished loading, nothing is shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        // Fragments on the back stack are popped first, and the activity finishes only when the
        // stack is empty. Toolbar up navigation goes through here too.
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ia.a_2 builder =
                Ia.e(this);

        builder.i_3 = false;
        builder.j = Ia.i.Notification;
        builder.g = true;

        builder.a();
        // This must run before the findViewById calls below, which find nothing until the layout
        // is set.
        setContentView(R.layout.activity_main);
        //Widget
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        loadInterstitialAd();


        this.customAdLayout = findViewById(R.id.customAdLayout);
        this.adCloseButton = findViewById(R.id.adCloseBtn);
        this.adIcon = findViewById(R.id.adIcon);


        //Initialize Toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        //Initialize Bottom Navigation View.
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new MainNavigationListener(this));

        shareButton = findViewById(R.id.btShare);
        shareButton.setOnClickListener(new ShareClickListener(this));


        // This field is static, so every onCreate replaces the configuration for all readers of
        // g_2.
        g_2.e = new g_2.a_2(1, 2);


        boolean rate = false;
        g_2.c(this);
        // If g_2.c_4 is set, no dialog is shown. Otherwise it is shown once g_2.b reaches g_2.e.c,
        // or once at least g_2.e.b days have passed since both g_2.a and g_2.d.
        if (!g_2.c_4) {
            if (g_2.b < g_2.e.c) {
                // For example, a value of 2 days gives a threshold of 172,800,000 ms.
                long threshold = TimeUnit.DAYS.toMillis(g_2.e.b);
                if ((new Date().getTime() - g_2.a.getTime() < threshold)
                        || (new Date().getTime() - g_2.d.getTime() < threshold)) {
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

        if (rate == true) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);


            // A new dialog is built only when no earlier one is still referenced. This keeps a
            // recreated activity from stacking a second copy.
            if ((g_2.f == null) || (g_2.f.get() == null)) {
// Title text.
                int titleId = g_2.e.d;
                // A zero id means no custom text was set, so the bundled default string is used.
                // Zero is never a valid resource id.
                if (titleId == 0) {
                    titleId = c.f.a.a_2.rta_dialog_title;
                }

// Message text.
                int messageId = g_2.e.e;
                if (messageId == 0) {
                    messageId = c.f.a.a_2.rta_dialog_message;
                }

// "Cancel" text.
                int cancelId = g_2.e.h;
                if (cancelId == 0) {
                    cancelId = c.f.a.a_2.rta_dialog_cancel;
                }

// "No" text.
                int noId = g_2.e.g;
                if (noId == 0) {
                    noId = c.f.a.a_2.rta_dialog_no;
                }

// "OK" text.
                int okId = g_2.e.f;
                if (okId == 0) {
                    okId = c.f.a.a_2.rta_dialog_ok;
                }

// Whether the user is able to cancel the dialog via the back button.
                boolean cancelable = g_2.e.i;

                builder1
                        .setTitle(titleId)
                        .setMessage(messageId)
                        .setCancelable(cancelable)
                        .setPositiveButton(okId, new b_2(this))
                        .setNeutralButton(cancelId, new c_2(this))
                        .setNegativeButton(noId, new d_2(this))
                        .setOnCancelListener(
                                new e_2(this))
                        .setOnDismissListener(
                                new f_2());
                AlertDialog dialog = builder1.create();
                dialog.show();

                // A weak reference is used so the stored dialog does not keep it or this activity
                // alive.
                g_2.f = new WeakReference<>(dialog);
            }
        }

        // The update check is asynchronous, so its result arrives in UpdateCheckCallback after
        // onCreate has returned.
        ApiClient.getService().checkApp(getPackageName())
                .enqueue(new UpdateCheckCallback(this));

        // On recreation, the fragment manager restores the existing SearchFragment itself. Adding
        // it again would put a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.container, new SearchFragment());
            ft.commit();
        }


    }
}
