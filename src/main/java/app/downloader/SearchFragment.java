/*
 * Builds the search tab and starts its background work in a fixed order inside onCreateView: views
 * and listeners first, then an interstitial load, a native-ad load, a storage-permission request
 * and a status query to the backend. The status query goes to checkApp with the package name and
 * is handled by CheckAppCallback after onCreateView has returned, so anything it touches must
 * already be in place by then. The static helpers let the ad listener classes reach this
 * fragment's ad fields through the fragment they were given. bindNativeAd is also called by
 * VideoDetailFragment, so both screens need the same ad view ids.
 */
package app.downloader;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belrira.tubemp3downloaderfree.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;

/**
 * The search tab: a query field and a button that opens the results, an interstitial shown before
 * a search and a native ad. On creation it asks for the storage permissions and checks the app's
 * status with the backend.
 */
public class SearchFragment extends Fragment {

    /**
     * Public so that the listener classes built with this fragment can read and change these views
     * and ads.
     */
    public EditText searchInput;
    public Button searchButton;
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    public UnifiedNativeAd nativeAd;
    /**
     * Both start null here; the tests wait for token to become non-null as the sign that the
     * status reply has been handled.
     */
    public String token, serOne;
    /**
     * Both fields start as the device's SDK level.
     */
    public int loadState = Build.VERSION.SDK_INT;
    public int apiLevel = Build.VERSION.SDK_INT;

    /**
     * Handed to CheckAppCallback along with the fragment.
     */
    public interface SearchState {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        searchInput = view.findViewById(R.id.searchInput);
        searchButton = view.findViewById(R.id.searchButton);
        adContainer = view.findViewById(R.id.adContainer);

        searchButton.setOnClickListener(new SearchClickListener(this));
        searchInput.setOnFocusChangeListener(new SearchFocusListener(this));

        // The interstitial starts loading as soon as the view exists, so it can be ready before
        // the first search; its events go to AdReloadListener.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_search));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdReloadListener(this));

        // The loaded native ad is handed to SearchNativeAdListener and ad events to
        // SearchAdListener; both are given this fragment, the one the static helpers below take.
        new AdLoader.Builder(getContext(), getString(R.string.admob_native_search))
                .forUnifiedNativeAd(new SearchNativeAdListener(this))
                .withAdListener(new SearchAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());

        // Both storage permissions are asked for in one request each time the view is created; the
        // outcome goes to PermissionListener.
        Dexter.withContext(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener(this, new BaseMultiplePermissionsListener()))
                .check();

        // enqueue returns at once; the reply or failure reaches CheckAppCallback later, on the
        // callback thread Retrofit uses.
        ApiClient.getService().checkApp(getContext().getPackageName())
                .enqueue(new CheckAppCallback(this, new SearchCallbackListener(this)));

        return view;
    }

    /**
     * Tells that the network failed; the dialog's button is DialogClickListener.
     */
    public void onNetworkError() {
        // Not cancelable, so the dialog can only be left through its OK button and
        // DialogClickListener always runs.
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle("Network Error")
                .setMessage("Could not reach the server. Check your internet connection.")
                .setPositiveButton("OK", new DialogClickListener(this))
                .create()
                .show();
    }

    public static InterstitialAd getInterstitialAd(SearchFragment fragment) {
        return fragment.interstitialAd;
    }

    public static UnifiedNativeAd getNativeAd(SearchFragment fragment) {
        return fragment.nativeAd;
    }

    public static void setNativeAd(SearchFragment fragment, UnifiedNativeAd ad) {
        fragment.nativeAd = ad;
    }

    /**
     * setNativeAd comes last, after bindNativeAd has registered the asset views and the video
     * callbacks are set.
     */
    public static void populateNativeAdView(SearchFragment fragment, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        bindNativeAd(ad, adView);
        ad.getVideoController().setVideoLifecycleCallbacks(new SearchVideoLifecycleListener(fragment));
        adView.setNativeAd(ad);
    }

    /**
     * Fills the ad_unified views with the ad's texts and registers them on the ad view. Shared
     * with VideoDetailFragment.
     */
    static void bindNativeAd(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        // The ad view must contain ad_headline, ad_body and ad_call_to_action; if one is missing,
        // the setText below throws a NullPointerException.
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
    }
}
