/*
 * Builds the detail screen for one video from its fragment arguments, then starts three
 * independent pieces of asynchronous work: the video info request, the ad loads and the thumbnail
 * load. The Retrofit service lives in a static field of VideoApiClient and is built on first use,
 * so every later detail screen shares it. The info reply goes to VideoInfoCallback together with a
 * SongItemCallback that holds the title. SongDownloader reads this fragment's downloadUrl at the
 * moment of a click, not when it is attached. It also uses progressView and downloadButton, so
 * those fields must stay bound for the life of the view.
 */
package app.downloader;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.belrira.tubemp3downloaderfree.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shows one search result (the "title", "link" and "thumbnail" arguments), asks the backend for
 * the video's audio url and downloads it into the tubeMp3Music folder.
 */
public class VideoDetailFragment extends Fragment {

    /**
     * Public so that the callbacks and SongDownloader, which get this fragment, can update the
     * views and read the url.
     */
    public TextView titleView;
    public View infoView, actionsView, progressView;
    public ContentLoadingProgressBar loader;
    public Button downloadButton;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Null until it is assigned; SongDownloader reads it only when the download button is tapped.
     */
    public String downloadUrl;
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public FrameLayout adContainer;
    public UnifiedNativeAd nativeAd;

    /**
     * Handed to VideoInfoCallback; SongItemCallback implements it.
     */
    public interface Callback {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_detail, container, false);

        // The arguments must be set before the fragment is shown; SearchResultsAdapter supplies
        // all three keys.
        String title = getArguments().getString("title");
        String link = getArguments().getString("link");
        String thumbnail = getArguments().getString("thumbnail");
        // the video id follows "v=" in the watch link
        String id = link.substring(link.indexOf("v=") + 2);

        ImageView thumbnailView = view.findViewById(R.id.videoThumbnail);
        titleView = view.findViewById(R.id.titleView);
        infoView = view.findViewById(R.id.infoView);
        actionsView = view.findViewById(R.id.actionsView);
        loader = view.findViewById(R.id.loader);
        downloadButton = view.findViewById(R.id.downloadButton);
        progressView = view.findViewById(R.id.progressView);
        progressBar = view.findViewById(R.id.progressBar);
        progressText = view.findViewById(R.id.progressText);
        bannerAd = view.findViewById(R.id.bannerAdView);
        adContainer = view.findViewById(R.id.adContainer);

        titleView.setText(title);
        // Glide.with(this) ties the image load to this fragment's lifecycle.
        Glide.with(this).load(thumbnail).into(thumbnailView);

        // Built only once per process; with encoded = true on the path, the id is put into the url
        // unchanged.
        if (VideoApiClient.service == null) {
            VideoApiClient.service = new Retrofit.Builder()
                    .baseUrl(ApiClient.BACKEND_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(VideoApiClient.VideoService.class);
        }
        VideoApiClient.service.getVideo(id).enqueue(new VideoInfoCallback(this, new SongItemCallback(this, title)));

        // The interstitial is only loaded here, not shown.
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_video));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // The listener is set before loadAd so it receives the outcome of this load.
        bannerAd.setAdListener(new BannerAdListener(this));
        bannerAd.loadAd(new AdRequest.Builder().build());

        new AdLoader.Builder(getContext(), getString(R.string.admob_native_video))
                .forUnifiedNativeAd(new NativeAdLoadListener(this))
                .withAdListener(new VideoAdListener(this))
                .build()
                .loadAd(new AdRequest.Builder().build());

        // The folder path ends with "/" and is passed to SongDownloader as the download directory;
        // the title passed with it becomes the file name.
        String musicFolder = Environment.getExternalStorageDirectory().getPath() + "/tubeMp3Music/";
        downloadButton.setOnClickListener(new SongDownloader(this, musicFolder, title));

        return view;
    }

    public static AdView getBannerAd(VideoDetailFragment fragment) {
        return fragment.bannerAd;
    }

    public static UnifiedNativeAd getNativeAd(VideoDetailFragment fragment) {
        return fragment.nativeAd;
    }

    public static void setNativeAd(VideoDetailFragment fragment, UnifiedNativeAd ad) {
        fragment.nativeAd = ad;
    }

    /**
     * Reuses the shared view binding but gives this screen its own video lifecycle listener.
     */
    public static void populateNativeAdView(VideoDetailFragment fragment, UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        SearchFragment.bindNativeAd(ad, adView);
        ad.getVideoController().setVideoLifecycleCallbacks(new VideoPlaybackListener(fragment));
        adView.setNativeAd(ad);
    }
}
