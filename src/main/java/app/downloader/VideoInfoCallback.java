package app.downloader;

import android.os.Handler;

import app.downloader.response.VideoInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the url of the first format whose itag is "140" and hands it to the detail fragment. A
 * failed call is ignored.
 */
public class VideoInfoCallback implements Callback<VideoInfo> {
    public final VideoDetailFragment.Callback owner;

    public VideoInfoCallback(VideoDetailFragment videoDetailFragment, VideoDetailFragment.Callback callback) {
        this.owner = callback;
    }

    @Override
    public void onResponse(Call<VideoInfo> call, Response<VideoInfo> response) {
        VideoInfo video = response.body();
        // An error answer has no body; the screen keeps loading, as when no format matches.
        if (video == null) {
            return;
        }
        int loop = 0;
        // looks for the audio format with itag 140
        while (loop < video.formats.size()) {
            if (!video.formats.get(loop).itag.equals("140")) {
                loop++;
            } else {
                String link = video.formats.get(loop).url;
                // The callback must be a SongItemCallback, or this cast throws ClassCastException.
                SongItemCallback callback = (SongItemCallback) owner;
                if (callback.fragment.interstitialAd.isLoaded()) {
                    callback.fragment.interstitialAd.show();
                }
                callback.fragment.downloadUrl = link;
                if (callback.fragment.downloadUrl != null) {
                    // The text is shown five seconds after the link is set. If no format matches,
                    // the loop ends and nothing happens.
                    new Handler().postDelayed(new ShowTextRunnable(callback), 5000L);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(Call<VideoInfo> call, Throwable t) {
    }
}
